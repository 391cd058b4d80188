/*
 * Runs a staggered demo on four image views whose drawables are frame animations. On each onStart,
 * all four start looping and slide in from the right over 4, 3, 2 and 1 seconds. A countdown timer
 * per view stops that view's frame animation when its time runs out, and the second timer is
 * started by the first timer's tick rather than directly. A remote image is also loaded into the
 * round view with a HalfCircularImg transform. onStop cancels the four timers, and no presenter is
 * created.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.widget.imagetransform.HalfCircularImg;
import com.garretix.library.image.ImageLoaderUtil;

public class TestActivity extends BaseActivity {
    @Bind(R.id.imageView1)
    ImageView mImageView1;
    @Bind(R.id.imageView2)
    ImageView mImageView2;
    @Bind(R.id.imageView3)
    ImageView mImageView3;
    @Bind(R.id.imageView4)
    ImageView mImageView4;
    @Bind(R.id.img_round)
    ImageView mImageRound;

    private AnimationDrawable mAnimationDrawable1;
    private AnimationDrawable mAnimationDrawable2;
    private AnimationDrawable mAnimationDrawable3;
    private AnimationDrawable mAnimationDrawable4;

    private CountDownTimer mDownTimer1;
    private CountDownTimer mDownTimer2;
    private CountDownTimer mDownTimer3;
    private CountDownTimer mDownTimer4;

    @Override
    protected int initLayout() {
        return R.layout.activity_test;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initViewAndData() {
        // The cast requires the layout to give imageView1 an AnimationDrawable. setOneShot(false)
        // makes the frames loop until the timer's onFinish calls stop.
        mAnimationDrawable1 = (AnimationDrawable) mImageView1.getDrawable();
        mAnimationDrawable1.setOneShot(false);

        mAnimationDrawable2 = (AnimationDrawable) mImageView2.getDrawable();
        mAnimationDrawable2.setOneShot(false);

        mAnimationDrawable3 = (AnimationDrawable) mImageView3.getDrawable();
        mAnimationDrawable3.setOneShot(false);

        mAnimationDrawable4 = (AnimationDrawable) mImageView4.getDrawable();
        mAnimationDrawable4.setOneShot(false);


        String url = "http://www.files.example/file/get.do?uid=D302FE54A34C4FF9BC87DA04881B327C.jpg";
        // Shows default_menu_pic_grid as the placeholder and applies HalfCircularImg to the loaded
        // bitmap.
        ImageLoaderUtil.loadTransformImage(this, mImageRound, url, R.drawable.default_menu_pic_grid, true, false, new HalfCircularImg(this));
    }

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onStart() {
        // Relies on the drawables already being assigned in initViewAndData. Every onStart builds
        // new timers that replace the previous ones.
        startAnimation();

        super.onStart();
    }

    @Override
    protected void onStop() {
        // Cancelling keeps the onFinish callbacks from running while the activity is stopped. The
        // frame animations themselves are not stopped here.
        cancelTimer(mDownTimer1);
        cancelTimer(mDownTimer2);
        cancelTimer(mDownTimer3);
        cancelTimer(mDownTimer4);

        super.onStop();
    }

    /**
     * Tolerates a timer that has not been created yet.
     */
    private static void cancelTimer(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void startAnimation() {
        mAnimationDrawable1.start();
        mAnimationDrawable2.start();
        mAnimationDrawable3.start();
        mAnimationDrawable4.start();

        // Starts one parent width to the right and ends 0.2 px left of the layout position, with
        // no vertical movement. For a 1080 px wide parent the view moves from +1080 px to -0.2 px.
        Animation animation1 = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.ABSOLUTE, -0.2f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation1.setDuration(4000);
        // A repeat count of 0 plays the slide once.
        animation1.setRepeatCount(0);

        mImageView1.startAnimation(animation1);

        // Ticks about once a second, with millisUntilFinished giving the time left.
        mDownTimer1 = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds left, so 3500 ms gives 3 and 2999 ms gives
                // 2.
                long index = millisUntilFinished / 1000;
                if (index == 3) {
                    // This is the only place mDownTimer2 starts. Ticks arrive through a Handler
                    // after start() returns, so mDownTimer2 is already assigned by the time this
                    // runs.
                    mDownTimer2.start();
                }
            }

            @Override
            public void onFinish() {
                // Ends the looping frames once the 4 s slide is over.
                if (mAnimationDrawable1 != null) {
                    mAnimationDrawable1.stop();
                }
            }
        };

        mDownTimer1.start();

        Animation animation2 = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.ABSOLUTE, -0.2f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        // Each view's slide lasts one second less than the one before it.
        animation2.setDuration(3000);
        animation2.setRepeatCount(0);

        mImageView2.startAnimation(animation2);

        // Not started here; mDownTimer1's tick starts it, so it finishes about 3 s after that
        // tick.
        mDownTimer2 = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (mAnimationDrawable2 != null) {
                    mAnimationDrawable2.stop();
                }
            }
        };

        Animation animation3 = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.ABSOLUTE, -0.2f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation3.setDuration(2000);
        animation3.setRepeatCount(0);

        mImageView3.startAnimation(animation3);

        // Has the same length as animation3, so the frames stop when the slide ends.
        mDownTimer3 = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (mAnimationDrawable3 != null) {
                    mAnimationDrawable3.stop();
                }
            }
        };

        mDownTimer3.start();

        Animation animation4 = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.ABSOLUTE, -0.2f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        // The shortest slide, one second long.
        animation4.setDuration(1000);
        animation4.setRepeatCount(0);

        mImageView4.startAnimation(animation4);

        // When the length equals the interval, there is a single tick and then onFinish after
        // about 1 s.
        mDownTimer4 = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (mAnimationDrawable4 != null) {
                    mAnimationDrawable4.stop();
                }
            }
        };

        // Timer 2 is the only timer not started in this method.
        mDownTimer4.start();
    }
}
