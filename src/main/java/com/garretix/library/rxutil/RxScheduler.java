/*
 * Switches a task to the Android main thread, an RxJava io thread or a new thread. It wraps the
 * task in Observable.just and moves delivery with observeOn. The subscriber then calls the task's
 * own method on the chosen thread. The three methods share this pattern and the LOG_ERROR handler.
 */
package com.garretix.library.rxutil;

import android.util.Log;

import com.garretix.library.rxutil.task.IOTask;
import com.garretix.library.rxutil.task.NewTask;
import com.garretix.library.rxutil.task.UITask;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * description: 线程切换工具
 *
 * Each method returns at once and runs the task later on the named thread. An exception thrown
 * by a task is logged, not rethrown.
 */
public class RxScheduler {

    private static final String TAG = RxScheduler.class.getSimpleName();

    /**
     * Shared onError action. Without one, RxJava would raise OnErrorNotImplementedException on the
     * scheduler's thread instead of logging.
     */
    private static final Action1<Throwable> LOG_ERROR = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            Log.e(TAG, "task failed", throwable);
        }
    };

    private RxScheduler() {
    }

    /** 在主线程执行 */
    public static <T> void doOnUiThread(final UITask<T> task) {
        // Even when called on the main thread, observeOn posts the work, so the task runs after
        // the current call returns.
        Observable.just(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UITask<T>>() {
                    @Override
                    public void call(UITask<T> t) {
                        t.doOnUIThread();
                    }
                }, LOG_ERROR);
    }

    /** 在 io 线程执行 */
    public static <T> void doOnIOThread(final IOTask<T> task) {
        // io uses RxJava's reusable thread pool for blocking work.
        Observable.just(task)
                .observeOn(Schedulers.io())
                .subscribe(new Action1<IOTask<T>>() {
                    @Override
                    public void call(IOTask<T> t) {
                        t.doOnIOThread();
                    }
                }, LOG_ERROR);
    }

    /** 在新线程执行 */
    public static <T> void doOnNewThread(final NewTask<T> task) {
        // newThread starts a fresh thread for each call instead of reusing a pool.
        Observable.just(task)
                .observeOn(Schedulers.newThread())
                .subscribe(new Action1<NewTask<T>>() {
                    @Override
                    public void call(NewTask<T> t) {
                        t.doOnNewThread();
                    }
                }, LOG_ERROR);
    }
}
