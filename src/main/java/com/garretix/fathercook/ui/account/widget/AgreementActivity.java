/*
 * Shows the user agreement. The base activity takes the layout and presenter from here,
 * initViewAndData sets the title, opens a loading dialog and asks the presenter for the agreement,
 * and the presenter answers through IAgreementView with showAgreementWeb or loadFailure. Each of
 * those callbacks closes the dialog before it shows the text or the error.
 */
package com.garretix.fathercook.ui.account.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseBarActivity;
import com.garretix.fathercook.ui.account.presenter.impl.IAgreementPresenterImpl;
import com.garretix.fathercook.ui.account.view.IAgreementView;
import com.garretix.fathercook.widget.customview.MyProgressWebView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.utils.ToastUtils;

/**
 * 注册协议：注册时查看的用户协议
 */
public class AgreementActivity extends BaseBarActivity<IAgreementView, IAgreementPresenterImpl> implements
        IAgreementView {

    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.web_agreement)
    MyProgressWebView mWebView;

    @Override
    protected int initLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    protected IAgreementPresenterImpl initPresenter() {
        return new IAgreementPresenterImpl();
    }

    @Override
    protected int setStatusBarColor() {
        // A white status bar is paired with dark status bar text below so the icons stay visible.
        return ContextCompat.getColor(this, R.color.white);
    }

    @Override
    protected boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        mToolbar.setTitle(R.string.user_agreement);
        // The dialog opens before the request, so both result callbacks must stop it.
        startLoadingDialog();
        mPresenter.loadAgreement();
    }

    /**
     * What arrives is the agreement's HTML (AgreementBean protocol.content), not an address.
     */
    @Override
    public void showAgreementWeb(String url) {
        stopLoadingDialog();
        // With a null base URL, relative links in the HTML have no site to resolve against.
        mWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    }

    @Override
    public void loadFailure(String errMsg) {
        stopLoadingDialog();
        // The error toast is shown only while isRunning is set; the dialog is closed in both
        // cases.
        if (isRunning) {
            ToastUtils.ToastMessage(this, errMsg);
        }
    }

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, AgreementActivity.class);
        context.startActivity(intent);
    }
}
