/*
 * A progress dialog built from dialog_connect with the dialog_style theme, which ignores taps
 * outside it. setTips changes the text of tv_tips, which is looked up once in the constructor.
 */
package com.garretix.fathercook.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.garretix.fathercook.R;

/**
 * 连接/加载中对话框：转圈和一行提示语，点外面不关闭
 */

public class ConnectDialog extends Dialog {

    private TextView mTvTips;

    public ConnectDialog(Context context) {
        super(context, R.style.dialog_style);
        setContentView(R.layout.dialog_connect);
        setCanceledOnTouchOutside(false);
        mTvTips = (TextView) findViewById(R.id.tv_tips);
    }

    public void setTips(int resId) {
        mTvTips.setText(resId);
    }

    public void setTips(String tips) {
        mTvTips.setText(tips);
    }
}
