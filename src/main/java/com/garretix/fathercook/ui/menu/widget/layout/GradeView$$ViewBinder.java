/*
 * Assigns the grade text, dial image and pointer of a GradeView by id, failing with the quoted
 * field name if one is missing. GradeView calls ButterKnife.bind(this) right after inflating,
 * which reaches this bind. unbind clears all three references.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class GradeView$$ViewBinder<T extends GradeView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
    target.tvGrade = finder.castView(view, R.id.tv_grade, "field 'tvGrade'");
    view = finder.findRequiredView(source, R.id.iv_grade, "field 'ivGrade'");
    target.ivGrade = finder.castView(view, R.id.iv_grade, "field 'ivGrade'");
    view = finder.findRequiredView(source, R.id.iv_pointer, "field 'ivPointer'");
    target.ivPointer = finder.castView(view, R.id.iv_pointer, "field 'ivPointer'");
  }

  @Override public void unbind(T target) {
    target.tvGrade = null;
    target.ivGrade = null;
    target.ivPointer = null;
  }
}
