/*
 * Lists platform menus in a two-column pull-to-refresh grid. Pages come through
 * IPlatformPresenterImpl when the network check passes, and the presenter's loadPlatform is used
 * otherwise. The presenter answers through IPlatformView: replaceList and addListAtEnd fill the
 * PlatformAdapter, notifyItemImg rebinds single rows, and refreshPageNum sets the counter that
 * pull-up raises before each load. Failures and empty results switch the grid to a NoDataView
 * whose button reloads. Each resume also subscribes to RxBus so the toolbar's connection display
 * stays current.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.BindDimen;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.PlatformAdapter;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.NoImgPlatformBean;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.cook.presenter.impl.IPlatformPresenterImpl;
import com.garretix.fathercook.ui.cook.view.IPlatformView;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.FatherCookHeadView;
import com.garretix.fathercook.widget.customview.NoDataView;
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

public class PlatformFragment extends BaseFragment<IPlatformView, IPlatformPresenterImpl>
        implements IPlatformView {
    @Bind(R.id.toolbar)
    CookBar mToolbar;

    @Bind(R.id.list_menu)
    PullRefreshRecyclerView mListMenu;
    /**
     * Left padding of the grid in pixels, filled in by PlatformFragment$$ViewBinder.bind. As an
     * int field it reads 0 until then.
     */
    @BindDimen(R.dimen.view_padding)int viewPadding;
    private NoDataView mEmptyView;

    private PlatformAdapter mAdapter;

    /**
     * Pages here start at 1. Page 1 is the first load and also drives the loading dialog and the
     * first-page error handling.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_menu;
    }

    @Override
    protected IPlatformPresenterImpl initPresenter() {
        return new IPlatformPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        initRefreshView();

        mToolbar.isInPlatform(1);
        // Reset so that each initViewAndData starts from the first page, even if pageNum was
        // raised earlier.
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
        initRxBusEvent();
        setConnectState();
    }

    private void loadData() {
        if (checkNet()) {
            // The first page sends an extra loadPlatformWithNoUse request. Every online load then
            // calls loadPlatformMenu with an empty first argument and page size 10.
            if (pageNum == 1) {
                startLoadingDialog();
                mPresenter.loadPlatformWithNoUse();
            }
            mPresenter.loadPlatformMenu("", pageNum, 10);
        } else {
            // Offline, pageNum is not consulted and loadPlatform is called for any page.
            mPresenter.loadPlatform();
        }
    }

    /**
     * 监听吸附台连接状态变化
     */
    private void initRxBusEvent() {
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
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
        // Only the left edge gets viewPadding; top, right and bottom are set to 0.
        mListMenu.setPadding(viewPadding,0,0,0);
        PullRefreshUtil.setRefresh(mListMenu, true, true);
        mListMenu.isAutomaticUp(true);
        final FatherCookHeadView headView = new FatherCookHeadView(getActivity());
        mListMenu.setHead(headView);
        // Two columns per row.
        mListMenu.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mListMenu.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down only updates the header and closes the spinner; nothing is reloaded.
                headView.notifyDate();
                mListMenu.refreshFinish();
            }
        });
        mListMenu.setOnPullUpRefreshListener(new PullRefreshView.OnPullUpRefreshListener() {
            @Override
            public void onRefresh() {
                // The counter is raised first so that loadData asks for the following page.
                // refreshPageNum can overwrite it later.
                pageNum++;
                loadData();
            }
        });
        mAdapter = new PlatformAdapter(getActivity());
        mListMenu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MenuBean bean = mAdapter.getList().get(position);
                // Every row opens MenuDetailsActivity, and no check status is consulted here.
                MenuDetailsActivity.openActivity(getActivity(), bean.getCookBookId());
            }
        });
        mEmptyView = new NoDataView(getActivity());
        mListMenu.setEmptyView(mEmptyView, 1);
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                // Any empty-view type, no network or no data, retries loadData in the same way.
                loadData();
                startLoadingDialog();
            }
        });
    }

    @OnClick(R.id.ib_left)
    void onRightClick() {
        getActivity().finish();
    }

    @Override
    public void replaceList(List<MenuBean> beans, boolean isNext) {
        if (!isInFragment) {
            return;
        }
        // pageNum is left unchanged here; only refreshPageNum and pull-up change it.
        stopLoadingDialog();
        // A null or empty list leaves the adapter as it was, and noData shows the empty view.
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
            mListMenu.isMore(isNext);
            mListMenu.refreshFinish();
        }
    }

    @Override
    public void addListAtEnd(List<MenuBean> beans, boolean isNext) {
        if (!isInFragment) {
            return;
        }
        stopLoadingDialog();
        if (beans != null && beans.size() > 0) {
            if (mAdapter != null) {
                mAdapter.addListAtEnd(beans);
            }
        } else {
            ToastUtils.ToastMessage(getActivity(), ToastEnum.no_data.toast());
        }
        if (mListMenu != null) {
            mListMenu.isMore(isNext);
            if(!isNext) {
                ToastUtils.ToastMessage(getActivity(), ToastEnum.load_menu_finish.toast());
            }
            mListMenu.refreshFinish();
        }
    }

    @Override
    public void notifyItemImg(List<NoImgPlatformBean> beans) {
        if (!isInFragment) {
            return;
        }
        stopLoadingDialog();
        // Rows are patched only while the adapter already holds some. Each bean names its row
        // position, and its payload goes to notifyItemChanged so that just that row is rebound.
        if(beans != null && mAdapter != null && mAdapter.getList() != null && mAdapter.getList().size() > 0) {
            for (NoImgPlatformBean bean : beans) {
                mAdapter.notifyItemChanged(bean.getPosition(), bean.getBean());
            }
        }
    }

    @Override
    public void loadListErr(boolean isClear, String errMsg) {
        if (!isInFragment) {
            return;
        }
        stopLoadingDialog();
        ToastUtils.ToastMessage(getActivity(), errMsg);

        // Only a first-page failure with isClear set empties the adapter. Failures on later pages
        // keep the rows already shown.
        if (isClear && pageNum == 1) {
            if (mAdapter != null) {
                mAdapter.replaceList(new ArrayList<MenuBean>());
            }
        }
        if (mListMenu != null) {
            mListMenu.isMore(false);
            mListMenu.refreshFinish();
        }
        // On page 1 the empty view is shown whether or not isClear emptied the rows.
        if(pageNum == 1) {
            noData("");
        }
    }

    @Override
    public void refreshPageNum(int pageNum) {
        // Overwrites the counter that pull-up increments and loadData sends.
        this.pageNum = pageNum;
    }

    @Override
    public boolean checkNet() {
        // The app counts as online only when a network is connected and ToolUtil does not report
        // an AP connection.
        return NetUtils.isConnected(getActivity()) && !ToolUtil.isConnectByAp();
    }

    @Override
    public void noNet() {
        stopLoadingDialog();
        // The no-network type makes the empty view's button call loadData through the listener
        // from initRefreshView.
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
        stopLoadingDialog();
        // errMsg is ignored. The view always shows the no_data text with a try_refresh button.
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

    public void setConnectState() {
        // Skipped while isInFragment is false; otherwise the toolbar refreshes its connection
        // display.
        if (!isInFragment) {
            return;
        }
        if (mToolbar != null) {
            mToolbar.notifyConnectState();
        }
    }
}
