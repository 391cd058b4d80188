/*
 * Wraps the platform VideoView so a caller can hear when playback starts, pauses or ends, and can
 * make the video loop. start and pause call the platform player first and then tell the listener.
 * The completion listener set in the constructor either restarts the video or reports a stop. The
 * listener and the looping flag are the only state these methods share.
 */
package com.garretix.fathercook.ui.video.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

/**
 * 录制预览的播放视图：系统 VideoView 加上播放状态回调和循环播放
 */
public class VideoView extends android.widget.VideoView {

    /**
     * Null means no one is told of state changes.
     */
    private OnPlayStateListener mOnPlayStateListener;
    private boolean mLooping;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At the end a looping video starts over; otherwise it reports that it stopped.
        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mLooping) {
                    // This calls the overridden start, so on each loop the listener hears true
                    // again.
                    start();
                } else if (mOnPlayStateListener != null) {
                    mOnPlayStateListener.onStateChanged(false);
                }
            }
        });
    }

    public void setOnPlayStateListener(OnPlayStateListener listener) {
        mOnPlayStateListener = listener;
    }

    public void setLooping(boolean looping) {
        // Read only when playback ends, so it can be changed while a video plays.
        mLooping = looping;
    }

    @Override
    public void start() {
        // The listener hears true straight after super.start, even if the video is not yet
        // prepared.
        super.start();
        if (mOnPlayStateListener != null) {
            mOnPlayStateListener.onStateChanged(true);
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (mOnPlayStateListener != null) {
            mOnPlayStateListener.onStateChanged(false);
        }
    }

    /**
     * state: true when playback starts, false when it pauses or ends.
     */
    public interface OnPlayStateListener {
        void onStateChanged(boolean state);
    }
}
