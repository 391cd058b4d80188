/*
 * Base for compound views. The constructor inflates the subclass layout, adds it as the only
 * child, binds its views, and then calls initViewAndData.
 */
package com.garretix.fathercook.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/**
 * 组合控件基类：构造时加载 getLayoutId() 布局、绑定控件，再调用 initViewAndData()
 */
public abstract class BaseLinearLayout extends LinearLayout {

    protected Context mContext;
    /**
     * The inflated layout, the only child of this layout.
     */
    protected View mView;
    /**
     * Null until setOnViewClickListener is called.
     */
    protected OnViewClickListener mViewClick;

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Both abstract methods run inside this superclass constructor, so subclass fields are not
        // yet initialised when they do.
        mView = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        // The layout is inflated with this as parent but not attached, then added, so it keeps its
        // root layout params.
        addView(mView);
        ButterKnife.bind(this, mView);
        initViewAndData();
    }

    protected abstract int getLayoutId();

    protected abstract void initViewAndData();

    public void setOnViewClickListener(OnViewClickListener viewClick) {
        mViewClick = viewClick;
    }

    public interface OnViewClickListener {
        void onViewClick(View v);
    }
}
