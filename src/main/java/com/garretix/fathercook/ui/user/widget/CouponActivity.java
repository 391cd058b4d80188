/*
 * Shows coupons in a pull-to-refresh list backed by CouponAdapter, with a LoadingView that covers
 * the screen for the empty, error and no-network states. pageNum tracks the page: retry and
 * pull-down reset it to 1, pull-up increments it, and each path then calls loadData. The list
 * starts hidden and appears only when replaceList gets a non-empty list, which also hides the
 * loading view. noNet, loadError and noData reverse that swap.
 */
package com.garretix.fathercook.ui.user.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.CouponAdapter;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.CouponBean;
import com.garretix.fathercook.ui.user.presenter.impl.ICouponPresenterImpl;
import com.garretix.fathercook.ui.user.view.ICouponView;
import com.garretix.fathercook.widget.loadingview.LoadingState;
import com.garretix.fathercook.widget.loadingview.LoadingView;
import com.garretix.fathercook.widget.loadingview.OnRetryListener;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity<ICouponView, ICouponPresenterImpl> implements ICouponView {
    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.list_coupon)
    PullRefreshRecyclerView mListCoupon;
    @Bind(R.id.loading_view)
    LoadingView mLoadingView;


    private int pageNum = 1;
    private CouponAdapter mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected ICouponPresenterImpl initPresenter() {
        return new ICouponPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        mToolbar.setTitle(R.string.user_coupon);
        // Sets a text, an icon and an enabled retry button for each of the empty, error and
        // no-network states, plus the loading text. All three retry buttons share the listener
        // below.
        mLoadingView.withLoadedEmptyText(R.string.no_data)
                .withEmptyIco(R.drawable.no_data)
                .withBtnEmptyText(R.string.try_refresh)
                .withBtnEmptyEnable(true)
                .withLoadedErrorText(R.string.load_err)
                .withErrorIco(R.drawable.no_data)
                .withBtnErrorText(R.string.try_to_load)
                .withBtnErrorEnable(true)
                .withLoadedNoNetText(R.string.no_net)
                .withNoNetIco(R.drawable.no_wifi)
                .withBtnNoNetText(R.string.try_by_no_net)
                .withBtnNoNetEnable(true)
                .withLoadingText(R.string.loading)
                .withOnRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Retry always restarts from the first page, whichever state showed the
                        // button.
                        pageNum = 1;
                        loadData();
                    }
                }).build();
        mListCoupon.setVisibility(View.GONE);
        PullRefreshUtil.setRefresh(mListCoupon, true, true);
        mAdapter = new CouponAdapter(this, 1);
        mListCoupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mListCoupon.setAdapter(mAdapter);
        mListCoupon.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // Turns pull-up paging back on, since an earlier load may have switched it off
                // through isMore(false).
                mListCoupon.isMore(true);
                loadData();
            }
        });
        mListCoupon.setOnPullUpRefreshListener(new PullRefreshView.OnPullUpRefreshListener() {
            @Override
            public void onRefresh() {
                // Moves to the next page before loading; with pageNum at 1, the first pull-up asks
                // for page 2.
                pageNum++;
                loadData();
            }
        });
        loadData();
    }

    /**
     * 打开优惠券列表页面
     * @param context
     */
    public static void openActivity(Context context){
        context.startActivity(new Intent(context, CouponActivity.class));
    }

    /**
     * 加载数据
     */
    private void loadData() {
        List<CouponBean> list = new ArrayList<CouponBean>();
        CouponBean bean = new CouponBean();
        bean.setPrice(10d);
        bean.setLimitPrice(200d);
        bean.setContent("全场可用");
        bean.setStartDate("2016.08.23");
        bean.setEndDate("2016.12.31");
        list.add(bean);
        list.add(bean);
        list.add(bean);
        list.add(bean);
        list.add(bean);

        // isNext is false, so replaceList also calls isMore(false), and pull-up paging stays off
        // until the next pull-down.
        replaceList(list, false);
    }

    @OnClick({R.id.layout_find})
    void onFindNewClick(){
        CouponNewActivity.openActivity(this);
    }

    @Override
    public void replaceList(List<CouponBean> list, boolean isNext) {
        // Rows are replaced and the list takes the loading view's place only when the activity is
        // running, the adapter exists and the list has items. A null or empty list leaves the
        // screen as it was.
        if (isRunning && list != null && list.size() > 0 && mAdapter != null) {
            mAdapter.replaceList(list);
            if (mListCoupon != null) {
                mListCoupon.setVisibility(View.VISIBLE);
            }
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.GONE);
            }
        }
        // isNext false means no further page exists, so pull-up is turned off.
        if (!isNext) {
            if (mListCoupon != null) {
                mListCoupon.isMore(false);
            }
        }
        if (mListCoupon != null) {
            // Ends the refresh even when the rows were not updated, so the pull indicator stops.
            mListCoupon.refreshFinish();
        }
    }

    @Override
    public void addListAtEnd(List<CouponBean> list, boolean isNext) {
        if (isRunning && list != null && list.size() > 0 && mAdapter != null) {
            // Appends the page to the existing rows without changing which view is visible.
            mAdapter.addListAtEnd(list);
        }
        if (!isNext) {
            if (mListCoupon != null) {
                mListCoupon.isMore(false);
            }
        }
        if (mListCoupon != null) {
            mListCoupon.refreshFinish();
        }
    }

    @Override
    public void loadListError(String errMsg) {
        // A toast keeps the rows already loaded on screen instead of swapping in the error state.
        ToastUtils.ToastMessage(this, errMsg);
    }

    @Override
    public boolean checkNet() {
        return NetUtils.isConnected(this);
    }

    @Override
    public void noNet() {
        mListCoupon.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        // Hides the list and shows the no-network state, whose retry button reloads page 1.
        mLoadingView.setState(LoadingState.STATE_NO_NET);
    }

    @Override
    public void loadError(String errMsg) {
        mListCoupon.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        // The error text passed in replaces the one set in initViewAndData before the error state
        // is shown.
        mLoadingView.withLoadedErrorText(errMsg);
        mLoadingView.setState(LoadingState.STATE_ERROR);
    }

    @Override
    public void noData(String errMsg) {
        mListCoupon.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        // Shows the empty state with the text and icon set in initViewAndData.
        mLoadingView.setState(LoadingState.STATE_EMPTY);
    }
}
