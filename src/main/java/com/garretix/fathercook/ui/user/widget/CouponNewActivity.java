/*
 * Shows the coupon-claim screen: a pull-to-refresh coupon list, with a loading view that takes its
 * place for the no-network, error and empty states. initViewAndData configures both views, wires
 * pull-down, pull-up and retry to loadData, and makes the first load. loadData feeds replaceList,
 * which shows the list and hides the loading view once non-empty data arrives; noNet, loadError
 * and noData swap the two back. pageNum is shared state that refresh and retry reset to 1 and
 * pull-up raises.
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

/**
 * Describe:   优惠券领取
 */
public class CouponNewActivity extends BaseActivity<ICouponView, ICouponPresenterImpl> implements ICouponView {


    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.list_coupon)
    PullRefreshRecyclerView mListCoupon;
    @Bind(R.id.loading_view)
    LoadingView mLoadingView;

    private CouponAdapter mAdapter;
    private int pageNum = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_coupon_new;
    }

    @Override
    protected ICouponPresenterImpl initPresenter() {
        return new ICouponPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        mToolbar.setTitle(R.string.coupon_new);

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
                        // Retry restarts from the first page but does not re-enable the list's
                        // more-flag, unlike pull-down.
                        pageNum = 1;
                        loadData();
                    }
                })
                .build();

        // The list starts hidden so only the loading view shows; replaceList makes it visible once
        // non-empty data arrives.
        mListCoupon.setVisibility(View.GONE);


        PullRefreshUtil.setRefresh(mListCoupon, true, true);
        mAdapter = new CouponAdapter(this, 2);
        mListCoupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mListCoupon.setAdapter(mAdapter);

        mListCoupon.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // Re-enables pull-up loading that an earlier last-page result switched off with
                // isMore(false).
                mListCoupon.isMore(true);
                loadData();
            }
        });
        mListCoupon.setOnPullUpRefreshListener(new PullRefreshView.OnPullUpRefreshListener() {
            @Override
            public void onRefresh() {
                // Advances to the next page before loading; loadData still ends in replaceList, so
                // the list content is replaced, not appended.
                pageNum++;
                loadData();
            }
        });

        loadData();

    }


    public static void openActivity(Context context) {
        Intent intent = new Intent(context, CouponNewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds five list entries that are all the same CouponBean instance with fixed price, limit,
     * text and dates, and passes them to replaceList with isNext false, so every load also marks
     * the list as having no further pages.
     */
    private void loadData() {
        List<CouponBean> datas = new ArrayList<>();
        CouponBean bean = new CouponBean();
        bean.setPrice(10.00);
        bean.setLimitPrice(200.00);
        bean.setContent("全场可用");
        bean.setStartDate("2016.08.23");
        bean.setEndDate("2016.12.31");

        datas.add(bean);
        datas.add(bean);
        datas.add(bean);
        datas.add(bean);
        datas.add(bean);

        replaceList(datas, false);
    }

    @OnClick(R.id.layout_close)
    void onFindNewClick() {
        finish();
    }


    @Override
    public void replaceList(List<CouponBean> data, boolean isNext) {
        // Content is swapped only if all of these hold: the activity is running (isRunning comes
        // from BaseActivity), the data has at least one item, and the adapter exists. A null or
        // empty list leaves the current content and visibility unchanged.
        if (isRunning && data != null && data.size() > 0 && mAdapter != null) {
            mAdapter.replaceList(data);
            if (mListCoupon != null) {
                mListCoupon.setVisibility(View.VISIBLE);
            }
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.GONE);
            }
        }
        // isNext false means this was the last page, so further pull-up loading is turned off.
        if (!isNext && mListCoupon != null) {
            mListCoupon.isMore(false);
        }

        // Runs in every case, including empty data, so the pull indicator always stops.
        if (mListCoupon != null) {
            mListCoupon.refreshFinish();
        }
    }

    @Override
    public void addListAtEnd(List<CouponBean> data, boolean isNext) {
        // Same guard as replaceList, but items are appended and the list and loading view keep
        // their visibility.
        if (isRunning && data != null && data.size() > 0 && mAdapter != null) {
            mAdapter.addListAtEnd(data);
        }
        if (!isNext && mListCoupon != null) {
            mListCoupon.isMore(false);
        }

        if (mListCoupon != null) {
            mListCoupon.refreshFinish();
        }
    }

    @Override
    public void loadListError(String errMsg) {
        ToastUtils.ToastMessage(this, errMsg);
    }

    @Override
    public boolean checkNet() {
        return NetUtils.isConnected(this);
    }

    @Override
    public void noNet() {
        // noNet, loadError and noData use the views without null checks, so they must be called
        // while the views are bound.
        mListCoupon.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.setState(LoadingState.STATE_NO_NET);
    }

    @Override
    public void loadError(String errMsg) {
        mListCoupon.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        // The given message replaces the configured error text before the state switch.
        mLoadingView.withLoadedErrorText(errMsg);
        mLoadingView.setState(LoadingState.STATE_ERROR);
    }

    @Override
    public void noData(String errMsg) {
        mListCoupon.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.setState(LoadingState.STATE_EMPTY);
    }
}
