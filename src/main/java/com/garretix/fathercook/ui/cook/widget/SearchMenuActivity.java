/*
 * Shows the recipe search start screen: a toolbar search box, a tag cloud of hot searches and a
 * tag cloud of recent searches, each hidden when it has nothing to show. initViewAndData sets the
 * labels, the pull-down header and the toolbar callback, then calls loadData. Online, loadData
 * asks the presenter for both lists; offline, it reads them from the local Realm store.
 * replaceHotList and replaceHistoryList install a tag adapter and a click listener. Tapping a tag
 * or the search button opens SearchMenuResActivity with that keyword, and coming back to this
 * screen reloads only the history.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.HotSearchBean;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.presenter.impl.ISearchMenuPresenterImpl;
import com.garretix.fathercook.ui.cook.view.ISearchMenuView;
import com.garretix.fathercook.widget.customview.FatherCookHeadView;
import com.garretix.fathercook.widget.tag.FlowLayout;
import com.garretix.fathercook.widget.tag.TagAdapter;
import com.garretix.fathercook.widget.tag.TagLayout;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.utils.NetUtils;

import java.util.List;

public class SearchMenuActivity extends BaseActivity<ISearchMenuView, ISearchMenuPresenterImpl> implements
        ISearchMenuView {

    /**
     * These fields are filled by the view binder before initViewAndData uses them, and the binder
     * sets them to null when it unbinds.
     */
    @Bind(R.id.tag_hot)
    TagLayout mTagHot;

    @Bind(R.id.layout_hot)
    LinearLayout mLayoutHot;

    @Bind(R.id.tag_history)
    TagLayout mTagHistory;

    @Bind(R.id.layout_history)
    LinearLayout mLayoutHistory;

    @Bind(R.id.layout_content)
    LinearLayout mLayoutContent;

    @Bind(R.id.toolbar)
    BaseBar mToolbar;

    @Bind(R.id.refresh_view)
    PullRefreshView mRefreshView;

    @Bind(R.id.tv_history_search)
    TextView mTvHistorySearch;

    @Bind(R.id.tv_hot_search)
    TextView mTvHotSearch;

    @Override
    protected int initLayout() {
        return R.layout.activity_search_menu;
    }

    @Override
    protected ISearchMenuPresenterImpl initPresenter() {
        return new ISearchMenuPresenterImpl();
    }

    /**
     * A white status bar is paired with isStatusBarTextDark returning true, so the status bar
     * content is drawn dark on the light background.
     */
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
        mTvHotSearch.setText(R.string.hot_search);
        mTvHistorySearch.setText(R.string.history_search);
        // The refresh header is set up before loadData runs, so the first results land in a view
        // that is already configured.
        initRefreshView();
        mToolbar.setOnBtnListener(new BaseBar.OnBtnListener() {
            @Override
            public void onBtnClick(View v) {
                // Any toolbar button other than btn_search is treated as back and closes the
                // screen.
                if (v.getId() == R.id.btn_search) {
                    String keyWord = mToolbar.getSearchValue();
                    // The search value is passed on unchanged, including an empty string.
                    SearchMenuResActivity.openActivity(SearchMenuActivity.this, keyWord);
                } else {
                    finish();
                }
            }
        });
        loadData();
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, SearchMenuActivity.class));
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // checkNet also returns false when ToolUtil.isConnectByAp() is true, so such a connection
        // takes the offline Realm branch.
        if (checkNet()) {
            // 热门搜索
            mPresenter.loadHot();
            // 最近搜索
            mPresenter.loadHistory();
        } else {
            // When the cache has no hot searches, loadHotErr hides the hot section; its message
            // text is not shown.
            List<HotSearchBean> beans = RealmUtil.getInstance().getHotSearch();
            if (beans != null && beans.size() > 0) {
                replaceHotList(beans);
            } else {
                loadHotErr("网络不可用");
            }

            // If no history is cached, the history section keeps whatever visibility the layout
            // gives it.
            List<String> list = RealmUtil.getInstance().getHistorySearch();
            if (list != null && list.size() > 0) {
                replaceHistoryList(list);
            }
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshView() {
        // Only a pull-down listener is registered on this view.
        PullRefreshUtil.setRefresh(mRefreshView, true, false);
        FatherCookHeadView headView = new FatherCookHeadView(this);
        mRefreshView.setHead(headView);
        mRefreshView.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down loads nothing: it calls notifyDate on the header and finishes the
                // refresh at once.
                headView.notifyDate();
                mRefreshView.refreshFinish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("TAG", "onRestart");
        // Only the history is reloaded on return, through the presenter, whatever checkNet
        // returns.
        mPresenter.loadHistory();
    }

    @Override
    public void replaceHotList(final List<HotSearchBean> beans) {
        // All UI work is skipped when isRunning is false, so results that arrive late do not touch
        // the views.
        if (isRunning) {
            stopLoadingDialog();
            if (beans != null && beans.size() > 0) {
                mLayoutHot.setVisibility(View.VISIBLE);
                // The view is null once the binder has unbound, so the adapter is set only while
                // it is bound.
                if (mTagHot != null) {
                    mTagHot.setAdapter(new TagAdapter<HotSearchBean>(beans) {
                        @Override
                        public View getView(FlowLayout parent, int position, HotSearchBean entry) {
                            TextView tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_of_tag,
                                    parent, false);
                            tag.setText(entry.getSearchKeyword());
                            return tag;
                        }
                    });
                    // 设置点击监听
                    mTagHot.setOnTagClickListener(new TagLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int tag, FlowLayout parent) {
                            // tag is the clicked position in beans. Because beans is captured
                            // here, a click uses the list from this call: for example, tag 2 opens
                            // results for the third bean's keyword.
                            String keyWord = beans.get(tag).getSearchKeyword();
                            Log.e("TAG_LAYOUT", "tag=" + tag + ",keyWord=" + keyWord);
                            SearchMenuResActivity.openActivity(SearchMenuActivity.this, keyWord);
                            return true;
                        }
                    });
                }
            } else {
                // Null and empty lists are treated the same and hide the hot section.
                loadHotErr(getResources().getString(R.string.no_data));
            }
        }
    }

    @Override
    public void loadHotErr(String errMsg) {
        mLayoutHot.setVisibility(View.GONE);
    }

    @Override
    public void replaceHistoryList(final List<String> beans) {
        // Unlike replaceHotList, this method does not stop the loading dialog.
        if (isRunning) {
            if (beans != null && beans.size() > 0) {
                mLayoutHistory.setVisibility(View.VISIBLE);
                if (mTagHistory != null) {
                    mTagHistory.setAdapter(new TagAdapter<String>(beans) {
                        @Override
                        public View getView(FlowLayout parent, int position, String entry) {
                            TextView tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_of_tag,
                                    parent, false);
                            // Concatenating with "" shows a null entry as the text "null" instead
                            // of failing.
                            tag.setText("" + entry);
                            return tag;
                        }
                    });
                    // 设置点击监听
                    mTagHistory.setOnTagClickListener(new TagLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int tag, FlowLayout parent) {
                            String keyWord = beans.get(tag);
                            Log.e("TAG_LAYOUT", "tag=" + tag + ",keyWord=" + keyWord);
                            SearchMenuResActivity.openActivity(SearchMenuActivity.this, keyWord);
                            return true;
                        }
                    });
                }
            } else {
                loadHistoryErr(getResources().getString(R.string.no_data));
            }
        }
    }

    @Override
    public boolean checkNet() {
        return NetUtils.isConnected(this) && !ToolUtil.isConnectByAp();
    }

    /**
     * loadError, noData and noNet do nothing on this screen; failures of each list are handled by
     * loadHotErr and loadHistoryErr.
     */
    @Override
    public void loadError(String errMsg) {
    }

    @Override
    public void noData(String errMsg) {
    }

    @Override
    public void noNet() {
    }

    @Override
    public void loadHistoryErr(String errMsg) {
        // errMsg is ignored; the history section is simply hidden.
        mLayoutHistory.setVisibility(View.GONE);
    }

}
