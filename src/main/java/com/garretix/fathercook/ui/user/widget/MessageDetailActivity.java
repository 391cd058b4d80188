/*
 * Shows one message as a web page. openActivity packs the message id and title into the intent.
 * initViewAndData reads them back, sets up the web view and asks the presenter for the page of
 * that id. The presenter answers through showWeb, which loads the address. The intent keys "ID"
 * and "TITLE" tie openActivity and initViewAndData together.
 */
package com.garretix.fathercook.ui.user.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.ui.user.presenter.impl.IMessageDetailPresenterImpl;
import com.garretix.fathercook.ui.user.view.IMessageDetailView;
import com.garretix.fathercook.widget.customview.MyProgressWebView;
import com.garretix.fathercook.widget.toolbar.BaseBar;

/**
 * 消息详情：消息的网页
 */
public class MessageDetailActivity extends BaseActivity<IMessageDetailView, IMessageDetailPresenterImpl> implements
        IMessageDetailView {

    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.web_message)
    MyProgressWebView mWebView;

    @Override
    protected int initLayout() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected IMessageDetailPresenterImpl initPresenter() {
        return new IMessageDetailPresenterImpl();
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
        // getStringExtra gives null when the TITLE extra is absent.
        mToolbar.setTitle(getIntent().getStringExtra("TITLE"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // DOM storage lets the page use localStorage and sessionStorage; the agreement screen
        // leaves it off.
        mWebView.getSettings().setDomStorageEnabled(true);
        // Followed links load in this same WebView.
        mWebView.setWebViewClient(new WebViewClient());
        // The URL arrives through showWeb.
        mPresenter.loadWeb(getIntent().getLongExtra("ID", 0));
    }

    @Override
    public void showWeb(String url) {
        // The presenter calls this once it has the address for the id passed to loadWeb.
        mWebView.loadUrl(url);
    }

    /**
     * NoticeDialog calls this with the application context, so a context that is not an Activity
     * gets FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openActivity(Context context, long id, String title) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        // The keys must match the ones initViewAndData reads. A missing ID is read back as 0.
        intent.putExtra("ID", id);
        intent.putExtra("TITLE", title);
        // Android refuses to start an activity from a context that is not an Activity unless this
        // flag is set. When the caller is an Activity, the new screen joins the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
