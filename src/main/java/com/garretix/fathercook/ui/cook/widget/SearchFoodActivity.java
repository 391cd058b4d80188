/*
 * Shows recipe search results for the category, tag ids and query type passed in the Intent,
 * narrowed by a keyword typed in the toolbar. initViewAndData reads the extras, wires the
 * listeners and adapter, then loadData asks the presenter for page pageNum with 10 rows per page.
 * The ILoadMenuView callbacks replaceList, addListAtEnd, loadListErr, noNet and noData then fill
 * the list or swap it for the empty view. The right toolbar button toggles between a one-column
 * list and a two-column grid. onScroll keeps a floating copy of the search summary pinned as the
 * scroll view moves.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindDimen;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.SearchFoodAdapter;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.StartMenuType;
import com.garretix.fathercook.ui.cook.presenter.impl.ILoadMenuPresenterImpl;
import com.garretix.fathercook.ui.cook.view.ILoadMenuView;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.FatherCookHeadView;
import com.garretix.fathercook.widget.customview.GScrollView;
import com.garretix.fathercook.widget.customview.GoPlatformView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.AppManager;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索菜谱Activity
 */

public class SearchFoodActivity extends BaseActivity<ILoadMenuView, ILoadMenuPresenterImpl>
        implements ILoadMenuView, GScrollView.OnScrollListener {

    @Bind(R.id.toolbar)
    BaseBar mToolbar;

    @Bind(R.id.list_menu_linear)
    RecyclerView mListMenu;

    @Bind(R.id.layout_content)
    LinearLayout mLayoutContent;

    @Bind(R.id.tv_classify)
    TextView mTvClassify;

    @Bind(R.id.tv_search_value)
    TextView mTvSearchValue;

    //搜索的item
    @Bind(R.id.layout_search_msg2)
    LinearLayout mLayoutSearchMsg2;

    //浮动在顶部的搜索item
    @Bind(R.id.layout_search_msg)
    LinearLayout mLayoutSearchMsg;

    @Bind(R.id.scrollView)
    GScrollView mScrollView;

    @Bind(R.id.refresh_view)
    PullRefreshView mRefreshView;

    @Bind(R.id.empty_view)
    GoPlatformView mEmptyView;

    @Bind(R.id.layout_parent)
    LinearLayout mLayoutParent;

    /**
     * 1 marks a fresh search. loadData shows the loading dialog only for it, and loadListErr shows
     * the empty view only then.
     */
    private int pageNum = 1;
    /**
     * Shared with onRightClick, which switches its span count between 1 and 2 to change between
     * list and grid.
     */
    private GridLayoutManager mManager;
    private SearchFoodAdapter mAdapter;

    /**
     * True while one column is shown. onRightClick flips it and sets the icon for the other mode.
     */
    private boolean isLinear = true;

    /**
     * Left padding given to the list only in grid mode. The view binder fills it from resources.
     */
    @BindDimen(R.dimen.view_padding)
    int padding;

    /**
     * 搜索的标签集合
     */
    private List<String> ids = new ArrayList<>();

    /**
     * 查询类型，默认值为2
     */
   private int queryType = 2;

    /**
     * 标题栏的搜索关键字
     */
    private String keyWord = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_search_food;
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

    /**
     * Reads the extras, sets up listeners, the list and the empty view, then issues the first load
     * with pageNum 1 and an empty keyword.
     */
    @Override
    protected void initViewAndData() {
        mToolbar.setSearchHint(R.string.search_menu);

        String[] idArray = getIntent().getStringArrayExtra("IDS");
        List<String> names = getIntent().getStringArrayListExtra("NAMES");
        String classify = getIntent().getStringExtra("CLASSIFY");
        // Falls back to 2 when the caller passed no QUERY_TYPE, matching the field's default.
        queryType = getIntent().getIntExtra("QUERY_TYPE",2);

        // Joins the names with a comma and tab and no trailing separator, so [a, b, c] gives
        // "a,\tb,\tc". A null or empty list leaves the summary blank.
        StringBuffer sb = new StringBuffer();
        if (names != null && names.size() > 0) {
            for (int i = 0; i < names.size(); i++) {
                sb.append(names.get(i));
                if (i < names.size() -1 ) {
                    sb.append(",\t");
                }
            }
        }
        mTvSearchValue.setText(sb.toString());
        if (!TextUtils.isEmpty(classify)) {
            mTvClassify.setText(classify);
        }
        // With no IDS extra, ids keeps its initial empty list, so loadMenu still gets a non-null
        // list.
        if (idArray != null && idArray.length > 0) {
            ids = new ArrayList<>();
            for (int i = 0; i < idArray.length; i++) {
                ids.add(idArray[i]);
            }
        }

        //滚动监听器
        mScrollView.setOnScrollListener(this);

        //可获取父布局的坐标，根据父布局坐标控制浮动的搜索item
        mLayoutParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A layout pass can reset the position onScroll set by hand, so the floating bar
                // is placed again after every layout.
                onScroll(mScrollView.getScrollY());
            }
        });

        // Must run before the first loadData, because it creates mAdapter and mManager, which the
        // callbacks and onRightClick use.
        initRefreshView();
        initEmptyView();
        mToolbar.setOnBtnListener(new BaseBar.OnBtnListener() {
            @Override
            public void onBtnClick(View view) {
                // A new keyword restarts at page 1, so the results start over.
                if (view.getId() == R.id.btn_search) {
                    keyWord = mToolbar.getSearchValue();
                    pageNum = 1;
                    loadData();
                } else if (view.getId() == R.id.ib_left) {
                    finish();
                }
            }
        });
        loadData();
    }

    /**
     * Packs the arguments under the extra keys that initViewAndData reads. A null name list or id
     * array leaves the summary or id filter empty.
     */
    public static void openActivity(Context context, String classifyName, int queryType, ArrayList<String> nameList,
                                    String[] idStringArrays) {
        Intent intent = new Intent(context, SearchFoodActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("CLASSIFY", classifyName);
        bundle.putInt("QUERY_TYPE", queryType);
        bundle.putStringArrayList("NAMES", nameList);
        bundle.putStringArray("IDS", idStringArrays);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Offline on page 1 shows the no-network view. Offline while paging undoes the pull-up
        // listener's increment, so pageNum 3 goes back to 2 and the next pull asks for page 3
        // again.
        if (checkNet()) {
            if (pageNum == 1) {
                startLoadingDialog();
            }
            // Always requests 10 rows per page.
            mPresenter.loadMenu(queryType, ids, keyWord, pageNum, 10);
        } else {
            if (pageNum == 1) {
                noNet();
            } else {
                pageNum -= 1;
                if (mRefreshView != null) {
                    mRefreshView.refreshFinish();
                }
            }
        }
    }

    private void initRefreshView() {
        PullRefreshUtil.setRefresh(mRefreshView, true, true);
        final FatherCookHeadView headView = new FatherCookHeadView(this);
        mRefreshView.setHead(headView);

        // Starts with one column to match isLinear being true.
        mManager = new GridLayoutManager(SearchFoodActivity.this, 1);
        mListMenu.setLayoutManager(mManager);

        mRefreshView.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down does not reload anything. It only updates the header and ends the
                // refresh at once.
                headView.notifyDate();
                mRefreshView.refreshFinish();
            }
        });

        mRefreshView.setOnPullUpRefreshListener(new PullRefreshView.OnPullUpRefreshListener() {
            @Override
            public void onRefresh() {
                // Advances the page before loading. loadData reverts this if there is no network.
                pageNum += 1;
                loadData();
            }
        });

        mAdapter = new SearchFoodAdapter(this, 1);
        mListMenu.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current list, which replaceList or addListAtEnd
                // last filled.
                MenuBean bean = mAdapter.getList().get(position);
                MenuDetailsActivity.openActivity(SearchFoodActivity.this, bean.getCookBookId());
            }
        });
    }

    /**
     * 初始化空布局
     */
    private void initEmptyView() {
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                // The type that noNet or noData set decides what the button does: retry loading,
                // or close this screen and go to the platform page.
                if (type == EmptyType.STATE_NO_NET) { //点击尝试一下
                    loadData();
                } else { //点击去精选
                    SearchFoodActivity.this.finish();

                    //如果activity已存在，就发送事件通知它。反之，启动activity
                    com.garretix.library.AppManager manager = com.garretix.library.AppManager.getInstance();
                    // If a SelectMainActivity is still held by AppManager, it is told through an
                    // RxBus event with the goto_platform id. Otherwise a new one is started with
                    // START_PLATFORM.
                    Activity activity = manager.getActivity(SelectMainActivity.class);
                    if (activity != null) {
                        RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.goto_platform).build());
                    } else {
                        SelectMainActivity.openActivity(SearchFoodActivity.this, StartMenuType.START_PLATFORM.value());
                    }
                }
            }
        });
    }

    /**
     * notifyDataSetChanged rebinds the rows already shown with the new orientation. The icon shows
     * the mode that the next tap will switch to.
     */
    @OnClick(R.id.ib_right)
    void onRightClick() {
        if (isLinear) {
            isLinear = false;
            mAdapter.setOrientation(2);
            mManager.setSpanCount(2);
            mListMenu.setPadding(padding, 0, 0, 0);
            mAdapter.notifyDataSetChanged();
            mToolbar.setRightIcon(true, R.drawable.icon_list_linear);
        } else {
            isLinear = true;
            mAdapter.setOrientation(1);
            mManager.setSpanCount(1);
            mListMenu.setPadding(0, 0, 0, 0);
            mAdapter.notifyDataSetChanged();
            mToolbar.setRightIcon(true, R.drawable.icon_list_grid);
        }
    }

    /**
     * Does nothing unless isRunning is set. A null or empty result shows the empty view; otherwise
     * the list is replaced and shown. isNext is handed to isMore before the refresh ends.
     */
    @Override
    public void replaceList(List<MenuBean> beans, boolean isNext) {
        if (isRunning) {
            stopLoadingDialog();
            if (beans != null && beans.size() > 0) {
                if (mAdapter != null) {
                    mAdapter.replaceList(beans);
                }
                hideEmptyView();
            } else {
                noData("");
            }
            if (mRefreshView != null) {
                mRefreshView.isMore(isNext);
                mRefreshView.refreshFinish();
            }
        }
    }

    @Override
    public void addListAtEnd(List<MenuBean> beans, boolean isNext) {
        if (isRunning) {
            if (beans != null && beans.size() > 0) {
                if (mAdapter != null) {
                    mAdapter.addListAtEnd(beans);
                }
            }
            if (mRefreshView != null) {
                mRefreshView.isMore(isNext);
                mRefreshView.refreshFinish();
            }
        }
    }

    /**
     * A failed later page keeps the rows already shown. Only a failure on page 1 swaps in the
     * empty view.
     */
    @Override
    public void loadListErr(boolean isClear, String errMsg) {
        if (isRunning) {
            stopLoadingDialog();
            ToastUtils.ToastMessage(this, errMsg);
            if (mRefreshView != null) {
                mRefreshView.isMore(false);
                mRefreshView.refreshFinish();
            }
            if (pageNum == 1) {
                noData("");
            }
        }
    }

    @Override
    public boolean checkNet() {
        return NetUtils.isConnected(this);
    }

    /**
     * Hides the list and sets the empty view to STATE_NO_NET, which makes its button retry
     * loadData.
     */
    @Override
    public void noNet() {
        if (mRefreshView != null) {
            mRefreshView.setVisibility(View.GONE);
        }
        if (mEmptyView != null) {
            //无网络，设置空页面类型为无网络
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.noNetWork();
            mEmptyView.setEmptyType(EmptyType.STATE_NO_NET);
            mEmptyView.btnName(R.string.try_by_no_net);
        }
    }

    /**
     * Unlike the list callbacks, this shows the empty view without checking isRunning.
     */
    @Override
    public void loadError(String errMsg) {
        stopLoadingDialog();
        noData(errMsg);
    }

    /**
     * Sets STATE_EMPTY, so the empty view's button leads to the platform page instead of retrying.
     */
    @Override
    public void noData(String errMsg) {
        stopLoadingDialog();
        if (mRefreshView != null) {
            mRefreshView.setVisibility(View.GONE);
        }
        if (mEmptyView != null) {
            //无数据
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.noData(R.string.empty_data);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_goto_platform);
        }
    }

    /**
     * Reverses noNet or noData once rows arrive.
     */
    private void hideEmptyView() {
        if (mRefreshView != null) {
            mRefreshView.setVisibility(View.VISIBLE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScroll(int scrollY) {
        // The top is the larger of the scroll offset and the inline item's top. With the inline
        // item at 300 px, scrollY 120 gives 300 and scrollY 450 gives 450, so past the item the
        // bar follows the scroll offset.
        int mParentTop = Math.max(scrollY, mLayoutSearchMsg2.getTop());
        // Only repositions the view through layout(), keeping its current width and height.
        mLayoutSearchMsg.layout(0, mParentTop, mLayoutSearchMsg.getWidth(), mParentTop + mLayoutSearchMsg.getHeight());
    }
}
