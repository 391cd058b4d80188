/*
 * A full-width, wrap-height bottom popup for choosing a picture source, which BasePopupWindow
 * builds from pop_picture_select with a bottom-to-up animation. init sizes the window.
 * initAfterViews sends the camera and album rows to one shared handler and makes the cancel button
 * only dismiss.
 */
package com.garretix.fathercook.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;

/**
 * 选择图片来源：拍照（layout_camera）或相册（layout_album）
 */

public class PictureSelectPop extends BasePopupWindow {

    public PictureSelectPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_picture_select;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        // The size is set after super.init, so it replaces any size set during the base setup.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        View view = getContentView();
        // Camera and album dismiss, then hand the tapped view to the listener.
        View.OnClickListener sourceClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mViewClick != null) {
                    // Both rows pass themselves as v, so the listener can tell camera from album
                    // with v.getId().
                    mViewClick.onViewClick(v);
                }
            }
        };
        view.findViewById(R.id.layout_camera).setOnClickListener(sourceClick);
        view.findViewById(R.id.layout_album).setOnClickListener(sourceClick);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
