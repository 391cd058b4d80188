/*
 * Shows a paged list of hot menus. On start it prepares a pull-to-refresh list and loads page 1
 * through the presenter when online, or falls back to the hot menus cached by RealmUtil when
 * offline. The presenter answers through replaceList, addListAtEnd, loadListErr, noNet and noData.
 * These fill the adapter, stop the loading dialog and switch the empty view between the no-network
 * and no-data states. pageNum is shared by all these paths, and pull-up advances it. Each resume
 * subscribes to RxBus so connection events refresh the toolbar.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.HotAdapter;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.presenter.impl.ILoadMenuPresenterImpl;
import com.garretix.fathercook.ui.cook.view.ILoadMenuView;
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

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class HotFragment extends BaseFragment<ILoadMenuView, ILoadMenuPresenterImpl> implements ILoadMenuView {

    @Bind(R.id.toolbar)
    CookBar mToolbar;
    @Bind(R.id.list_menu)
    PullRefreshRecyclerView mListMenu;
    private HotAdapter mAdapter;
    private GoPlatformView mEmptyView;

    /**
     * Page to request next. While it is 1, a request shows the loading dialog and a failure shows
     * the full empty view; on later pages a failure only toasts and keeps the loaded items.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_menu;
    }

    @Override
    protected ILoadMenuPresenterImpl initPresenter() {
        return new ILoadMenuPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        initRefreshView();
        mToolbar.isInPlatform(0);
        // Reset so that running the setup again restarts from the first page.
        pageNum = 1;
        loadData();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds a new subscription to mySubscriptions, and setConnectState refreshes
        // the toolbar at once rather than waiting for the next event.
        initRxBusEvent();
        setConnectState();
    }

    private void loadData() {
        if (checkNet()) {
            if (pageNum == 1) {
                startLoadingDialog();
            }
            // Asks for page pageNum with a page size of 10; the other three arguments are always
            // 1, an empty list and an empty string.
            mPresenter.loadMenu(1, new ArrayList<>(), "", pageNum, 10);
        } else {
            // Offline, the cached list replaces the whole list with isNext false on any page, so a
            // pull-up while offline reloads the cache and disables further paging.
            List<MenuBean> beans = RealmUtil.getInstance().getHotMenu();
            if (beans != null && beans.size() > 0) {
                replaceList(beans,false);
            } else {
                // With no cache, page 1 shows the no-network view whose button retries, while
                // later pages show the no-data view.
                if (pageNum == 1) {
                    noNet();
                } else {
                    noData("暂无数据");
                }
            }
        }
    }

    private void initRxBusEvent() {
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                switch (rxBusEvent.getType()) {
                    case R.id.refresh_connect_state:
                    case R.id.refresh_working_state:
                        // The toolbar is touched only on the UI thread, because the event may be
                        // posted from another thread.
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
        mySubscriptions.add(RxBus.getDefault()
                .toObserverable(RxBusEvent.class)
                .subscribe(onNext));
    }

    private void initRefreshView() {
        PullRefreshUtil.setRefresh(mListMenu, true, true);
        mListMenu.isAutomaticUp(true);
        final FatherCookHeadView headView = new FatherCookHeadView(getActivity());
        mListMenu.setHead(headView);
        mListMenu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mListMenu.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down does not ask the presenter for data; it only updates the header and
                // ends the refresh at once.
                headView.notifyDate();
                mListMenu.refreshFinish();
            }
        });

        mListMenu.setOnPullUpRefreshListener(new PullRefreshView.OnPullUpRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is advanced before loading, so the first pull-up requests page 2.
                pageNum++;
                loadData();
            }
        });

        mAdapter = new HotAdapter(getActivity());
        mListMenu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current list, which replaceList and addListAtEnd
                // keep up to date.
                MenuBean bean = mAdapter.getList().get(position);
                MenuDetailsActivity.openActivity(getActivity(), bean.getCookBookId());
            }
        });

        mEmptyView = new GoPlatformView(getActivity());
        mListMenu.setEmptyView(mEmptyView, 1);
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                // In the no-network state the button retries with the current pageNum; in any
                // other state it posts a goto_platform event on RxBus for another subscriber to
                // handle.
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
    public void replaceList(List<MenuBean> beans,boolean isNext) {
        // Presenter callbacks that arrive after the fragment has left are ignored.
        if (isInFragment) {
           stopLoadingDialog();
            if (beans != null && beans.size() > 0) {
                if (mAdapter != null) {
                    mAdapter.replaceList(beans);
                }
                if (mListMenu != null) {
                    mListMenu.hideEmptyView();
                }
            }else{
                // An empty first result shows the no-data view, but refreshFinish and isMore below
                // still run.
                noData(getResources().getString(R.string.no_data));
            }
            if (mListMenu != null) {
                mListMenu.refreshFinish();
                // isNext decides whether pull-up may ask for another page.
                mListMenu.isMore(isNext);
            }
        }
    }

    @Override
    public void addListAtEnd(List<MenuBean> beans, boolean isNext) {
        if (isInFragment) {
            if (beans != null && beans.size() > 0) {
                if (mAdapter != null) {
                    mAdapter.addListAtEnd(beans);
                }
            }else{
                // An empty later page only toasts, keeping the items already shown.
                ToastUtils.ToastMessage(getActivity(),ToastEnum.no_data.toast());
            }
            if (mListMenu != null) {
                mListMenu.isMore(isNext);
                if (!isNext) {
                    // Tells the user the last page has been reached.
                    ToastUtils.ToastMessage(getActivity(),ToastEnum.load_menu_finish.toast());
                }
                mListMenu.refreshFinish();
            }
        }
    }

    @Override
    public void loadListErr(boolean isClear,String errMsg) {
        if (isInFragment) {
            stopLoadingDialog();
            ToastUtils.ToastMessage(getActivity(), errMsg);
            if (mListMenu != null) {
                mListMenu.isMore(false);
                mListMenu.refreshFinish();
            }
            // Only a failure on the first page replaces the list with the empty view.
            if (pageNum == 1) {
                noData("");
            }
        }
    }

    @Override
    public boolean checkNet() {
        // Being connected in AP mode counts as offline here.
        return NetUtils.isConnected(getActivity()) && !ToolUtil.isConnectByAp();
    }

    @Override
    public void noNet() {
        stopLoadingDialog();
        if (mEmptyView != null) {
            mEmptyView.noNetWork();
            // STATE_NO_NET makes the empty view's button call loadData again.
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
        stopLoadingDialog();
        if (mEmptyView != null) {
            mEmptyView.noData(R.string.empty_data);
            // STATE_EMPTY makes the empty view's button post goto_platform instead of retrying.
            // The fixed empty_data text is shown whatever errMsg holds.
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_goto_platform);
        }
        if (mListMenu != null) {
            mListMenu.showEmptyView();
            mListMenu.refreshFinish();
        }
    }

    public void setConnectState() {
        // The null check covers RxBus events that arrive after the views are unbound.
        if (isInFragment && mToolbar != null) {
            mToolbar.notifyConnectState();
        }
    }
}
