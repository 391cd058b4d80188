/*
 * Finds the four frame-animation image views and the round image view in the given source and
 * assigns them to the target's fields. unbind nulls the same five fields.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView1, "field 'mImageView1'");
    target.mImageView1 = finder.castView(view, R.id.imageView1, "field 'mImageView1'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'mImageView2'");
    target.mImageView2 = finder.castView(view, R.id.imageView2, "field 'mImageView2'");
    view = finder.findRequiredView(source, R.id.imageView3, "field 'mImageView3'");
    target.mImageView3 = finder.castView(view, R.id.imageView3, "field 'mImageView3'");
    view = finder.findRequiredView(source, R.id.imageView4, "field 'mImageView4'");
    target.mImageView4 = finder.castView(view, R.id.imageView4, "field 'mImageView4'");
    // The id img_round is bound to the field mImageRound.
    view = finder.findRequiredView(source, R.id.img_round, "field 'mImageRound'");
    target.mImageRound = finder.castView(view, R.id.img_round, "field 'mImageRound'");
  }

  /**
   * Each field set in bind is cleared here.
   */
  @Override public void unbind(T target) {
    target.mImageView1 = null;
    target.mImageView2 = null;
    target.mImageView3 = null;
    target.mImageView4 = null;
    target.mImageRound = null;
  }
}
