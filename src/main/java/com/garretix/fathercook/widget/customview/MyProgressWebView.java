/*
 * WebView that adds a horizontal ProgressBar as its own child at the top and drives it from a
 * WebChromeClient it installs itself.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.garretix.fathercook.R;

/**
 * Description:
 * 顶部带加载进度条的 WebView
 */

public class MyProgressWebView extends WebView {

    private ProgressBar mProgressBar;

    public MyProgressWebView(Context context) {
        this(context, null);
    }

    public MyProgressWebView(Context context, AttributeSet attrs) {
        // Both constructors lead here, so every instance gets the bar and the client.
        super(context, attrs);
        initProgress(context);
    }

    private void initProgress(Context context) {
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = getResources().getDimensionPixelSize(R.dimen.web_progress_height);
        // WebView's LayoutParams take a width, height, x and y, so x = 0 and y = 0 pin the bar to
        // the top-left at full width.
        mProgressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        mProgressBar.setMax(100);
        addView(mProgressBar);

        // The bar follows the page's progress and hides once the page has loaded.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Values below 100 show the bar again, so each new page load brings it back.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(GONE);
                } else {
                    mProgressBar.setVisibility(VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
