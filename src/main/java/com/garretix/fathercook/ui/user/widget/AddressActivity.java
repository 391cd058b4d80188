/*
 * Shows the address list in a vertical RecyclerView and opens the editing screen, either with a
 * tapped address or with null for a new one. initViewAndData sets the toolbar title, pull-down
 * header and adapter before filling the list, because replaceList only reaches the adapter once
 * mAdapter exists. Network loss, load errors and empty data are all reported as toasts, not as
 * inline states.
 */
package com.garretix.fathercook.ui.user.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.AddressAdapter;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.AddressBean;
import com.garretix.fathercook.ui.user.presenter.impl.IAddressPresenterImpl;
import com.garretix.fathercook.ui.user.view.IAddressView;
import com.garretix.fathercook.widget.customview.FatherCookHeadView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity<IAddressView, IAddressPresenterImpl> implements IAddressView {
    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.refresh_view)
    PullRefreshView mRefreshView;
    @Bind(R.id.list_address)
    RecyclerView mListAddress;

    private AddressAdapter mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    protected IAddressPresenterImpl initPresenter() {
        return new IAddressPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        mToolbar.setTitle(R.string.address_list);
        // Only a pull-down listener is registered below. Pulling down just calls notifyDate on the
        // header and ends the refresh at once, without reloading addresses.
        PullRefreshUtil.setRefresh(mRefreshView, true, false);
        final FatherCookHeadView headView = new FatherCookHeadView(this);
        mRefreshView.setHead(headView);
        mRefreshView.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                headView.notifyDate();
                mRefreshView.refreshFinish();
            }
        });

        mAdapter = new AddressAdapter(this);
        mListAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mListAddress.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's bean is taken from the adapter's list by position and handed to
                // the edit screen.
                EditAddressActivity.openActivity(AddressActivity.this, mAdapter.getList().get(position));
            }
        });
        // Runs last, so the adapter and listeners are in place before any rows arrive.
        loadData();
    }

    /**
     * 打开地址列表界面
     * @param context
     */
    public static void openActivity(Context context){
        context.startActivity(new Intent(context, AddressActivity.class));
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Builds a four-entry list whose last three entries are the same bean1 object, then passes
        // it to replaceList, where the isRunning and adapter checks still apply.
        List<AddressBean> list = new ArrayList<AddressBean>();
        AddressBean bean = new AddressBean();
        bean.setName("张三");
        bean.setPhone("13800000000");
        bean.setProvince("示例省");
        bean.setCity("示例市");
        bean.setAddress("示例区示例路1号");
        bean.setAcquiesce(1);
        list.add(bean);
        AddressBean bean1 = new AddressBean();
        bean1.setName("张三");
        bean1.setPhone("13800000000");
        bean1.setProvince("示例省");
        bean1.setCity("示例市");
        bean1.setAddress("示例区示例路1号");
        bean1.setAcquiesce(0);
        list.add(bean1);
        list.add(bean1);
        list.add(bean1);

        replaceList(list);
    }

    @OnClick({R.id.btn_add, R.id.layout_add})
    void onAddNewClick() {
        // Passes null instead of a bean, unlike a row tap, which passes the tapped address.
        EditAddressActivity.openActivity(this, null);
    }

    @Override
    public void replaceList(List<AddressBean> list) {
        // The update is skipped when the activity is not running, the adapter does not exist yet,
        // or the list is null or empty. An empty result therefore leaves the rows already shown in
        // place.
        if (isRunning && list != null && list.size() > 0 && mAdapter != null) {
            mAdapter.replaceList(list);
        }
    }

    @Override
    public boolean checkNet() {
        // Reports whether the device currently has a network connection, using NetUtils.
        return NetUtils.isConnected(this);
    }

    @Override
    public void noNet() {
        ToastUtils.ToastMessage(this, R.string.no_net);
    }

    @Override
    public void loadError(String errMsg) {
        ToastUtils.ToastMessage(this, errMsg);
    }

    @Override
    public void noData(String errMsg) {
        // The error case and the empty-data case both show errMsg as a toast and leave the list
        // unchanged.
        ToastUtils.ToastMessage(this, errMsg);
    }
}
