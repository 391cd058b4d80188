/*
 * A full-width success popup that slides in from the bottom. When its views are bound, it sizes
 * the content's top margin and padding from the chef icon's height. Every call to dismiss, whether
 * from the button or elsewhere, also finishes mActivity.
 */
package com.garretix.fathercook.ui.menu.widget.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;

/**
 * 成功提示pop，关闭时结束所在Activity
 */
public class SucceedPop extends BasePopupWindow {

    @Bind(R.id.btn_succeed)
    TextView btnSucceed;

    @Bind(R.id.ll_succeed)
    LinearLayout llSucceed;

    public SucceedPop(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_succeed;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_chef);
        // leave room at the top for the chef icon that overlaps the content
        llSucceed.setPadding(0, (int) (bitmap.getHeight() / 3 * 2.1f), 0, llSucceed.getPaddingBottom());

        // The cast only works while llSucceed sits directly inside a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llSucceed.getLayoutParams();
        lp.topMargin = bitmap.getHeight() / 2;
        llSucceed.setLayoutParams(lp);
        // The bitmap is only decoded to read its height, so it is recycled once the sizes are set.
        bitmap.recycle();
    }

    @OnClick(R.id.btn_succeed)
    void onSucceedClick(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // super.dismiss runs first, and then the activity is finished, so closing the popup also
        // closes the screen.
        mActivity.finish();
    }
}
