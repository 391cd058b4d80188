/*
 * Shows the installed and latest app versions, downloads a newer APK on request and hands it to
 * the system installer. On start the presenter is asked for the latest version, and
 * loadVersionSuccess records whether one exists and its file name, which the update button uses to
 * start the download. Progress, success and failure arrive as RxBus events and are applied on the
 * UI thread. A finished download, or a file found already present, goes through beginInstall,
 * which checks package and signatures before offering installation. On API 26 and above, the
 * unknown-sources permission is requested through settings, with the path held in apkPath
 * meanwhile.
 */
package com.garretix.fathercook.ui.user.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.LoadBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.user.presenter.impl.IUpdatePresenterImpl;
import com.garretix.fathercook.ui.user.view.IUpdateView;
import com.garretix.fathercook.ui.user.widget.pop.InstallPop;
import com.garretix.fathercook.utils.AppUtils;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.utils.LoadAppUtil;
import com.garretix.fathercook.widget.popupwindow.TipsPop;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.upgrade.UpgradeUtil;
import com.garretix.library.utils.BaseUrlUtil;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

import java.util.Arrays;

import rx.functions.Action1;

/**
 * 更新页面
 */
public class UpdateActivity extends BaseActivity<IUpdateView, IUpdatePresenterImpl> implements IUpdateView {
    @Bind(R.id.btn_return)
    TextView btnReturn;
    @Bind(R.id.ll_round)
    LinearLayout llRound;
    @Bind(R.id.img_icon)
    ImageView mImgIcon;
    @Bind(R.id.btn_update)
    TextView mBtnUpdate;
    @Bind(R.id.tv_download_progress)
    TextView mTvDownloadProgress;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.tv_new_version)
    TextView tvNewVersion;

    /**
     * False until loadVersionSuccess reports a newer version, so before the check completes the
     * update button only shows the no-new-version toast.
     */
    private boolean isHasLatest;
    /**
     * Server version name with a fixed prefix. The same string names the download passed to
     * loadApp and locates the local file through getLoadAppPath.
     */
    private String newVersionName;
    @Bind(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @Bind(R.id.tv_current_version_name)
    TextView tvCurrentVersionName;
    @Bind(R.id.tv_update_tip)
    TextView tvUpdateTip;
    private boolean isInstall;

    @Override
    protected int initLayout() {
        return R.layout.activity_user_update;
    }

    @Override
    protected IUpdatePresenterImpl initPresenter() {
        return new IUpdatePresenterImpl();
    }

    @Override
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this, R.color.colorRed);
    }

    /**
     * isDialog travels as the IS_DIALOG extra; when true, initViewAndData waits one second before
     * asking for the latest version.
     */
    public static void openActivity(Context context, boolean isDialog) {
        Intent intent = new Intent(context,UpdateActivity.class);
        intent.putExtra("IS_DIALOG",isDialog);
        context.startActivity(intent);
    }

    @Override
    protected void initViewAndData() {
        tvUpdateTip.setText(R.string.update);
        mBtnUpdate.setText(R.string.start_updating);
        tvCurrentVersionName.setText(R.string.current_version);
        btnReturn.setText(R.string.workbench_back);
        if (LanguageUtil.isEnglish()){
            mImgIcon.setImageResource(R.drawable.icon_bbxc_en);
        }else{
            mImgIcon.setImageResource(R.drawable.icon_bbxc);
        }
        // Posting runs this after layout, when getWidth is measured; setting the height to the
        // width makes the container square. The null check covers the runnable running after the
        // views were unbound.
        llRound.post(new Runnable() {
            @Override
            public void run() {
                if (llRound != null) {
                    ViewGroup.LayoutParams lp = llRound.getLayoutParams();
                    lp.width = llRound.getWidth();
                    lp.height = llRound.getWidth();
                    llRound.setLayoutParams(lp);
                }
            }
        });
        tvCurrentVersion.setText("V" + UpgradeUtil.getVersionName(this));
        mTvDownloadProgress.setVisibility(View.GONE);
        receiveEvent();
        isInstall = ConstantUtil.getBoolean("IS_INSTALL",true);

        // The loading dialog is stopped by loadVersionSuccess, or by loadVersionFailure while the
        // activity is running.
        startLoadingDialog();
        boolean isDialog = getIntent().getBooleanExtra("IS_DIALOG",false);
        if (isDialog){
            // With equal total and interval, onFinish fires once after about one second and onTick
            // does nothing.
            CountDownTimer mDownTimer = new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) { }
                @Override
                public void onFinish() {
                    mPresenter.loadVersion(UpgradeUtil.getVersionCode(mContext));
                }
            };
            mDownTimer.start();
        }else{
            mPresenter.loadVersion(UpgradeUtil.getVersionCode(mContext));
        }

    }

    /**
     * Starts true; progress events set it false and a success event sets it back to true, while a
     * failure leaves it false. The delayed check in loadVersionSuccess offers an already
     * downloaded file only while it is true, so it does not interrupt a running download.
     */
    private boolean isLoadFinish = true;
    private void receiveEvent() {
        // Events of any other type are ignored. Each branch hops to runOnUiThread because the
        // views are touched and the bus gives no guarantee of the UI thread. The subscription is
        // kept in the base class's mySubscriptions.
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(new Action1<RxBusEvent>() {
            @Override
            public void call(final RxBusEvent rxBusEvent) {
                if (rxBusEvent.getType() == R.id.load_apk) {
                    // 1: progress, 2: succeeded, 3: failed
                    switch (rxBusEvent.getClickId()) {
                        case 1:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isLoadFinish = false;
                                    updateProgress((LoadBean) rxBusEvent.getObj());
                                }
                            });
                            break;
                        case 2:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("LOAD", "LOAD_SUCCEED");
                                    beginInstall(getResources().getString(R.string.has_new_version),(LoadBean) rxBusEvent.getObj());
                                    isLoadFinish = true;
                                }
                            });
                            break;
                        case 3:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("upload", "err");
                                    isLoadFinish = false;
                                    ToastUtils.ToastMessage(UpdateActivity.this, R.string.load_failure);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                }
            }
        }));
    }
    /**
     * The bean's process value drives both the bar and the label; for 42 the bar is set to 42 and
     * the English label reads loading:42%. Each view is null-checked because an event can arrive
     * after unbind.
     */
    private void updateProgress(LoadBean bean) {
        if (bean != null) {
            if (mProgressBar != null) {
                mProgressBar.setProgress(bean.getProcess());
            }
            if (mTvDownloadProgress != null) {
                if (mTvDownloadProgress.getVisibility() != View.VISIBLE){
                    mTvDownloadProgress.setVisibility(View.VISIBLE);
                }
                if (LanguageUtil.isEnglish()){
                    mTvDownloadProgress.setText("loading:" + bean.getProcess()+"%");
                }else{
                    mTvDownloadProgress.setText("正在下载：" + bean.getProcess()+"%");
                }
            }

        }
    }

    /**
     * Holds the APK path between setInstallPermission and onActivityResult, since the permission
     * screen returns without it.
     */
    private String apkPath = "";

    /**
     * Returns true only when the archive parses, declares this app's package name, carries at
     * least one signature and its signature array equals the installed app's element by element.
     * An unreadable file gives a null archive and false; a missing installed package also gives
     * false.
     */
    private boolean isSignedAsThisApp(String apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && getPackageName().equals(archive.packageName)
                    && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Runs only for a non-null bean whose path is non-empty and passes the signature check;
     * otherwise only a failure toast is shown. tips differs between a fresh download and a file
     * found already on disk.
     */
    private void beginInstall(String tips,final LoadBean bean) {
        if (bean!=null && !TextUtils.isEmpty(bean.getPath()) && isSignedAsThisApp(bean.getPath())){
            mProgressBar.setProgress(100);
            mTvDownloadProgress.setVisibility(View.VISIBLE);
            // The label language comes from the stored LANGUAGE_TYPE setting, defaulting to zh
            // when unset.
            if (ConstantUtil.getString("LANGUAGE_TYPE","zh").equals("en")){
                mTvDownloadProgress.setText("finish:100%");
            }else {
                mTvDownloadProgress.setText("下载完成：100%");
            }
            InstallPop pop = new InstallPop(this);
            pop.setTips(tips);
            pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                @Override
                public void onViewClick(View view) {
                    // Confirm installs at once on older systems, or on API 26 and above when
                    // installs from this app are allowed, and then closes the screen. Without that
                    // permission, it saves the path and asks for it. Any other view in the popup
                    // resets the bar to 0 and hides the label.
                    switch (view.getId()){
                        case R.id.btn_ok:
                            if (Build.VERSION.SDK_INT >= 26) {
                                boolean b = getPackageManager().canRequestPackageInstalls();
                                if (b) {
                                    // 有安装权限
                                    AppUtils.installApp(UpdateActivity.this,bean.getPath());
                                    finish();
                                } else {
                                    apkPath = bean.getPath();
                                    setInstallPermission();
                                }
                            }else{
                                AppUtils.installApp(UpdateActivity.this,bean.getPath());
                                finish();
                            }

                            break;
                        default:
                            mProgressBar.setProgress(0);
                            mTvDownloadProgress.setVisibility(View.GONE);
                            break;
                    }
                }
            });
            pop.showAtLocation(tvCurrentVersion,Gravity.CENTER,0,0);
        }else{
            ToastUtils.ToastMessage(this,R.string.get_install_path_fail);
        }
    }


    @OnClick({R.id.btn_return, R.id.btn_update})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.btn_update:
                // isHasLatest comes from the last successful version check, so a tap before that
                // answers with the no-new-version toast.
                if (isHasLatest){
                    mTvDownloadProgress.setVisibility(View.VISIBLE);
                    // Starts the download from the server's fixed download endpoint under
                    // newVersionName; progress and completion come back through the RxBus events
                    // handled in receiveEvent.
                    LoadAppUtil.loadApp(this,newVersionName, BaseUrlUtil.getBaseUrl() + "androidApk/downloadApp.do");
                }else{
                    ToastUtils.ToastMessage(mContext,R.string.no_new_version);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadVersionSuccess(final boolean isHasLatest,String versionName) {
        stopLoadingDialog();
        this.isHasLatest = isHasLatest;
        newVersionName = "dadcooker_" + versionName;
        tvNewVersion.setText(versionName);

        // Same name as the download target, so this path is where a previous download of this
        // version would already be.
        final String path = LoadAppUtil.getLoadAppPath(this,newVersionName);
        Log.e("download",path + isHasLatest);
        // One second later, if the screen is still open, a newer version exists, its file is
        // already at the path, and no download is in progress, offer to install that file directly.
        CountDownTimer mDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) { }
            @Override
            public void onFinish() {
                if (!isFinishing() && isHasLatest && LoadAppUtil.isFileExists(path)){
                    if (isLoadFinish){
                        LoadBean bean = new LoadBean(newVersionName,path,100);
                        beginInstall(getResources().getString(R.string.has_download_new_version),bean);
                    }

                }
            }
        };
        mDownTimer.start();
    }

    @Override
    public void loadVersionFailure(String errMsg) {
        // isRunning comes from the base class; when false, neither the toast nor the dialog
        // dismissal happens.
        if (isRunning) {
            ToastUtils.ToastMessage(mContext, errMsg);
            stopLoadingDialog();
        }
    }

    /**
     * Matched in onActivityResult to recognise the return from the unknown-sources settings
     * screen.
     */
    private final int INSTALL_PACKAGES_REQUESTCODE = 8990;

    /**
     * 8.0安装权限
     * 跳转设置开启允许安装
     */
    public void setInstallPermission() {
        // Does nothing below API 26 or when the permission is already granted.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {//没有打开"安装未知来源应用"权限，无权限
                TipsPop pop = new TipsPop(this);
                pop.setTips(ToastEnum.toast_install_permission.toast());
                // Cancel is hidden, and the listener ignores which view was clicked, so any tap in
                // the popup opens the settings screen.
                pop.showCancel(false);
                pop.showAtLocation(btnReturn, Gravity.CENTER,0,0);
                pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                    @Override
                    public void onViewClick(View view) {
                        toInstallPermissionSettingIntent();
                    }
                });
            }
        }
    }

    @TargetApi(26)
    private void toInstallPermissionSettingIntent() {
        // The package URI makes the settings screen open on this app's own unknown-sources toggle.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI);
        startActivityForResult(intent, INSTALL_PACKAGES_REQUESTCODE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Installs from the saved apkPath and closes only when the request code matches and the
        // result is OK; any other combination shows the permission-refused toast.
        if (resultCode == RESULT_OK && requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            AppUtils.installApp(UpdateActivity.this,apkPath);
            finish();
        }else{
            ToastUtils.ToastMessage(this, ToastEnum.toast_install_permission_refuse.toast());
        }
    }

}
