/*
 * Binds the five view fields of an ItemLayout for ButterKnife: bind looks up each view by resource
 * id in the source and casts it into its field, and unbind sets all five fields back to null.
 */
package com.garretix.fathercook.widget.customview;

import android.view.View;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class ItemLayout$$ViewBinder<T extends ItemLayout> implements ButterKnife.ViewBinder<T>
{
    /**
     * findRequiredView fails when an id is absent from the source, and the quoted field name is
     * what that error reports. ItemLayout.initLayout dereferences four of these fields, so bind
     * has to complete before it runs.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_item_icon, "field 'mImgItemIcon'");
        target.mImgItemIcon = finder.castView(view, R.id.img_item_icon, "field 'mImgItemIcon'");
        view = finder.findRequiredView(source, R.id.tv_item_name, "field 'mTvItemName'");
        target.mTvItemName = finder.castView(view, R.id.tv_item_name, "field 'mTvItemName'");
        view = finder.findRequiredView(source, R.id.layout_item, "field 'mLayoutItem'");
        target.mLayoutItem = finder.castView(view, R.id.layout_item, "field 'mLayoutItem'");
        view = finder.findRequiredView(source, R.id.iv_red, "field 'mIvRed'");
        target.mIvRed = finder.castView(view, R.id.iv_red, "field 'mIvRed'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'mBtnRight'");
        target.mBtnRight = finder.castView(view, R.id.btn_right, "field 'mBtnRight'");
    }

    /**
     * After this, isShowRed still works because it checks mIvRed for null before using it.
     */
    @Override public void unbind(final T target) {
        target.mImgItemIcon = null;
        target.mTvItemName = null;
        target.mLayoutItem = null;
        target.mIvRed = null;
        target.mBtnRight = null;
    }
}
