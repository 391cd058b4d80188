/*
 * Lets the user pick one of a cooking machine's built-in menus and replace it with the dish given
 * in the launch intent, over the device TCP link chosen by CONN_NUM. Built-in dish IDs come from
 * TCPUtil state, and the presenter turns them into menu beans for the grid; its results come back
 * through replaceList, queryCanCook and queryCanConsume. Confirming runs connection, busy,
 * duplicate and points checks, then onOkClick sends a header package followed by image packages.
 * Device ACKs arrive as RxBus events, are posted to the main thread and counted in notifyRevData,
 * which on the last expected ACK reports success, logs the replacement and closes the screen.
 */
package com.garretix.fathercook.ui.equipment.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.MachineMenuAdapter;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.MachineMenuBean;
import com.garretix.fathercook.beans.QueryCanCookBean;
import com.garretix.fathercook.beans.QueryPointBean;
import com.garretix.fathercook.beans.ReplaceLogBean;
import com.garretix.fathercook.beans.RespPackageBean;
import com.garretix.fathercook.device.DishUtil;
import com.garretix.fathercook.device.PackageUtil;
import com.garretix.fathercook.device.TCPClient;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.equipment.presenter.impl.IExchangeMenuPresenterImpl;
import com.garretix.fathercook.ui.equipment.view.IExchangeMenuView;
import com.garretix.fathercook.ui.equipment.widget.pop.ConfirmExchangePop;
import com.garretix.fathercook.ui.equipment.widget.pop.SendDataPop;
import com.garretix.fathercook.ui.equipment.widget.pop.UnConnectPop;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.NoDataView;
import com.garretix.fathercook.widget.popupwindow.TipsPop;
import com.garretix.fathercook.widget.popupwindow.ToastPop;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.utils.DateUtils;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ExchangeMenuActivity extends BaseActivity<IExchangeMenuView, IExchangeMenuPresenterImpl> implements IExchangeMenuView {
    private static final String TAG = "ExchangeMenuActivity";

    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.list_menu)
    PullRefreshRecyclerView mListMenu;
    @Bind(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * Set only by getSelectBean: true once a selected item is found, false when the adapter list
     * is empty, and otherwise it keeps its last value.
     */
    private boolean isSelect = false;
    private NoDataView mEmptyView;
    private SendDataPop mDataPop;
    private MachineMenuAdapter mAdapter;

    private TCPClient mTCPClient;
    private int dishId = 0;
    private int isSelf = 0;
    /**
     * Number of image packages for the running send. It is held at Integer.MAX_VALUE between sends
     * so the completion test in notifyRevData cannot match, and it is reset to that after
     * completion.
     */
    private int imagePackageCount = Integer.MAX_VALUE;
    /**
     * Count of image-data ACKs for the current send, reset to 0 when a send starts and when it
     * completes.
     */
    private int respCmd108Count = 0;
    /**
     * Command type of the last header ACK (Send_Dish or Update_Favorite); notifyRevData reports
     * success only for Update_Favorite.
     */
    private int currCmd;
    /**
     * ID of the menu being overwritten; submitReplaceLog and replaceSuccess read it after the send
     * completes.
     */
    private short replaceId;
    private int machineId;
    //连接标识
    private int connNum=0;
    /**
     * Built-in dish IDs of the device, reread from TCPUtil state on resume, on pull-down refresh
     * and on each rev_data_203 event.
     */
    private int[] ids;
    private MachineMenuBean mMenuBean;
    private DishUtil newDish;

    /**
     * Created on the main thread in initViewAndData; RxBus callbacks post through it, and events
     * that arrive while it is still null are dropped.
     */
    private Handler mHandler;


    @Override
    protected int initLayout() {
        return R.layout.activity_exchange_machine_menu;
    }

    @Override
    protected IExchangeMenuPresenterImpl initPresenter() {
        return new IExchangeMenuPresenterImpl();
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
        mToolbar.setTitle(R.string.exchange_menu);
        mBtnConfirm.setText(R.string.exchange_confirm);

        // The subscription is made before mHandler is created below, so until then both event
        // branches skip their work.
        revDataFromTcpClient();
        connNum=getIntent().getIntExtra("CONN_NUM",0);
        dishId = getIntent().getIntExtra("DISH_ID",0);
        isSelf = getIntent().getIntExtra("IS_SELF",0);

        initRefreshView();

        mDataPop = new SendDataPop(this);

        mHandler = new Handler();

        mTCPClient = TCPUtil.getInstance(connNum);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Reread from device state on every resume, so returning to this screen shows the
        // machine's current built-in list.
        ids= TCPUtil.getState(connNum).builtinDishIds;
        loadData(ids);
    }

    /**
     * isSelf of 1 makes submitReplaceLog record a fixed label instead of the dish ID; connNum
     * selects which device connection every TCPUtil call uses.
     */
    public static void openActivity(Context context,int dishId,int isSelf,int connNum){
        Intent intent = new Intent(context, ExchangeMenuActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("DISH_ID",dishId);
        bundle.putInt("IS_SELF",isSelf);
        bundle.putInt("CONN_NUM",connNum);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Listens for device events on the shared RxBus: rev_data_127 carries a RespPackageBean to
     * count in notifyRevData, and rev_data_203 rereads ids. Both go through mHandler so field
     * updates happen on the main thread.
     */
    private void revDataFromTcpClient() {
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                if (rxBusEvent.getType() == R.id.rev_data_127) {
                    if (mHandler != null) {
                        final RespPackageBean bean = (RespPackageBean) rxBusEvent.getObj();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyRevData(bean);
                            }
                        });
                    }
                } else if(rxBusEvent.getType() == R.id.rev_data_203){
                    if(mHandler!=null){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ids= TCPUtil.getState(connNum).builtinDishIds;
                                Log.e(TAG,ids+"");
                            }
                        });
                    }
                }
            }
        };

        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
    }

    /**
     * Requests menu details only when there are IDs and a usable network; a null or empty array
     * shows the empty view without calling the presenter.
     */
    private void loadData(int[] ids){
        if(ids!=null&&ids.length>0){
            if (checkNet()) {
                startLoadingDialog();
                mPresenter.loadMachineMenu(ids);
            } else {
                noNet();
            }
        }else{
            noData(getResources().getString(R.string.no_data));
        }
    }

    private void initRefreshView() {
        PullRefreshUtil.setRefresh(mListMenu, true, false);
        mListMenu.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                ids= TCPUtil.getState(connNum).builtinDishIds;
                loadData(ids);
            }
        });

        mAdapter = new MachineMenuAdapter(this);
        mListMenu.setLayoutManager(new GridLayoutManager(this, 2));
        mListMenu.setAdapter(mAdapter);
        // A tap only changes the selection inside the adapter; getSelectBean reads it back on
        // confirm.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.refreshSelect(position);
            }
        });

        mEmptyView = new NoDataView(this);
        mListMenu.setEmptyView(mEmptyView, 1);
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                // Retries with the current ids without rereading device state, unlike pull-down
                // refresh.
                loadData(ids);
            }
        });
    }

    private void notifyRevData(RespPackageBean bean) {

        Log.v(TAG, bean.toString());

        // Masking with 0xFF compares the low eight bits as an unsigned value, so a byte of -1
        // matches 255. A header ACK records which command is in progress.
        if ((bean.getCmd() & 0xFF) == PackageUtil.ACK && (bean.getCmdType() & 0xFF) == PackageUtil.Send_Dish) {
            currCmd = PackageUtil.Send_Dish;
        } else if ((bean.getCmd() & 0xFF) == PackageUtil.ACK && (bean.getCmdType() & 0xFF) == PackageUtil.Update_Favorite) {
            currCmd = PackageUtil.Update_Favorite;
        }

        if ((bean.getCmd() & 0xFF) == PackageUtil.ACK && (bean.getCmdType() & 0xFF) == PackageUtil.Img_Data) {
            respCmd108Count++;

            if (mDataPop != null) {
                mDataPop.updateProgress(respCmd108Count);
            }
        }

        Log.v(TAG, "current cmd = " + currCmd);
        Log.v(TAG, "respCmd108Count = " + respCmd108Count);
        Log.v(TAG, "imagePackageCount = " + imagePackageCount);

        // Completion needs one image ACK fewer than the package count: with getImgPkgCount()
        // returning 5, the progress bar max is 4 and the fourth ACK finishes. The counters are
        // reset first so a late ACK cannot retrigger completion.
        if (respCmd108Count == imagePackageCount - 1) {
            respCmd108Count = 0;
            imagePackageCount = Integer.MAX_VALUE;
            if (mDataPop != null) {
                mDataPop.dismiss();
            }
            if (currCmd == PackageUtil.Update_Favorite) {
                replaceSuccess();
                submitReplaceLog();
            } else {
                if(isRunning) {
                    ToastUtils.ToastMessage(this, ToastEnum.exchange_failure.toast());
                }
            }
        }
    }

    /**
     * Gatekeeper for an exchange: it rejects a device that is not connected or is working,
     * requires a selected menu, then picks one of three paths. A dish already built in may only
     * overwrite its own slot, which goes to confirmUpdatePop; IDs of 60000 or more skip the server
     * check; all others ask the presenter whether the dish can be cooked, and the flow continues
     * in queryCanCook.
     */
    @OnClick(R.id.btn_confirm)
    void onConfirmClick() {
        if (TCPUtil.getDeviceUtil(connNum).isToConnDevice(connNum)) {
            UnConnectPop pop = new UnConnectPop(mContext);
            pop.showAtLocation(mBtnConfirm, Gravity.CENTER, 0, 0);
        } else if (TCPUtil.getDeviceUtil(connNum).isWorking(connNum)) {
            ToastPop pop = new ToastPop(this);
            pop.setTips(getResources().getString(R.string.can_be_exchange));
            pop.showAtLocation(mBtnConfirm, Gravity.CENTER, 0, 0);
        } else {
            mMenuBean = getSelectBean();
            if (isSelect && mMenuBean != null) {
            	// newDish is stored for onOkClick and submitReplaceLog, which both read it later.
            	newDish = DishUtil.getDishById(dishId);
                if (isInSide(dishId)) {
                    // Example: dishId 812 is built in and the selected slot's cookbook ID is
                    // "812", so the update prompt opens; any other selected slot gets the
                    // already-built-in toast.
                    if (!TextUtils.isEmpty(mMenuBean.getCookBookId()) && mMenuBean.getCookBookId().equals("" + dishId)) {
                        confirmUpdatePop(mMenuBean, true);
                    } else {
                        ToastUtils.ToastMessage(this, String.format(ToastEnum.already_built_in.toast(),dishId));
                    }
                } else if (dishId >= 60000) {
                    confirmExchangePop(mMenuBean, 0, true);
                } else {
                    mPresenter.queryCanCook("" + dishId, ToolUtil.getStaMac(connNum));
                }
            } else {
                ToastUtils.ToastMessage(this, ToastEnum.select_will_replace_menu.toast());
            }
        }
    }

    /**
     * Confirmation for re-sending a dish to its own slot; OK goes straight to onOkClick.
     */
    private void confirmUpdatePop(final MachineMenuBean bean, final boolean isExist) {
        StringBuffer tip = new StringBuffer();
        tip.append(getResources().getString(R.string.menu_already_built_in));
        final ConfirmExchangePop pop = new ConfirmExchangePop(this);
        pop.initTips(tip.toString());
        pop.showAtLocation(mBtnConfirm, Gravity.CENTER, 0, 0);
        pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View view) {
                onOkClick(bean);
            }
        });
    }

    /**
     * Builds the prompt from the creator's province and name when present, and adds the point cost
     * only when the dish cannot be cooked freely. It then always appends the device-missing text.
     * On OK, a free dish is sent at once; otherwise the presenter checks the points balance and
     * the reply arrives in queryCanConsume.
     */
    private void confirmExchangePop(final MachineMenuBean bean, final int point, final boolean isCanCook) {
        StringBuffer tip = new StringBuffer();
        if (bean != null && bean.getCreateuser() != null && !TextUtils.isEmpty(bean.getCreateuser().getName())) {
            tip.append(String.format(getResources().getString(R.string.this_menu), bean.getCreateuser().getProvince() + bean.getCreateuser().getName()));
        }
        if (!isCanCook) {
            tip.append(String.format(getResources().getString(R.string.elaborate), point));
        }
        tip.append(getResources().getString(R.string.device_no_this_menu));
        final ConfirmExchangePop pop = new ConfirmExchangePop(this);
        pop.initTips(tip.toString());
        pop.showAtLocation(mBtnConfirm, Gravity.CENTER, 0, 0);
        pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View view) {
                if (isCanCook) {
                    onOkClick(bean);
                } else {
                    mPresenter.queryCanConsume("" + dishId);
                }
            }
        });
    }

    /**
     * Builds the Update_Favorite header package for newDish, sends it, then streams the image
     * packages and shows progress. Any exception while building or sending, such as a cookbook ID
     * that does not parse, dismisses the progress pop and shows the failure toast.
     */
    private void onOkClick(MachineMenuBean bean) {
        if (bean == null) {
            ToastUtils.ToastMessage(this, ToastEnum.exchange_failure.toast());
        } else {
            try {

                Message msg = new Message();
                msg.what = TCPClient.MSG_SEND;

                PackageUtil data = new PackageUtil(PackageUtil.Update_Favorite, connNum, newDish);
                machineId = (int) bean.getId();
                // A positive bean ID is used as the slot ID; otherwise the ID is parsed from the
                // cookbook ID. Both are cast to short, which keeps only the low 16 bits.
                if (bean.getId() > 0) {
                    replaceId = (short) bean.getId();
                } else {
                    replaceId = (short) Integer.parseInt(DishUtil.getCookBookId(bean.getCookBookId()));
                }
                data.setReplacedId(replaceId);
                msg.obj = data.getBytes();
                TCPUtil.getInstance(connNum).sendMsg(msg);

                // Set only after the header is sent; while it was still MAX_VALUE, no ACK could
                // complete the send.
                imagePackageCount = data.getImgPkgCount();

                if (mDataPop == null) {
                    mDataPop = new SendDataPop(this);
                }
                mDataPop.initProgressBar(imagePackageCount - 1);
                if (mListMenu != null) {
                    mDataPop.showAtLocation(mListMenu, Gravity.CENTER, 0, 0);
                }

                // Reset after the header send so that only image ACKs for this send count toward
                // completion.
                respCmd108Count = 0;

                Log.e(TAG, "starting exchange, imagePackageCount = " + imagePackageCount);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                // getImgPkg fills the stream with the next package and returns false when there
                // are no more; an empty stream also stops the loop. A new stream is made on each
                // pass because the queued message keeps a reference to the previous one.
                while (data.getImgPkg(baos) && (baos.size() != 0)) {
                    Log.v(TAG, "img baos.size() = " + baos.size());
                    Message msgtmp = new Message();
                    msgtmp.what = TCPClient.MSG_SEND;
                    msgtmp.obj = baos;
                    mTCPClient.sendMsg(msgtmp);
                    baos = new ByteArrayOutputStream();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "start cook prepare package data exception");
                if (mDataPop != null) {
                    mDataPop.dismiss();
                }
                ToastUtils.ToastMessage(this, ToastEnum.exchange_failure.toast());
            }
        }
    }

    /**
     * Posted to the main thread, and it does nothing once the screen is not running. It replaces
     * the first entry equal to replaceId with dishId in the local ids, reloads the list, then
     * finishes the activity.
     */
    private void replaceSuccess() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(isRunning) {
                    ToastUtils.ToastMessage(ExchangeMenuActivity.this,
                            ToastEnum.exchange_success.toast());
                    //设备数据更新
                    TCPUtil.getInstance(connNum).doHeartbeat();
                    if (ids != null && ids.length > 0) {
                        for (int i = 0; i < ids.length; i++) {
                            if (ids[i] == replaceId) {
                                ids[i] = dishId;
                                break;
                            }
                        }
                        loadData(ids);
                    }
                    Log.v(TAG, " replace done");

                    ExchangeMenuActivity.this.finish();
                }
            }
        });
    }

    /**
     * Sends one replacement record to the presenter with the device MAC and the current time.
     * Example: machineId 120 logs "120", 60001 logs the fixed self-made label, and 0 or less logs
     * the system label. The replaced cookbook field is the self-made label when isSelf is 1, and
     * dishId as text otherwise.
     */
    private void submitReplaceLog() {
        List<ReplaceLogBean> beans = new ArrayList<>();
        ReplaceLogBean bean = new ReplaceLogBean();
        String mac = ToolUtil.getStaMac(connNum);
        bean.setMachineCode(mac);
        String currTime = DateUtils.getCurrTime();
        bean.setReplacedTime(currTime);
        if (machineId > 0 && machineId < 60000) {
            bean.setMachineNumber("" + replaceId);
        } else if (machineId >= 60000) {
            bean.setMachineNumber("自编");
        } else {
            bean.setMachineNumber("系统");
        }
        if (isSelf == 1) {
            bean.setReplacedCookBookId("自编");
        } else {
            bean.setReplacedCookBookId("" + dishId);
        }
        bean.setReplacedCookbookName(newDish.nameZh);
        beans.add(bean);
        mPresenter.submitReplaceLog(beans);
    }

    /**
     * Linear search of the device's built-in ids; returns false when ids is null.
     */
    private boolean isInSide(int id) {
        boolean isInside = false;
        if (ids != null) {
            for (int currId : ids) {
                if (currId == id) {
                    return true;
                }
            }
        }
        return isInside;
    }

    @Override
    public void replaceList(List<MachineMenuBean> beans) {
        if(isRunning) {
            stopLoadingDialog();
            if (beans != null && beans.size() > 0) {
                if (mAdapter != null) {
                    mAdapter.replaceList(beans);
                }
                if (mListMenu != null) {
                    mListMenu.hideEmptyView();
                }
            } else {
                noData("");
            }
            if (mListMenu != null) {
                mListMenu.refreshFinish();
            }
        }
    }

    @Override
    public void queryCanCook(QueryCanCookBean bean) {
        if(isRunning) {
            if (bean != null) {
                confirmExchangePop(mMenuBean, bean.getPoint(), bean.isCanCook());
            }
        }
    }

    @Override
    public void queryCanConsume(QueryPointBean bean) {
        if(isRunning) {
            if (bean != null && bean.isCanConsume()) {
                onOkClick(mMenuBean);
            } else {
                TipsPop pop = new TipsPop(this);
                pop.setTips(R.string.toast_point_err);
                pop.showCancel(false);
                pop.showAtLocation(mBtnConfirm, Gravity.CENTER, 0, 0);
            }
        }
    }

    @Override
    public void queryFailure(String errMsg) {
        if(isRunning){
            ToastUtils.ToastMessage(this, ToastEnum.toast_query_err.toast());
        }
    }

    @Override
    public boolean checkNet() {
        return NetUtils.isConnected(this) && !ToolUtil.isConnectByAp();
    }

    @Override
    public void noNet() {
        if (mEmptyView != null) {
            mEmptyView.noNetWork();
            mEmptyView.setEmptyType(EmptyType.STATE_NO_NET);
            mEmptyView.btnName(R.string.try_by_no_net);
        }
        if (mListMenu != null) {
            mListMenu.showEmptyView();
            mListMenu.refreshFinish();
        }
    }

    @Override
    public void loadError(String errMsg) {
        noData(errMsg);
    }

    @Override
    public void noData(String errMsg) {
        stopLoadingDialog();
        if (mEmptyView != null) {
            mEmptyView.noData(R.string.no_data);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_refresh);
        }
        if (mListMenu != null) {
            mListMenu.showEmptyView();
            mListMenu.refreshFinish();
        }
    }

    /**
     * Scans the adapter list, and if several items are selected the last one wins. Returns null
     * when none is selected.
     */
    private MachineMenuBean getSelectBean() {
        MachineMenuBean bean = null;
        if (mAdapter != null && mAdapter.getList() != null && mAdapter.getList().size() > 0) {
            for (MachineMenuBean temp : mAdapter.getList()) {
                if (temp.isSelect()) {
                    isSelect = true;
                    bean = temp;
                }
            }
        } else {
            isSelect = false;
            bean = null;
        }
        return bean;
    }
}
