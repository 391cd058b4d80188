/*
 * Plays back a finished recording. initViewAndData restores a MediaObject from the path in the
 * "obj" extra, and it finishes with a toast if that fails. Otherwise it sizes the video view and
 * loads the object's output temp video. onPrepared then starts looped playback, and onStateChanged
 * hides the play button while the video plays and shows it while it is stopped. onPause records in
 * mNeedResume and mNeedResumeThemeAudio what was playing, so onResume restarts only that. The play
 * button toggles the video, and mAudioPlayer follows it whenever one exists.
 */
package com.garretix.fathercook.ui.video.widget;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseVideoRecordActivity;
import com.garretix.fathercook.ui.video.presenter.impl.IVideoPreviewPresenterImpl;
import com.garretix.fathercook.ui.video.view.IVideoPreviewView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.yixia.camera.model.MediaObject;
import com.yixia.camera.util.DeviceUtils;

import java.io.File;

/**
 *  视频录制完成，展示画面
 *
 */
public class VideoPreviewActivity extends BaseVideoRecordActivity<IVideoPreviewView, IVideoPreviewPresenterImpl> implements IVideoPreviewView, VideoView.OnPlayStateListener, android.media.MediaPlayer.OnPreparedListener {

    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.record_preview)
    VideoView mRecordPreview;
    @Bind(R.id.record_play)
    ImageView mRecordPlay;
    @Bind(R.id.record_layout)
    RelativeLayout mRecordLayout;

    private MediaPlayer mAudioPlayer;

    private int mWindowWidth;
    private MediaObject mMediaObject;
    private String mCurrentTheme = null;
    /**
     * Set in onPause only for players that were actually playing, then cleared in onResume once
     * they restart. A clip the user paused therefore stays paused after the screen returns.
     */
    private boolean mNeedResume, mNeedResumeThemeAudio;
    private File mThemeCacheDir;

    @Override
    protected int initLayout() {
        return R.layout.activity_video_preview;
    }

    @Override
    protected IVideoPreviewPresenterImpl initPresenter() {
        return new IVideoPreviewPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        // Set by openActivity under the "obj" key; the two key strings must match.
        String path = getIntent().getStringExtra("obj");
        mMediaObject = restoneMediaObject(path);

        // The return after finish stops any view setup from running on an activity that is already
        // closing.
        if (mMediaObject == null) {
            Toast.makeText(this, R.string.record_read_object_faild, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The view's height is set to the screen width. The video area becomes a square only if
        // the layout also makes the view full width.
        mWindowWidth = DeviceUtils.getScreenWidth(VideoPreviewActivity.this);
        // 显示区域设置为正方形
        mRecordPreview.getLayoutParams().height = mWindowWidth;
        // Listeners are registered before the path is set, so the prepared and play-state
        // callbacks are in place when loading begins.
        mRecordPreview.setOnPreparedListener(this);
        mRecordPreview.setOnPlayStateListener(this);
        // 播放合成的片段
        mRecordPreview.setVideoPath(mMediaObject.getOutputTempVideoPath());

    }

    public static void openActivity(Context context, String obj) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("obj", obj);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mRecordPreview != null) {
            if (mNeedResume) {
                mRecordPreview.start();
                mNeedResume = false;
            }
        }

        if (mAudioPlayer != null) {
            if (mNeedResumeThemeAudio) {
                mAudioPlayer.start();
                mNeedResumeThemeAudio = false;
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        if (mRecordPreview != null) {
            // Only a video that is playing marks itself for resume, so a manual pause is kept.
            if (mRecordPreview.isPlaying()) {
                mRecordPreview.pause();
                mNeedResume = true;
            }
        }

        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mNeedResumeThemeAudio = true;
            mAudioPlayer.pause();
        }
    }

    @OnClick(R.id.record_play)
    void onRecordPlayClick() {
        // The video's own state decides the direction, and the audio player follows it rather than
        // being checked on its own.
        if (mRecordPreview.isPlaying()) {
            mRecordPreview.pause();

            if (mAudioPlayer != null) {
                mAudioPlayer.pause();
            }
        } else {
            mRecordPreview.start();

            if (mAudioPlayer != null) {
                mAudioPlayer.start();
            }
        }
    }


    @Override
    public void onPrepared(android.media.MediaPlayer mp) {
        // If the activity is already finishing when preparation completes, playback is not
        // started.
        if (!isFinishing()) {
            mRecordPreview.start();
            mRecordPreview.setLooping(true);
        }
    }

    @Override
    public void onStateChanged(boolean state) {
        // true means playing: the button is hidden during playback and shown again on pause or
        // stop.
        if (state) {
            mRecordPlay.setVisibility(View.GONE);
        } else {
            mRecordPlay.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * 检测SD卡是否能被移除
     *
     * @return on Gingerbread and later, true if the external storage is removable (like an SD card);
     *         before that, true if the external storage is currently removed
     */
    public static boolean isExternalStorageRemovable() {
        if (DeviceUtils.hasGingerbread()) {
            return Environment.isExternalStorageRemovable();
        }
        return "removed".equals(Environment.getExternalStorageState());
    }
}
