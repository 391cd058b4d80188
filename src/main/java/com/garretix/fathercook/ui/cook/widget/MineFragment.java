/*
 * Shows the user's own menus in a pull-to-refresh list. Pages are loaded through
 * IMenuPresenterImpl when the network check passes, and menus stored by RealmUtil are used
 * otherwise. The presenter answers through the IMenuView callbacks, which either fill the
 * MyMenuAdapter or switch the list to a GoPlatformView empty view. pageNum is shared state:
 * pull-up raises it before loadData, replaceList overwrites it, and the offline branch rolls it
 * back. Each resume also subscribes to RxBus so the toolbar's connection display follows state
 * changes.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.MyMenuAdapter;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.menu.presenter.impl.IMenuPresenterImpl;
import com.garretix.fathercook.ui.menu.view.IMenuView;
import com.garretix.fathercook.ui.menu.widget.SelfMenuDetailActivity;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.FatherCookHeadView;
import com.garretix.fathercook.widget.customview.GoPlatformView;
import com.garretix.fathercook.widget.toolbar.CookBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.rxutil.RxScheduler;
import com.garretix.library.rxutil.task.UITask;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

import java.util.List;

import rx.functions.Action1;

public class MineFragment extends BaseFragment<IMenuView, IMenuPresenterImpl> implements IMenuView {
    @Bind(R.id.toolbar)
    CookBar mToolbar;

    @Bind(R.id.list_menu)
    PullRefreshRecyclerView mListMenu;
    private GoPlatformView mEmptyView;

    private MyMenuAdapter mAdapter;

    /**
     * Page to request next. Page 0 is the first load, which also shows the loading dialog and
     * sends built-in dish ids.
     */
    private int pageNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_menu;
    }

    @Override
    protected IMenuPresenterImpl initPresenter() {
        return new IMenuPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        // initRefreshView must run before loadData because it creates mAdapter and mEmptyView,
        // which the resulting callbacks fill.
        initRefreshView();

        mToolbar.isInPlatform(0);
        loadData();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A subscription is added to mySubscriptions on every resume. setConnectState then updates
        // the toolbar once without waiting for an event.
        initRxBusEvent();
        setConnectState();
    }

    private void loadData() {
        // Online, the first page goes through loadAllMenu and later pages go through
        // loadAllMenuOther, both with page size 10.
        if (checkNet()) {
            if (pageNum == 0) {
                startLoadingDialog();
                int[] ids1 = null;
                int[] ids2 = null;
                // Built-in dish ids are read only from a slot whose connectState entry is 1. Any
                // other slot passes null: if only slot 1 is at 1, the call gets (null, ids2).
                if (TCPUtil.connectState[0] == 1) {
                    ids1 = TCPUtil.getState(0).builtinDishIds;
                }
                if (TCPUtil.connectState[1] == 1) {
                    ids2 = TCPUtil.getState(1).builtinDishIds;
                }
                mPresenter.loadAllMenu(pageNum, 10, ids1, ids2);
            } else {
                mPresenter.loadAllMenuOther(pageNum, 10, null);
            }
        } else {
            // 查询已存储的我的菜谱
            // -1 查询所有的菜谱
            List<MenuBean> beans = RealmUtil.getInstance().getMineMenu(-1);
            // Offline with cached menus, the whole cache is shown as page 1 with isNext false, so
            // pull-up stops offering more.
            if (beans != null && beans.size() > 0) {
                replaceList(beans, false, 1);
            } else {
                // With no cache, the first load shows the no-network view. A pull-up instead
                // undoes the listener's pageNum++, so the same page is asked for again, and ends
                // the spinner.
                if (pageNum == 0) {
                    noNet();
                } else {
                    pageNum--;
                    if (mListMenu != null) {
                        mListMenu.refreshFinish();
                    }
                }
            }
        }
    }

    /**
     * 监听吸附台连接状态变化
     */
    private void initRxBusEvent() {
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                // Only connection and working-state events matter here. The toolbar update is
                // posted through RxScheduler.doOnUiThread because it touches a view.
                switch (rxBusEvent.getType()) {
                    case R.id.refresh_connect_state:
                    case R.id.refresh_working_state:
                        RxScheduler.doOnUiThread(new UITask<Void>() {
                            @Override
                            public void doOnUIThread() {
                                setConnectState();
                            }
                        });
                        break;
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
    }

    private void initRefreshView() {
        PullRefreshUtil.setRefresh(mListMenu, true, true);
        mListMenu.isAutomaticUp(true);
        final FatherCookHeadView headView = new FatherCookHeadView(getActivity());
        mListMenu.setHead(headView);
        mListMenu.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        mListMenu.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down only updates the header and closes the spinner; no data is reloaded.
                headView.notifyDate();
                mListMenu.refreshFinish();
            }
        });
        mListMenu.setOnPullUpRefreshListener(new PullRefreshView.OnPullUpRefreshListener() {
            @Override
            public void onRefresh() {
                // The counter is raised before loadData so that the next page is requested.
                pageNum++;
                loadData();
            }
        });
        mAdapter = new MyMenuAdapter(mContext, 1);
        mListMenu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MenuBean bean = mAdapter.getList().get(position);
                // A tap on a row that shows its delete control only collapses that control. Only a
                // tap on a collapsed row opens a detail screen.
                if (bean.isShowDel()) {
                    mAdapter.getList().get(position).setShowDel(false);
                    mAdapter.notifyItemChanged(position);
                } else {
                    // Check statuses 3, 0 and 2 open SelfMenuDetailActivity, and every other
                    // status opens MenuDetailsActivity, each with the cook book id.
                    if (bean.getCheckStatus() == 3) {
                        SelfMenuDetailActivity.openActivity(mContext, bean.getCookBookId());
                    } else if (bean.getCheckStatus() == 0) {
                        SelfMenuDetailActivity.openActivity(mContext, bean.getCookBookId());
                    } else if (bean.getCheckStatus() == 2) {
                        SelfMenuDetailActivity.openActivity(mContext, bean.getCookBookId());
                    } else {
                        MenuDetailsActivity.openActivity(mContext, bean.getCookBookId());
                    }
                }
            }
        });
        mEmptyView = new GoPlatformView(getActivity());
        mListMenu.setEmptyView(mEmptyView, 1);
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                // In the no-network state the empty view's button retries loading. In the
                // empty-data state it posts a goto_platform event on RxBus instead.
                if (type == EmptyType.STATE_NO_NET) {
                    loadData();
                } else {
                    RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.goto_platform).build());
                }
            }
        });
    }

    @OnClick(R.id.ib_left)
    void onRightClick() {
        getActivity().finish();
    }

    @Override
    public void replaceList(List<MenuBean> beans, boolean isNext, int number) {
        // Results that arrive while isInFragment is false are dropped, so no view is touched.
        if (!isInFragment) {
            return;
        }
        // The page the presenter loaded, so the next pull-up asks for the one after it.
        pageNum = number;
        stopLoadingDialog();
        // A null or empty list leaves the adapter as it was, and noData shows the empty view over
        // it.
        if (beans != null && beans.size() > 0) {
            if (mAdapter != null) {
                mAdapter.replaceList(beans);
            }
            if (mListMenu != null) {
                mListMenu.hideEmptyView();
            }
        } else {
            noData(getResources().getString(R.string.no_data));
        }
        if (mListMenu != null) {
            mListMenu.refreshFinish();
            // isNext decides whether pull-up stays enabled for another page.
            mListMenu.isMore(isNext);
        }
    }

    @Override
    public void addListAtEnd(List<MenuBean> beans, boolean isNext, int number) {
        if (!isInFragment) {
            return;
        }
        // An empty page keeps the existing rows and only shows a toast.
        if (beans != null && beans.size() > 0) {
            if (mAdapter != null) {
                mAdapter.addListAtEnd(beans);
            }
        } else {
            ToastUtils.ToastMessage(getActivity(), ToastEnum.no_data.toast());
        }
        if (mListMenu != null) {
            mListMenu.isMore(isNext);
            // When no further page exists, the user is told that loading has finished.
            if(!isNext) {
                ToastUtils.ToastMessage(getActivity(), ToastEnum.load_menu_finish.toast());
            }
            mListMenu.refreshFinish();
        }
    }

    @Override
    public void deleteMenuSucceed(MenuBean bean) {

    }

    @Override
    public void deleteMenuFailure(String errMsg) {

    }

    @Override
    public void cancelSucceed(MenuBean bean) {

    }

    @Override
    public void cancelFailure(String errMsg) {

    }

    @Override
    public void loadListErr(boolean isClear, String errMsg) {
        if (!isInFragment) {
            return;
        }
        stopLoadingDialog();
        ToastUtils.ToastMessage(getActivity(), errMsg);
        if (mListMenu != null) {
            // Paging stops after any error. On the first page (pageNum 0) the empty-data view is
            // shown as well, with no message.
            mListMenu.isMore(false);
            mListMenu.refreshFinish();
        }
        if(pageNum == 0) {
            noData("");
        }
    }

    @Override
    public boolean checkNet() {
        // The app counts as online only when a network is connected and ToolUtil does not report
        // an AP connection.
        return NetUtils.isConnected(getActivity()) && !ToolUtil.isConnectByAp();
    }

    @Override
    public void noNet() {
        // Sets the empty view to the no-network type, so its button calls loadData through the
        // listener set in initRefreshView.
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
        stopLoadingDialog();
        noData(errMsg);
    }

    @Override
    public void noData(String errMsg) {
        // errMsg is not displayed. The empty view always shows the empty_data text, with a button
        // whose listener posts goto_platform.
        stopLoadingDialog();
        if (mEmptyView != null) {
            mEmptyView.noData(R.string.empty_data);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_goto_platform);
        }
        if (mListMenu != null) {
            mListMenu.showEmptyView();
            mListMenu.refreshFinish();
        }
    }

    public void setConnectState() {
        // Called from onResume and from RxBus events, and skipped while isInFragment is false.
        if (!isInFragment) {
            return;
        }
        if (mToolbar != null) {
            mToolbar.notifyConnectState();
        }
    }
}
