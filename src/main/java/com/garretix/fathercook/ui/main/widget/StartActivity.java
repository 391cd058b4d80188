/*
 * Runs the launch screen. On setup it hides the navigation bar, rebuilds platform menu data after
 * a version change, uploads stored statistics when online, starts auto-login behind a phone-state
 * permission, asks the presenter for location and a launch image, and later offers to enable the
 * floating-window permission. Taps on go and video pass through the presenter, and its results
 * come back through loadLaunchSuccess, loadStartVideoSuccess and error. Most of these callbacks
 * check isRunning, so a screen that has stopped running starts nothing new. Go leads to the main
 * screen or the guide and finishes this screen.
 */
package com.garretix.fathercook.ui.main.widget;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.StartPageBean;
import com.garretix.fathercook.beans.StartVideoBean;
import com.garretix.fathercook.beans.StatisticsBean;
import com.garretix.fathercook.enums.StartMainType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.main.presenter.impl.StartPresenterImpl;
import com.garretix.fathercook.ui.main.view.IStartView;
import com.garretix.fathercook.ui.video.widget.VideoPlayerActivity;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.utils.NetConnUtil;
import com.garretix.fathercook.utils.PlatformMenuUtil;
import com.garretix.fathercook.utils.StatisticsUtil;
import com.garretix.fathercook.utils.TtsUtil;
import com.garretix.fathercook.utils.UserInfoUtil;
import com.garretix.fathercook.widget.popupwindow.AlertPop;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.permission.PermissionsManager;
import com.garretix.library.upgrade.UpgradeUtil;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.FloatWindowManager;
import com.garretix.library.utils.StatusBarUtil;
import com.garretix.library.utils.ToastUtils;

import java.util.List;

import rx.functions.Action1;

/**
 * desc : 启动页
 */
public class StartActivity extends BaseActivity<IStartView, StartPresenterImpl> implements IStartView {

    /**
     * Filled by StartActivity$$ViewBinder when the layout is bound; onDestroy clears mImgLaunch.
     */
    @Bind(R.id.img_launch)
    ImageView mImgLaunch;
    @Bind(R.id.btn_go)
    Button mBtnGo;
    @Bind(R.id.btn_video)
    ImageView mBtnVideo;

    @Override
    protected int initLayout() {
        return R.layout.activity_start;
    }

