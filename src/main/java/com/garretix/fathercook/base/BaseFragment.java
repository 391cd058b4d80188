package com.garretix.fathercook.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

import rx.subscriptions.CompositeSubscription;

/**
 * 所有 Fragment 的基类：布局绑定、Presenter、加载框和事件订阅
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {

    /**
     * The inflated layout.
     */
    protected View mView;
    protected Context mContext;
    protected P mPresenter;
    /**
     * True from just before initViewAndData until the view is destroyed.
     */
    protected boolean isInFragment;

    // Subscriptions made at any time but while resumed: released with the view, which
    // initViewAndData builds again.
    private final CompositeSubscription mViewSubscriptions = new CompositeSubscription();
    // Subscriptions made while resumed (in onResume): released at the next onResume, just before
    // it subscribes again, or with the view.
    private final CompositeSubscription mResumeSubscriptions = new CompositeSubscription();
    /**
     * Where subscriptions go: the resume set while resumed, else the view set.
     */
    protected CompositeSubscription mySubscriptions = mViewSubscriptions;

    private Dialog mLoadingDialog;

    protected abstract int getLayoutId();

    /**
     * May return null when the fragment has no presenter.
     */
    protected abstract P initPresenter();

    protected abstract void initViewAndData();

    /**
     * 返回键：true 表示由宿主按自己的规则处理
     */
    public abstract boolean onBackPressed();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * initViewAndData runs here, once getView() returns the layout.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isInFragment = true;
        initViewAndData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host's back key asks the fragment shown last.
        if (getActivity() instanceof IBackInterface) {
            ((IBackInterface) getActivity()).setSelectedFragment(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumeSubscriptions.clear();
        mySubscriptions = mResumeSubscriptions;
    }

    @Override
    public void onPause() {
        mySubscriptions = mViewSubscriptions;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInFragment = false;
        mViewSubscriptions.clear();
        mResumeSubscriptions.clear();
        stopLoadingDialog();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 显示加载框，已显示时不再重复
     */
    protected void startLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(mContext, R.style.dialog_style);
            mLoadingDialog.setContentView(new ProgressBar(mContext));
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载框，没有显示时什么也不做
     */
    protected void stopLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
