/*
 * Shows the user agreement page. initViewAndData sets a fixed title, enables JavaScript and asks
 * the presenter for the page. The presenter answers through showWeb, which loads the address into
 * the web view. No data passes through the intent.
 */
package com.garretix.fathercook.ui.user.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.ui.user.presenter.impl.IUserAgreementPresenterImpl;
import com.garretix.fathercook.ui.user.view.IUserAgreementView;
import com.garretix.fathercook.widget.customview.MyProgressWebView;
import com.garretix.fathercook.widget.toolbar.BaseBar;

/**
 * 用户协议：协议网页
 */
public class UserAgreementActivity extends BaseActivity<IUserAgreementView, IUserAgreementPresenterImpl> implements
        IUserAgreementView {

    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.web_agreement)
    MyProgressWebView mWebView;

    @Override
    protected int initLayout() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected IUserAgreementPresenterImpl initPresenter() {
        return new IUserAgreementPresenterImpl();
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
        // The title comes from a string resource, not from the intent.
        mToolbar.setTitle(R.string.user_agreement);
        // JavaScript is on, but DOM storage is left off here.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Followed links load in this same WebView.
        mWebView.setWebViewClient(new WebViewClient());
        // The URL arrives through showWeb.
        mPresenter.loadWeb();
    }

    @Override
    public void showWeb(String url) {
        // Called by the presenter with the agreement address.
        mWebView.loadUrl(url);
    }

    public static void openActivity(Context context) {
        // No extras are set; the page address comes only from the presenter.
        Intent intent = new Intent(context, UserAgreementActivity.class);
        context.startActivity(intent);
    }
}
