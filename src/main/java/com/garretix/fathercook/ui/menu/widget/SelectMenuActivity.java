/*
 * Shows a two-column, paged list of recipes from which the user picks one, then closes and opens
 * SelfMenuActivity for the chosen recipe. When the network counts as usable, loadData asks the
 * presenter for page pageNum of queryStr results, 10 at a time. Otherwise it calls the presenter's
 * loadPlatform or loadPlatformByQuery, which take no page number. The presenter answers through
 * the view callbacks, which fill or extend the adapter, toggle the empty view and end the refresh.
 * pageNum and queryStr are shared by the search button, pull-up loading, empty-view retry and
 * loadData.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.Bind;
import butterknife.BindDimen;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.SelectMenuAdapter;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.NoImgPlatformBean;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.menu.presenter.impl.ISelectMenuPresenterImpl;
import com.garretix.fathercook.ui.menu.view.ISelectMenuView;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.FatherCookHeadView;
import com.garretix.fathercook.widget.customview.NoDataView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.StringUtils;
import com.garretix.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择菜谱
 */

public class SelectMenuActivity extends BaseActivity<ISelectMenuView, ISelectMenuPresenterImpl> implements ISelectMenuView {


    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.refresh_view)
    PullRefreshRecyclerView mRefreshView;
    @Bind(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindDimen(R.dimen.view_padding)
    int viewPadding;

    private NoDataView mEmptyView;
    /**
     * Starts at 1, is reset to 1 by a search and is incremented by each pull-up. Only page 1 opens
     * the loading dialog in loadData.
     */
    private int pageNum = 1;
    /**
     * Sent with every online page request; it starts empty and changes only when the search button
     * is pressed.
     */
    private String queryStr = "";
    private SelectMenuAdapter mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_menu_select;
    }

    @Override
    protected ISelectMenuPresenterImpl initPresenter() {
        return new ISelectMenuPresenterImpl();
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
        mBtnConfirm.setText(R.string.ok);
        mToolbar.setSearchHint(R.string.search_menu);
        initToolbar();
        initRefreshView();
        // Runs after the toolbar and list are set up, so the adapter and empty view already exist
        // when results come back.
        loadData();
    }


    public static void openActivity(Context mContext){
        Intent intent = new Intent(mContext, SelectMenuActivity.class);
        mContext.startActivity(intent);
    }


    /**
     * 加载数据
     */
    private void loadData() {
        if (checkNet()) {
            // The dialog opens only for the first page, e.g. pageNum 2 from a pull-up loads
            // without it.
            if (pageNum == 1) {
                startLoadingDialog();
            }
            mPresenter.loadPlatformMenu(queryStr, pageNum, 10);
        } else {
            // The offline branch ignores both pageNum and queryStr.
            mPresenter.loadPlatform();
        }

    }

    /**
     * toolbar初始化
     */
    private void initToolbar() {
        mToolbar.setOnBtnListener(new BaseBar.OnBtnListener() {
            @Override
            public void onBtnClick(View view) {
                if (view.getId() == R.id.btn_search) {
                    queryStr = mToolbar.getSearchValue();
                    // An empty search only hides the input; it still reloads from page 1 with the
                    // empty query.
                    if (StringUtils.isEmptyString(queryStr)) {
                        mToolbar.hideInput();
                    }
                    pageNum = 1;
                    if (checkNet()) {
                        loadData();
                    } else {
                        // Unlike loadData's offline branch, search passes the query to the offline
                        // lookup.
                        mPresenter.loadPlatformByQuery(queryStr);
                    }

                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 刷新view初始化
     */
    private void initRefreshView() {
        PullRefreshUtil.setRefresh(mRefreshView, true, true);
        mRefreshView.isAutomaticUp(true);
        mRefreshView.isAutomaticUp(true);
        mRefreshView.setViewPadding(viewPadding, viewPadding, 0, 0);
        final FatherCookHeadView headView = new FatherCookHeadView(this);
        mRefreshView.setHead(headView);
        mRefreshView.setLayoutManager(new GridLayoutManager(this, 2));
        mRefreshView.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                headView.notifyDate();
                mRefreshView.refreshFinish();
            }
        });
        mRefreshView.setOnPullUpRefreshListener(new PullRefreshView.OnPullUpRefreshListener() {
            @Override
            public void onRefresh() {
                // The page number rises before the request, e.g. the first pull-up asks for page
                // 2.
                pageNum++;
                loadData();
            }
        });
        mAdapter = new SelectMenuAdapter(this);
        mRefreshView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection is kept in the adapter; onConfirmClick reads it back with
                // getSelectItem.
                mAdapter.changeSelect(position);
            }
        });
        mEmptyView = new NoDataView(this);
        mRefreshView.setEmptyView(mEmptyView, 1);
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                // Retry reloads the current pageNum and query. The dialog is started here because
                // loadData opens it only for page 1 online.
                loadData();
                startLoadingDialog();
            }
        });
    }


    @OnClick(R.id.btn_confirm)
    void onConfirmClick(){
        MenuBean bean = mAdapter.getSelectItem();
        // With nothing selected, a toast is shown and the screen stays open.
        if(bean == null){
            ToastUtils.ToastMessage(mContext, ToastEnum.please_select_recipe.toast());
        }else{
            finish();
            // Passes the selected recipe's cookbook id and false to SelfMenuActivity.
            SelfMenuActivity.openActivity(mContext, bean.getCookBookId(), false);
        }
    }


    @Override
    public void replaceList(List<MenuBean> beans, boolean isNext) {
        // Every list callback does nothing unless isRunning is set.
        if (isRunning) {
            stopLoadingDialog();
            // A null or empty list switches to the no-data view, but isMore and refreshFinish
            // still run in both cases.
            if (beans != null && beans.size() > 0) {
                if (mAdapter != null) {
                    mAdapter.replaceList(beans);
                }
                if (mRefreshView != null) {
                    mRefreshView.hideEmptyView();
                }
            } else {
                noData(getResources().getString(R.string.no_data));
            }
            if (mRefreshView != null) {
                mRefreshView.isMore(isNext);
                mRefreshView.refreshFinish();
            }
        }
    }

    @Override
    public void addListAtEnd(List<MenuBean> beans, boolean isNext) {
        // No dialog is stopped here, since one is only opened for page 1. An empty page keeps the
        // existing items and only shows a toast.
        if (isRunning) {
            if (beans != null && beans.size() > 0) {
                if (mAdapter != null) {
                    mAdapter.addListAtEnd(beans);
                }
            } else {
                ToastUtils.ToastMessage(this, ToastEnum.no_data.toast());
            }
            if (mRefreshView != null) {
                mRefreshView.isMore(isNext);
                // When isNext is false, a toast tells the user that the last page has been
                // reached.
                if (!isNext) {
                    ToastUtils.ToastMessage(this, ToastEnum.load_menu_finish.toast());
                }
                mRefreshView.refreshFinish();
            }
        }
    }

    @Override
    public void notifyItemImg(List<NoImgPlatformBean> beans) {
        // Each bean's position is used as the adapter position with its bean as the change
        // payload; nothing happens while the adapter list is empty.
        if (isRunning && beans != null && mAdapter != null && mAdapter.getList() != null && mAdapter.getList().size() > 0) {
            for (NoImgPlatformBean bean : beans) {
                mAdapter.notifyItemChanged(bean.getPosition(), bean.getBean());
            }
        }
    }

    @Override
    public void loadListErr(boolean isClear, String errMsg) {
        if (isRunning) {
            stopLoadingDialog();
            ToastUtils.ToastMessage(this, ToastEnum.no_data.toast());
            // Without isClear the existing items stay; isMore(false) stops further pull-up loading
            // either way.
            if (isClear) {
                if (mAdapter != null) {
                    mAdapter.replaceList(new ArrayList<MenuBean>());
                }
            }
            if (mRefreshView != null) {
                mRefreshView.isMore(false);
                mRefreshView.refreshFinish();
            }
        }
    }

    @Override
    public boolean checkNet() {
        // Online requires NetUtils to report a connection and ToolUtil.isConnectByAp to return
        // false; anything else takes the non-paged presenter calls.
        return NetUtils.isConnected(this) && !ToolUtil.isConnectByAp();
    }

    @Override
    public void noNet() {
        if (mEmptyView != null) {
            mEmptyView.noNetWork();
            // The empty type is passed to the retry listener, which ignores it and calls loadData.
            mEmptyView.setEmptyType(EmptyType.STATE_NO_NET);
            mEmptyView.btnName(R.string.try_by_no_net);
        }
        if (mRefreshView != null) {
            mRefreshView.showEmptyView();
            mRefreshView.refreshFinish();
        }
    }

    @Override
    public void loadError(String errMsg) {
        stopLoadingDialog();
        // noData always shows R.string.no_data, so errMsg does not reach the screen.
        noData(errMsg);
    }

    @Override
    public void noData(String errMsg) {
        stopLoadingDialog();
        if (mEmptyView != null) {
            // Also reached from replaceList with an empty result, where it sets the retry button
            // to try_refresh instead of the no-network label.
            mEmptyView.noData(R.string.no_data);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_refresh);
        }
        if (mRefreshView != null) {
            mRefreshView.showEmptyView();
            mRefreshView.refreshFinish();
        }
    }
}
