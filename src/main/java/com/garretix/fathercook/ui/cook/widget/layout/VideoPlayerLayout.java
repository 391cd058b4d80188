/*
 * Plays a video in a Vitamio VideoView, with its media controller in a separate PopupWindow laid
 * over the video area. initVideoPlayer registers the player callbacks, builds the controller and
 * starts loading a fixed path. onPrepared then reads the duration and starts a once-per-second
 * progress loop on mHandler, which also runs the controller's delayed hide. The flags isPaused,
 * isStart, isFull and isControllerShow are shared by the click handlers, the player callbacks and
 * the progress loop. Full screen is done by resizing and rotating views by 90 degrees.
 */
package com.garretix.fathercook.ui.cook.widget.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseLinearLayout;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.widget.popupwindow.TipsPop;
import com.garretix.fathercook.widget.verticalseekbar.VerticalSeekBar;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.utils.StringUtils;
import io.vov.vitamio.widget.VideoView;

import java.lang.reflect.Field;

/**
 * Acts as its own click listener, player event listener and surface callback, so all of these
 * events arrive on this one instance.
 */
@SuppressWarnings({"FieldCanBeLocal", "RedundantCast", "deprecated"})
public class VideoPlayerLayout extends BaseLinearLayout implements View.OnClickListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener,
        SurfaceHolder.Callback{
    private static final String TAG = "VideoPlayer";

    private View mControlView;
    private VideoView mVideoView;
    private ImageButton btnPlayPause, btnFullHalf;
    private ImageView loadingImageView, imgVideoBg;
    private AnimationDrawable loadingAnimation;
    private LinearLayout mLoadingView;
    private TextView tvCache;
    private TextView tvMediaVideoName, tvCurrTime, tvDuration;
    private RelativeLayout viewVideoPlay, brightSoundView;
    private LinearLayout layoutSound;
    private LinearLayout layoutBright;
    private PopupWindow mControllerPopupWindow;

    private AudioManager mAudioManager;

    // Despite the names, mVideoWidth and mVideoHeight hold the display width and height, refreshed
    // by getScreenSize before each resize; videoViewHeight is the half-screen height in pixels.
    private int mVideoWidth, mVideoHeight;
    private int videoViewHeight;
    // Set by showController and cleared by hideController; updateVolume reads it to choose its
    // volume flags.
    private boolean isControllerShow = false;
    private int currentBright = 0;
    private SeekBar barPlay;
    private VerticalSeekBar barBright, barSound;
    private int maxVolume = 0;
    private int currentVolume = 0;
    private boolean isSilent = false;
    private boolean isFull = false;
    // mDuration is in milliseconds; it is the play bar's max and the end-of-video threshold in
    // updateProgress.
    private int mCurrentPosition,mDuration;
    // isPaused mirrors the play/pause button. isStart is true once a path has been given to the
    // player; updateProgress clears it at the end so the next play click reloads instead of
    // resuming.
    private boolean isPaused = true,isStart=false;
    private String mPath="";

    // what codes handled by mHandler; HIDE_VIDEO_BG and FLAG_VIDEO_MEDIA_HIDE_IMG both hide the
    // cover image, the second only once playback is running.
    public static final int FLAG_VIDEO_MEDIA_HIDE_CONTROLLER = 2;
    public static final int FLAG_VIDEO_MEDIA_SHOW_CONTROLLER = 3;
    public static final int FLAG_VIDEO_MEDIA_SHOW_PROGRESS = 4;
    public static final int FLAG_VIDEO_MEDIA_HIDE_IMG =5;
    public static final int HIDE_VIDEO_BG = 6;
    // All constructors chain to the three-argument form, with null attributes and style 0 where
    // none are given.
    public VideoPlayerLayout(Context context) {
        this(context, null);
    }

    public VideoPlayerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_video_player;
    }

    @Override
    protected void initViewAndData() {
        // Binds views from this layout's own content; a click on viewVideoPlay reaches onClick,
        // which brings the controller back.
        mVideoView = (VideoView) findViewById(R.id.surface_view);
        loadingImageView = (ImageView) findViewById(R.id.iv_loading);
        tvCache = (TextView) findViewById(R.id.tv_cache);
        mLoadingView = (LinearLayout) findViewById(R.id.video_loading);
        imgVideoBg = (ImageView) findViewById(R.id.img_video_bg);
        viewVideoPlay = (RelativeLayout) findViewById(R.id.layout_video_view);
        viewVideoPlay.setOnClickListener(this);
        // getDimension returns float pixels, and the cast drops the fraction.
        videoViewHeight = (int) getResources().getDimension(R.dimen.video_view_height);
        initVideoPlayer();
    }

    private void initVideoPlayer() {
        tvCache.setText("正在加载...");
        // The loading panel stays hidden until playVideo shows it.
        mLoadingView.setVisibility(View.GONE);
        // Listeners are registered before setVideoPath so the first onPrepared and onInfo events
        // are not missed.
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnInfoListener(this);
        mVideoView.setOnErrorListener(this);
        mVideoView.setOnPreparedListener(this);

        // The controller must exist before playVideo runs, because playVideo sets btnPlayPause and
        // hideControllerDelay reads mControllerPopupWindow; calling them in the other order would
        // throw a NullPointerException.
        initControllerView();

        mPath = "http://baobab.wdjcdn.com/14564977406580.mp4";
        // Setting isStart before the first load makes a later play click resume with startPlayer
        // rather than reload.
        isStart = true;
        playVideo(mPath);
    }

    // Inflates the controller, puts it in a PopupWindow, and wires its bars and buttons; the popup
    // is shown only later, from an idle callback.
    @SuppressWarnings("deprecated")

    private void initControllerView() {
        //控制面板
        mControlView = LayoutInflater.from(mContext).inflate(R.layout.video_media_controller_view, null);
        Log.e(TAG, mControlView + "");
        // Built with only a content view, so the popup has no size until an update call gives it
        // one.
        mControllerPopupWindow = new PopupWindow(mControlView);

        // Fills mVideoWidth here, before the idle callback sizes the popup with it.
        getScreenSize();
        // Show the controller once the view hierarchy has been laid out
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                Log.e(TAG, mControllerPopupWindow + "," + mVideoView.isShown());

                if (mControllerPopupWindow != null) {
                    // showAtLocation anchors on mVideoView's window; the update then stretches the
                    // popup to screen width by half-screen height, covering the video.
                    mControllerPopupWindow.showAtLocation(mVideoView,
                            Gravity.TOP, 0, 0);
                    mControllerPopupWindow.update(0, 0, mVideoWidth, videoViewHeight);
                }
                // Returning false removes this IdleHandler, so the popup is shown only once.
                return false;
            }
        });

        tvMediaVideoName = (TextView) mControlView.findViewById(R.id.tv_video_media_name);
        // The name label and the bright and sound panels start invisible; isShowView turns them on
        // only in full screen.
        tvMediaVideoName.setVisibility(View.INVISIBLE);

        brightSoundView = (RelativeLayout) mControlView.findViewById(R.id.layout_bright_sound);
        // A tap on the controller's empty area collapses it at once instead of waiting for the
        // delayed hide.
        brightSoundView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideController();
            }
        });
        layoutBright = (LinearLayout) mControlView.findViewById(R.id.layout_video_media_bright);
        layoutBright.setVisibility(View.INVISIBLE);
        barBright = (VerticalSeekBar) mControlView.findViewById(R.id.bar_video_media_bright);
        barBright.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only changes not made by the user's touch are written to the system
                // SCREEN_BRIGHTNESS setting, using the bar's current progress.
                if (!fromUser) {
                    Integer tempBright = seekBar.getProgress();
                    Settings.System.putInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, tempBright);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Reads the music stream's device-specific range and current level, which size and
        // position the sound bar.
        maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        layoutSound = (LinearLayout) mControlView.findViewById(R.id.layout_video_media_sound);
        layoutSound.setVisibility(View.INVISIBLE);
        barSound = (VerticalSeekBar) mControlView.findViewById(R.id.bar_video_media_sound);
        // updateVolume writes the current level back to the stream and the bar; the bar is then
        // given maxVolume as its max and set again, so its progress is measured against the
        // stream's range.
        updateVolume(currentVolume);
        barSound.setMax(maxVolume);
        barSound.setProgress(currentVolume);

        barSound.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    Integer tempVolume = seekBar.getProgress();
                    // Levels outside 0..maxVolume are ignored; like the brightness bar, only
                    // non-user changes are applied.
                    if (tempVolume >= 0 && tempVolume <= maxVolume) {
                        updateVolume(tempVolume);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pending auto-hides are dropped while the thumb is held and queued again on
                // release, so the controller cannot vanish mid-drag.
                cancelDelayHide();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                hideControllerDelay();

            }
        });

        btnPlayPause = (ImageButton) mControlView.findViewById(R.id.btn_media_play_pause);
        btnPlayPause.setOnClickListener(this);

        barPlay = (SeekBar) mControlView.findViewById(R.id.bar_video_media_play);
        tvCurrTime = (TextView) mControlView.findViewById(R.id.tv_video_curr_time);
        tvDuration = (TextView) mControlView.findViewById(R.id.tv_video_end_time);
        barPlay.setOnSeekBarChangeListener(mSeekListener);

        btnFullHalf = (ImageButton) mControlView.findViewById(R.id.btn_media_full_half);
        btnFullHalf.setOnClickListener(this);
    }

    // While the play bar is dragged, auto-hide and the progress loop are cancelled so the loop
    // does not move the thumb back, and playback is paused and muted. On release the player seeks
    // to the thumb, and sound and the loop are restored.
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            mHandler.removeMessages(FLAG_VIDEO_MEDIA_HIDE_CONTROLLER);
            mHandler.removeMessages(FLAG_VIDEO_MEDIA_SHOW_PROGRESS);
            mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            stopPlayer();
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (fromUser) {
                // Bar units are milliseconds, so dragging to 65000 shows a formatted time of one
                // minute five seconds, followed by the slash before the duration label.
                String time = StringUtils.generateTime(progress);
                tvCurrTime.setText(time + "/");
            }
        }
        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            if (mVideoView != null)
                mVideoView.seekTo(bar.getProgress());
            mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            // isPaused is not touched by seeking, so a video that was paused before the drag stays
            // paused after it.
            if (!isPaused) startPlayer();
            hideControllerDelay();
            // Restarts the progress loop that onStartTrackingTouch removed, one second after the
            // seek.
            mHandler.sendEmptyMessageDelayed(FLAG_VIDEO_MEDIA_SHOW_PROGRESS, 1000);
        }
    };

    @Override
    public void onClick(View v) {
        Log.e("onClick", "click by " + v);

        if (v.getId() == R.id.btn_media_play_pause) {
            // From paused, the player resumes if a source is loaded (isStart), or reloads mPath
            // after the video has finished; in both cases the button switches to the pause image.
            if (isPaused) {
                if (isStart) {
                    startPlayer();
                } else {
                    isStart = true;
                    playVideo(mPath);
                }
                btnPlayPause.setImageResource(R.drawable.btn_video_media_pause_selector);
                isPaused = false;
            } else {
                stopPlayer();
                btnPlayPause.setImageResource(R.drawable.btn_video_media_play_selector);
                isPaused = true;
            }
        }

        if (v.getId() == R.id.btn_media_full_half) {
            // isFull is flipped only after the layout change, so setFullWindow and setHalfWindow
            // still see the old value while they run.
            if (!isFull) {
                setFullWindow();
                isFull = true;
            } else {
                setHalfWindow();
                isFull = false;
            }
        }

        if (v.getId() == R.id.layout_video_view) {
            showController();
        }
    }

    // Swaps the screen dimensions into the layout params and rotates by 90 degrees, so the video
    // fills the screen sideways. Example: on a 1080x1920 display the params become 1920 wide by
    // 1080 high, which after rotation spans the tall side.
    private void setFullWindow() {
        getScreenSize();

        LayoutParams lp = new LayoutParams(mVideoHeight, mVideoWidth);
        viewVideoPlay.setLayoutParams(lp);
        mVideoView.setLayoutParams(lp);
        // setSizeFromLayout makes the surface follow the new params instead of a fixed buffer
        // size; it is repeated after the rotations start.
        mVideoView.getHolder().setSizeFromLayout();

        mView.animate().rotation(90).setDuration(500).start();
        viewVideoPlay.animate().rotation(90).setDuration(500).start();
        mVideoView.animate().rotation(90).setDuration(500).start();
        mVideoView.getHolder().setSizeFromLayout();

        // The play/pause icon is taken from the player's real state, not from isPaused.
        btnPlayPause.setImageResource(isPlaying() ? R.drawable.btn_video_media_pause_selector : R.drawable.btn_video_media_play_selector);
        btnFullHalf.setImageResource(R.drawable.btn_video_media_screen_selector);
        // Resizes the popup to the display width and height, keeping its current position.
        mControllerPopupWindow.update(mVideoWidth, mVideoHeight);

        isShowView(true);
        // A position of 0 means nothing has played yet, so the path is loaded now.
        if (!isHasPlay())
            playVideo(mPath);
        hideControllerDelay();
    }

    private void setHalfWindow() {
        getScreenSize();
        // Reverses setFullWindow: screen width by the half-screen height, rotation back to 0 and
        // the full-screen panels hidden.
        LayoutParams lp = new LayoutParams(mVideoWidth, videoViewHeight);
        viewVideoPlay.setLayoutParams(lp);
        mVideoView.setLayoutParams(lp);
        mVideoView.getHolder().setSizeFromLayout();

        mView.animate().rotation(0).setDuration(500).start();
        viewVideoPlay.animate().rotation(0).setDuration(500).start();
        mVideoView.animate().rotation(0).setDuration(500).start();

        isShowView(false);
        btnPlayPause.setImageResource(isPlaying() ? R.drawable.btn_video_media_pause_selector : R.drawable.btn_video_media_play_selector);
        btnFullHalf.setImageResource(R.drawable.btn_video_media_screen_selector);
        // Moves the popup back to the top-left corner at the video's half-screen size.
        mControllerPopupWindow.update(0, 0, mVideoWidth, videoViewHeight);
    }

    // Null or empty paths are ignored. Otherwise the player is pointed at the path with a 512 *
    // 1024 = 524288 byte buffer. The cover is hidden and the loading animation runs until onInfo
    // reports buffering end or the error dialog is dismissed.
    private void playVideo(String path) {
        if (TextUtils.isEmpty(path)) return;
        Log.d("videoPath=", path);
        mCurrentPosition = 0;
        mVideoView.setVideoPath(path);
        mVideoView.setBufferSize(512 * 1024);
        mVideoView.setVideoQuality(MediaPlayer.VIDEOQUALITY_HIGH);
        mVideoView.getHolder().setFormat(PixelFormat.RGBX_8888);
        mVideoView.requestFocus();

        // Loading always counts as playing, so the button and isPaused switch to the playing state
        // here.
        if (isPaused) {
            btnPlayPause.setImageResource(R.drawable.btn_video_media_pause_selector);
            isPaused = false;
        }

        imgVideoBg.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        setPlayerLoadState(true);
        hideControllerDelay();
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Buffering start pauses playback and shows the cache message and animation; buffering end
        // resumes through startPlayer and hides them. Returning true marks the event as handled.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                if(isPlaying()){
                    stopPlayer();
                }
                tvCache.setText("正在缓存...");
                mLoadingView.setVisibility(View.VISIBLE);
                setPlayerLoadState(true);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                startPlayer();
                mLoadingView.setVisibility(View.GONE);
                setPlayerLoadState(false);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only pauses the player; resetting the cover and flags is left to updateProgress, which
        // sees the position reach mDuration.
        stopPlayer();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Every player error opens the same tip dialog, whatever the what and extra codes are.
        errorsInformationDialog();
        return true;
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as the source is ready, at normal speed, whatever isPaused
        // holds.
        mp.setPlaybackSpeed(1.0f);
        if (mVideoView != null) mVideoView.start();

        // The long duration is cast to int milliseconds, used as the bar max and the label, and
        // the progress loop starts at once.
        mDuration = (int) mVideoView.getDuration();
        barPlay.setMax(mDuration);
        tvDuration.setText(StringUtils.generateTime(mDuration));
        mHandler.sendEmptyMessage(FLAG_VIDEO_MEDIA_SHOW_PROGRESS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Any surface size or format change, such as one from setSizeFromLayout, resumes playback.
        startPlayer();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    private void stopPlayer() {
        if (mVideoView != null) mVideoView.pause();
    }

    private void startPlayer() {
        if (mVideoView != null) {
            // Each start re-arms the controller's auto-hide.
            mVideoView.start();
            hideControllerDelay();
        }
    }

    //设置控件loading开关
    private void setPlayerLoadState(boolean isRun) {
        if (loadingImageView != null) {
            loadingAnimation = (AnimationDrawable) loadingImageView.getDrawable();
            if (isRun)
                loadingAnimation.start();
            else
                loadingAnimation.stop();
        }
    }

    private boolean isPlaying() {
        return mVideoView != null && mVideoView.isPlaying();
    }

    // True once playback has moved past position 0, which tells setFullWindow whether a load is
    // still needed.
    private boolean isHasPlay() {
        return mVideoView != null && mVideoView.getCurrentPosition() > 0;
    }

    // Reads the display size through the WindowManager each time it is called, so after a rotation
    // the new width and height are picked up.
    private void getScreenSize() {
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mVideoWidth = manager.getDefaultDisplay().getWidth();
        mVideoHeight = manager.getDefaultDisplay().getHeight();
        Log.e(TAG, "videoWidth=" + mVideoWidth + ",videoHeight=" + mVideoHeight + ",videoViewHeight=" + videoViewHeight);
    }

    // Looks up the framework's status_bar_height resource id by reflection and turns it into
    // pixels; any failure is logged and 0 is returned.
    private int getStatusBarHeight() {
        int sbar = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            sbar = getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }

    // When not silent, sets the music volume with no flags, then again with
    // FLAG_REMOVE_SOUND_AND_VIBRATE while the controller is shown, and moves the sound bar to
    // match. currentVolume is recorded in both branches, including the silent one.
    private void updateVolume(int progress) {
        if (mAudioManager != null) {
            if (isSilent) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                if (isControllerShow) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                }
                barSound.setProgress(progress);
            }
            currentVolume = progress;
        }
    }

    // Shows or hides the name label and the brightness and sound panels together; these panels
    // appear only in full screen.
    private void isShowView(boolean isShow) {
        if (isShow) {
            tvMediaVideoName.setVisibility(View.VISIBLE);
            layoutBright.setVisibility(View.VISIBLE);
            layoutSound.setVisibility(View.VISIBLE);
        } else {
            tvMediaVideoName.setVisibility(View.INVISIBLE);
            layoutBright.setVisibility(View.INVISIBLE);
            layoutSound.setVisibility(View.INVISIBLE);
        }
    }

    // Syncs the button image to the player's actual state; called on every progress tick.
    private void updatePausePlay() {
        if (mVideoView.isPlaying()) {
            btnPlayPause.setImageResource(R.drawable.btn_video_media_pause_selector);
        } else {
            btnPlayPause.setImageResource(R.drawable.btn_video_media_play_selector);
        }
    }

    // Queues a hide 6868 ms later, but only while the popup is showing. Each call adds another
    // message; cancelDelayHide and showController remove all of them.
    private void hideControllerDelay() {
        if (mControllerPopupWindow.isShowing()) {
            mHandler.sendEmptyMessageDelayed(FLAG_VIDEO_MEDIA_HIDE_CONTROLLER, 6868);
        }
    }

    private void cancelDelayHide() {
        mHandler.removeMessages(FLAG_VIDEO_MEDIA_HIDE_CONTROLLER);
    }

    // Collapses the popup to zero size at half the screen width instead of dismissing it, so
    // isShowing stays true and later show and hide updates keep working on the same popup.
    private void hideController() {
        getScreenSize();
        if (mControllerPopupWindow.isShowing()) {
            mControllerPopupWindow.update(mVideoWidth/2, 0, 0, 0);
            isControllerShow = false;
        }
    }

    // Despite its name, this sends the show message with no delay.
    private void showControllerDelay() {
        if (mControllerPopupWindow.isShowing()) {
            mHandler.sendEmptyMessage(FLAG_VIDEO_MEDIA_SHOW_CONTROLLER);
        }
    }

    private void cancelDelayShow() {
        mHandler.removeMessages(FLAG_VIDEO_MEDIA_SHOW_CONTROLLER);
    }

    // Restores the popup to the size for the current mode, then clears any queued hides before
    // queuing one fresh hide, so each tap gives the controller the full delay.
    private void showController() {
        getScreenSize();
        if (isFull) {
            mControllerPopupWindow.update(0, 0, mVideoWidth, mVideoHeight);
        } else {
            mControllerPopupWindow.update(0, 0, mVideoWidth, videoViewHeight);
        }
        isControllerShow = true;
        mHandler.removeMessages(FLAG_VIDEO_MEDIA_HIDE_CONTROLLER);
        hideControllerDelay();
    }

    // Created with the no-argument constructor, so it runs on the looper of the thread that builds
    // this view. All controller and progress timing goes through this one handler.
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FLAG_VIDEO_MEDIA_HIDE_CONTROLLER:
                    hideController();
                    break;
                case FLAG_VIDEO_MEDIA_SHOW_CONTROLLER:
                    showController();
                    break;
                case FLAG_VIDEO_MEDIA_SHOW_PROGRESS:
                    updateProgress();
                    updatePausePlay();
                    break;
                case FLAG_VIDEO_MEDIA_HIDE_IMG:
                    // Polls every 100 ms until the player is running, then hides the cover image.
                    if(isPlaying()){
                        imgVideoBg.setVisibility(View.GONE);
                    }else{
                        mHandler.sendEmptyMessageDelayed(FLAG_VIDEO_MEDIA_HIDE_IMG, 100);
                    }
                    break;
                case HIDE_VIDEO_BG:
                    imgVideoBg.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    // Moves the bar to the current position and schedules itself again in one second; removing
    // first keeps only one tick pending. If mDuration is 0, any position counts as finished.
    private void updateProgress() {
        if (mVideoView != null) {
            int currentPosition = (int) mVideoView.getCurrentPosition();
            barPlay.setProgress(currentPosition);

            //视频播放完毕
            if (currentPosition >= mDuration){
                stopPlayer();
                //半屏
                if(isFull) {
                    setHalfWindow();
                    isFull = false;
                }
                //显示背景封面
                imgVideoBg.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                // Clearing isStart sends the next play click through playVideo, so the video
                // starts again from the beginning.
                isPaused = true;
                isStart = false;
            }

            String currentPositionStr = StringUtils.generateTime(currentPosition);
            tvCurrTime.setText(currentPositionStr + "/");
            mHandler.removeMessages(FLAG_VIDEO_MEDIA_SHOW_PROGRESS);
            mHandler.sendEmptyMessageDelayed(FLAG_VIDEO_MEDIA_SHOW_PROGRESS, 1000);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops every pending message, so the progress loop and queued hides stop once the view
        // leaves the window.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
    // Shows a centered tip over the video. Tapping it restores the cover, stops the loading
    // animation, pauses playback and shows the play icon; isStart stays set, so the next play
    // click calls startPlayer instead of reloading.
    private void errorsInformationDialog() {
        TipsPop tipWindow = new TipsPop(mContext);
        tipWindow.setTips("播放出错了，视频格式不支持");
        tipWindow.showAtLocation(mVideoView, Gravity.CENTER, 0, 0);
        tipWindow.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View view) {
                imgVideoBg.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                setPlayerLoadState(false);
                stopPlayer();
                btnPlayPause.setImageResource(R.drawable.btn_video_media_play_selector);
                isPaused = true;
            }
        });
    }
}
