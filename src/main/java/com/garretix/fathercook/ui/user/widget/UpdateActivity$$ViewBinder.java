/*
 * Connects each of UpdateActivity's ten view fields to the view with the matching id in the given
 * source, and sends clicks on the update and return buttons to the activity's onViewClick. unbind
 * clears the same ten fields, so the activity keeps no references to these views afterwards.
 */
package com.garretix.fathercook.ui.user.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class UpdateActivity$$ViewBinder<T extends UpdateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener must come right after
        // the lookup of its own button, before the variable is reassigned.
        View view;
        // The quoted description names the field in the error that findRequiredView reports when
        // the id is missing from the layout, so a missing view fails at bind time rather than
        // later as a null field.
        view = finder.findRequiredView(source, R.id.ll_round, "field 'llRound'");
        target.llRound = finder.castView(view, R.id.ll_round, "field 'llRound'");
        view = finder.findRequiredView(source, R.id.btn_update, "field 'mBtnUpdate' and method 'onViewClick'");
        target.mBtnUpdate = finder.castView(view, R.id.btn_update, "field 'mBtnUpdate'");
        // A debouncing listener ignores a second click that arrives before the first has been
        // handled, so a fast double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.tv_download_progress, "field 'mTvDownloadProgress'");
        target.mTvDownloadProgress = finder.castView(view, R.id.tv_download_progress, "field 'mTvDownloadProgress'");
        view = finder.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClick'");
        target.btnReturn = finder.castView(view, R.id.btn_return, "field 'btnReturn'");
        // The return button shares the same handler, which tells the two buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_new_version, "field 'tvNewVersion'");
        target.tvNewVersion = finder.castView(view, R.id.tv_new_version, "field 'tvNewVersion'");
        view = finder.findRequiredView(source, R.id.tv_current_version, "field 'tvCurrentVersion'");
        target.tvCurrentVersion = finder.castView(view, R.id.tv_current_version, "field 'tvCurrentVersion'");
        view = finder.findRequiredView(source, R.id.tv_current_version_name, "field 'tvCurrentVersionName'");
        target.tvCurrentVersionName = finder.castView(view, R.id.tv_current_version_name, "field 'tvCurrentVersionName'");
        view = finder.findRequiredView(source, R.id.tv_update_tip, "field 'tvUpdateTip'");
        target.tvUpdateTip = finder.castView(view, R.id.tv_update_tip, "field 'tvUpdateTip'");
        view = finder.findRequiredView(source, R.id.img_icon, "field 'mImgIcon'");
        target.mImgIcon = finder.castView(view, R.id.img_icon, "field 'mImgIcon'");
    }

    /**
     * After this runs, every bound field is null. Code in the activity that runs later, such as
     * posted runnables or progress updates, therefore has to null-check these views.
     */
    @Override
    public void unbind(T target) {
        target.llRound = null;
        target.mBtnUpdate = null;
        target.mProgressBar = null;
        target.mTvDownloadProgress = null;
        target.btnReturn = null;
        target.tvNewVersion = null;
        target.tvCurrentVersion = null;
        target.tvCurrentVersionName = null;
        target.tvUpdateTip = null;
        target.mImgIcon = null;
    }
}
