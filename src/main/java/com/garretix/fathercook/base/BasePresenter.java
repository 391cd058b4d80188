/*
 * Holds the view from attachView until detachView; mView is null outside that span, so later
 * callbacks must check it.
 */
package com.garretix.fathercook.base;

/**
 * 所有 Presenter 的基类：持有当前界面，界面销毁时置空
 */
public class BasePresenter<V> {

    protected V mView;

    public BasePresenter() {
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
