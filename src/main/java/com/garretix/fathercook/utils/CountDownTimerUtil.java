/*
 * Counts down on the main thread by reposting one Runnable. start fixes the stop time from
 * elapsedRealtime and posts the Runnable. Each run works out the time left and then either calls
 * onFinish or calls onTick and posts itself again. cancel sets a flag and removes any pending
 * post.
 */
package com.garretix.fathercook.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时：start 时立即回调一次 onTick，之后每隔 interval 回调，到时回调 onFinish。
 * 回调都在主线程；在 onTick 中调用 cancel 会立即停止，不再有 onTick 和 onFinish。
 */
public abstract class CountDownTimerUtil {

    private final long mMillisInFuture;
    private final long mInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStopTime;
    /**
     * volatile, so a cancel made on another thread is seen by the Runnable on the main thread.
     */
    private volatile boolean mCancelled;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mCancelled) {
                return;
            }
            // The time left is read from the clock on every run, so a late post does not add up to
            // drift.
            long left = mStopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
                return;
            }
            onTick(left);
            if (!mCancelled) {
                // Waits the smaller of the time left and the interval. With 2500 ms and a 1000 ms
                // interval, onTick gets about 2500, 1500 and 500, and the run 500 ms later finds 0
                // left and calls onFinish.
                mHandler.postDelayed(this, Math.min(left, mInterval));
            }
        }
    };

    public CountDownTimerUtil(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void start() {
        mCancelled = false;
        // Removing a pending run first makes a second start restart the countdown instead of
        // running two chains at once.
        mHandler.removeCallbacks(mTick);
        mStopTime = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTick);
    }

    public void cancel() {
        mCancelled = true;
        // Clears the queued run. The flag covers a run that is already under way.
        mHandler.removeCallbacks(mTick);
    }
}
