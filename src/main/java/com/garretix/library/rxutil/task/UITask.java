/*
 * Callback contract whose single method carries work intended for the Android main thread.
 */
package com.garretix.library.rxutil.task;

public interface UITask<T>{

    void doOnUIThread();
}
