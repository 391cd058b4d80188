/*
 * Connects a StepItemLayout's nineteen view fields and two unit strings to a given source. bind
 * looks up each id, casts the view to the field's type and stores it on the target. It then reads
 * the temp_unit and dang_unit strings from the source's resources into tempUnit and dangUnit.
 * unbind clears only the nineteen view fields, and the two strings stay set on the target.
 */
package com.garretix.fathercook.ui.cook.widget.layout;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class StepItemLayout$$ViewBinder<T extends StepItemLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so a missing id fails with an error naming the field from the
   * description string. The two RecyclerView fields, mListSteps and mListPic, are found and cast
   * the same way as the plain views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_steps_num, "field 'mImgStepsNum'");
    target.mImgStepsNum = finder.castView(view, R.id.img_steps_num, "field 'mImgStepsNum'");
    view = finder.findRequiredView(source, R.id.tv_steps_name, "field 'mTvStepsName'");
    target.mTvStepsName = finder.castView(view, R.id.tv_steps_name, "field 'mTvStepsName'");
    // StepItemLayout.initViewAndData sets a layout manager, divider and adapter on this field, so
    // the binding has to happen before that method runs.
    view = finder.findRequiredView(source, R.id.list_steps, "field 'mListSteps'");
    target.mListSteps = finder.castView(view, R.id.list_steps, "field 'mListSteps'");
    view = finder.findRequiredView(source, R.id.img_time, "field 'mImgTime'");
    target.mImgTime = finder.castView(view, R.id.img_time, "field 'mImgTime'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'mLayoutTime'");
    target.mLayoutTime = finder.castView(view, R.id.layout_time, "field 'mLayoutTime'");
    view = finder.findRequiredView(source, R.id.img_temp, "field 'mImgTemp'");
    target.mImgTemp = finder.castView(view, R.id.img_temp, "field 'mImgTemp'");
    view = finder.findRequiredView(source, R.id.tv_temp, "field 'mTvTemp'");
    target.mTvTemp = finder.castView(view, R.id.tv_temp, "field 'mTvTemp'");
    view = finder.findRequiredView(source, R.id.layout_temp, "field 'mLayoutTemp'");
    target.mLayoutTemp = finder.castView(view, R.id.layout_temp, "field 'mLayoutTemp'");
    view = finder.findRequiredView(source, R.id.img_dang, "field 'mImgDang'");
    target.mImgDang = finder.castView(view, R.id.img_dang, "field 'mImgDang'");
    view = finder.findRequiredView(source, R.id.tv_dang, "field 'mTvDang'");
    target.mTvDang = finder.castView(view, R.id.tv_dang, "field 'mTvDang'");
    view = finder.findRequiredView(source, R.id.layout_dang, "field 'mLayoutDang'");
    target.mLayoutDang = finder.castView(view, R.id.layout_dang, "field 'mLayoutDang'");
    view = finder.findRequiredView(source, R.id.layout_tips, "field 'mLayoutTips'");
    target.mLayoutTips = finder.castView(view, R.id.layout_tips, "field 'mLayoutTips'");
    view = finder.findRequiredView(source, R.id.img_line, "field 'mImgLine'");
    target.mImgLine = finder.castView(view, R.id.img_line, "field 'mImgLine'");
    view = finder.findRequiredView(source, R.id.list_pic, "field 'mListPic'");
    target.mListPic = finder.castView(view, R.id.list_pic, "field 'mListPic'");
    view = finder.findRequiredView(source, R.id.layout_pic, "field 'mLayoutPic'");
    target.mLayoutPic = finder.castView(view, R.id.layout_pic, "field 'mLayoutPic'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'mTvRemarks'");
    target.mTvRemarks = finder.castView(view, R.id.tv_remarks, "field 'mTvRemarks'");
    view = finder.findRequiredView(source, R.id.layout_remarks, "field 'mLayoutRemarks'");
    target.mLayoutRemarks = finder.castView(view, R.id.layout_remarks, "field 'mLayoutRemarks'");
    view = finder.findRequiredView(source, R.id.layout_info, "field 'mLayoutInfo'");
    target.mLayoutInfo = finder.castView(view, R.id.layout_info, "field 'mLayoutInfo'");
    // The strings come from the resources of the Context behind the source, so they follow that
    // context's current configuration, such as its locale.
    Resources res = finder.getContext(source).getResources();
    target.tempUnit = res.getString(R.string.temp_unit);
    target.dangUnit = res.getString(R.string.dang_unit);
  }

  /**
   * tempUnit and dangUnit are left as they are; only the view references are released here.
   */
  @Override public void unbind(T target) {
    target.mImgStepsNum = null;
    target.mTvStepsName = null;
    target.mListSteps = null;
    target.mImgTime = null;
    target.mTvTime = null;
    target.mLayoutTime = null;
    target.mImgTemp = null;
    target.mTvTemp = null;
    target.mLayoutTemp = null;
    target.mImgDang = null;
    target.mTvDang = null;
    target.mLayoutDang = null;
    target.mLayoutTips = null;
    target.mImgLine = null;
    target.mListPic = null;
    target.mLayoutPic = null;
    target.mTvRemarks = null;
    target.mLayoutRemarks = null;
    target.mLayoutInfo = null;
  }
}
