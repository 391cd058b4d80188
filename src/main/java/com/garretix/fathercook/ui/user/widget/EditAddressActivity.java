/*
 * Shows the form for adding or editing a delivery address; the mode depends on whether an
 * AddressBean arrives under the ADDRESS extra. initViewAndData sets the mode and fills the form.
 * onResume listens on the shared RxBus for an area choice and writes the province and city into
 * mBean. saveSuccess and delSuccess announce address_save or address_del on the same bus and close
 * the screen.
 */
package com.garretix.fathercook.ui.user.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.AddressBean;
import com.garretix.fathercook.ui.user.presenter.impl.IEditAddressPresenterImpl;
import com.garretix.fathercook.ui.user.view.IEditAddressView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

import rx.functions.Action1;

/**
 * Describe:    收货地址的编辑
 */
public class EditAddressActivity extends BaseActivity<IEditAddressView, IEditAddressPresenterImpl> implements IEditAddressView {

    /**
     * Set in initViewAndData; saveSuccess and delSuccess use it, so they must not run before that.
     */
    private RxBus rxbus;


    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.et_input_name)
    EditText mEtInputName;
    @Bind(R.id.et_input_tel)
    EditText mEtInputTel;
    @Bind(R.id.tv_area)
    TextView mTvArea;
    @Bind(R.id.layout_area)
    LinearLayout mLayoutArea;
    @Bind(R.id.et_input_address)
    EditText mEtInputAddress;
    @Bind(R.id.btn_set_default)
    CheckBox mBtnSetDefault;
    @Bind(R.id.layout_delete)
    LinearLayout mLayoutDelete;
    @Bind(R.id.btn_save)
    Button mBtnSave;

    /**
     * The address being edited; never null after initViewAndData, since add mode creates an empty
     * bean.
     */
    private AddressBean mBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected IEditAddressPresenterImpl initPresenter() {
        return new IEditAddressPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        rxbus = RxBus.getDefault();
        mBean = (AddressBean) getIntent().getSerializableExtra("ADDRESS");
        // A null extra, as sent by openActivity(context, null), selects add mode: a new bean, the
        // add title and a hidden delete row.
        if (mBean == null) {
            mToolbar.setTitle(R.string.add_address);
            mBean = new AddressBean();
            mLayoutDelete.setVisibility(View.GONE);
        } else {
            mToolbar.setTitle(R.string.edit_address);
            mLayoutDelete.setVisibility(View.VISIBLE);
            initAddress();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new handler and a new subscription are created on every resume and kept in
        // mySubscriptions from BaseActivity.
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                switch (rxBusEvent.getType()) {
                    // Only address_select events are handled; other types pass through the switch
                    // untouched. A null payload is ignored, so the shown area stays as it was.
                    case R.id.address_select: {
                        AddressBean bean = (AddressBean) rxBusEvent.getObj();
                        if (bean != null) {
                            mBean.setProvince(bean.getProvince());
                            mBean.setCity(bean.getCity());
                            // Province and city are joined with the ideographic comma, so province
                            // P and city C show as P、C; initAddress uses the same format.
                            mTvArea.setText(mBean.getProvince() + "、" + mBean.getCity());
                        }
                    }
                    break;
                }
            }

        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
    }

    public static void openActivity(Context context, @Nullable AddressBean bean) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        Bundle bundle = new Bundle();
        // The bean is stored even when null; the receiving side reads it back as null and treats
        // that as add mode.
        bundle.putSerializable("ADDRESS", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void initAddress() {

        mEtInputName.setText(mBean.getName());

        mEtInputTel.setText(mBean.getPhone());

        mTvArea.setText(mBean.getProvince() + "、" + mBean.getCity());

        mEtInputAddress.setText(mBean.getAddress());

        // Only the value 1 checks the default box; any other value leaves it unchecked.
        mBtnSetDefault.setChecked(mBean.getAcquiesce() == 1);

    }

    @OnClick(R.id.layout_area)
    void onAreaClick() {
        // The chosen area reaches this screen only through the address_select event handled in
        // onResume.
        AreaSelectActivity.openActivity(this);
    }

    @OnClick(R.id.btn_del)
    void onDelClick() {
    }

    @OnClick(R.id.btn_save)
    void onSaveClick() {
    }


    @Override
    public void saveSuccess(String successMsg) {
        // The event is posted only if the bus has subscribers; the screen closes either way.
        if (rxbus.hasObservers()) {
            rxbus.post(RxBusEvent.newBuilder(R.id.address_save).build());
        }
        finish();
    }

    @Override
    public void delSuccess(String successMsg) {
        if (rxbus.hasObservers()) {
            rxbus.post(RxBusEvent.newBuilder(R.id.address_del).build());
        }
        finish();
    }

    @Override
    public void error(String errMsg) {
        ToastUtils.ToastMessage(this, errMsg);
    }

}
