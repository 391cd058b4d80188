/*
 * Shows a paged list of recipes for the user whose id arrives in the "userId" intent extra.
 * initViewAndData sets up the pull-refresh list, adapter and empty view. It then asks the
 * presenter for page 1 if the network check passes, or shows the no-network state otherwise. The
 * presenter answers through listUserMenuSuccess or listUserMenuFailure: page 1 replaces the rows
 * and later pages append. The field pageNum is advanced by the pull-up handler and read by
 * listUserMenuFailure. Pages hold ten items, and only a full page keeps pull-up loading on.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.UserMenuAdapter;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.cook.presenter.impl.IUserMenuPresenterImpl;
import com.garretix.fathercook.ui.cook.view.IUserMenuView;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.FatherCookHeadView;
import com.garretix.fathercook.widget.customview.NoDataView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.ToastUtils;

import java.util.List;

/**
 * 用户菜谱
 */
public class UserMenuActivity extends BaseActivity<IUserMenuView,IUserMenuPresenterImpl> implements IUserMenuView {

    @Bind(R.id.toolbar)
    BaseBar toolbar;
    @Bind(R.id.list_menu)
    PullRefreshRecyclerView mListMenu;

    private UserMenuAdapter mAdapter;
    private NoDataView mEmptyView;

    /**
     * Id of the user whose recipes are listed, passed unchanged to every presenter request.
     */
    private String userId;
    /**
     * Next page to request, starting at 1; only the pull-up handler increments it.
     */
    private int pageNum = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_user_menu;
    }

    @Override
    protected IUserMenuPresenterImpl initPresenter() {
        return new IUserMenuPresenterImpl();
    }

    @Override
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this,R.color.white);
    }

    @Override
    protected boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        // Reads the same "userId" key that openActivity writes.
        userId = getIntent().getStringExtra("userId");

        toolbar.setTitle(R.string.user_menu);

        initListView();
        // The request is sent first and the loading dialog is shown after; offline, nothing is
        // requested and the empty view shows the no-network state.
        if (checkNet()){
            loadData();
            startLoadingDialog();
        }else {
            noNet();
        }
    }

    /**
     * Runs before the first request, so the adapter and empty view already exist when results
     * arrive.
     */
    private void initListView(){
        PullRefreshUtil.setRefresh(mListMenu, true, true);
        mListMenu.isAutomaticUp(true);

        FatherCookHeadView headView = new FatherCookHeadView(this);
        mListMenu.setHead(headView);
        mListMenu.setLayoutManager(new LinearLayoutManager(this));
        // Pull-down only refreshes the header's date and ends the animation; it neither requests
        // data nor resets pageNum.
        mListMenu.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                headView.notifyDate();
                mListMenu.refreshFinish();
            }
        });
        mListMenu.setOnPullUpRefreshListener(new PullRefreshView.OnPullUpRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline, pageNum is left unchanged, so the next pull asks for the same page.
                if (!checkNet()) {
                    mListMenu.refreshFinish();
                    return;
                }
                pageNum ++;
                loadData();
            }
        });

        mAdapter = new UserMenuAdapter(mContext);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's whole list, which holds every page appended so
                // far.
                MenuBean menuBean = mAdapter.getList().get(position);
                MenuDetailsActivity.openActivity(mContext,menuBean.getCookBookId());
            }
        });
        mListMenu.setAdapter(mAdapter);

        mEmptyView = new NoDataView(this);
        mListMenu.setEmptyView(mEmptyView, 1);
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                // Retry requests the current pageNum; the loading dialog appears only when the
                // network check passes.
                loadData();
                if (checkNet()) {
                    startLoadingDialog();
                }
            }
        });
    }

    private void loadData(){
        // Asks for page pageNum with a page size of 10, the size listUserMenuSuccess compares
        // against when deciding if more pages exist.
        mPresenter.listUserMenu(userId,pageNum,10);
    }

    @Override
    public void listUserMenuSuccess(int pageNum, List<MenuBean> list) {
        // When isRunning is false, the result is dropped without touching any view.
        if (isRunning){
            stopLoadingDialog();
            if (list != null && list.size() > 0){
                if (mAdapter != null){
                    // Page 1 replaces the contents and hides the empty view; any other page is
                    // appended.
                    if (pageNum == 1){
                        mAdapter.replaceList(list);
                        if (mListMenu != null){
                            mListMenu.hideEmptyView();
                        }
                    }else {
                        mAdapter.addListAtEnd(list);
                    }
                }
            }else {
                // An empty first page shows the empty view; an empty later page only shows a toast
                // and keeps the rows already loaded.
                if (pageNum == 1){
                    noData(getResources().getString(R.string.no_data));
                }else {
                    ToastUtils.ToastMessage(this, ToastEnum.no_data.toast());
                }
            }

            if (mListMenu != null){
                // More pages are assumed only when exactly 10 items came back; for example 7
                // items, or a null list, turns pull-up loading off.
                mListMenu.isMore(list == null?false:list.size() == 10);
                mListMenu.refreshFinish();
            }
        }
    }

    @Override
    public void listUserMenuFailure(String message) {
        if (isRunning){
            stopLoadingDialog();
            ToastUtils.ToastMessage(this, message);
            if (mListMenu != null){
                mListMenu.isMore(false);
                mListMenu.refreshFinish();
            }
            // Only a failure while the field pageNum is 1 switches to the empty view; a failed
            // later page keeps the loaded rows on screen.
            if (pageNum == 1){
                noData("");
            }
        }
    }

    /**
     * Starts this screen for the given user id, stored under the "userId" extra that
     * initViewAndData reads.
     */
    public static void openActivity(Context mContext, String userId){
        Intent intent = new Intent(mContext,UserMenuActivity.class);
        intent.putExtra("userId",userId);
        mContext.startActivity(intent);
    }

    @Override
    public boolean checkNet() {
        // The network counts as usable only when connected and ToolUtil.isConnectByAp returns
        // false.
        return NetUtils.isConnected(this) && !ToolUtil.isConnectByAp();
    }

    @Override
    public void noNet() {
        // Puts the empty view in its no-network look with a retry button label, then shows it and
        // ends any running refresh.
        if (mEmptyView != null) {
            mEmptyView.noNetWork();
            mEmptyView.setEmptyType(EmptyType.STATE_NO_NET);
            mEmptyView.btnName(R.string.try_by_no_net);
        }

        if (mListMenu != null){
            mListMenu.showEmptyView();
            mListMenu.refreshFinish();
        }
    }

    @Override
    public void loadError(String errMsg) {
        // Errors reuse the empty-data state.
        noData(errMsg);
    }

    @Override
    public void noData(String errMsg) {
        // Closes the loading dialog, then shows the empty view with the no-data text and a refresh
        // button.
        stopLoadingDialog();
        if (mEmptyView != null) {
            mEmptyView.noData(R.string.no_data);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_refresh);
        }
        if (mListMenu != null){
            mListMenu.showEmptyView();
            mListMenu.refreshFinish();
        }
    }
}
