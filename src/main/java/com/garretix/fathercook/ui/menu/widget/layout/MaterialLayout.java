/*
 * Provides a single editable row with a name field and a unit field, filled from its own layout
 * resource. It offers hints, text set from strings or string resources, and getters that read the
 * current text.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garretix.fathercook.R;

public class MaterialLayout extends FrameLayout {

    @Bind(R.id.et_input_name)
    EditText etInputName;
    @Bind(R.id.et_input_unit)
    EditText etInputUnit;

    public MaterialLayout(Context context) {
        super(context);
        initLayout(context);
    }

    public MaterialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public MaterialLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        // Inflating with this as root attaches the row's views as children, which bind then
        // searches, so the two calls must stay in this order; all three constructors go through
        // here.
        View.inflate(context, R.layout.layout_step_item, this);
        ButterKnife.bind(this);
    }

    public String getName() {
        // Returns the text as typed, and an empty string when the field is empty.
        return etInputName.getText().toString();
    }

    public String getUnit() {
        return etInputUnit.getText().toString();
    }

    public void setName(String text) {
        etInputName.setText(text);
    }

    public void setUnit(String text) {
        etInputUnit.setText(text);
    }

    public void setName(int resId) {
        // An int argument selects this overload and is treated as a string resource id, not as a
        // number to display.
        etInputName.setText(resId);
    }

    public void setUnit(int resId) {
        etInputUnit.setText(resId);
    }

    public void setNameHint(int resId) {
        etInputName.setHint(resId);
    }

    public void setUnitHint(int resId) {
        etInputUnit.setHint(resId);
    }
}
