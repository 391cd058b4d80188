package com.garretix.fathercook.base;

/**
 * 由承载 Fragment 的 Activity 实现：记下当前显示的 Fragment，返回键先交给它处理
 */
public interface IBackInterface {

    void setSelectedFragment(BaseFragment selectedFragment);
}
