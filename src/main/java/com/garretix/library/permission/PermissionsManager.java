/*
 * Requests Android runtime permissions for one Activity and delivers the outcome through an RxJava
 * Observable. The work happens when the Observable is subscribed. If every permission is already
 * held, it emits true and completes. Otherwise it registers application-wide lifecycle callbacks,
 * then asks the system. The answer is read on the first resume of the same Activity that follows a
 * pause, not from onRequestPermissionsResult. The callbacks unregister themselves on that resume
 * or when the Activity is destroyed.
 */
package com.garretix.library.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import rx.Observable;
import rx.Subscriber;

/**
 * description: 运行时权限
 *
 * request 在订阅时向系统申请；系统的授权框盖住页面（页面先 pause），页面再回到前台时按
 * checkSelfPermission 的结果发出一次 true（全部授予）或 false，然后结束。已全部授予时不弹框，
 * 直接发出 true。
 */
public class PermissionsManager {

    private static final String TAG = PermissionsManager.class.getSimpleName();
    /**
     * Passed to requestPermissions; nothing in this class reads it back.
     */
    private static final int REQUEST_CODE = 0x5A;

    private final Activity mActivity;
    private boolean mLogging;

    public PermissionsManager(Activity activity) {
        this.mActivity = activity;
    }

    public void setLogging(boolean logging) {
        this.mLogging = logging;
    }

    /**
     * True only for PERMISSION_GRANTED; any other result counts as not granted.
     */
    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                // Checked at subscribe time, not when request is called, so the result reflects
                // the state when subscribed.
                if (isAllGranted(permissions)) {
                    log("granted: " + permissions.length);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                    return;
                }
                final Application app = mActivity.getApplication();
                // Registered before requestPermissions so the pause caused by the dialog is not
                // missed.
                app.registerActivityLifecycleCallbacks(new LifecycleAdapter() {
                    // 在 onCreate 里申请时页面随后还会 resume 一次，那时授权框还没回答
                    private boolean paused;

                    @Override
                    public void onActivityPaused(Activity activity) {
                        if (activity == mActivity) {
                            paused = true;
                        }
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        // Other activities and a resume with no earlier pause are ignored; only
                        // the pause-then-resume pair around the dialog counts.
                        if (activity != mActivity || !paused) {
                            return;
                        }
                        app.unregisterActivityLifecycleCallbacks(this);
                        // Reads the permission state directly, so a partial grant (some allowed,
                        // some denied) yields false.
                        boolean granted = isAllGranted(permissions);
                        log("request result: " + granted);
                        // If the subscriber has gone, the result is dropped; the callback is
                        // unregistered either way.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(granted);
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        if (activity == mActivity) {
                            // Stops the wait; if the Activity is destroyed before it resumes,
                            // nothing is emitted.
                            app.unregisterActivityLifecycleCallbacks(this);
                        }
                    }
                });
                log("request: " + permissions.length);
                ActivityCompat.requestPermissions(mActivity, permissions, REQUEST_CODE);
            }
        });
    }

    /**
     * An empty array returns true, so request() with no arguments emits true without asking.
     */
    private boolean isAllGranted(String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    private void log(String message) {
        if (mLogging) {
            Log.d(TAG, message);
        }
    }

    /**
     * No-op base class, so the anonymous callback in request overrides only the events it needs.
     */
    private static class LifecycleAdapter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
