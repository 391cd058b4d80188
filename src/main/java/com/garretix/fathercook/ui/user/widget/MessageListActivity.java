/*
 * Shows one category of messages as a paged pull-to-refresh list. The category code comes as the
 * TYPE extra from openActivity and is sent with every presenter request, together with pageNum and
 * a page size of 10. Pull-down resets pageNum to 1, pull-up advances it, and each onResume reloads
 * the current page. The presenter answers through replaceList, addListAtEnd or the failure and
 * empty-state callbacks. One NoDataView serves as both the no-data and no-network screen.
 */
package com.garretix.fathercook.ui.user.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.MessageAdapter;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.MessageBean;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.user.presenter.impl.IMessagePresenterImpl;
import com.garretix.fathercook.ui.user.view.IMessageView;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.NoDataView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.ToastUtils;

import java.util.List;

public class MessageListActivity extends BaseActivity<IMessageView, IMessagePresenterImpl> implements IMessageView {
    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.list_message)
    PullRefreshRecyclerView mListMessage;

    /**
     * 1-based page index shared by loadData and both refresh listeners; a pull-down sets it to 1
     * and each pull-up adds one.
     */
    private int pageNum = 1;
    private MessageAdapter mAdapter;
    private NoDataView mEmptyView;
    /**
     * Category code, 1000 when no TYPE extra is given, passed unchanged to loadMessage.
     */
    private int type = 1000;

    @Override
    protected int initLayout() {
        return R.layout.activity_message_list;
    }
    @Override
    protected IMessagePresenterImpl initPresenter() {
        return new IMessagePresenterImpl();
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
        // Set before the switch so that any code other than 1001 to 1003, including the default
        // 1000, keeps the system title.
        mToolbar.setTitle(R.string.message_system);
        type = getIntent().getIntExtra("TYPE",1000);
        switch (type) {
            case 1001:
                mToolbar.setTitle(R.string.message_system);
                break;
            case 1002:
                mToolbar.setTitle(R.string.message_point);
                break;
            case 1003:
                mToolbar.setTitle(R.string.message_audit);
                break;
        }
        initRefreshView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loadData runs first, and the loading dialog opens only when the device is online; when
        // offline on page 1, loadData has already put the empty view into its no-network state.
        loadData();
        if (checkNet()) {
            startLoadingDialog();
        }
    }

    public static void openActivity(Context context, int type){
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    private void loadData() {
        if (checkNet()) {
            // Requests page pageNum with 10 items; for example, after two pull-ups from a fresh
            // list pageNum is 3.
            mPresenter.loadMessage(type, pageNum, 10);
        } else {
            if (pageNum == 1){
                noNet();
            }
        }
    }

    private void initRefreshView() {
        PullRefreshUtil.setRefresh(mListMessage, true, true);
        mListMessage.isAutomaticUp(true);

        mListMessage.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // Turns load-more back on, since a last page or a failure may have turned it off,
                // before page 1 is requested again.
                mListMessage.isMore(true);
                loadData();
            }
        });

        mListMessage.setOnPullUpRefreshListener(new PullRefreshView.OnPullUpRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, the pull-up spinner is closed and pageNum stays the same, so the
                // next pull asks for the same page.
                if (!checkNet()) {
                    mListMessage.refreshFinish();
                    return;
                }
                pageNum += 1;
                loadData();
            }
        });

        mAdapter = new MessageAdapter(this);
        mListMessage.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mListMessage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the adapter's current list, and that item's id and
                // title open the detail screen.
                MessageBean bean = mAdapter.getList().get(position);
                MessageDetailActivity.openActivity(mContext, bean.getId(), bean.getTitle());
            }
        });

        mEmptyView = new NoDataView(this);
        mListMessage.setEmptyView(mEmptyView, 1);

        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType emptyType) {
                // Retry reloads the current pageNum and, online, shows the loading dialog again.
                MessageListActivity.this.loadData();
                if (MessageListActivity.this.checkNet()) {
                    MessageListActivity.this.startLoadingDialog();
                }
            }
        });
    }

    @Override
    public void replaceList(List<MessageBean> beans, boolean hasNextPage) {
        // Ignores the result unless isRunning is set, the base activity flag checked at the top of
        // each list callback.
        if (!isRunning) {
            return;
        }
        stopLoadingDialog();
        // A null or empty list goes to noData and leaves the adapter's items unchanged; otherwise
        // the items are replaced and the empty view is hidden.
        if (beans == null || beans.size() <= 0) {
            noData("");
        } else {
            if (mAdapter != null) {
                mAdapter.replaceList(beans);
            }

            if(mListMessage != null){
                mListMessage.hideEmptyView();
            }
        }
        // refreshFinish ends whichever pull is running, and hasNextPage decides whether pull-up
        // loading stays enabled.
        if (mListMessage!= null) {
            mListMessage.refreshFinish();
            mListMessage.isMore(hasNextPage);
        }
    }

    @Override
    public void addListAtEnd(List<MessageBean> beans, boolean hasNextPage) {
        if (!isRunning) {
            return;
        }
        if (beans == null || beans.size() <= 0) {
            // An empty following page only shows a toast, and the list keeps its items.
            ToastUtils.ToastMessage(this, ToastEnum.no_data.toast());
        } else {
            if (mAdapter != null) {
                mAdapter.addListAtEnd(beans);
            }
        }

        if (mListMessage != null) {
            mListMessage.isMore(hasNextPage);
            // With no next page, load-more is switched off and a finished toast is shown, even
            // when this page had items.
            if (!hasNextPage) {
                ToastUtils.ToastMessage(this, ToastEnum.load_data_finish.toast());
            }

            mListMessage.refreshFinish();
        }
    }

    @Override
    public void loadListFailure(String errMsg) {
        if (!isRunning) {
            return;
        }
        stopLoadingDialog();
        ToastUtils.ToastMessage(this, errMsg);

        if (mListMessage != null) {
            // A failure turns off load-more, and a later pull-down turns it back on through
            // isMore(true).
            mListMessage.isMore(false);
            mListMessage.refreshFinish();
        }

        // Only a failed first page replaces the list with the empty view; a failed later page
        // keeps the items already loaded.
        if (pageNum == 1) {
            noData("");
        }
    }

    @Override
    public boolean checkNet() {
        return NetUtils.isConnected(this);
    }

    @Override
    public void noNet() {
        if (mEmptyView != null) {
            mEmptyView.noNetWork();
            mEmptyView.setEmptyType(EmptyType.STATE_NO_NET);
            mEmptyView.btnName(R.string.try_by_no_net);
        }

        if(mListMessage != null){
            mListMessage.showEmptyView();
            mListMessage.refreshFinish();
        }

    }

    @Override
    public void loadError(String errMsg) {
        // Errors share the no-data screen, and noData does not display errMsg.
        noData(errMsg);
    }

    @Override
    public void noData(String errMsg) {
        // Closes the loading dialog here too, because noData is reached from loadError as well as
        // from replaceList and loadListFailure.
        stopLoadingDialog();
        if (mEmptyView != null) {
            mEmptyView.noData(R.string.no_data);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_refresh);
        }

        if(mListMessage != null){
            mListMessage.showEmptyView();
            mListMessage.refreshFinish();
        }
    }
}
