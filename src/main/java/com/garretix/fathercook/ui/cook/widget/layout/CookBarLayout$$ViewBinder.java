/*
 * Binds and unbinds the cook bar's image view: bind looks up the required view R.id.img_cook_bar
 * in the source and casts it into the target's mImageCookBar field, and unbind sets that field
 * back to null.
 */
package com.garretix.fathercook.ui.cook.widget.layout;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class CookBarLayout$$ViewBinder<T extends CookBarLayout> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_cook_bar, "field 'mImageCookBar'");
        target.mImageCookBar = finder.castView(view, R.id.img_cook_bar, "field 'mImageCookBar'");
    }

    @Override public void unbind(T target) {
        target.mImageCookBar = null;
    }
}
