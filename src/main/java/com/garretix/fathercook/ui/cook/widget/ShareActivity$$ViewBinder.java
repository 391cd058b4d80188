/*
 * Finds seven views of the share screen in the given source and stores each one in the matching
 * field of the target activity. No listeners are attached here, and unbind nulls every field that
 * bind sets.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the given description if the id is missing. castView then
    // converts the view to the field's declared type, which is why btn_cancel ends up in a
    // TextView field.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    view = finder.findRequiredView(source, R.id.et_input_suggest, "field 'mEtInputSuggest'");
    target.mEtInputSuggest = finder.castView(view, R.id.et_input_suggest, "field 'mEtInputSuggest'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_total, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd'");
    target.mBtnAdd = finder.castView(view, R.id.btn_add, "field 'mBtnAdd'");
    view = finder.findRequiredView(source, R.id.list_pic, "field 'mListPic'");
    target.mListPic = finder.castView(view, R.id.list_pic, "field 'mListPic'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk'");
    target.mBtnOk = finder.castView(view, R.id.btn_ok, "field 'mBtnOk'");
  }

  /**
   * Drops the view references so the activity no longer holds the layout.
   */
  @Override public void unbind(T target) {
    target.mBtnCancel = null;
    target.mEtInputSuggest = null;
    target.mTvNum = null;
    target.mTvTotal = null;
    target.mBtnAdd = null;
    target.mListPic = null;
    target.mBtnOk = null;
  }
}
