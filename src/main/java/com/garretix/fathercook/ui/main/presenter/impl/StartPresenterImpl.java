/*
 * Feeds the start screen: it loads the launch page and the advert video, routes the go and video
 * buttons, and logs an IP-based location. The main model does the requests and RealmHelper keeps
 * the last video for offline starts. Each view callback checks that a view is still set before
 * reporting to it.
 */
package com.garretix.fathercook.ui.main.presenter.impl;

import android.util.Log;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.IPLocationBean;
import com.garretix.fathercook.beans.LaunchBean;
import com.garretix.fathercook.beans.StartVideoBean;
import com.garretix.fathercook.model.IMainModel;
import com.garretix.fathercook.model.impl.IMainModelImpl;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.realm.RealmHelper;
import com.garretix.fathercook.ui.main.presenter.IStartPresenter;
import com.garretix.fathercook.ui.main.view.IStartView;
import com.garretix.fathercook.utils.NetConnUtil;
import com.garretix.library.network.DataCallback;

public class StartPresenterImpl extends BasePresenter<IStartView> implements IStartPresenter {

    private IMainModel mModel;
    /**
     * Local store for the last start video, read when offline and written after each successful
     * fetch.
     */
    private RealmHelper mHelper;

    public StartPresenterImpl() {
        mModel = new IMainModelImpl();
        mHelper = new RealmHelper();
    }

    @Override
    public void onBtnClick(int btn) {
        // Only btn_go and btn_video are handled; other ids do nothing.
        switch (btn) {
            case R.id.btn_go:
                mView.onGoClick();
                break;
            case R.id.btn_video:
                mView.onVideoClick();
                break;
        }
    }

    @Override
    public void loadLaunch() {
        mModel.loadLaunch(new DataCallback<LaunchBean>() {

            @Override
            public void onSuccess(LaunchBean launchBean) {
                if (mView != null) {
                    // A successful but null reply is reported as an error with a fixed message, so
                    // the view hears either a start page or an error.
                    if (launchBean != null) {
                        mView.loadLaunchSuccess(launchBean.getStartPage());
                    } else {
                        mView.error("获取启动页失败");
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                if (mView != null) {
                    mView.error(error);
                }
            }
        });
    }

    @Override
    public void loadVideo() {
        // When offline, the last cached video is shown. If none was cached, the view hears null,
        // as after a failed request.
        if (!NetConnUtil.isConnected()) {
            StartVideoBean startVideo = mHelper.getStartVideo();
            mView.loadStartVideoSuccess(startVideo);
        } else {
            mModel.loadStartVideo(new DataCallback<StartVideoBean>() {
                @Override
                public void onSuccess(StartVideoBean startVideoBean) {
                    if (mView != null) {
                        mView.loadStartVideoSuccess(startVideoBean);
                    }
                    // The video is cached after the view is told and even when no view remains, so
                    // a later offline start can show it; a null reply is passed to the store as
                    // well.
                    mHelper.saveStartVideo(startVideoBean);
                }

                @Override
                public void onFailure(String exception) {
                    if (mView != null) {
                        // The failure text is dropped; the view only learns that there is no
                        // video.
                        mView.loadStartVideoSuccess(null);
                    }
                }
            });
        }
    }

    @Override
    public void getLocation() {
        // A new user model is made per call; the result is only logged when non-null, and failures
        // are ignored, so nothing reaches the view.
        new IUserModelImpl().loadIp(new DataCallback<IPLocationBean>() {
            @Override
            public void onSuccess(IPLocationBean ipLocationBean) {
                if (ipLocationBean != null) {
                    Log.e("Location", ipLocationBean.toString());
                }
            }

            @Override
            public void onFailure(String exception) {
            }
        });
    }
}
