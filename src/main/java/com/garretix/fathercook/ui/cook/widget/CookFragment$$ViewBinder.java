/*
 * Connects clicks on the cook screen's views to CookFragment's handlers. bind looks up each view
 * by id and gives it a DebouncingOnClickListener that calls the matching method on the target. The
 * hot tag and hot button both call the no-argument onHotClick. The three hot-food images call
 * onHotClick(View) and pass in the clicked view, so the handler can tell which slot was tapped.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garretix.fathercook.R;

public class CookFragment$$ViewBinder<T extends CookFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each listener keeps a reference to target, not to
        // this variable, so reassigning it is harmless.
        View view;
        // findRequiredView fails when the id is absent from source, and the description string
        // names the binding in that error.
        view = (View) finder.findRequiredView(source, R.id.img_recommend, "method 'onRecommendClick'");
        // The debouncing listener drops further clicks until it re-enables itself, so a fast
        // double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecommendClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_select_food, "method 'onSelectFoodClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectFoodClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_hot, "method 'onHotClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHotClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_hot, "method 'onHotClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHotClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_hot_food_1, "method 'onHotClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Unlike the tag and button bindings, the clicked view is forwarded so
            // onHotClick(View) can map its id to the right hot recipe.
            @Override
            public void doClick(View view) {
                target.onHotClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_hot_food_2, "method 'onHotClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHotClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_hot_food_3, "method 'onHotClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHotClick(view);
            }
        });
    }

    /**
     * Nothing to release, because bind assigns no fields on the target and only sets listeners on
     * its views.
     */
    @Override
    public void unbind(T target) {
    }
}
