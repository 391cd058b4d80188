/*
 * Shows one self-made recipe and drives a cooking device with it. initViewAndData reads the recipe
 * id from the intent and subscribes to RxBus device events. It then loads the details through the
 * presenter, or from the Realm cache when offline. loadMenuDetailsSuccess fills the views, orders
 * the steps into mBeans and builds newDish once the cover image loads or fails. onResume picks the
 * device slot for this recipe and fetches its TCP helpers from TCPUtil, whose static per-index
 * arrays are state shared with other screens and read and written here. Button taps go to
 * ControlUtil, and incoming status, upload and connection events update progress, buttons, steps
 * and the timeline.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.MenuDetailsBean;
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
import com.garretix.fathercook.ui.cook.widget.layout.BannerLayout;
import com.garretix.fathercook.ui.cook.widget.layout.CookBarLayout;
import com.garretix.fathercook.ui.cook.widget.layout.MenuInfoLayout;
import com.garretix.fathercook.ui.cook.widget.layout.StepsLayout;
import com.garretix.fathercook.ui.equipment.widget.ExchangeMenuActivity;
import com.garretix.fathercook.ui.equipment.widget.WorkbenchActivity;
import com.garretix.fathercook.ui.equipment.widget.pop.SelectConnectPop;
import com.garretix.fathercook.ui.equipment.widget.pop.UnConnectPop;
import com.garretix.fathercook.ui.menu.presenter.impl.ISelfDetailPresenterImpl;
import com.garretix.fathercook.ui.menu.view.ISelfDetailView;
import com.garretix.fathercook.ui.menu.widget.layout.BottomBtnLayout;
import com.garretix.fathercook.utils.ButtonUtil;
import com.garretix.fathercook.utils.CountDownTimerUtil;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.CustScrollView;
import com.garretix.fathercook.widget.customview.NoDataView;
import com.garretix.fathercook.widget.popupwindow.ToastPop;
import com.garretix.fathercook.widget.toolbar.CookBar;
import com.garretix.library.bean.RxBusEvent;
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

/**
 * 自制菜谱详情
 */

