/*
 * Callback contract whose single method carries work intended for a newly created thread.
 */
package com.garretix.library.rxutil.task;

public interface NewTask<T>{

    void doOnNewThread();
}
