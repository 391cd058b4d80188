/*
 * Shows the usage instructions page in a JsBridge web view. initViewAndData finds the views, sets
 * up the web settings and chrome client, shows the progress bar and asks the presenter for the
 * content. The presenter answers through showInstruction with a URL to load, or through error with
 * a message. The inner chrome client then moves the progress bar with page-load progress until
 * loading reaches 100.
 */
package com.garretix.fathercook.ui.user.widget;

import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.ui.user.presenter.impl.IInstructionsPresenterImpl;
import com.garretix.fathercook.ui.user.view.IInstructionsView;
import com.garretix.library.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 使用说明
 */
public class InstructionsFragment extends BaseFragment<IInstructionsView,IInstructionsPresenterImpl> implements
        IInstructionsView{

    // 内容
    private BridgeWebView mWebView;
    private ProgressBar bridgeProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_instructions;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false in every case, and the web view's own history is not consulted here.
        return false;
    }

    @Override
    protected IInstructionsPresenterImpl initPresenter() {
        return new IInstructionsPresenterImpl();
    }

    @Override
    protected void initViewAndData() {

        mWebView =  (BridgeWebView) mView.findViewById(R.id.webView);
        bridgeProgress = (ProgressBar) mView.findViewById(R.id.progress_bridge);
        // JavaScript and DOM storage are enabled before the presenter is asked for content, so
        // they already apply to the first page loaded.
        mWebView.getSettings().setJavaScriptEnabled(true);
        //支持缩放
        mWebView.getSettings().setSupportZoom(true);
        //允许加载网络图片
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new MyWebChromeClient(bridgeProgress));
        // Shown before any request so the bar is visible while the presenter fetches the URL,
        // before the chrome client starts reporting progress.
        bridgeProgress.setVisibility(View.VISIBLE);
        mPresenter.loadInstruction();

    }

    @Override
    public void showInstruction(String webUrl) {
        Log.d("====>>",webUrl);
        mWebView.loadUrl(webUrl);
    }
    @Override
    public void error(String errMsg) {
        // The toast is shown only while isInFragment is set, and that check comes before
        // getActivity is used.
        if (isInFragment){
            ToastUtils.ToastMessage(getActivity(), errMsg);
        }
    }
    private String fmtString(String content){
        String notice = "";
        try {
            notice = URLEncoder.encode(content, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return notice;
    }

    /**
     * Keeps the progress bar it was given at construction instead of reading the fragment's field.
     */
    class MyWebChromeClient extends WebChromeClient{
        private ProgressBar mProgress;

        private MyWebChromeClient(ProgressBar progressBar) {
            this.mProgress = progressBar;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.e("TAG",message);
            return super.onJsAlert(view, url, message, result);
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }@Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden, and any lower value shows a hidden bar again and sets its
            // progress. For example, a reload after a finished load brings the bar from GONE back
            // to VISIBLE at its first report, such as 10.
            if(newProgress == 100) {
                mProgress.setVisibility(View.GONE);
            } else {
                if(mProgress.getVisibility() == View.GONE) {
                    mProgress.setVisibility(View.VISIBLE);
                }
                mProgress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

    }
}
