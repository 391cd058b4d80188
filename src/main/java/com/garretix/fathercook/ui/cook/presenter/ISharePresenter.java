package com.garretix.fathercook.ui.cook.presenter;

/**
 * 分享
 */
public interface ISharePresenter {
}
