/*
 * Shows recipe search results for the keyword passed in the KEY_WORD extra, as a pull-to-refresh
 * list that switches between one and two columns. With a connection, loadData requests pages of
 * ten for keyWord and pageNum; without one, the presenter's loadPlatformByQuery is called instead.
 * Results come back through replaceList, addListAtEnd and loadListErr, and noData and noNet switch
 * the empty view. pageNum and keyWord are shared by the toolbar search, pull-up paging and the
 * empty view's retry, so each of these resets or advances them before it loads.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.BindDimen;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.SearchResAdapter;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.StartMenuType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.cook.presenter.impl.ILoadMenuPresenterImpl;
import com.garretix.fathercook.ui.cook.view.ILoadMenuView;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.FatherCookHeadView;
import com.garretix.fathercook.widget.customview.GoPlatformView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.AppManager;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
@SuppressWarnings("unchecked")
public class SearchMenuResActivity extends BaseActivity<ILoadMenuView, ILoadMenuPresenterImpl> implements
        ILoadMenuView {

    @Bind(R.id.toolbar)
    BaseBar mToolbar;

    @Bind(R.id.list_menu)
    PullRefreshRecyclerView mListMenu;

    // 结果适配器
    private SearchResAdapter mAdapter;

    private GridLayoutManager mGridLayoutManager;

    /**
     * Filled by the view binder with view_padding in pixels, and used as the list's left padding
     * in two-column mode.
     */
    @BindDimen(R.dimen.view_padding)
    int padding;

    /**
     * The page to request next. It starts at 1, goes back to 1 on a new toolbar search and goes up
     * on each pull-up. loadListErr treats pageNum == 1 as a failure of the first page.
     */
    private int pageNum = 1;

    private String keyWord = "";

    /**
     * true means one column; onRightClick flips it.
     */
    private boolean isLinear = true;

    /**
     * 平台空view
     */
    private GoPlatformView mEmptyView;

    @Override
    protected int initLayout() {
        return R.layout.activity_search_res;
    }

    @Override
    protected ILoadMenuPresenterImpl initPresenter() {
        return new ILoadMenuPresenterImpl();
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
        mToolbar.setSearchHint(R.string.search_menu);
        // getStringExtra returns null if the screen was started without the extra, and that value
        // goes on to the toolbar and the presenter.
        keyWord = getIntent().getStringExtra("KEY_WORD");
        mToolbar.setSearchValue(keyWord);
        initRefreshView();

        mToolbar.setOnBtnListener(new BaseBar.OnBtnListener() {
            @Override
            public void onBtnClick(View v) {
                if (v.getId() == R.id.btn_search) {
                    keyWord = mToolbar.getSearchValue();
                    // A new keyword starts again from page 1, so the first-page rules in
                    // loadListErr apply to it.
                    pageNum = 1;
                    if (checkNet()) {
                        loadData();
                    } else {
                        mPresenter.loadPlatformByQuery(keyWord);
                    }
                } else {
                    finish();
                }
            }
        });

        // Only the first load shows the loading dialog; a later toolbar search loads without it.
        if (checkNet()) {
            loadData();
            startLoadingDialog();
        } else {
            mPresenter.loadPlatformByQuery(keyWord);
        }
    }

    /**
     * The keyword travels under KEY_WORD, the same key that initViewAndData reads.
     */
    public static void openActivity(Context context, String keyWord) {
        Intent intent = new Intent(context, SearchMenuResActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_WORD", keyWord);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void loadData() {
        // Every request asks for 10 items for the current keyWord and pageNum, with the first two
        // arguments fixed.
        mPresenter.loadMenu(-1, new ArrayList<>(), keyWord, pageNum, 10);
    }

    private void initRefreshView() {
        // Zero padding matches the one-column mode the screen starts in.
        mListMenu.setPadding(0, 0, 0, 0);
        PullRefreshUtil.setRefresh(mListMenu, true, true);
        mListMenu.isAutomaticUp(true);
        FatherCookHeadView headView = new FatherCookHeadView(this);
        mListMenu.setHead(headView);
        // GridLayoutManager
        mGridLayoutManager = new GridLayoutManager(this, 1);
        mListMenu.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down does not reload results; it only updates the header and ends the
                // refresh.
                headView.notifyDate();
                mListMenu.refreshFinish();
            }
        });

        mListMenu.setOnPullUpRefreshListener(new PullRefreshView.OnPullUpRefreshListener() {
            @Override
            public void onRefresh() {
                // 加载下一页数据
                pageNum++;
                loadData();
            }
        });

        // The 1 passed here is the same value onRightClick uses for the linear orientation.
        mAdapter = new SearchResAdapter(this, 1);
        mListMenu.setLayoutManager(mGridLayoutManager);
        mListMenu.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current list, so the click follows what the
                // adapter is showing at that moment.
                MenuBean bean = mAdapter.getList().get(position);
                MenuDetailsActivity.openActivity(SearchMenuResActivity.this, bean.getCookBookId());
            }
        });

        // 空View
        mEmptyView = new GoPlatformView(this);
        mListMenu.setEmptyView(mEmptyView, 1);

        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                // Retry after a no-network state reloads with the current keyWord and pageNum,
                // which are not reset.
                if (type == EmptyType.STATE_NO_NET) {
                    loadData();
                    startLoadingDialog();
                } else {
                    // 没有数据，跳转平台
                    finish();
                    // Any other empty type leads to the platform: this screen and, if AppManager
                    // has it, the search screen are finished. If SelectMainActivity exists, a
                    // goto_platform event is posted on RxBus; otherwise SelectMainActivity is
                    // opened with START_PLATFORM.
                    Activity searchMenuActivity = AppManager.getInstance().getActivity(SearchMenuActivity.class);
                    if (searchMenuActivity != null) {
                        searchMenuActivity.finish();
                    }

                    Activity selectMainActivity = AppManager.getInstance().getActivity(SelectMainActivity.class);
                    if (selectMainActivity != null) {
                        RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.goto_platform).build());
                    } else {
                        //去平台
                        SelectMainActivity.openActivity(SearchMenuResActivity.this, StartMenuType.START_PLATFORM
                                .value());
                    }
                }
            }
        });
    }

    @OnClick(R.id.ib_right)
    void onRightClick() {
        // First tap: isLinear is true, so the list becomes two columns with left padding, and the
        // toolbar shows the linear icon that the next tap switches back to.
        if (isLinear) {
            isLinear = false;
            mAdapter.setOrientation(2);
            mGridLayoutManager.setSpanCount(2);
            mListMenu.setPadding(padding, 0, 0, 0);
            // A full notify is needed so items already on screen rebind with the new orientation.
            mAdapter.notifyDataSetChanged();
            mToolbar.setRightIcon(true, R.drawable.icon_list_linear);
        } else {
            isLinear = true;
            mAdapter.setOrientation(1);
            mGridLayoutManager.setSpanCount(1);
            mListMenu.setPadding(0, 0, 0, 0);
            mAdapter.notifyDataSetChanged();
            mToolbar.setRightIcon(true, R.drawable.icon_list_grid);
        }
    }

    @Override
    public void replaceList(List<MenuBean> beans, boolean isNext) {
        if (isRunning) {
            stopLoadingDialog();
            // A non-empty page replaces the list and hides the empty view; null or empty calls
            // noData, which shows the empty view with the go-to-platform button.
            if (null != beans && beans.size() > 0) {
                if (null != mAdapter) {
                    mAdapter.replaceList(beans);
                }
                if (null != mListMenu) {
                    mListMenu.hideEmptyView();
                }
            } else {
                noData(getResources().getString(R.string.no_data));
            }
            // isMore and refreshFinish run whether or not the page had items.
            if (null != mListMenu) {
                mListMenu.isMore(isNext);
                mListMenu.refreshFinish();
            }
        }
    }

    @Override
    public void addListAtEnd(List<MenuBean> beans, boolean isNext) {
        if (isRunning) {
            // An empty next page keeps the items already shown and only shows a toast.
            if (null != beans && beans.size() > 0) {
                if (null != mAdapter) {
                    mAdapter.addListAtEnd(beans);
                }
            } else {
                // 没有更多了
                ToastUtils.ToastMessage(this, ToastEnum.no_data.toast());
            }
            if (null != mListMenu) {
                mListMenu.isMore(isNext);
                // An empty last page shows two toasts: no_data and then load_menu_finish.
                if (!isNext) {
                    // 没有下一页了
                    ToastUtils.ToastMessage(this, ToastEnum.load_menu_finish.toast());
                }
                mListMenu.refreshFinish();
            }
        }
    }

    @Override
    public void loadListErr(boolean isClear, String errMsg) {
        if (isRunning) {
            stopLoadingDialog();
            // 失败原因
            ToastUtils.ToastMessage(this, errMsg);
            // The list is cleared only when both isClear is true and the first page failed; a
            // failure on a later page keeps the items already loaded.
            if (isClear && pageNum == 1) {
                if (null != mAdapter) {
                    mAdapter.replaceList(new ArrayList<MenuBean>());
                }
            }
            if (null != mListMenu) {
                mListMenu.isMore(false);
                mListMenu.refreshFinish();
            }
            // 没有数据
            if (pageNum == 1) {
                noData(getResources().getString(R.string.no_data));
            }
        }
    }

    @Override
    public boolean checkNet() {
        // Only connectivity is checked here, unlike the access-point check on the search screen.
        return NetUtils.isConnected(this);
    }

    @Override
    public void noNet() {
        if (null != mEmptyView) {
            mEmptyView.noNetWork();
            // STATE_NO_NET makes the empty view's button run the retry branch in the listener set
            // up in initRefreshView.
            mEmptyView.setEmptyType(EmptyType.STATE_NO_NET);
            mEmptyView.btnName(R.string.try_by_no_net);
        }
        if (null != mListMenu) {
            mListMenu.showEmptyView();
            mListMenu.refreshFinish();
        }
    }

    @Override
    public void loadError(String errMsg) {
        stopLoadingDialog();
        // Errors show the same empty state as no data, so their button leads to the platform
        // rather than to a retry.
        noData(errMsg);
    }

    @Override
    public void noData(String errMsg) {
        stopLoadingDialog();
        if (mEmptyView != null) {
            mEmptyView.noData(R.string.empty_data);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_goto_platform);
        }
        if (null != mListMenu) {
            mListMenu.showEmptyView();
            mListMenu.refreshFinish();
        }
    }
}
