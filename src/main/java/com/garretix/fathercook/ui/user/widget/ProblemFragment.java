/*
 * Shows a paged list of ProblemBean items in a pull-to-refresh recycler view and asks the
 * presenter for pages of 10. A pull-down resets pageNum to 1 and reloads. A pull-up raises pageNum
 * and loads the next page. The presenter answers through the view callbacks: replaceList refills
 * the list, addListAtEnd appends to it, and the others report errors or missing data. pageNum is
 * the state these paths share. It decides whether a failure swaps the list for the empty view
 * (page 1) or leaves the shown items in place (later pages).
 */
package com.garretix.fathercook.ui.user.widget;

import android.support.v7.widget.LinearLayoutManager;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.ProblemAdapter;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.beans.ProblemBean;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.user.presenter.impl.IProblemPresenterImpl;
import com.garretix.fathercook.ui.user.view.IProblemView;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.NoDataView;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.ToastUtils;

import java.util.List;

public class ProblemFragment extends BaseFragment<IProblemView, IProblemPresenterImpl> implements IProblemView{

    private PullRefreshRecyclerView mListProblem;
    private ProblemAdapter mAdapter;
    /**
     * Page to request next, starting at 1. Pull-down sets it to 1, pull-up raises it before
     * loading, and loadData lowers it again when a later page can't be fetched offline.
     */
    private int pageNum = 1;
    private NoDataView mEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_problem;
    }

    @Override
    protected IProblemPresenterImpl initPresenter() {
        return new IProblemPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        // The lookup must come first: initRefreshView dereferences mListProblem, and loadData
        // relies on the adapter and empty view that initRefreshView creates.
        mListProblem = (PullRefreshRecyclerView) mView.findViewById(R.id.list_problem);
        initRefreshView();
        startLoadingDialog();
        loadData();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Requests page pageNum with 10 items. Offline on page 1 it shows the no-network empty view.
     * Offline on a later page it undoes the pull-up increment, so pageNum 3 drops back to 2 and
     * the next pull-up asks for page 3 again.
     */
    private void loadData() {
        if (checkNet()) {
            mPresenter.loadProblem(pageNum, 10);
        } else {
            stopLoadingDialog();
            if (pageNum == 1) {
                noNet();
            } else {
                pageNum--;
                if (mListProblem != null) {
                    mListProblem.refreshFinish();
                }
            }
        }
    }

    private void initRefreshView() {
        PullRefreshUtil.setRefresh(mListProblem, true, true);
        mListProblem.isAutomaticUp(true);
        //适配器
        mAdapter = new ProblemAdapter(getActivity());
        //布局管理器
        mListProblem.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //设置适配器
        mListProblem.setAdapter(mAdapter);

        //监听下拉刷新
        mListProblem.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                // Sets the more-data flag back to true, so pull-up works again after an earlier
                // isMore(false).
                mListProblem.isMore(true);
                pageNum = 1;
                loadData();
            }
        });
        //监听上拉加载
        mListProblem.setOnPullUpRefreshListener(new PullRefreshView.OnPullUpRefreshListener() {
            @Override
            public void onRefresh() {
                // Raised before loading; loadData undoes this when there is no network.
                pageNum ++;
                loadData();
            }
        });

        mEmptyView = new NoDataView(getActivity());
        mListProblem.setEmptyView(mEmptyView, 1);
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                // Retries at the current pageNum without resetting it.
                startLoadingDialog();
                loadData();
            }
        });
    }
    @Override
    public void replaceList(List<ProblemBean> list, boolean isMore) {
        // Results that arrive while isInFragment is false are dropped, so no views or toasts are
        // touched.
        if (!isInFragment) return;
        stopLoadingDialog();

        // A null or empty list does not clear the adapter; it only shows the no-data empty view
        // over the old items.
        if (list != null && list.size() > 0) {
            if (mAdapter != null) {
                mAdapter.replaceList(list);
            }
            if (mListProblem != null) {
                mListProblem.hideEmptyView();
            }
        } else {
            noData("");
        }
        // Runs on both branches, so the refresh indicator always stops.
        if (mListProblem != null) {
            mListProblem.isMore(isMore);
            mListProblem.refreshFinish();
        }
    }
    @Override
    public void addListAtEnd(List<ProblemBean> list, boolean isMore) {
        if (!isInFragment) return;

        if (list != null && list.size() > 0) {
            if (mAdapter != null) {
                mAdapter.addListAtEnd(list);
            }
        } else {
            // An empty extra page only shows a toast and keeps the items already loaded.
            ToastUtils.ToastMessage(getActivity(), ToastEnum.no_data.toast());
        }
        if (mListProblem != null) {
            mListProblem.isMore(isMore);
            if (!isMore) {
                ToastUtils.ToastMessage(getActivity(), ToastEnum.load_data_finish.toast());
            }
            mListProblem.refreshFinish();
        }
    }
    @Override
    public void loadListErr(String msg) {
        if (!isInFragment) return;
        // After an error, isMore(false) stops further pull-ups. Only a failure on page 1 replaces
        // the list with the empty view.
        stopLoadingDialog();

        ToastUtils.ToastMessage(getActivity(), msg);
        if (mListProblem != null) {
            mListProblem.isMore(false);
            mListProblem.refreshFinish();
        }
        if (pageNum == 1) {
            noData("");
        }
    }
    @Override
    public boolean checkNet() {
        return NetUtils.isConnected(getActivity());
    }
    @Override
    public void noNet() {
        if (mEmptyView != null) {
            mEmptyView.noNetWork();
            mEmptyView.setEmptyType(EmptyType.STATE_NO_NET);
            mEmptyView.btnName(R.string.try_by_no_net);
        }

        if (mListProblem != null) {
            mListProblem.showEmptyView();
            mListProblem.refreshFinish();
        }
    }
    @Override
    public void loadError(String msg) {
        // noData never displays msg, so the empty view shows the fixed no-data text.
        noData(msg);
    }
    @Override
    public void noData(String msg) {
        stopLoadingDialog();
        if (mEmptyView != null) {
            mEmptyView.noData(R.string.no_data);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_refresh);
        }
        if (mListProblem != null) {
            mListProblem.showEmptyView();
            mListProblem.refreshFinish();
        }
    }
}
