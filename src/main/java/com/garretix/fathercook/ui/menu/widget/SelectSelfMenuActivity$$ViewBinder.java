/*
 * Wires SelectSelfMenuActivity's annotated view fields and click handlers to the inflated layout,
 * and clears those fields again. bind resolves each id from source through the Finder, casts the
 * view it finds to the field's declared type and stores it on target. For the three clickable
 * views it also attaches a listener that calls back into the activity. unbind nulls all eighteen
 * fields that bind sets, so the two methods must stay in step whenever a field is added or
 * removed.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.toolbar.BaseBar;

/**
 * The bound on T lets the binder assign the activity's package-private fields directly, which
 * works only because both classes sit in the same package.
 */
public class SelectSelfMenuActivity$$ViewBinder<T extends com.garretix.fathercook.ui.menu.widget.SelectSelfMenuActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout missing any of these ids makes bind throw, with the
     * quoted field description in the message, instead of leaving the field null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single view local is reused for every lookup, and castView checks it against the
        // field type, reporting a mismatch with the same description.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.iv_edit_tag, "field 'ivEditTag'");
        target.ivEditTag = finder.castView(view, R.id.iv_edit_tag, "field 'ivEditTag'");
        view = finder.findRequiredView(source, R.id.fl_edit_tag, "field 'flEditTag'");
        target.flEditTag = finder.castView(view, R.id.fl_edit_tag, "field 'flEditTag'");
        view = finder.findRequiredView(source, R.id.iv_menu_edit, "field 'ivMenuEdit'");
        target.ivMenuEdit = finder.castView(view, R.id.iv_menu_edit, "field 'ivMenuEdit'");
        view = finder.findRequiredView(source, R.id.iv_edit_select, "field 'ivEditSelect'");
        target.ivEditSelect = finder.castView(view, R.id.iv_edit_select, "field 'ivEditSelect'");
        view = finder.findRequiredView(source, R.id.ll_edit_menu, "field 'llEditMenu' and method 'onEditOtherClick'");
        target.llEditMenu = finder.castView(view, R.id.ll_edit_menu, "field 'llEditMenu'");
        // The listener must be attached before view is reassigned by the next lookup. Debouncing
        // drops clicks that arrive while an earlier debounced click is still pending, so a fast
        // double tap calls onEditOtherClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.onEditOtherClick();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_creation_tag, "field 'ivCreationTag'");
        target.ivCreationTag = finder.castView(view, R.id.iv_creation_tag, "field 'ivCreationTag'");
        view = finder.findRequiredView(source, R.id.fl_creation_tag, "field 'flCreationTag'");
        target.flCreationTag = finder.castView(view, R.id.fl_creation_tag, "field 'flCreationTag'");
        view = finder.findRequiredView(source, R.id.iv_menu_creation, "field 'ivMenuCreation'");
        target.ivMenuCreation = finder.castView(view, R.id.iv_menu_creation, "field 'ivMenuCreation'");
        view = finder.findRequiredView(source, R.id.iv_creation_select, "field 'ivCreationSelect'");
        target.ivCreationSelect = finder.castView(view, R.id.iv_creation_select, "field 'ivCreationSelect'");
        view = finder.findRequiredView(source, R.id.ll_creation_menu, "field 'llCreationMenu' and method 'onMyselfClick'");
        target.llCreationMenu = finder.castView(view, R.id.ll_creation_menu, "field 'llCreationMenu'");
        // This follows the same pattern as the edit card, so a rapid second tap on the creation
        // card is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.onMyselfClick();
            }
        });
        // Tapping Next goes through the same debouncing, which keeps a double tap from running
        // onNextClick, and so starting an activity, twice.
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClick'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(android.view.View p0) {
                target.onNextClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
        target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
        view = finder.findRequiredView(source, R.id.tv_original, "field 'tvOriginal'");
        target.tvOriginal = finder.castView(view, R.id.tv_original, "field 'tvOriginal'");
        view = finder.findRequiredView(source, R.id.tv_copy_and_edit_recipe, "field 'tvCopyAndEditRecipe'");
        target.tvCopyAndEditRecipe = finder.castView(view, R.id.tv_copy_and_edit_recipe, "field 'tvCopyAndEditRecipe'");
        view = finder.findRequiredView(source, R.id.tv_copy_and_edit_recipe_remark, "field 'tvCopyAndEditRecipeRemark'");
        target.tvCopyAndEditRecipeRemark = finder.castView(view, R.id.tv_copy_and_edit_recipe_remark, "field 'tvCopyAndEditRecipeRemark'");
        view = finder.findRequiredView(source, R.id.tv_original_recipe, "field 'tvOriginalRecipe'");
        target.tvOriginalRecipe = finder.castView(view, R.id.tv_original_recipe, "field 'tvOriginalRecipe'");
        view = finder.findRequiredView(source, R.id.tv_original_recipe_remark, "field 'tvOriginalRecipeRemark'");
        target.tvOriginalRecipeRemark = finder.castView(view, R.id.tv_original_recipe_remark, "field 'tvOriginalRecipeRemark'");
    }

    /**
     * Nulling the fields releases the activity's references to its views, but the click listeners
     * set in bind stay on the views and are not removed here.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.ivEditTag = null;
        target.flEditTag = null;
        target.ivMenuEdit = null;
        target.ivEditSelect = null;
        target.llEditMenu = null;
        target.ivCreationTag = null;
        target.flCreationTag = null;
        target.ivMenuCreation = null;
        target.ivCreationSelect = null;
        target.llCreationMenu = null;
        target.btnNext = null;
        target.tvEdit = null;
        target.tvOriginal = null;
        target.tvCopyAndEditRecipe = null;
        target.tvCopyAndEditRecipeRemark = null;
        target.tvOriginalRecipe = null;
        target.tvOriginalRecipeRemark = null;
    }
}
