/*
 * A FrameLayout that inflates view_loading and switches between a loading panel and one shared
 * state panel. The with… setters only store the text, icon, button text and button flag for each
 * state, resolving string resources at once. Nothing is shown until setState, which build() calls
 * with STATE_LOADING. setState fills the single image, text and retry button from the stored
 * values of the chosen state. The retry button returns the view to loading and then calls the
 * OnRetryListener.
 */
package com.garretix.fathercook.widget.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretix.fathercook.R;

/**
 * Description:
 * 加载状态视图：加载中、无数据、出错、无网络，各状态的图标、文字和按钮由 with… 链式设置，build() 后显示加载中
 */

public class LoadingView extends FrameLayout {

    private LinearLayout mLayoutLoading;
    private TextView mTvLoading;
    private LinearLayout mLayoutState;
    private ImageView mImgState;
    private TextView mTvState;
    private Button mBtnRetry;

    /**
     * The text fields stay null until their with… setter runs, and a null text leaves the TextView
     * blank.
     */
    private String mLoadingText;

    private String mEmptyText;
    /**
     * Icon resource ids default to 0, which makes showState hide the image.
     */
    private int mEmptyIco;
    private String mBtnEmptyText;
    /**
     * The button flags start false, so each state hides the retry button unless its with…Enable
     * setter was called with true.
     */
    private boolean mBtnEmptyEnable;

    private String mErrorText;
    private int mErrorIco;
    private String mBtnErrorText;
    private boolean mBtnErrorEnable;

    private String mNoNetText;
    private int mNoNetIco;
    private String mBtnNoNetText;
    private boolean mBtnNoNetEnable;

    private OnRetryListener mRetryListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the returned view is this FrameLayout and the lookups search
        // its newly added children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading, this, true);
        mLayoutLoading = (LinearLayout) view.findViewById(R.id.layout_loading);
        mTvLoading = (TextView) view.findViewById(R.id.tv_loading);
        mLayoutState = (LinearLayout) view.findViewById(R.id.layout_loading_state);
        mImgState = (ImageView) view.findViewById(R.id.img_loading_state);
        mTvState = (TextView) view.findViewById(R.id.tv_loading_state);
        mBtnRetry = (Button) view.findViewById(R.id.btn_loading_retry);
        mBtnRetry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view switches to loading before the listener runs, so a setState call made
                // from the listener, even synchronously, is the one that stays shown.
                setState(LoadingState.STATE_LOADING);
                if (mRetryListener != null) {
                    mRetryListener.onRetry();
                }
            }
        });
    }

    private String text(int resId) {
        // Strings are resolved when each setter runs, not when a state is shown.
        return getResources().getString(resId);
    }

    public LoadingView withLoadingText(int resId) {
        mLoadingText = text(resId);
        return this;
    }

    public LoadingView withLoadedEmptyText(int resId) {
        mEmptyText = text(resId);
        return this;
    }

    public LoadingView withEmptyIco(int resId) {
        mEmptyIco = resId;
        return this;
    }

    public LoadingView withBtnEmptyText(int resId) {
        mBtnEmptyText = text(resId);
        return this;
    }

    public LoadingView withBtnEmptyEnable(boolean enable) {
        mBtnEmptyEnable = enable;
        return this;
    }

    public LoadingView withLoadedErrorText(int resId) {
        mErrorText = text(resId);
        return this;
    }

    /**
     * Replaces the error text, e.g. with the server's message, before setState(STATE_ERROR).
     */
    public LoadingView withLoadedErrorText(String errorText) {
        mErrorText = errorText;
        return this;
    }

    public LoadingView withErrorIco(int resId) {
        mErrorIco = resId;
        return this;
    }

    public LoadingView withBtnErrorText(int resId) {
        mBtnErrorText = text(resId);
        return this;
    }

    public LoadingView withBtnErrorEnable(boolean enable) {
        mBtnErrorEnable = enable;
        return this;
    }

    public LoadingView withLoadedNoNetText(int resId) {
        mNoNetText = text(resId);
        return this;
    }

    public LoadingView withNoNetIco(int resId) {
        mNoNetIco = resId;
        return this;
    }

    public LoadingView withBtnNoNetText(int resId) {
        mBtnNoNetText = text(resId);
        return this;
    }

    public LoadingView withBtnNoNetEnable(boolean enable) {
        mBtnNoNetEnable = enable;
        return this;
    }

    public LoadingView withOnRetryListener(OnRetryListener listener) {
        mRetryListener = listener;
        return this;
    }

    /**
     * 设置完成，显示加载中
     */
    public LoadingView build() {
        // This has to follow the with… calls, because setState reads the stored loading text at
        // the moment it is called.
        setState(LoadingState.STATE_LOADING);
        return this;
    }

    public void setState(LoadingState state) {
        if (state == LoadingState.STATE_LOADING) {
            mLayoutLoading.setVisibility(VISIBLE);
            mLayoutState.setVisibility(GONE);
            // The loading text is applied again on every call, so a later withLoadingText takes
            // effect on the next setState.
            mTvLoading.setText(mLoadingText);
            return;
        }
        mLayoutLoading.setVisibility(GONE);
        mLayoutState.setVisibility(VISIBLE);
        // STATE_LOADING has already returned above, so only the three remaining states reach this
        // switch, and all of them reuse the same image, text and button.
        switch (state) {
            case STATE_EMPTY:
                showState(mEmptyIco, mEmptyText, mBtnEmptyText, mBtnEmptyEnable);
                break;
            case STATE_ERROR:
                showState(mErrorIco, mErrorText, mBtnErrorText, mBtnErrorEnable);
                break;
            case STATE_NO_NET:
                showState(mNoNetIco, mNoNetText, mBtnNoNetText, mBtnNoNetEnable);
                break;
        }
    }

    private void showState(int ico, String text, String btnText, boolean btnEnable) {
        if (ico != 0) {
            mImgState.setVisibility(VISIBLE);
            mImgState.setImageResource(ico);
        } else {
            mImgState.setVisibility(GONE);
        }
        mTvState.setText(text);
        // One button serves every state, so its text and visibility are rewritten each time.
        // Clicks always go to the single handler set in the constructor.
        mBtnRetry.setText(btnText);
        mBtnRetry.setVisibility(btnEnable ? VISIBLE : GONE);
    }
}
