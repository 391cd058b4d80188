package com.garretix.fathercook.base;

/**
 * 视频录制前置界面的基类，行为同 BaseActivity
 */
public abstract class BaseVideoActivity<V, P extends BasePresenter<V>> extends BaseActivity<V, P> {
}
