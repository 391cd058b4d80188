/*
 * Customer service call popup that shows a title, the hotline number and a call button, with the
 * text chosen by the stored LANGUAGE_TYPE setting. After the views are bound it requests the
 * number from IUserModelImpl and shows it in mTvTel, or shows the default held in mobile if the
 * request fails. The call button dismisses the popup and starts a direct call to mobile only when
 * the CALL_PHONE permission is granted; otherwise the tap just closes it.
 */
package com.garretix.fathercook.widget.popupwindow;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.CustomerMobileBean;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.library.network.DataCallback;
import com.garretix.library.utils.ConstantUtil;

/**
 * 联系客服 客服热线
 */

public class CallPop extends BasePopupWindow {

    @Bind(R.id.tv_tel)
    TextView mTvTel;

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(R.id.btn_ok)
    Button mBtnOk;

    //联系电话
    private String mobile = "01234567890";

    public CallPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_call;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Service.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // Unlike AlertPop, only the width is used, so a 1920-pixel-wide landscape screen gives a
        // wider popup of 1680 pixels.
        setWidth(width * 7 / 8);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        String lauguage = ConstantUtil.getString("LANGUAGE_TYPE", "zh");
        // Any value other than en, including the zh default, takes the second branch.
        if (lauguage.equals("en")) {
            mTvTitle.setText("Welcome to call the customer service hotline");
            mBtnOk.setText("Call");
        } else {
            mTvTitle.setText("\u6b22\u8fce\u62e8\u6253\u5ba2\u670d\u70ed\u7ebf");
            mBtnOk.setText("\u62e8\u6253");
        }

        //获取客服电话
        IUserModelImpl userModel = new IUserModelImpl();
        userModel.getCustomerMobile(new DataCallback<CustomerMobileBean>() {

            @Override
            public void onSuccess(CustomerMobileBean customerMobileBean) {
                if (customerMobileBean != null) {
                    Log.e("===>>>", "" + customerMobileBean.getCustomerMobile());
                    // This can set mobile to null or empty if the response carries no number;
                    // onOkClick then falls back to the default, while the label shows the received
                    // value.
                    mobile = customerMobileBean.getCustomerMobile();
                }
                // The response arrives asynchronously, so the check avoids writing to a view field
                // that unbind has already set to null.
                if (mTvTel != null) {
                    mTvTel.setText(mobile);
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.e("===>>>", "" + msg);
                if (mTvTel != null) {
                    mTvTel.setText(mobile);
                }
            }
        });

    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        dismiss();
    }

    /**
     * 拨打按钮
     */
    @OnClick(R.id.btn_ok)
    void onOkClick() {
        dismiss();

        if (TextUtils.isEmpty(mobile)) {
            mobile = "01234567890";
        }

        // The permission is checked for a fixed package name; when it is not granted no call
        // starts and no feedback is given.
        boolean result = mContext.getPackageManager().checkPermission(Manifest.permission.CALL_PHONE, "com.garretix.fathercook") == PackageManager.PERMISSION_GRANTED;

        if (result) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
            mContext.startActivity(intent);
        }
    }
}
