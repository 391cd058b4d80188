/*
 * Shows one recipe and controls cooking it on a device chosen by index. initViewAndData sets up
 * the views, subscribes to RxBus device events, and loads the recipe through the presenter when
 * online, or from the Realm cache when offline. loadMenuDetailsSuccess fills the banner, info and
 * step layouts, then builds newDish from the first photo loaded by Glide; isLoadFinish is set once
 * newDish exists and most cooking actions wait for it. Per-device state comes from TCPClient,
 * ControlUtil and DeviceUtil instances and from static arrays in TCPUtil indexed by currIndex.
 * Device packets that arrive through RxBus are posted to the main thread, where they update the
 * start/pause image, the cook bar and the highlighted step.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.ClickRetBean;
import com.garretix.fathercook.beans.CollectRetBean;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.QueryCanCookBean;
import com.garretix.fathercook.beans.QueryPointBean;
import com.garretix.fathercook.beans.RespPackageBean;
import com.garretix.fathercook.beans.StepBean;
import com.garretix.fathercook.beans.StepMaterialBean;
import com.garretix.fathercook.beans.TempBean;
import com.garretix.fathercook.device.ControlCallback;
import com.garretix.fathercook.device.ControlUtil;
import com.garretix.fathercook.device.DeviceState;
import com.garretix.fathercook.device.DeviceUtil;
import com.garretix.fathercook.device.DishUtil;
import com.garretix.fathercook.device.InitStateCallback;
import com.garretix.fathercook.device.TCPClient;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.device.UploadCallback;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.SpeakResEnum;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.presenter.impl.IMenuDetailsPresenterImpl;
import com.garretix.fathercook.ui.cook.view.IMenuDetailsView;
import com.garretix.fathercook.ui.cook.widget.layout.BannerLayout;
import com.garretix.fathercook.ui.cook.widget.layout.BottomBtnLayout;
import com.garretix.fathercook.ui.cook.widget.layout.CookBarLayout;
import com.garretix.fathercook.ui.cook.widget.layout.MenuInfoLayout;
import com.garretix.fathercook.ui.cook.widget.layout.StepsLayout;
import com.garretix.fathercook.ui.cook.widget.pop.SharePop;
import com.garretix.fathercook.ui.equipment.widget.ExchangeMenuActivity;
import com.garretix.fathercook.ui.equipment.widget.WorkbenchActivity;
import com.garretix.fathercook.ui.equipment.widget.pop.SelectConnectPop;
import com.garretix.fathercook.ui.equipment.widget.pop.UnConnectPop;
import com.garretix.fathercook.utils.ButtonUtil;
import com.garretix.fathercook.utils.CountDownTimerUtil;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.utils.NetConnUtil;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.CustScrollView;
import com.garretix.fathercook.widget.customview.MyProgressWebView;
import com.garretix.fathercook.widget.customview.NoDataView;
import com.garretix.fathercook.widget.popupwindow.TipsPop;
import com.garretix.fathercook.widget.popupwindow.ToastPop;
import com.garretix.fathercook.widget.toolbar.CookBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.BaseUrlUtil;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StringUtils;
import com.garretix.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MenuDetailsFragment extends BaseFragment<IMenuDetailsView, IMenuDetailsPresenterImpl> implements
        IMenuDetailsView {
    /**
     * Module codes for setModule: MODERN shows the scrollable step view and TRADITIONAL shows the
     * history web page.
     */
    private static final int MODERN = 1;
    private static final int TRADITIONAL = 2;
    private static final String TAG = "MenuDetailsFragment";

    private CookBar mToolbar;
    private ProgressBar mProgressBar;
    private CustScrollView mScrollView;
    private NoDataView mEmptyView;
    private BannerLayout mLayoutBanner;
    private MenuInfoLayout mLayoutInfo;
    private BottomBtnLayout mLayoutBtn;
    private StepsLayout mLayoutSteps;
    private CookBarLayout mLayoutCookBar;
    private MyProgressWebView mTraditional;
    private TextView mTvModern;
    private TextView mTvTraditional;
    private BottomBtnLayout mBottomBtnLayout;

    /**
     * Chooses how onBackClick leaves: true pops the fragment back stack, false finishes the
     * hosting activity.
     */
    private boolean isFromFragment = true;
    private CountDownTimerUtil sendMsgTimer;
    private MenuDetailsBean currBean;
    private String dishId;
    /**
     * Five step slots, where slot i holds the step whose makeOrder is i+1; initSteps replaces the
     * whole array on each successful load.
     */
    private StepBean[] mBeans = new StepBean[5];
    /**
     * Set only after newDish has been built, from the Glide callback or loadImgFailure; share,
     * cook-bar, exchange and start actions show a "wait for loading" toast while it is false.
     */
    private boolean isLoadFinish = false;

    /**
     * Device index into the TCPUtil arrays. The value 2 makes onExchangeClick and onStartCookClick
     * open the device chooser instead of acting.
     */
    private int currIndex = 0;
    private int currDishId = 0;
    /**
     * Last temperature reported by the device. Below 90 the start callback plays the heating
     * voice, so with the default 180 no heating voice plays until a packet lowers it.
     */
    private int currTempInt = 180;
    /**
     * Copied from TCPUtil.cookState for currIndex on each matching 201 packet. The value 7 resets
     * the dish data, and otherwise initWorkbench highlights this value as the current step.
     */
    private int cookState = 0;

    private TCPClient mTcpClient;
    private ControlUtil mControlUtil;
    private DeviceUtil mDeviceUtil;
    private DeviceState mState;
    /**
     * Created in onResume on the main thread. Until then every RxBus case that posts UI work is
     * dropped because of its null check.
     */
    private Handler mHandler;
    private List<TempBean> cookDatas;
    private DishUtil newDish;

    /**
     * Starts equal to MODERN, so setModule only acts when the requested module differs from this
     * value.
     */
    private int mModule = 1;

    private MediaPlayer voicePlayer;

    private boolean isVisible;
    private boolean isStartToCook = true;

    /**
     * Starts at 2, so the first 201 packet whose working state is 0 or 1 refreshes the start/pause
     * image, and a first state of 2 leaves the image unchanged.
     */
    private int lastWorkingState = 2;

    /**
     * The argument keys must match the ones read in initViewAndData; a fragment created without
     * these arguments fails there, because getArguments() returns null.
     */
    public static MenuDetailsFragment newInstance(String dishId, boolean isFromFragment) {
        MenuDetailsFragment f = new MenuDetailsFragment();
        Bundle args = new Bundle();
        args.putString("ID", dishId);
        args.putBoolean("IS_FROM_FRAGMENT", isFromFragment);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_details;
    }

    @Override
    protected IMenuDetailsPresenterImpl initPresenter() {
        return new IMenuDetailsPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        // initView must run first because initWebView and initEmptyView use mTraditional and
        // mProgressBar. The arguments are read before setModule and loadData because loadData
        // needs dishId.
        initView();
        initWebView();
        initEmptyView();
        revDataFromTcpClient();
        isFromFragment = getArguments().getBoolean("IS_FROM_FRAGMENT", true);
        dishId = getArguments().getString("ID");
        setModule(MODERN);
        loadData();
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        mHandler = new Handler();
        // Integer.parseInt throws if the converted id is not numeric. currIndex is looked up fresh
        // on every resume, so the TCP objects are rebound in case the dish is now tied to another
        // device.
        currDishId = Integer.parseInt(DishUtil.getCookBookId(dishId));
        currIndex = TCPUtil.getCurrIndex(currDishId);
        Log.e("TAG", "onResume currIndex = " + currIndex + ",currDishId = " + currDishId);
        initTCPClient();
        setConnectState();
        // On a return to the screen after loading, the cook bar is redrawn with the total main
        // plus side ingredient time, and refreshStep(-1) clears the step highlight.
        if (null != newDish && null != mLayoutCookBar) {
            mLayoutCookBar.drawTime(newDish.zhuliaoTime + newDish.fuliaoTime, newDish);
            mLayoutSteps.refreshStep(-1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the field makes endCookByMachine ignore device stop events while the fragment
        // is paused.
        isVisible = false;
    }

    private void initView() {
        // Every lookup goes through getView(), so this only works once the fragment's view has
        // been created.
        mToolbar = (CookBar) getView().findViewById(R.id.toolbar);
        mToolbar.isInMenuDetail(true);
        mLayoutBanner = (BannerLayout) getView().findViewById(R.id.layout_banner);
        mLayoutInfo = (MenuInfoLayout) getView().findViewById(R.id.layout_info);
        mLayoutSteps = (StepsLayout) getView().findViewById(R.id.layout_steps);
        mScrollView = (CustScrollView) getView().findViewById(R.id.scrollView);
        mLayoutBtn = (BottomBtnLayout) getView().findViewById(R.id.layout_btn);
        mProgressBar = (ProgressBar) getView().findViewById(R.id.progress_bar);
        mLayoutCookBar = (CookBarLayout) getView().findViewById(R.id.layout_cook_bar);
        mTraditional = (MyProgressWebView) getView().findViewById(R.id.wv_traditional);
        mTvModern = (TextView) getView().findViewById(R.id.tv_modern);
        mTvTraditional = (TextView) getView().findViewById(R.id.tv_traditional);
        mBottomBtnLayout = (BottomBtnLayout) getView().findViewById(R.id.layout_btn);
    }

    private void initWebView() {
        mTraditional.getSettings().setJavaScriptEnabled(true);
        mTraditional.getSettings().setSupportZoom(true);
        mTraditional.getSettings().setBuiltInZoomControls(true);// 显示放大缩小 controler
        mTraditional.getSettings().setDisplayZoomControls(false);// 隐藏原生的缩放控件
        mTraditional.getSettings().setBlockNetworkImage(false);
        mTraditional.getSettings().setDomStorageEnabled(true);
        mTraditional.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link inside the same WebView, then returns the default result
                // instead of a fixed true or false.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void initTCPClient() {
        // All four per-device references for currIndex are swapped inside one lock, so a caller
        // synchronized on this never sees a mix of two devices. cookDatas is fetched only when it
        // is still null; after that, only notifyRev201Data replaces it.
        synchronized (this) {
            mTcpClient = TCPUtil.getInstance(currIndex);
            mState = TCPUtil.getState(currIndex);
            mControlUtil = TCPUtil.getControlUtil(currIndex);
            mDeviceUtil = TCPUtil.getDeviceUtil(currIndex);
            if (cookDatas == null) {
                cookDatas = TCPUtil.getTempDatas(currIndex);
            }

            Log.e("TAG", "currDishId = " + currDishId);
            // The callback reports whether the device is started for this dish, and the bottom
            // button image is set to match.
            mControlUtil.initState(currIndex, currDishId, new InitStateCallback() {
                @Override
                public void onStartOrPause(boolean isStart) {
                    mLayoutBtn.refreshStartPauseImg(isStart);
                }
            });
        }
    }

    private void initEmptyView() {
        // Uses the base class's mView rather than getView(). A retry tap on the empty view repeats
        // the full loadData path.
        mEmptyView = (NoDataView) mView.findViewById(R.id.empty_view);
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {

            @Override
            public void onRefresh(EmptyType emptyType) {
                loadData();
            }
        });
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Public entry for showing another dish in the same fragment. currBean is cleared so that the
     * like, share and traditional handlers ignore the old dish until the new details arrive.
     */
    public void loadData(String dishId, boolean isFromFragment) {
        this.dishId = dishId;
        this.isFromFragment = isFromFragment;
        currBean = null;
        setModule(MODERN);
        loadData();
    }

    /**
     * Online means connected and not on the device access point (see checkNet). The online path
     * requests the details and calls collect with flag 0, while onCollectClick passes 1. Offline,
     * a cached Realm copy is rendered directly, and with no cache the no-network view is shown.
     */
    private void loadData() {
        if (checkNet()) {
            startLoadingDialog();
            mPresenter.loadDetails(dishId);
            mPresenter.collect(dishId, 0);
        } else {
            MenuDetailsBean bean = RealmUtil.getInstance().getMenuDetail(dishId);
            if (bean != null) {
                loadMenuDetailsSuccess(bean);
            } else {
                noNet();
            }
        }
    }

    public void scrollToTop() {
        if (mScrollView != null) {
            // The scroll runs 200 ms after the call, and nothing happens if initView has not yet
            // set the scroll view.
            mScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScrollView.scrollTo(0, 0);
                }
            }, 200);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    /**
     * Works only while attached (isInFragment and mContext set) and only when the module changes.
     * Each branch swaps which of the scroll view and web view is visible and which tab gets white
     * text and the rounded background.
     */
    private void setModule(int module) {
        if (isInFragment && mContext != null && mModule != module) {
            this.mModule = module;
            if (module == MODERN) {
                mTraditional.setVisibility(View.GONE);
                mScrollView.setVisibility(View.VISIBLE);
                mTvModern.setTextColor(Color.WHITE);
                mTvModern.setBackgroundResource(R.drawable.btn_left_radius_selector);
                mTvTraditional.setTextColor(ContextCompat.getColor(mContext, R.color.colorSubTitle));
                mTvTraditional.setBackgroundResource(0);
            } else {
                mScrollView.setVisibility(View.GONE);
                mTraditional.setVisibility(View.VISIBLE);
                mTvModern.setTextColor(ContextCompat.getColor(mContext, R.color.colorSubTitle));
                mTvModern.setBackgroundResource(0);
                mTvTraditional.setTextColor(Color.WHITE);
                mTvTraditional.setBackgroundResource(R.drawable.btn_right_radius_selector);
            }
        }
    }

    /**
     * 更新下位机数据
     */
    private void revDataFromTcpClient() {
        // RxBus may emit on any thread, so every device case hands its work to mHandler on the
        // main thread. login_success is handled at once with a presenter call only, using flag 0
        // as opposed to the 1 sent by onGoodClick.
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(final RxBusEvent rxBusEvent) {
                switch (rxBusEvent.getType()) {
                    case R.id.login_success:
                        if (currBean != null) {
                            mPresenter.click(currBean.getCookbookId(), 0, currBean);
                        }
                        break;
                    //机器主动结束了烹饪过程
                    case R.id.end_cook_by_device:
                        if (null != mHandler) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    endCookByMachine((RespPackageBean) rxBusEvent.getObj());
                                }
                            });
                        }
                        break;
                    //断电
                    case R.id.power_failure:
                        if (null != mHandler) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    powerFailure();
                                }
                            });
                        }
                        break;
                    case R.id.refresh_working_state:
                        if (null != mHandler) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setConnectState();
                                }
                            });
                        }
                        break;
                    case R.id.refresh_connect_state:
                        if (null != mHandler) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setConnectState();
                                }
                            });
                        }
                        break;
                    case R.id.rev_data_127:
                        if (null != mHandler) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    notifyRev127Data((RespPackageBean) rxBusEvent.getObj());
                                }
                            });
                        }
                        break;
                    case R.id.rev_data_201:
                        if (null != mHandler) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    notifyRev201Data((RespPackageBean) rxBusEvent.getObj());
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
    }

    private void notifyRev127Data(final RespPackageBean bean) {
        Log.v(TAG, bean.toString());
        if (null != mControlUtil) {
            // The control layer interprets the 127 packet for this index and dish. Here only the
            // progress callbacks matter: onUploading moves the bar toward the maximum set in
            // sendMsg's maxProgress, and on success the bar is hidden and the button shows the
            // pause image.
            mControlUtil.handleUploadData(currIndex, newDish, bean, new UploadCallback() {
                @Override
                public void maxProgress(int imagePackageCount) {
                }

                @Override
                public void onBeginUpload() {
                }

                @Override
                public void onUploading(int respCmd108Count) {
                    mProgressBar.setProgress(respCmd108Count);
                }

                @Override
                public void onUploadSuccess(int currCmd) {
                    // isInFragment guards each UI change, because the callback can arrive after
                    // the fragment has been detached.
                    if (isInFragment) {
                        mProgressBar.setVisibility(View.INVISIBLE);
                        mLayoutBtn.refreshStartPauseImg(false);
                    }
                }

                @Override
                public void onUploadFailure() {
                    if (isInFragment) {
                        mProgressBar.setVisibility(View.INVISIBLE);
                        ToastUtils.ToastMessage(getActivity(), ToastEnum.start_cook_failure.toast());
                    }
                }
            });
        }
    }

    private void notifyRev201Data(final RespPackageBean bean) {
        // Packets are acted on only when newDish exists and the packet's index is this screen's
        // device, so packets from other devices cannot change this screen.
        if (bean != null) {
            if (newDish != null) {
                Log.e("TAG", "bean.getIndex = " + bean.getIndex());
                if (bean.getIndex() == currIndex) {
                    if (null != mControlUtil) {
                        // A draft's temporary id goes through DishUtil.getCookBookId, as in
                        // onResume.
                        int myId = Integer.parseInt(DishUtil.getCookBookId(dishId));
                        Log.e("TAG", "当前菜谱ID = " + dishId + "---机器炒菜ID = " + bean.getDishId());
                        // When the device is cooking a different dish, this screen goes back to
                        // its static state: the full time bar and no highlighted step.
                        if (myId != bean.getDishId()) {
                            if (null != mLayoutCookBar) {
                                mLayoutCookBar.drawTime(newDish.zhuliaoTime + newDish
                                        .fuliaoTime, newDish);
                            }
                            if (null != mLayoutSteps) {
                                mLayoutSteps.refreshStep(-1);
                            }
                        } else {
                            // A visible progress bar while the device already reports working
                            // means the upload was taken. Setting isUpload also stops the
                            // 15-second watchdog in sendMsgState.
                            if (mProgressBar.getVisibility() == View.VISIBLE && mDeviceUtil
                                    .isWorking(currIndex)) {
                                mProgressBar.setVisibility(View.INVISIBLE);
                                TCPUtil.isFinish[currIndex] = false;
                                TCPUtil.isUpload[currIndex] = true;
                            }
                            // The static ControlUtil fields get this packet's dish, temperature
                            // byte and stir byte, and the instance fields get the readable
                            // temperature and the current cook state.
                            ControlUtil.currDishId = bean.getDishId();
                            ControlUtil.currTemp = bean.getTempByte();
                            ControlUtil.currStir = bean.getMixByte();
                            currTempInt = bean.getTemp();
                            cookState = TCPUtil.cookState[currIndex];
                            cookDatas = TCPUtil.getTempDatas(currIndex);
                            // The image is refreshed only when workingState changes. A value of 0
                            // (running) shows the pause image (false), and any other value shows
                            // the start image (true).
                            if (lastWorkingState != TCPUtil.workingState[currIndex].byteValue()) {
                                lastWorkingState = TCPUtil.workingState[currIndex].byteValue();
                                if (TCPUtil.workingState[currIndex].byteValue() == 0) {
                                    mLayoutBtn.refreshStartPauseImg(false);
                                } else {
                                    mLayoutBtn.refreshStartPauseImg(true);
                                }
                            }
                            // The reset keeps the start image visible and the per-index data
                            // cleared for the next run.
                            if (cookState == 7) {
                                TCPUtil.initDish(currIndex);
                                TCPUtil.initDishId(currIndex);
                                TCPUtil.clearTempDatas(currIndex);
                                mLayoutBtn.refreshStartPauseImg(true);
                            }
                            // cookDoneVoiceDone makes the finish voice play once per device index,
                            // even though the finished state repeats in later packets. The cook
                            // bar is cleared 3 seconds later on the main thread, while the steps
                            // are cleared at once.
                            if (TCPUtil.isFinish[currIndex]) {
                                if (!TCPUtil.cookDoneVoiceDone[currIndex]) {
                                    TCPUtil.cookDoneVoiceDone[currIndex] = true;
                                    readVoice(SpeakResEnum.voice_cook_finish_chn.getVoice());
                                }
                                initWorkbench();
                                Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        if (null != mLayoutCookBar) {
                                            mLayoutCookBar.clearIndex();
                                            mLayoutCookBar.drawTime(
                                                    newDish.zhuliaoTime + newDish.fuliaoTime, newDish);
                                        }
                                    }
                                });
                                if (null != mLayoutSteps) {
                                    mLayoutSteps.clearIndex();
                                    mLayoutSteps.refreshStep(-1);
                                }
                            } else {
                                Log.e("TAG", "isUpload = " + TCPUtil.isUpload[currIndex]);
                                // While cooking continues, the real-time drawing is refreshed only
                                // after the upload has been confirmed.
                                if (TCPUtil.isUpload[currIndex]) {
                                    initWorkbench();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void powerFailure() {
        // The isVoiceDone flag on the device's connect util lets repeated power-failure events act
        // only once. The check uses Fragment.isVisible(), not the isVisible field, and requires
        // recorded temperature data, meaning that cooking had begun.
        if (!TCPUtil.getConnectUtil(currIndex).isVoiceDone) {
            TCPUtil.getConnectUtil(currIndex).isVoiceDone = true;
            if (isVisible() && TCPUtil.getTempSize(currIndex) > 0) {
                if (isInFragment) {
                    ToastUtils.ToastMessage(getActivity(), ToastEnum.equipment_connected_abnormal.toast());
                }
                readVoice(SpeakResEnum.voice_connect_abnormal.getVoice());
                notifyInitState();
            }
        }
    }

    private void endCookByMachine(RespPackageBean bean) {
        if (bean != null) {
            int myIndex = bean.getIndex();
            // Acts only for this device, while the fragment is resumed and visible, and when
            // TCPUtil marks the stop as coming from the device. A cook state of 7 or a finished
            // run counts as already ended and is skipped.
            if (myIndex == currIndex && isVisible && TCPUtil.isClickByDevice[myIndex]) {
                if (TCPUtil.cookState[myIndex] != 7 && !TCPUtil.isFinish[myIndex]) {
                    notifyInitState();
                    mLayoutBtn.refreshStartPauseImg(true);
                    readVoice(SpeakResEnum.voice_stop_by_device.getVoice());
                    Log.e(TAG, "设备中止了炒菜过程");
                }
            }
        }
    }

    @OnClick({R.id.ib_left, R.id.ib_share, R.id.tv_modern, R.id.tv_traditional, R.id.layout_click,
            R.id.layout_cook_bar, R.id.layout_exchange, R.id.layout_collect, R.id.layout_start})
    void onBtnClick(View view) {
        mPresenter.onBtnClick(view.getId());
    }

    @Override
    public void onBackClick() {
        // Matches the mode given to newInstance: inside another screen the back-stack entry is
        // popped, and as a standalone screen the activity closes.
        if (isFromFragment) {
            getFragmentManager().popBackStack();
            getFragmentManager().beginTransaction().commit();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onShareClick() {
        if (!NetConnUtil.isConnected()) {
            ToastUtils.ToastMessage(getActivity(), ToastEnum.no_net_or_ap_model.toast());
            return;
        }
        if (isLoadFinish) {
            // Both objects are needed: currBean supplies the text and cookbook id, and newDish
            // supplies the bitmap passed to the share popup.
            if (currBean != null && newDish != null) {
                String shareUrl = BaseUrlUtil.getBaseUrl() + "share/getCookBook.do?cookBookId=" + currBean.getCookbookId() + "&language=" + LanguageUtil.getLanguage();
                SharePop pop = new SharePop(mContext, currBean.getCookbookName(), currBean.getCookbookBrief(), currBean.getIntroduce(), shareUrl, newDish.imgBmp, 2);
                pop.showAtLocation(mScrollView, Gravity.BOTTOM, 0, 0);
            }
        } else {
            ToastUtils.ToastMessage(getActivity(), ToastEnum.wait_for_loading.toast());
        }
    }

    @Override
    public void onModernClick() {
        setModule(MODERN);
    }

    @Override
    public void onTraditionalClick() {
        // Does nothing until details have loaded, and switches only for dishes that have history
        // content.
        if (currBean != null) {
            if (currBean.isHasHistory()) {
                setModule(TRADITIONAL);
            } else {
                ToastUtils.ToastMessage(mContext, ToastEnum.no_traditional.toast());
            }
        }
    }

    @Override
    public void onGoodClick() {
        if (currBean == null) {
            return;
        }
        if (NetConnUtil.isConnected()) {
            mPresenter.click(currBean.getCookbookId(), 1, currBean);
        } else {
            ToastUtils.ToastMessage(getActivity(), ToastEnum.no_net_or_ap_model.toast());
        }
    }

    @Override
    public void onCookBarClick() {
        // ButtonUtil debounces per id. When the device needs connecting, or is idle, the workbench
        // opens for this dish. While the device is working, it opens only if the device is cooking
        // this dish and was initialised with it, using the device's dish id from mState; otherwise
        // the busy tip is shown.
        if (ButtonUtil.isFastDoubleClick(R.id.layout_cook_bar)) {
            Log.e("MYTAG", "快男吗？");
            return;
        }
        if (isLoadFinish) {
            if (mDeviceUtil.isToConnDevice(currIndex)) {
                toWorkbench(newDish.dishId);
            } else if (mDeviceUtil.isWorking(currIndex)) {
                if (mDeviceUtil.isCookThisDish(currIndex, Integer.parseInt(DishUtil.getCookBookId(dishId)))) {
                    if (mDeviceUtil.isInitThisDish(currIndex)) {
                        toWorkbench(mState.dishId);
                    } else {
                        showWorkingTip();
                    }
                } else {
                    showWorkingTip();
                }
            } else {
                toWorkbench(newDish.dishId);
            }
        } else {
            ToastUtils.ToastMessage(getActivity(), ToastEnum.wait_for_loading.toast());
        }
    }

    @Override
    public void onExchangeClick() {
        // The debounce key is R.id.layout_collect, the same key used by onCollectClick.
        if (ButtonUtil.isFastDoubleClick(R.id.layout_collect)) {
            Log.e("MYTAG", "快男吗？");
            return;
        }
        // Index 2 opens the chooser with isStartToCook false, so the chooser calls back into this
        // method. When the device is connected but isCanSend is false, the method returns without
        // any message.
        if (currIndex == 2) {
            isStartToCook = false;
            initSelectDevicePop();
        } else {
            if (mTcpClient.currConnectState != 1) {
                UnConnectPop pop = new UnConnectPop(mContext);
                pop.showAtLocation(mLayoutBtn, Gravity.CENTER, 0, 0);
            } else {
                if (TCPUtil.isCanSend[currIndex]) {
                    if (isLoadFinish) {
                        if (mDeviceUtil.isWorking(currIndex)) {
                            ToastPop pop = new ToastPop(getActivity());
                            pop.setTips(getResources().getString(R.string.can_be_exchange));
                            pop.showAtLocation(mLayoutBtn, Gravity.CENTER, 0, 0);
                        } else {
                            ExchangeMenuActivity.openActivity(getActivity(), newDish.dishId, 0, currIndex);
                        }
                    } else {
                        ToastUtils.ToastMessage(getActivity(), ToastEnum.wait_for_loading.toast());
                    }
                }
            }
        }
    }

    @Override
    public void onCollectClick() {
        if (ButtonUtil.isFastDoubleClick(R.id.layout_collect)) {
            Log.e("MYTAG", "快男吗？");
            return;
        }
        if (NetConnUtil.isConnected()) {
            // Only cookbooks with check status 1 can be collected; any other status, or no loaded
            // bean, shows the not-passed toast.
            if (currBean != null && currBean.getCheckStatus() == 1) {
                mPresenter.collect(currBean.getCookbookId(), 1);
            } else {
                ToastUtils.ToastMessage(getActivity(), ToastEnum.no_passed_no_collect.toast());
            }
        } else {
            ToastUtils.ToastMessage(getActivity(), ToastEnum.no_net_or_ap_model.toast());
        }
    }

    @Override
    public void onStartCookClick() {
        Log.e("TAG", "currIndex = " + currIndex + ",dishId = " + dishId);
        // The loading check comes before the debounce check, so a tap made before loading reaches
        // only the toast.
        if (!isLoadFinish) {
            ToastUtils.ToastMessage(getActivity(), ToastEnum.wait_for_loading.toast());
            return;
        }
        if (ButtonUtil.isFastDoubleClick(R.id.layout_start)) {
            Log.e(TAG, "快男吗？");
            return;
        }
        // Index 2 opens the chooser with isStartToCook true, so the selection comes back here with
        // the chosen index.
        if (currIndex == 2) {
            isStartToCook = true;
            initSelectDevicePop();
        } else {
            startCook();
        }
    }


    @OnLongClick(R.id.layout_start)
    boolean onStartLongClick() {
        // Stopping is allowed only while the device is working. The long click is always consumed,
        // so the debounced single click does not fire as well.
        if (mDeviceUtil.isWorking(currIndex)) {
            mControlUtil.quitCook(currIndex);
            readVoice(SpeakResEnum.voice_stop_by_user.getVoice());
            notifyInitState();
        }
        return true;
    }

    private void startCook() {
        // ControlUtil decides which callback runs. Working state 0 shows the start image and plays
        // the pause voice; states 1 and 2 show the pause image. onUploadMenu checks points online
        // first, while offline it uploads at once through sendMsg.
        mControlUtil.startCook(currIndex, dishId, new ControlCallback() {
            @Override
            public void onToConnDevice() {
                UnConnectPop pop = new UnConnectPop(mContext);
                pop.showAtLocation(mLayoutBtn, Gravity.CENTER, 0, 0);
            }

            @Override
            public void onWorkingNotThisMenu() {
                showWorkingTip();
            }

            @Override
            public void onWorking(byte workingState) {
                if (workingState == 0) {
                    mLayoutBtn.refreshStartPauseImg(true);
                    readVoice(SpeakResEnum.voice_pause.getVoice());
                } else if (workingState == 1) {
                    mLayoutBtn.refreshStartPauseImg(false);
                    if (currTempInt < 90) {
                        readVoice(SpeakResEnum.voice_heating.getVoice());
                    }
                } else if (workingState == 2) {
                    mLayoutBtn.refreshStartPauseImg(false);
                    if (currTempInt < 90) {
                        readVoice(SpeakResEnum.voice_heating.getVoice());
                    }
                }
            }

            @Override
            public void onUploadMenu() {
                if (checkNet()) {
                    mPresenter.queryCanCook(dishId, ToolUtil.getStaMac(currIndex));
                } else {
                    sendMsg();
                }
            }
        });
    }

    private void initSelectDevicePop() {
        final SelectConnectPop pop = new SelectConnectPop(mContext);
        pop.showAtLocation(mLayoutBtn, Gravity.CENTER, 0, 0);
        pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            // The selected index replaces currIndex and the TCP objects are rebound before the
            // original action runs again; if the selection is still 2, that action opens the
            // chooser again.
            @Override
            public void onViewClick(View view) {
                currIndex = pop.getSelectIndex();
                Log.e("TAG", "currIndex = " + currIndex);
                initTCPClient();

                if (!isStartToCook) {
                    onExchangeClick();
                } else {
                    onStartCookClick();
                }
            }
        });
    }

    private void toWorkbench(int dishId) {
        WorkbenchActivity.openActivity(getActivity(), dishId, currIndex, false);
    }

    private void showWorkingTip() {
        ToastPop pop = new ToastPop(getActivity());
        pop.setTips(getResources().getString(R.string.machine_is_at_work));
        pop.showAtLocation(mLayoutBtn, Gravity.CENTER, 0, 0);
    }

    private void readVoice(int voiceResId) {
        // Ignores resource ids that are not positive and calls made while detached. Each call
        // creates its own player, which releases itself on completion; voicePlayer keeps only the
        // latest one.
        if (voiceResId > 0 && getActivity() != null) {
            voicePlayer = MediaPlayer.create(getActivity(), voiceResId);
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            voicePlayer.start();
        }
    }

    private void notifyInitState() {
        // Clears every piece of per-device dish state held in TCPUtil and ControlUtil, then
        // redraws the idle UI: the start image, the full time bar if the dish is built, and no
        // highlighted step.
        TCPUtil.initDish(currIndex);
        TCPUtil.initDishId(currIndex);
        TCPUtil.clearTempDatas(currIndex);
        TCPUtil.isLoadDetails[currIndex] = false;
        mControlUtil.clearState(currIndex);
        mLayoutBtn.refreshStartPauseImg(true);
        if (null != mLayoutCookBar && newDish != null) {
            mLayoutCookBar.drawTime(newDish.zhuliaoTime + newDish.fuliaoTime, newDish);
        }
        if (null != mLayoutSteps) {
            mLayoutSteps.refreshStep(-1);
        }
    }

    private void sendMsg() {
        // Nothing is sent before newDish exists. maxProgress sizes the bar to the number of image
        // packages, and onBeginUpload starts the watchdog. Later progress arrives through
        // notifyRev127Data rather than this callback.
        if (newDish == null) {
            return;
        }
        mControlUtil.uploadMenu(currIndex
                , newDish
                , new UploadCallback() {

                    @Override
                    public void maxProgress(int imagePackageCount) {
                        mProgressBar.setProgress(0);
                        mProgressBar.setMax(imagePackageCount);
                        mProgressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onBeginUpload() {
                        sendMsgState();
                    }

                    @Override
                    public void onUploading(int respCmd108Count) {
                    }

                    @Override
                    public void onUploadSuccess(int currCmd) {
                    }

                    @Override
                    public void onUploadFailure() {
                        mProgressBar.setVisibility(View.INVISIBLE);
                        ToastUtils.ToastMessage(getActivity(), ToastEnum.start_cook_failure
                                .toast());
                    }
                });
    }

    private void sendMsgState() {
        // Runs for 15 seconds with a tick every second, and stops as soon as a 201 packet sets
        // isUpload. If the time runs out, the send flags are reset so a new start is allowed, the
        // bar is hidden and the failure toast is shown.
        sendMsgTimer = new CountDownTimerUtil(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("SEND_MSG", "监测中" + millisUntilFinished / 1000);
                if (TCPUtil.isUpload[currIndex]) {
                    sendMsgTimer.cancel();
                }
            }

            @Override
            public void onFinish() {
                TCPUtil.isCanSend[currIndex] = true;
                TCPUtil.isFinish[currIndex] = false;
                TCPUtil.isUpload[currIndex] = false;
                mProgressBar.setVisibility(View.INVISIBLE);
                ToastUtils.ToastMessage(getActivity(), ToastEnum.start_cook_failure
                        .toast());
            }
        };
        sendMsgTimer.start();
    }

    @Override
    public boolean checkNet() {
        // Counts as online only with a network connection that is not through the device's access
        // point.
        return NetUtils.isConnected(BaseApplication.getInstance()) && !ToolUtil
                .isConnectByAp();
    }

    @Override
    public void noNet() {
        if (mScrollView != null) {
            mScrollView.setVisibility(View.GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.noNetWork();
            mEmptyView.setEmptyType(EmptyType.STATE_NO_NET);
            mEmptyView.btnName(R.string.try_by_no_net);
        }
    }

    @Override
    public void loadError(String errMsg) {
        noData(errMsg);
    }

    @Override
    public void noData(String errMsg) {
        stopLoadingDialog();
        if (mScrollView != null) {
            mScrollView.setVisibility(View.GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.noData(R.string.no_data);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_goto_platform);
        }
    }

    private void hideEmptyView() {
        if (mScrollView != null) {
            mScrollView.setVisibility(View.VISIBLE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadMenuDetailsSuccess(MenuDetailsBean bean) {
        stopLoadingDialog();
        if (bean != null) {
            currBean = bean;
            hideEmptyView();

            List<String> images = new ArrayList<>();
            // The photo source is chosen with NetConnUtil.isConnected, a different test from
            // checkNet. Without that connection, the stored photo list is turned into strings;
            // with it, the photo URL list is used.
            if (!NetConnUtil.isConnected()) {
                if (bean.getCookbookPhotoList() != null && bean.getCookbookPhotoList().size() > 0) {
                    for (int i = 0; i < bean.getCookbookPhotoList().size(); i++) {
                        images.add(bean.getCookbookPhotoList().get(i).getString());
                    }
                }
            } else {
                images = bean.getCookbookPhoto();
            }

            mLayoutBanner.initVideoPlayer(bean.getCookbookMovie(), bean.getCookbookName());
            if (images != null && images.size() > 0) {
                mLayoutBanner.initBanner(images);
            } else {
                // The banner always gets at least one entry: when there are no photos, the single
                // string "http" is passed instead.
                List<String> list = new ArrayList<>();
                list.add("http");
                mLayoutBanner.initBanner(list);
            }

            mLayoutBanner.initUserInfo(bean.getCreateuser());

            mLayoutInfo.initMenuInfo(bean.getCookbookName(), bean.getCookbookBrief(),
                    bean.getIntroduce(), bean.getOriginalMaterialName(),
                    bean.getStyleOfCookingName());
            mLayoutInfo.refreshGood(bean.getClickGoodFlag(), bean.getClickgoodNum());
            // The steps must be built before initDishInfo, which passes mBeans to
            // DishUtil.initDishInfo.
            mBeans = initSteps(bean.getCookbookMakeList());
            mLayoutSteps.initSteps(mBeans);
            initDishInfo();

            // The traditional tab's page is loaded now, even while the modern tab is the one
            // shown.
            mTraditional.loadUrl(BaseUrlUtil.getBaseUrl() + "/cookbookDetail/historyByIdAndLanguage.do?cookbookId=" + currBean.getCookbookId() + "&language=" + LanguageUtil.getLanguage());

        } else {
            noData(getResources().getString(R.string.no_data));
        }
    }

    @Override
    public void isCollect(CollectRetBean bean) {
        if (bean != null) {
            // Flag 1 marks the dish as collected; any other flag, including an unknown one, shows
            // it as not collected.
            if (bean.getFlag() == 1) {
                mBottomBtnLayout.setCollect(true);
            } else {
                mBottomBtnLayout.setCollect(false);
            }
        }
    }


    @Override
    public void collectSuccess(CollectRetBean bean) {
        if (isInFragment && bean != null) {
            if (bean.getFlag() == 1) {
                ToastUtils.ToastMessage(getActivity(), ToastEnum.collect_success.toast());
                mBottomBtnLayout.setCollect(true);
            } else {
                ToastUtils.ToastMessage(getActivity(), ToastEnum.cancel_collect_success.toast());
                mBottomBtnLayout.setCollect(false);
            }
        }
    }

    @Override
    public void collectFailure(String errMsg) {
        if (isInFragment) {
            ToastUtils.ToastMessage(getActivity(), errMsg);
        }
    }

    @Override
    public void isClick(ClickRetBean bean) {
        if (bean != null && mLayoutInfo != null) {
            mLayoutInfo.refreshGood(bean.getFlag(), bean.getClickGoodNum());
        }
    }

    @Override
    public void clickSuccess(ClickRetBean bean) {
        if (bean != null && mLayoutInfo != null) {
            // Flag 2 counts as a failed like and only shows a toast; any other flag updates the
            // like state and count.
            if (bean.getFlag() == 2) {
                ToastUtils.ToastMessage(getActivity(), ToastEnum.toast_click_failure.toast());
            } else {
                mLayoutInfo.refreshGood(bean.getFlag(), bean.getClickGoodNum());
            }
        }
    }

    @Override
    public void clickFailure(String errMsg) {
        if (isInFragment) {
            ToastUtils.ToastMessage(getActivity(), errMsg);
        }
    }

    @Override
    public void queryCanCook(QueryCanCookBean bean) {
        if (isInFragment && bean != null) {
            // When cooking is allowed, the upload starts at once. Otherwise a confirm popup shows
            // the point cost, and its button asks the presenter to check whether the points can be
            // spent.
            if (bean.isCanCook()) {
                sendMsg();
            } else {
                String tip = String.format(getResources().getString(R.string.toast_consume_point), bean.getPoint());
                TipsPop pop = new TipsPop(getActivity());
                pop.setTips(tip);
                pop.setCancelBtn(R.string.consume_cancel);
                pop.setOkBtn(R.string.consume_ok);
                pop.showAtLocation(mBottomBtnLayout, Gravity.CENTER, 0, 0);
                pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
                    @Override
                    public void onViewClick(View v) {
                        mPresenter.queryCanConsume(dishId);
                    }
                });
            }
        }
    }

    @Override
    public void queryCanConsume(QueryPointBean bean) {
        if (isInFragment) {
            // A null reply counts the same as "cannot consume" and shows the points error with no
            // cancel button.
            if (bean != null && bean.isCanConsume()) {
                sendMsg();
            } else {
                TipsPop pop = new TipsPop(getActivity());
                pop.setTips(R.string.toast_point_err);
                pop.showCancel(false);
                pop.showAtLocation(mBottomBtnLayout, Gravity.CENTER, 0, 0);
            }
        }
    }

    @Override
    public void queryFailure(String errMsg) {
        if (isInFragment) {
            ToastUtils.ToastMessage(getActivity(), ToastEnum.toast_query_err.toast());
        }
    }

    private StepBean[] initSteps(List<StepBean> beans) {
        // Fills a new array, so each load replaces every slot. Steps with makeOrder 1 to 5 go to
        // slots 0 to 4, a later duplicate overwrites an earlier one, other orders are ignored, and
        // missing orders leave the slot null.
        StepBean[] mBeans = new StepBean[5];
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getMakeOrder() == 1) {
                    mBeans[0] = beans.get(i);
                } else if (beans.get(i).getMakeOrder() == 2) {
                    mBeans[1] = beans.get(i);
                } else if (beans.get(i).getMakeOrder() == 3) {
                    // Orders 3 and 4 get an extra water row when water is set and not "0". For
                    // example, water "200" adds "water" / "200ml" in English. The row is added to
                    // the bean's own material list, so running this twice on the same list would
                    // add two rows.
                    if (StringUtils.isNotEmptyString(beans.get(i).getWater()) &&
                            !"0".equals(beans.get(i).getWater())) {
                        StepMaterialBean materialBean = new StepMaterialBean();
                        if (LanguageUtil.isEnglish()) {
                            materialBean.setMaterialName("water");
                        } else {
                            materialBean.setMaterialName("加水");
                        }
                        materialBean.setMaterialValue(beans.get(i).getWater() + "ml");
                        beans.get(i).getMaterial().add(materialBean);
                    }
                    mBeans[2] = beans.get(i);
                } else if (beans.get(i).getMakeOrder() == 4) {
                    if (StringUtils.isNotEmptyString(beans.get(i).getWater()) &&
                            !"0".equals(beans.get(i).getWater())) {
                        StepMaterialBean materialBean = new StepMaterialBean();
                        if (LanguageUtil.isEnglish()) {
                            materialBean.setMaterialName("water");
                        } else {
                            materialBean.setMaterialName("加水");
                        }
                        materialBean.setMaterialValue(beans.get(i).getWater() + "ml");
                        beans.get(i).getMaterial().add(materialBean);
                    }
                    mBeans[3] = beans.get(i);
                } else if (beans.get(i).getMakeOrder() == 5) {
                    mBeans[4] = beans.get(i);
                }
            }
        }
        return mBeans;
    }

    private void initDishInfo() {
        if (currBean != null) {
            List<String> images = new ArrayList<>();
            if (!NetConnUtil.isConnected()) {
                if (currBean.getCookbookPhotoList() != null && currBean.getCookbookPhotoList()
                        .size() > 0) {

                    for (int i = 0; i < currBean.getCookbookPhotoList().size(); i++) {
                        images.add(currBean.getCookbookPhotoList().get(i).getString());
                    }

                }
            } else {
                images = currBean.getCookbookPhoto();
            }
            // The first photo is loaded as a bitmap asynchronously; until the callback runs,
            // newDish stays as before and isLoadFinish keeps its old value. Both a load failure
            // and an empty photo list fall back to the default picture.
            if (images != null && images.size() > 0) {
                Glide.with(mContext).load(images.get(0)).asBitmap().into(new SimpleTarget<Bitmap>
                        () {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        loadImgFailure();
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap>
                            glideAnimation) {
                        newDish = DishUtil.initDishInfo(getActivity(),
                                currBean,
                                mBeans,
                                resource, false);
                        // isLoadFinish follows whether DishUtil produced a dish, and the cook bar
                        // is drawn only when it did.
                        if (newDish != null) {
                            isLoadFinish = true;
                            mLayoutCookBar.drawTime(newDish.zhuliaoTime + newDish.fuliaoTime,
                                    newDish);
                        } else {
                            isLoadFinish = false;
                        }
                    }
                });
            } else {
                loadImgFailure();
            }
        }
    }

    private void loadImgFailure() {
        // Decodes the bundled default picture so the dish can still be built without a photo; the
        // same success check then sets isLoadFinish.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.default_menu_pic_grid,
                options);
        newDish = DishUtil.initDishInfo(getActivity(),
                currBean,
                mBeans,
                bitmap, false);
        if (newDish != null) {
            isLoadFinish = true;
            mLayoutCookBar.drawTime(newDish.zhuliaoTime + newDish.fuliaoTime,
                    newDish);
        } else {
            isLoadFinish = false;
        }
    }

    public void setConnectState() {
        // Only acts when attached and after initView; it is called from onResume and from both
        // connect and working state events.
        if (isInFragment && mToolbar != null) {
            mToolbar.notifyConnectState();
        }
    }

    private void initWorkbench() {
        Log.e("TAG", "==initWorkbench==");
        if (newDish == null) {
            Log.v(TAG, "dishId=" + currDishId + " is not exist, skip drawing");
            return;
        }
        // Draws the live temperature curve from the latest cookDatas and cookState. A finished run
        // clears the step highlight, and any other state highlights step cookState.
        mLayoutCookBar.drawRealTime(currIndex, newDish, cookDatas, cookState);
        if (TCPUtil.isFinish[currIndex]) {
            mLayoutSteps.refreshStep(-1);
        } else {
            mLayoutSteps.refreshStep(cookState);
        }
    }
}
