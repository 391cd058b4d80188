/*
 * Connects the views of the search-my-menu popup layout to the fields of a SearchMyMenuPop and
 * routes their taps to its handlers. bind looks up each view by resource id in the source, casts
 * it into the matching target field, and attaches click listeners. The search button calls
 * onSearchClick, and all seven filter buttons share onViewClicked, which receives the tapped view.
 * The colorLine field is then read from the source's resources. unbind clears the view fields
 * again, so bind has to run before the popup touches any of them.
 */
package com.garretix.fathercook.ui.menu.widget.pop;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class SearchMyMenuPop$$ViewBinder<T extends SearchMyMenuPop> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with a message built from the quoted description when the id
   * is not in the inflated layout, so a renamed or removed layout id breaks here rather than at
   * first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input_menu_name, "field 'mEtInputMenuName'");
    target.mEtInputMenuName = finder.castView(view, R.id.et_input_menu_name, "field 'mEtInputMenuName'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onSearchClick'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSearchClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_diy_recipes, "field 'mTvDiyRecipes'");
    target.mTvDiyRecipes = finder.castView(view, R.id.tv_diy_recipes, "field 'mTvDiyRecipes'");
    // The filter buttons pass their own view to onViewClicked so that one handler can tell which
    // button was tapped by its id.
    view = finder.findRequiredView(source, R.id.btn_can_use, "field 'mBtnCanUse' and method 'onViewClicked'");
    target.mBtnCanUse = finder.castView(view, R.id.btn_can_use, "field 'mBtnCanUse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reviewing, "field 'mBtnReviewing' and method 'onViewClicked'");
    target.mBtnReviewing = finder.castView(view, R.id.btn_reviewing, "field 'mBtnReviewing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_editing, "field 'mBtnEditing' and method 'onViewClicked'");
    target.mBtnEditing = finder.castView(view, R.id.btn_editing, "field 'mBtnEditing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_not_passed, "field 'mBtnNotPassed' and method 'onViewClicked'");
    target.mBtnNotPassed = finder.castView(view, R.id.btn_not_passed, "field 'mBtnNotPassed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_machine_recipes, "field 'mTvMachineRecipes'");
    target.mTvMachineRecipes = finder.castView(view, R.id.tv_machine_recipes, "field 'mTvMachineRecipes'");
    view = finder.findRequiredView(source, R.id.btn_equipment_1, "field 'mBtnEquipment1' and method 'onViewClicked'");
    target.mBtnEquipment1 = finder.castView(view, R.id.btn_equipment_1, "field 'mBtnEquipment1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_equipment_ii, "field 'mBtnEquipmentIi' and method 'onViewClicked'");
    target.mBtnEquipmentIi = finder.castView(view, R.id.btn_equipment_ii, "field 'mBtnEquipmentIi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collect_recipes, "field 'mTvCollectRecipes'");
    target.mTvCollectRecipes = finder.castView(view, R.id.tv_collect_recipes, "field 'mTvCollectRecipes'");
    view = finder.findRequiredView(source, R.id.btn_collect_default, "field 'mBtnCollectDefault' and method 'onViewClicked'");
    target.mBtnCollectDefault = finder.castView(view, R.id.btn_collect_default, "field 'mBtnCollectDefault'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // colorLine is taken from the source's Context resources instead of from a view, since it is a
    // color value rather than a widget.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.colorLine = res.getColor(R.color.colorLine);
  }

  /**
   * Only the view references are cleared here; colorLine is an int and keeps its value, and the
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mEtInputMenuName = null;
    target.mBtnSearch = null;
    target.mTvDiyRecipes = null;
    target.mBtnCanUse = null;
    target.mBtnReviewing = null;
    target.mBtnEditing = null;
    target.mBtnNotPassed = null;
    target.mTvMachineRecipes = null;
    target.mBtnEquipment1 = null;
    target.mBtnEquipmentIi = null;
    target.mTvCollectRecipes = null;
    target.mBtnCollectDefault = null;
  }
}