    @Override
    protected StartPresenterImpl initPresenter() {
        return new StartPresenterImpl();
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        StatusBarUtil.hideNavBar(this);

        // These run before the presenter requests; autoLogin may finish later, once a permission
        // answer arrives.
        initPlatformMenu();
        submitStatics();
        autoLogin();

        mPresenter.getLocation();
        mPresenter.loadLaunch();

        // Deferred by one second and posted on the button so the popup is shown after the anchor
        // is attached to a window; showAtLocation needs an attached anchor. A screen already left
        // by then (e.g. "go" tapped at once) shows nothing.
        mBtnGo.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRunning) {
                    openToast();
                }
            }
        }, 1000);

        TtsUtil.initTTs(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume rather than once, so a language change made while away shows on
        // return.
        if (LanguageUtil.isEnglish()) {
            mBtnGo.setText("Go ahead");
        } else {
            mBtnGo.setText("快去看");
        }
    }

    private void initPlatformMenu() {
        // Menus are rebuilt only when the installed version code is higher than the stored
        // LAST_VERSION. For example, stored 5 and installed 6 deletes and reparses both cookbook
        // sets, while 6 and 6 does nothing. This method never writes LAST_VERSION itself.
        int lastVer = ConstantUtil.getInt("LAST_VERSION");
        int currVer = UpgradeUtil.getVersionCode(this);
        if (currVer > lastVer) {
            PlatformMenuUtil.delPlatform();
            PlatformMenuUtil.parseCookBook(this);
            PlatformMenuUtil.parseCookBookEN(this);
        }
    }

    private void autoLogin() {
        // With READ_PHONE_STATE already granted, login runs at once. Otherwise it waits on the
        // permission request and logs in only if the user grants it; a refusal shows a toast and
        // skips login.
        PermissionsManager permissionsManager = new PermissionsManager(this);
        permissionsManager.setLogging(true);
        if (permissionsManager.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            UserInfoUtil.autoLogin();
        } else {
            permissionsManager.request(Manifest.permission.READ_PHONE_STATE).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        Log.e("TAG", getString(R.string.toast_permission_open));
                        UserInfoUtil.autoLogin();
                    } else {
                        ToastUtils.ToastMessage(StartActivity.this, ToastEnum.toast_permission_refuse.toast());
                    }
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void openToast() {
        // The alert appears only when the floating-window permission is missing. Only its OK
        // button acts, asking FloatWindowManager to request the permission; any other button falls
        // through the switch.
        boolean enabled = FloatWindowManager.getInstance().checkPermission(this);
        if (!enabled) {
            AlertPop pop = new AlertPop(this);
            pop.showTitle(true);
            pop.setTitle(getResources().getString(R.string.is_open_toast));
            pop.setTips(getResources().getString(R.string.to_open_toast));
            pop.setCancelBtn(R.string.tip_cancel);
            pop.setOkBtn(R.string.tip_confirm);
            pop.showAtLocation(mBtnGo, Gravity.CENTER, 0, 0);
            pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                @Override
                public void onViewClick(View v) {
                    switch (v.getId()) {
                        case R.id.btn_ok:
                            FloatWindowManager.getInstance().applyPermission(StartActivity.this, true);
                            break;
                    }
                }
            });
        }
    }

    private void submitStatics() {
        // Upload happens only when connected and the stored list is non-empty; a null or empty
        // list sends nothing.
        if (NetConnUtil.isConnected()) {
            List<StatisticsBean> list = StatisticsUtil.getAllStatistic();
            if (list != null && list.size() > 0) {
                StatisticsUtil.submitStatistic(list);
            }
        }
    }

    @OnClick({R.id.btn_go, R.id.btn_video})
    void onViewClick(View target) {
        // Both buttons share this handler, and the presenter receives the view id to decide the
        // action.
        mPresenter.onBtnClick(target.getId());
    }

    @Override
    public void onGoClick() {
        // FIRST_START defaults to false, so on a run with no stored flag go opens the guide; once
        // the flag is true it opens the main screen.
        if (ConstantUtil.getBoolean("FIRST_START", false)) {
            toMain();
        } else {
            toGuide();
        }
    }

    @Override
    public void onVideoClick() {
        // The button stays disabled and the loading dialog stays up until loadStartVideoSuccess
        // runs, which offline is at once.
        mBtnVideo.setEnabled(false);
        startLoadingDialog();

        mPresenter.loadVideo();
    }

    @Override
    public void loadLaunchSuccess(StartPageBean data) {
        // The load result can arrive after the screen has stopped running. A null bean shows a
        // toast and leaves the image view as it was.
        if (isRunning) {
            if (data != null) {
                // Loads the GIF at the bean's URL into the launch view, with bg_launch_img as the
                // placeholder.
                ImageLoaderUtil.loadGif(this, mImgLaunch, data.getUrl(), R.drawable.bg_launch_img, true, false);
            } else {
                ToastUtils.ToastMessage(this, ToastEnum.load_start_video_failure.toast());
            }
        }
    }

    @Override
    public void loadStartVideoSuccess(StartVideoBean data) {
        // The dialog and the button are restored before the isRunning check, so a late result
        // never leaves them stuck.
        stopLoadingDialog();
        if (mBtnVideo != null) {
            mBtnVideo.setEnabled(true);
        }
        if (isRunning) {
            // The player opens only for a non-null bean with a non-empty URL; otherwise nothing
            // further happens.
            if (data != null && !TextUtils.isEmpty(data.getUrl())) {
                VideoPlayerActivity.openActivity(this, data.getUrl(), getString(R.string.app_name), "");
            }
        }
    }

    @Override
    public void error(String errMsg) {
        if (isRunning) {
            // On any presenter error the launch view falls back to the bundled app_start GIF, used
            // as both image and placeholder.
            ImageLoaderUtil.loadGifForResource(this, mImgLaunch, R.drawable.app_start, R.drawable.app_start, true, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the drawable and the view reference once the screen is destroyed; the null check
        // makes a repeat call a no-op.
        if (mImgLaunch != null) {
            mImgLaunch.setImageResource(0);
            mImgLaunch = null;
        }
    }

    /**
     * desc : 打开当前 activity
     *
     * @param context context of this activity
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, StartActivity.class);
        context.startActivity(intent);
    }

    private void toMain() {
        // finish() follows both navigations so that back from the next screen does not return to
        // the launch screen.
        MainActivity.openActivity(this, StartMainType.START_COOK.value());
        finish();
    }

    private void toGuide() {
        GuideActivity.openActivity(this, 0);
        finish();
    }
}
