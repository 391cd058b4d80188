/*
 * Runs repeateAction on a daemon Timer thread at a fixed period. resume and resumeWithDelay both
 * restart the schedule, pause stops it, and all three are synchronized so at most one timer exists
 * at a time.
 */
package com.garretix.fathercook.wifiap;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 每隔 period 毫秒在后台线程执行一次 repeateAction，可暂停和恢复
 */
public abstract class Repeater {

    private final long period;
    private Timer timer;

    public Repeater(long period) {
        this.period = period;
    }

    public abstract void repeateAction();

    /**
     * 立即执行一次，之后每隔 period 一次
     */
    public synchronized void resume() {
        schedule(0);
    }

    /**
     * 隔 period 后才第一次执行
     */
    public synchronized void resumeWithDelay() {
        schedule(period);
    }

    public synchronized void pause() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void schedule(long delay) {
        // The old timer is cancelled first, so resuming twice does not run two timers.
        pause();
        // A daemon thread, so a running repeater does not keep the process alive.
        timer = new Timer("Repeater", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                repeateAction();
            }
        }, delay, period);
    }
}
