package com.garretix.fathercook.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * 弹窗基类：构造时完成布局加载、绑定和动画，显示时调暗所在界面，关闭时恢复
 */
public abstract class BasePopupWindow extends PopupWindow {

    /**
     * The alpha the host window takes while a popup shown with showAtLocation is up.
     */
    private static final float DIM_ALPHA = 0.5f;

    protected Context mContext;
    /**
     * The host activity, or null when mContext is not one.
     */
    protected Activity mActivity;
    protected onPopWindowViewClick mViewClick;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        init();
        View view = LayoutInflater.from(mContext).inflate(getViewId(), null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setAnimationStyle(getAnimId());
        initAfterViews();
    }

    protected abstract int getViewId();

    /**
     * 弹出动画（R.style）
     */
    protected abstract int getAnimId();

    protected abstract void initAfterViews();

    /**
     * Window settings; subclasses call super.init() and then set their own width and height.
     */
    protected void init() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background lets a touch outside or the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The listener is read at click time, so it may be set after the popup is shown.
     */
    public void setOnHolderClick(onPopWindowViewClick viewClick) {
        mViewClick = viewClick;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setPopWindowBg(DIM_ALPHA);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setPopWindowBg(1f);
    }

    /**
     * 设置所在界面的透明度，1 为不透明
     */
    protected void setPopWindowBg(float alpha) {
        if (mActivity == null) {
            return;
        }
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public interface onPopWindowViewClick {
        void onViewClick(View v);
    }
}
