/*
 * Shows food classify entries in a three-column pull-to-refresh grid and opens SearchFoodActivity
 * for the tapped entry. initViewAndData builds the list, empty view and adapter, then loadData
 * asks the presenter for data and shows a loading dialog, or shows the no-network empty view. The
 * view callbacks replaceList, noData and loadError fill the adapter or switch to the empty view.
 * onResume subscribes to the RxBus so that connection and working-state events refresh the
 * toolbar's connect state on the UI thread.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.CuisineAdapter;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.cook.presenter.impl.ICuisinePresenterImpl;
import com.garretix.fathercook.ui.cook.view.ICuisineView;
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

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class CuisineFragment extends BaseFragment<ICuisineView, ICuisinePresenterImpl>
        implements ICuisineView {
    /**
     * Created in initRefreshView; both replaceList and the item click listener read it, and the
     * click listener indexes its list by the clicked position.
     */
    private CuisineAdapter mAdapter;
    @Bind(R.id.list_menu)
    PullRefreshRecyclerView mListMenu;
    @Bind(R.id.toolbar)
    CookBar mToolbar;
    /**
     * Built in code rather than bound from the layout, then handed to the list as its empty view;
     * noNet and noData set its text, button label and EmptyType, and its refresh listener branches
     * on that EmptyType.
     */
    private GoPlatformView mEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_menu;
    }

    @Override
    protected ICuisinePresenterImpl initPresenter() {
        return new ICuisinePresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        // initRefreshView must run before loadData, otherwise the no-network branch would find
        // mEmptyView still null and skip setting it up.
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
        // Each onResume adds a new subscription to mySubscriptions.
        initRxBusEvent();
        setConnectState();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (checkNet()) {
            mPresenter.loadCuisine(1);
            // The dialog is closed again by replaceList, loadError or noData.
            startLoadingDialog();
        } else {
            noNet();
        }
    }

    /**
     * 初始化事件
     */
    private void initRxBusEvent() {
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                // Only the two refresh ids are handled; every other event type on the shared bus
                // is ignored here.
                switch (rxBusEvent.getType()) {
                    case R.id.refresh_connect_state:
                    case R.id.refresh_working_state:
                        // Posting through RxScheduler.doOnUiThread keeps the toolbar change on the
                        // UI thread, whatever thread posted the event.
                        RxScheduler.doOnUiThread(new UITask<Void>() {
                            @Override
                            public void doOnUIThread() {
                                setConnectState();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class)
                .subscribe(onNext));
    }

    /**
     * 设置刷新
     */
    private void initRefreshView() {
        PullRefreshUtil.setRefresh(mListMenu, true, false);
        final FatherCookHeadView headView = new FatherCookHeadView(getActivity());
        mListMenu.setHead(headView);
        //设置网格布局
        mListMenu.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Pull-down only updates the header and ends the refresh at once; it does not call
        // loadData, so the list contents stay as they were.
        mListMenu.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                headView.notifyDate();
                mListMenu.refreshFinish();
            }

        });
        mAdapter = new CuisineAdapter(getActivity());
        mListMenu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped entry becomes one-element name and id arrays, the same shape
                // FoodFragment passes for several foods; for example id 12 gives ids = {"12"}.
                FoodClassifyBean bean = mAdapter.getList().get(position);
                ArrayList<String> names = new ArrayList<>();
                String[] ids = new String[1];
                names.add(bean.getName());
                ids[0] = "" + bean.getId();
                SearchFoodActivity.openActivity(getActivity(), ToastEnum.cuisine.toast(), 3, names, ids);
            }
        });
        mEmptyView = new GoPlatformView(getActivity());
        mListMenu.setEmptyView(mEmptyView, 1);
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                //切换模块表示,无网或无数据
                if (type == EmptyType.STATE_NO_NET) {
                    // Retry in the no-network state reruns loadData, which checks the network
                    // again; any other state posts goto_platform on the RxBus for another
                    // subscriber to act on.
                    loadData();
                } else {
                    RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.goto_platform).build());
                }
            }
        });
    }

    @OnClick(R.id.ib_left)
    void onRightClick() {
        // The ib_left button closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void replaceList(List<FoodClassifyBean> beans) {
        // When isInFragment is false the result is dropped before any view or the loading dialog
        // is touched.
        if (!isInFragment) {
            return;
        }
        stopLoadingDialog();
        // A null or empty list is handled like no data and shows the empty view.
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
    }

    @Override
    public boolean checkNet() {
        // A connection for which ToolUtil.isConnectByAp() is true counts as offline, so it also
        // leads to the no-network view.
        return NetUtils.isConnected(getActivity()) && !ToolUtil.isConnectByAp();
    }

    @Override
    public void noNet() {
        if (null != mEmptyView) {
            mEmptyView.noNetWork();
            mEmptyView.setEmptyType(EmptyType.STATE_NO_NET);
            mEmptyView.btnName(R.string.try_by_no_net);
        }
        if (null != mListMenu) {
            mListMenu.showEmptyView();
            // refreshFinish ends any pull-down refresh still running, so it does not stay active
            // under the empty view.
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
        // errMsg does not reach the screen; the empty view shows R.string.no_data whatever message
        // is passed.
        if (null != mEmptyView) {
            mEmptyView.noData(R.string.no_data);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_goto_platform);
        }
        if (null != mListMenu) {
            mListMenu.showEmptyView();
            mListMenu.refreshFinish();
        }
    }

    public void setConnectState() {
        // unbind sets mToolbar to null, so this check stops a bus event that arrives after
        // unbinding from touching a released view.
        if (isInFragment && mToolbar != null) {
            mToolbar.notifyConnectState();
        }
    }
}
