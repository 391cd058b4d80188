package com.garretix.fathercook.base;

/**
 * 烹饪工作台的基类，行为同 BaseActivity
 */
public abstract class BaseCookActivity<V, P extends BasePresenter<V>> extends BaseActivity<V, P> {
}