public class SelfMenuDetailActivity extends BaseActivity<ISelfDetailView, ISelfDetailPresenterImpl> implements
        ISelfDetailView {

    private static final String TAG = "SelfMenuDetailActivity";

    @Bind(R.id.layout_banner)
    BannerLayout mLayoutBanner;

    @Bind(R.id.layout_info)
    MenuInfoLayout mLayoutInfo;

    @Bind(R.id.layout_steps)
    StepsLayout mLayoutSteps;

    @Bind(R.id.layout_btn)
    BottomBtnLayout mLayoutBtn;

    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Bind(R.id.layout_cook_bar)
    CookBarLayout mLayoutCookBar;

    @Bind(R.id.scrollView)
    CustScrollView mScrollView;

    @Bind(R.id.toolbar)
    CookBar mToolbar;

    @Bind(R.id.empty_view)
    NoDataView mEmptyView;

    /**
     * Raw recipe id from the "cookbookId" extra; currDishId holds its numeric form taken through
     * DishUtil.getCookBookId.
     */
    private String dishId;

    /**
     * Five slots indexed by step order minus one; initSteps replaces the array, and any order that
     * is missing leaves its slot null.
     */
    private StepBean[] mBeans = new StepBean[5];

    private MenuDetailsBean currBean;

    private boolean isLoadFinish = false;//菜谱数据是否加载完成
    private boolean isCanEdit = true;//除设备不在烹饪时可以编辑
    private DishUtil newDish;//菜谱数据

    /**
     * Device slot index used for every TCPUtil per-index array; start and exchange treat the value
     * 2 as needing the device-selection popup first.
     */
    private int currIndex = 0;//当前设备的index
    private int currDishId = 0;//当前菜谱id
    /**
     * Last temperature from a status packet; start-cook plays the heating prompt only when this is
     * below 90.
     */
    private int currTempInt = 180;
    /**
     * Copied from TCPUtil.cookState for the current index on each matching status packet; the
     * value 7 resets the slot's dish data.
     */
    private int cookState = 0;

    private TCPClient mTcpClient;
    private ControlUtil mControlUtil;
    private DeviceUtil mDeviceUtil;
    private DeviceState mState;
    private MediaPlayer voicePlayer;
    /**
     * Created in initTCPClient; the RxBus handler drops events while it is null, so events
     * received before the first initTCPClient call are lost.
     */
    private Handler mHandler;
    /**
     * Records which action opened the device-selection popup, so that its confirm replays the same
     * action.
     */
    private boolean isStartToCook = true;//startCook or exchange
    /**
     * Starts at 2, so the start/pause image is refreshed only when TCPUtil.workingState first
     * differs from 2 and then on each later change.
     */
    private int lastWorkingState = 2;//锅正在工作状态标识
    /**
     * Fetched once in initTCPClient while null, then refreshed from TCPUtil on each matching
     * status packet; passed to drawRealTime.
     */
    private List<TempBean> cookDatas;//当前温度数据

    @Override
    protected int initLayout() {
        return R.layout.activity_self_menu_details;
    }

    @Override
    protected ISelfDetailPresenterImpl initPresenter() {
        return new ISelfDetailPresenterImpl();
    }

    @Override
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    @Override
    protected boolean isStatusBarTextDark() {
        return true;
    }


    @Override
    protected void initViewAndData() {
        initEmptyView();
        mLayoutBanner.isEdit = true;
        mToolbar.setTitleText(R.string.menu_self_detail);
        mLayoutInfo.showClickLayout(false);//不显示点赞和收藏
        dishId = getIntent().getStringExtra("cookbookId");
        // currDishId is what onResume uses to find the device index; Integer.parseInt throws
        // NumberFormatException if the id part is not numeric.
        currDishId = Integer.parseInt(DishUtil.getCookBookId(dishId));
        revDataFromTcpClient();//接收TCPClient数据
        //网络加载数据
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The device index is resolved again each time the screen returns, and the handler and TCP
        // helpers are rebuilt for it.
        currIndex = TCPUtil.getCurrIndex(currDishId);
        initTCPClient();//给当前的index初始化数据
        setConnectState();//初始化连接状态
        //如果没连接过，也需要绘制
        if (newDish != null && mLayoutCookBar != null) {
            // drawTime receives the sum of the two stage times, so 300 and 120 give 420;
            // refreshStep(-1) is the same no-current-step value initWorkbench uses once cooking
            // has finished.
            mLayoutCookBar.drawTime(newDish.zhuliaoTime + newDish.fuliaoTime, newDish);
            mLayoutSteps.refreshStep(-1);
        }

        //除设备不在烹饪时可以编辑
        isCanEdit = !TCPUtil.isUpload[currIndex];
    }

    // ----------------------------------------------- 入口处 -------------------------------------------------

    public static void openActivity(Context context, String id) {
        // The id is passed as a string and read back under the same "cookbookId" key in
        // initViewAndData and onEditClick.
        Intent intent = new Intent(context, SelfMenuDetailActivity.class);
        intent.putExtra("cookbookId", id);
        context.startActivity(intent);
    }

    // --------------------------------------------- 加载数据处 -----------------------------------------------

    private void loadData() {
        // checkNet counts the network as usable only when it is connected and not joined through
        // the device access point, so AP mode falls back to the cache.
        if (checkNet()) {
            startLoadingDialog();//加载数据显示动画
            //请求数据
            mPresenter.loadDetails(dishId);
        } else {
            //没数据网络
            MenuDetailsBean bean = RealmUtil.getInstance().getMenuDetail(dishId);
            // A cached bean goes through the same success path as a network result; with no
            // network and no cache, the no-network view with its retry button is shown.
            if (bean != null) {
                loadMenuDetailsSuccess(bean);
            } else {
                noNet();
            }
        }
    }

    // ---------------------------------------------- 用户操作处 ----------------------------------------------

    /**
     * 初始化TCPClient相关数据
     */
    private void initTCPClient() {
        // Handler() binds to the calling thread's looper; onResume, the popup confirm and the
        // delayed index change all call this on the main thread, so posted work runs there.
        mHandler = new Handler();
        //TCPClient相关
        mTcpClient = TCPUtil.getInstance(currIndex);
        mState = TCPUtil.getState(currIndex);
        mControlUtil = TCPUtil.getControlUtil(currIndex);
        mDeviceUtil = TCPUtil.getDeviceUtil(currIndex);

        //曲线数据
        if (cookDatas == null) {
            // Fetched only while still null; notifyRev201Data keeps it current afterwards.
            cookDatas = TCPUtil.getTempDatas(currIndex);
        }
        Log.e("TAG", "currDishId = " + currDishId);

        //初始化设备状态
        mControlUtil.initState(currIndex, currDishId, new InitStateCallback() {
            @Override
            public void onStartOrPause(boolean isStart) {
                mLayoutBtn.refreshStartPauseImg(isStart);
            }
        });
    }

    private void initEmptyView() {
        // Retry reruns loadData, which checks the network and the cache again.
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                //重新加载
                loadData();
            }
        });
        // Hidden until sendMsg's maxProgress sizes the bar and shows it.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * 接收TCPClient数据
     */
    private void revDataFromTcpClient() {
        // No case touches views inside call; each one hands its work to mHandler, and the event is
        // dropped while mHandler is null.
        Action1 onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(final RxBusEvent rxBusEvent) {
                switch (rxBusEvent.getType()) {
                    case R.id.rev_data_201:
                        if (mHandler != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    notifyRev201Data((RespPackageBean) rxBusEvent.getObj());
                                }
                            });
                        }
                        break;


                    case R.id.rev_data_127:
                        if (mHandler != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    notifyRev127Data((RespPackageBean) rxBusEvent.getObj());
                                }
                            });
                        }
                        break;
                    case R.id.refresh_connect_state:
                    case R.id.refresh_working_state:
                        if (mHandler != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setConnectState();
                                }
                            });
                        }
                        break;
                    case R.id.power_failure:
                        if (mHandler != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    powerFailure();
                                }
                            });
                        }
                        break;
                    case R.id.end_cook_by_device:
                        if (mHandler != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    endCookByMachine((RespPackageBean) rxBusEvent.getObj());
                                }
                            });
                        }
                        break;
                    case R.id.refresh_select_index:
                        if (mHandler != null) {
                            // A device change takes effect after one second and only rebuilds the
                            // TCP helpers for the new index; nothing is redrawn here.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    currIndex = (int) rxBusEvent.getObj();
                                    Log.e("TAG", "currIndex = " + currIndex);
                                    //当前菜谱id 传给新的机器
                                    initTCPClient();
                                }
                            }, 1000);
                        }
                        break;
                }
            }
        };
        // The subscription is kept in mySubscriptions, the collection held by BaseActivity.
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
    }

    /**
     * 通知接收127数据
     *
     * @param bean
     */
    private void notifyRev127Data(RespPackageBean bean) {
        Log.v(TAG, bean.toString());
        if (mControlUtil != null) {
            // Upload replies go to ControlUtil.handleUploadData together with the current dish;
            // its callbacks move the bar, hide it when the upload ends, and on success show the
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
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mLayoutBtn.refreshStartPauseImg(false);
                    // Editing stays locked until notifyInitState or a packet with cookState 7 sets
                    // isCanEdit back to true.
                    isCanEdit = false;
                }

                @Override
                public void onUploadFailure() {
                    mProgressBar.setVisibility(View.INVISIBLE);
                    ToastUtils.ToastMessage(SelfMenuDetailActivity.this, ToastEnum.start_cook_failure.toast());
                }
            });
        }
    }

    /**
     * Status packet handler; it acts only on packets for currIndex once a dish is loaded. A packet
     * for another recipe just redraws the static timeline. Otherwise it caches the values, syncs
     * the button, resets on state 7, and then either redraws live data or runs the finish
     * sequence.
     */
    private void notifyRev201Data(final RespPackageBean bean) {
        if (bean == null || newDish == null) {
            return;
        }

        Log.e("TAG", "bean.getIndex = " + bean.getIndex());
        if (bean.getIndex() != currIndex) {
            return;
        }
        if (mControlUtil == null)
            return;

        int myId = currDishId;
        Log.e("TAG", "当前菜谱ID=" + currDishId + "---机器炒菜ID=" + bean.getDishId());
        // The device is cooking some other recipe, so this screen shows its own static timeline
        // and no live progress.
        if (myId != bean.getDishId()) {
            if (mLayoutCookBar != null) {
                mLayoutCookBar.drawTime(newDish.zhuliaoTime + newDish.fuliaoTime, newDish);
            }
            if (mLayoutSteps != null)
                mLayoutSteps.refreshStep(-1);
            return;
        }

        //非结束情况
        if (mProgressBar != null) {//不为空就判断status
            // A visible bar means an upload from this screen is pending; the first packet showing
            // the device working hides the bar and marks the slot as uploaded and not finished.
            if (mProgressBar.getVisibility() == View.VISIBLE && mDeviceUtil.isWorking(currIndex)) {
                mProgressBar.setVisibility(View.INVISIBLE);
                TCPUtil.isFinish[currIndex] = false;
                TCPUtil.isUpload[currIndex] = true;
            }
        }

        //缓存数据
        ControlUtil.currDishId = bean.getDishId();
        ControlUtil.currTemp = bean.getTempByte();
        ControlUtil.currStir = bean.getMixByte();
        currTempInt = bean.getTemp();
        cookState = TCPUtil.cookState[currIndex];
        cookDatas = TCPUtil.getTempDatas(currIndex);

        // Starting from 2, a packet with workingState 0 calls refreshStartPauseImg(false), one
        // with 1 calls it with true, and one with 2 leaves the image as it is.
        if (lastWorkingState != TCPUtil.workingState[currIndex]) {
            lastWorkingState = TCPUtil.workingState[currIndex];
            if (TCPUtil.workingState[currIndex] == 0) {
                mLayoutBtn.refreshStartPauseImg(false);
            } else {
                mLayoutBtn.refreshStartPauseImg(true);
            }
        }

        // State 7 clears the slot's dish, id and temperature data and re-enables editing, a subset
        // of notifyInitState's reset that keeps ControlUtil state.
        if (cookState == 7) {
            TCPUtil.initDish(currIndex);
            TCPUtil.initDishId(currIndex);
            TCPUtil.clearTempDatas(currIndex);
            mLayoutBtn.refreshStartPauseImg(true);
            isCanEdit = true;
        }

        // Before the finish, live drawing starts only once the upload is confirmed; at the finish,
        // clearing isUpload also lets onResume re-enable editing.
        if (!TCPUtil.isFinish[currIndex]) {
            if (TCPUtil.isUpload[currIndex]) {
                initWorkbench();
            }
        } else {
            TCPUtil.isUpload[currIndex] = false;
            //结束了再读一个语音
            if (!TCPUtil.cookDoneVoiceDone[currIndex]) {
                //语音没播过第一次播
                TCPUtil.cookDoneVoiceDone[currIndex] = true;//已经播过了
                // The flag is set before the voice plays, so later finished packets skip the
                // prompt while the flag stays set.
                readVoice(SpeakResEnum.voice_cook_finish_chn.getVoice());
            }
            initWorkbench();

            //延迟执行清空操作
            Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    if (mLayoutCookBar != null) {
                        mLayoutCookBar.clearIndex();
                        mLayoutCookBar.drawTime(newDish.zhuliaoTime + newDish.fuliaoTime, newDish);
                    }
                }
            });
            if (mLayoutSteps != null) {
                mLayoutSteps.clearIndex();
                mLayoutSteps.refreshStep(-1);
            }
        }
    }

    private void powerFailure() {
        // Runs only while the slot's isVoiceDone flag is false and sets it first, so repeated
        // events act once; the voice and the reset also need the slot to hold temperature samples,
        // and the toast needs the activity running.
        if (!TCPUtil.getConnectUtil(currIndex).isVoiceDone) {
            TCPUtil.getConnectUtil(currIndex).isVoiceDone = true;
            if (TCPUtil.getTempSize(currIndex) > 0) {
                //阻断烹饪
                if (isRunning) {
                    ToastUtils.ToastMessage(this, ToastEnum.equipment_connected_abnormal.toast());
                }
                readVoice(SpeakResEnum.voice_connect_abnormal.getVoice());
                notifyInitState();
            }
        }
    }

    /**
     * 机器本身结束炒菜
     *
     * @param bean
     */
    private void endCookByMachine(RespPackageBean bean) {
        if (bean == null || bean.getIndex() != currIndex) {
            return;
        }

        Log.e("TAG", "endCookByMachine");
        // Acts only when the device itself stopped cooking; state 7 and a finished slot are
        // skipped because notifyRev201Data already resets for those.
        if (!TCPUtil.isClickByDevice[currIndex] || TCPUtil.cookState[currIndex] == 7
                || TCPUtil.isFinish[currIndex]) {
            //复位时不需要进行
            return;
        }
        notifyInitState();
        mLayoutBtn.refreshStartPauseImg(true);
        readVoice(SpeakResEnum.voice_stop_by_device.getVoice());
        Log.e("TAG", "设备中止了炒菜过程");
    }

    @OnClick(R.id.ib_left)
    void onLeftClick() {
        finish();
    }

    @OnClick(R.id.layout_cook_bar)
    void onCookBarClick() {
        //  to workbench
        if (ButtonUtil.isFastDoubleClick(R.id.layout_cook_bar)) {
            Log.e("MYTAG", "快男吗？");
            return;
        }
        if (mDeviceUtil.isToConnDevice(currIndex) && newDish != null) {
            toWorkbench(newDish.dishId);
        } else if (isLoadFinish) {
            if (mDeviceUtil.isWorking(currIndex)) {
                //正在烹饪转到当前菜谱
                if (!mDeviceUtil.isCookThisDish(currIndex, currDishId)) {
                    showWorkingTip();
                } else if (!mDeviceUtil.isInitThisDish(currIndex)) {
                    showWorkingTip();
                } else {
                    toWorkbench(mState.dishId);
                }
            } else {
                toWorkbench(newDish.dishId);
            }
        } else {
            ToastUtils.ToastMessage(this, ToastEnum.wait_for_loading.toast());
        }
    }

    @OnClick(R.id.layout_start)
    void onStartCookClick() {
        if (!isLoadFinish) {
            ToastUtils.ToastMessage(this, ToastEnum.wait_for_loading.toast());
            return;
        }
        if (ButtonUtil.isFastDoubleClick(R.id.layout_start)) {
            Log.e("MYTAG", "快男吗？");
            return;
        }
        // Index 2 means no single device has been chosen; the popup confirm sets currIndex and
        // calls this method again.
        if (currIndex == 2) {
            isStartToCook = true;
            initSelectDevicePop();
            return;
        }
        // startCook reports through exactly one callback path per case: the connect popup, the
        // busy tip, the device's working state, or onUploadMenu, which starts the upload in
        // sendMsg.
        mControlUtil.startCook(currIndex, currDishId + "", new ControlCallback() {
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
                // State 0 shows the start image with the pause voice; 1 and 2 show the pause image
                // and play the heating voice below 90, so 60 plays it and the initial 180 does
                // not.
                if (workingState == 0) {
                    //正在烹饪暂停状态
                    mLayoutBtn.refreshStartPauseImg(true);
                    readVoice(SpeakResEnum.voice_pause.getVoice());
                } else if (workingState == 1) {
                    mLayoutBtn.refreshStartPauseImg(false);
                    //点击的是第一次上传的开始和暂停语音
                    if (currTempInt < 90) {
                        readVoice(SpeakResEnum.voice_heating.getVoice());
                    }
                } else if (workingState == 2) {
                    mLayoutBtn.refreshStartPauseImg(false);
                    //点击的是第一次上传的开始和暂停语音
                    if (currTempInt < 90) {
                        readVoice(SpeakResEnum.voice_heating.getVoice());
                    }
                }
            }

            @Override
            public void onUploadMenu() {
                sendMsg();
            }
        });
    }

    @OnLongClick(R.id.layout_start)
    boolean onStartLongClick() {
        // The stop applies only while the device is working; returning true in every case consumes
        // the long press, so no click is delivered after it.
        if (mDeviceUtil.isWorking(currIndex)) {
            mControlUtil.quitCook(currIndex);
            readVoice(SpeakResEnum.voice_stop_by_user.getVoice());
            notifyInitState();
        }
        return true;
    }

    @OnClick(R.id.layout_edit)
    void onEditClick() {
        // isCanEdit goes false after an upload and back to true on reset or state 7; when allowed,
        // the editor opens with the intent id and this screen closes.
        if (isCanEdit) {
            String dishId = getIntent().getStringExtra("cookbookId");
            SelfMenuActivity.openActivity(mContext, dishId, true);
            finish();
        } else {
            ToastUtils.ToastMessage(this, ToastEnum.device_is_working.toast());
        }
    }

    @OnClick(R.id.layout_exchange)
    void onExchangeClick() {
        // Checked in order: device choice for index 2, a connect state other than 1, then the
        // slot's isCanSend flag, which returns silently when false, and finally the loading and
        // working checks.
        if (currIndex == 2) {
            isStartToCook = false;
            initSelectDevicePop();
            return;
        }
        if (mTcpClient.currConnectState != 1) {
            UnConnectPop pop = new UnConnectPop(mContext);
            pop.showAtLocation(mLayoutBtn, Gravity.CENTER, 0, 0);
            return;
        }
        if (!TCPUtil.isCanSend[currIndex]) {
            return;
        }

        if (isLoadFinish) {
            if (mDeviceUtil.isWorking(currIndex)) {
                ToastPop pop = new ToastPop(this);
                pop.setTips(getResources().getString(R.string.can_be_exchange));
                pop.showAtLocation(mLayoutBtn, Gravity.CENTER, 0, 0);
            } else {
                //跳转到选菜页
                ExchangeMenuActivity.openActivity(this, newDish.dishId, 1, currIndex);
            }
        } else {
            ToastUtils.ToastMessage(this, ToastEnum.wait_for_loading.toast());
        }
    }

    private void initSelectDevicePop() {
        //选择设备弹框
        final SelectConnectPop pop = new SelectConnectPop(mContext);
        pop.showAtLocation(mLayoutBtn, Gravity.CENTER, 0, 0);
        pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View v) {//默认为确定
                // The confirm takes the selected index, rebuilds the TCP helpers for it, then
                // replays the action recorded in isStartToCook.
                currIndex = pop.getSelectIndex();
                Log.e("TAG", "currIndex = " + currIndex);
                //当前菜谱id 传给新的机器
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
        WorkbenchActivity.openActivity(this, dishId, currIndex, true);
    }

    private void showWorkingTip() {
        ToastPop pop = new ToastPop(this);
        pop.setTips(getResources().getString(R.string.machine_is_at_work));
        pop.showAtLocation(mLayoutBtn, Gravity.CENTER, 0, 0);
    }

    private void readVoice(int voiceResId) {
        // Ids of 0 or less are skipped; each call makes a new MediaPlayer that releases itself on
        // completion, and voicePlayer only points at the latest one.
        if (voiceResId > 0) {
            voicePlayer = MediaPlayer.create(SelfMenuDetailActivity.this, voiceResId);
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            voicePlayer.start();
        }
    }

    /**
     * Full slot reset: clears the dish, id and temperature data in TCPUtil, marks the details
     * unloaded, clears ControlUtil state, re-enables editing and redraws the static timeline and
     * steps.
     */
    private void notifyInitState() {
        TCPUtil.initDish(currIndex);
        TCPUtil.initDishId(currIndex);
        TCPUtil.clearTempDatas(currIndex);
        TCPUtil.isLoadDetails[currIndex] = false;
        isCanEdit = true;
        mControlUtil.clearState(currIndex);
        mLayoutBtn.refreshStartPauseImg(true);
        if (mLayoutCookBar != null && newDish != null)
            mLayoutCookBar.drawTime(newDish.zhuliaoTime + newDish.fuliaoTime, newDish);
        if (mLayoutSteps != null)
            mLayoutSteps.refreshStep(-1);
    }

    /**
     * 上传菜谱到设备
     */
    private void sendMsg() {
        if (newDish == null)
            return;

        // maxProgress resets and shows the bar and onBeginUpload starts the watchdog; per-packet
        // progress and success arrive later through notifyRev127Data, not through this callback.
        mControlUtil.uploadMenu(currIndex, newDish, new UploadCallback() {
            @Override
            public void maxProgress(int imagePackageCount) {
                mProgressBar.setProgress(0);
                mProgressBar.setMax(imagePackageCount);
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBeginUpload() {
                //点击发送按钮进入的状态监测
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
                ToastUtils.ToastMessage(SelfMenuDetailActivity.this, ToastEnum.start_cook_failure.toast());
            }
        });
    }

    /**
     * Kept in a field so that its own onTick can cancel it.
     */
    private CountDownTimerUtil sendMsgTimer;

    private void sendMsgState() {
        // Checks each second for up to 15 s; if TCPUtil.isUpload turns true the timer is
        // cancelled, otherwise onFinish allows sending again, clears the slot's flags, hides the
        // bar and shows the failure toast.
        sendMsgTimer = new CountDownTimerUtil(15000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("SEND_MSG", "监测中" + millisUntilFinished / 1000);
                if (TCPUtil.isUpload[currIndex]) {
                    sendMsgTimer.cancel();
                }
            }

            @Override
            public void onFinish() {//倒计时结束
                TCPUtil.isCanSend[currIndex] = true;
                TCPUtil.isFinish[currIndex] = false;
                TCPUtil.isUpload[currIndex] = false;
                mProgressBar.setVisibility(View.INVISIBLE);
                ToastUtils.ToastMessage(SelfMenuDetailActivity.this, ToastEnum.start_cook_failure.toast());
            }
        };
        sendMsgTimer.start();//开始倒计时
    }

    // -----------------------------------------------   -----------------------------------------------

    @Override
    public boolean checkNet() {
        return NetUtils.isConnected(BaseApplication.getInstance()) && !ToolUtil.isConnectByAp();
    }

    @Override
    public void noNet() {
        // Its retry button calls loadData through the listener set in initEmptyView.
        if (mScrollView != null)
            mScrollView.setVisibility(View.GONE);
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.noNetWork();
            mEmptyView.setEmptyType(EmptyType.STATE_NO_NET);
            mEmptyView.btnName(R.string.try_by_no_net);
        }
    }

    @Override
    public void loadError(String errMsg) {
        // Load errors share the no-data screen; the message is not shown.
        noData(errMsg);
    }

    @Override
    public void noData(String errMsg) {
        stopLoadingDialog();
        if (mScrollView != null)
            mScrollView.setVisibility(View.GONE);
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.noData(R.string.no_data);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_goto_platform);
        }
    }

    private void hideEmptyView() {
        if (mScrollView != null)
            mScrollView.setVisibility(View.VISIBLE);
        if (mEmptyView != null)
            mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void loadMenuDetailsSuccess(MenuDetailsBean bean) {
        // A result that arrives after the activity stops running is ignored, so it never touches
        // views.
        if (!isRunning)
            return;

        stopLoadingDialog();
        if (bean != null) {
            currBean = bean;
            hideEmptyView();
            List<String> images = bean.getCookbookPhoto();
            mLayoutBanner.initVideoPlayer(bean.getCookbookMovie(), bean.getCookbookName());
            if (images != null && images.size() > 0) {
                mLayoutBanner.initBanner(images);
            } else {
                List<String> list = new ArrayList<>();
                list.add("http");
                mLayoutBanner.initBanner(list);
            }
            mLayoutBanner.initUserInfo(bean.getCreateuser());
            mLayoutInfo.initMenuInfo(
                    bean.getCookbookName(),
                    bean.getCookbookBrief(),
                    bean.getIntroduce(),
                    bean.getOriginalMaterialName(),//副料
                    bean.getStyleOfCookingName()//菜系
            );
            mLayoutInfo.refreshGood(bean.getClickGoodFlag(), bean.getClickgoodNum());
            // The steps must be placed in mBeans before initDishInfo, which passes mBeans to
            // DishUtil.
            initSteps(bean.getCookbookMakeList());
            mLayoutSteps.initSteps(mBeans);

            //加载图片
            initDishInfo(false);
        } else {
            noData("");
        }
    }

    /**
     * 加载步骤信息
     *
     * @param beans 步骤列表
     */
    private void initSteps(List<StepBean> beans) {
        // Places each step by makeOrder 1 to 5 into its slot; other orders are dropped, and a
        // later duplicate overwrites an earlier one. Steps 3 and 4 whose water value is neither
        // empty nor "0" get an extra entry added to their own material list, for example "200"
        // gives "200ml".
        mBeans = new StepBean[5];
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getMakeOrder() == 1) {
                    //第一步
                    mBeans[0] = beans.get(i);
                } else if (beans.get(i).getMakeOrder() == 2) {
                    mBeans[1] = beans.get(i);
                } else if (beans.get(i).getMakeOrder() == 3) {
                    if (StringUtils.isNotEmptyString(beans.get(i).getWater()) && !"0".equals(beans.get(i).getWater())) {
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
                    if (StringUtils.isNotEmptyString(beans.get(i).getWater()) && !"0".equals(beans.get(i).getWater())) {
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
    }

    private void initDishInfo(final boolean isNewDish) {
        // Builds newDish from currBean, mBeans and a bitmap: Glide's first photo, or the default
        // picture when there is no photo or loading fails.
        if (currBean == null || mBeans == null) {
            return;
        }

        if (currBean.getCookbookPhoto() != null && currBean.getCookbookPhoto().size() > 0) {
            Glide.with(mContext).load(currBean.getCookbookPhoto().get(0)).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    loadImgFailure(isNewDish);
                }

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    newDish = DishUtil.initDishInfo(SelfMenuDetailActivity.this, currBean, mBeans, resource, isNewDish);
                    if (newDish != null) {
                        isLoadFinish = true;
                        mLayoutCookBar.drawTime(newDish.zhuliaoTime + newDish.fuliaoTime, newDish);
                        // & 0xFF keeps the low 8 bits as 0 to 255, so a value of -76 is stored as
                        // 180.
                        TCPUtil.zhuliao_setTemp[currIndex] = newDish.zhuliaoTemp & 0xFF;
                        TCPUtil.fuliao_setTemp[currIndex] = newDish.fuliaoTemp & 0xFF;
                    } else {
                        isLoadFinish = false;
                    }
                }
            });
        } else {
            loadImgFailure(isNewDish);
        }
    }

    private void loadImgFailure(boolean isNewDish) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_menu_pic_grid, options);
        // Same dish build as the Glide path, with the bundled default picture; isLoadFinish tracks
        // whether DishUtil returned a dish.
        newDish = DishUtil.initDishInfo(SelfMenuDetailActivity.this, currBean, mBeans, bitmap, isNewDish);
        if (newDish != null) {
            isLoadFinish = true;
            mLayoutCookBar.drawTime(newDish.zhuliaoTime + newDish.fuliaoTime, newDish);
            TCPUtil.zhuliao_setTemp[currIndex] = newDish.zhuliaoTemp & 0xFF;
            TCPUtil.fuliao_setTemp[currIndex] = newDish.fuliaoTemp & 0xFF;
        } else {
            isLoadFinish = false;
        }
    }

    /**
     * 设置连接状态
     */
    public void setConnectState() {
        // Only the toolbar's connection indicator is refreshed, and only while the activity is
        // running.
        if (!isRunning)
            return;

        if (mToolbar != null) {
            mToolbar.notifyConnectState();
        }
    }

    private void initWorkbench() {
        Log.e("TAG", "==initWorkbench==");
        // Live drawing uses cookDatas and cookState from the last status packet; the steps follow
        // cookState until the slot is finished and then show none.
        if (newDish == null) {
            Log.v(TAG, "dishId=" + currDishId + " is not exist, skip drawing");
            return;
        }
        mLayoutCookBar.drawRealTime(currIndex, newDish, cookDatas, cookState);
        if (!TCPUtil.isFinish[currIndex]) {//非烹饪结束时
            //加热步骤提示
            mLayoutSteps.refreshStep(cookState);
        } else {
            //烹饪结束不显示步骤
            mLayoutSteps.refreshStep(-1);
        }
    }

}
