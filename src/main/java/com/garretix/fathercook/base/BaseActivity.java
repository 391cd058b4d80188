package com.garretix.fathercook.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;
import com.garretix.fathercook.ui.account.widget.LoginActivity;
import com.garretix.library.AppManager;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.network.BaseAPI;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StatusBarUtil;
import com.garretix.library.utils.ToastUtils;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 所有界面的基类：布局绑定、状态栏、Presenter、加载框和事件订阅
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {

    protected P mPresenter;
    protected Context mContext;
    /**
     * True from creation until the screen stops, and again once it starts again.
     */
    protected boolean isRunning;

    // Subscriptions made at any time but while resumed: released in onDestroy.
    private final CompositeSubscription mCreateSubscriptions = new CompositeSubscription();
    // Subscriptions made while resumed (in onResume): released at the next onResume, just before
    // it subscribes again, so they still receive what screens opened on top post.
    private final CompositeSubscription mResumeSubscriptions = new CompositeSubscription();
    /**
     * Where subscriptions go: the resume set while the screen is resumed, else the create set.
     */
    protected CompositeSubscription mySubscriptions = mCreateSubscriptions;

    private Dialog mLoadingDialog;
    /**
     * Set once this screen has opened the login screen, so the other not-logged-in replies of the
     * same burst open no second one; cleared when the screen is resumed again.
     */
    private boolean isLoginOpened;

    protected abstract int initLayout();

    /**
     * May return null when the screen has no presenter.
     */
    protected abstract P initPresenter();

    protected abstract void initViewAndData();

    /**
     * 状态栏颜色（已解析的颜色值），默认取主题的 colorPrimaryDark
     */
    protected int setStatusBarColor() {
        TypedValue value = new TypedValue();
        getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorPrimaryDark, value, true);
        return value.data;
    }

    /**
     * 状态栏文字是否为深色
     */
    protected boolean isStatusBarTextDark() {
        return false;
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    protected boolean translucentStatusBar() {
        return false;
    }

    /**
     * 内容是否让出状态栏的高度
     */
    protected boolean isPaddingStatus() {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(initLayout());
        ButterKnife.bind(this);
        if (translucentStatusBar()) {
            StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT, isStatusBarTextDark(), false);
        } else {
            StatusBarUtil.setStatusBarColor(this, setStatusBarColor(), isStatusBarTextDark(), isPaddingStatus());
        }
        AppManager.getInstance().addActivity(this);
        receiveNotLogin();
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        isRunning = true;
        initViewAndData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isRunning = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumeSubscriptions.clear();
        mySubscriptions = mResumeSubscriptions;
        isLoginOpened = false;
    }

    /**
     * A not-logged-in reply (BaseAPI's NOT_LOGIN_STATUS_TYPE event, for 300 and 403) opens the login
     * screen with the reply's message. Only the top screen acts, and never the login screen itself.
     */
    private void receiveNotLogin() {
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                if (rxBusEvent.getType() == BaseAPI.NOT_LOGIN_STATUS_TYPE && !isLoginOpened
                        && !(BaseActivity.this instanceof LoginActivity)
                        && AppManager.getInstance().getTopActivity() == BaseActivity.this) {
                    isLoginOpened = true;
                    ToastUtils.ToastMessage(mContext, String.valueOf(rxBusEvent.getObj()));
                    LoginActivity.openActivity(mContext);
                }
            }
        };
        mCreateSubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
    }

    @Override
    protected void onPause() {
        mySubscriptions = mCreateSubscriptions;
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isRunning = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ButterKnife.unbind(this);
        mCreateSubscriptions.unsubscribe();
        mResumeSubscriptions.unsubscribe();
        AppManager.getInstance().removeActivity(this);
        stopLoadingDialog();
    }

    /**
     * 显示加载框，已显示时不再重复
     */
    protected void startLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.dialog_style);
            mLoadingDialog.setContentView(new ProgressBar(this));
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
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

    /**
     * Replaces what containerId shows with fragment; the state-loss commit lets this run from
     * events that arrive while the screen is in the background.
     */
    protected void replaceFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(containerId, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.commitAllowingStateLoss();
    }
}
