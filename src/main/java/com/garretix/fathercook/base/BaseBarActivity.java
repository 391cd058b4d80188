package com.garretix.fathercook.base;

/**
 * 账号界面（登录、注册、找回密码）的基类，行为同 BaseActivity
 */
public abstract class BaseBarActivity<V, P extends BasePresenter<V>> extends BaseActivity<V, P> {
}
