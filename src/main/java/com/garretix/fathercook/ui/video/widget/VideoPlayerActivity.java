package com.garretix.fathercook.ui.video.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.ui.video.presenter.impl.IVideoPlayerPresenterImpl;
import com.garretix.fathercook.ui.video.view.IVideoPlayerView;
import com.garretix.fathercook.utils.GlideLoadUtil;
import com.garretix.fathercook.widget.toolbar.BaseBar;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.VideoView;

/**
 * 视频播放：标题、封面、播放/暂停，返回键关闭
 */
public class VideoPlayerActivity extends BaseActivity<IVideoPlayerView, IVideoPlayerPresenterImpl> implements IVideoPlayerView,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.video_view)
    VideoView mVideoView;
    @Bind(R.id.img_cover)
    ImageView mImgCover;
    @Bind(R.id.btn_play_pause)
    ImageButton mBtnPlayPause;

    private String mUrl;
    private boolean mStayPaused;

    @Override
    protected int initLayout() {
        return R.layout.activity_video_player;
    }

    @Override
    protected IVideoPlayerPresenterImpl initPresenter() {
        return new IVideoPlayerPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        mUrl = getIntent().getStringExtra("URL");
        mToolbar.setTitle(getIntent().getStringExtra("NAME"));

        // The cover is an http address or a bundled picture under assets, as the recipe screens
        // load it; an empty cover leaves the placeholder.
        String cover = getIntent().getStringExtra("COVER");
        if (!TextUtils.isEmpty(cover)) {
            if (cover.startsWith("http")) {
                GlideLoadUtil.loadImage(this, mImgCover, cover, R.drawable.img_default);
            } else {
                GlideLoadUtil.loadImageFromAssets(this, mImgCover, cover, R.drawable.img_default);
            }
        }

        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnCompletionListener(this);
        // Without an address nothing is opened, and the play button stays inert.
        if (!TextUtils.isEmpty(mUrl)) {
            mVideoView.setVideoPath(mUrl);
        }
    }

    public static void openActivity(Context context, String url, String name, String cover) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("NAME", name);
        intent.putExtra("COVER", cover);
        context.startActivity(intent);
    }

    /**
     * Starts as soon as the video is ready, unless it was paused.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        if (!isFinishing() && !mStayPaused) {
            startPlayer();
        }
    }

    /**
     * At the end the cover comes back and the next play starts from the beginning.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        mVideoView.seekTo(0);
        mImgCover.setVisibility(View.VISIBLE);
        updatePlayPause();
    }

    @OnClick(R.id.btn_play_pause)
    void onPlayPauseClick() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mStayPaused = true;
            updatePlayPause();
        } else {
            startPlayer();
        }
    }

    /**
     * A video left in the background stays paused until the user plays it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
            mStayPaused = true;
            updatePlayPause();
        }
    }

    private void startPlayer() {
        mStayPaused = false;
        mVideoView.start();
        // start does nothing before the video is prepared, so the cover stays until it plays.
        if (mVideoView.isPlaying()) {
            mImgCover.setVisibility(View.GONE);
        }
        updatePlayPause();
    }

    // The button shows what a click will do: pause while playing, play otherwise.
    private void updatePlayPause() {
        if (mVideoView.isPlaying()) {
            mBtnPlayPause.setImageResource(R.drawable.btn_video_media_pause_selector);
            mBtnPlayPause.setContentDescription(getString(R.string.video_pause));
        } else {
            mBtnPlayPause.setImageResource(R.drawable.btn_video_media_play_selector);
            mBtnPlayPause.setContentDescription(getString(R.string.video_play));
        }
    }
}
