package com.garretix.fathercook.ui.menu.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseLinearLayout;

/**
 * Shows a step's temperature in °C. The step layout that holds it opens the temperature picker
 * when it is tapped and writes the result back through setTemp.
 */
public class TempLayout extends BaseLinearLayout {

    @Bind(R.id.tv_temp_num)
    TextView tvTempNum;

    private int mTemp = 0;//温度

    public TempLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TempLayout(Context context) {
        this(context, null);
    }

    public TempLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_temp;
    }

    @Override
    protected void initViewAndData() {
        setTempText(mTemp);
    }

    /**
     * Not range-checked; the value is stored and shown as given.
     */
    public void setTemp(int temp) {
        this.mTemp = temp;
        setTempText(mTemp);
    }

    public int getTemp() {
        return mTemp;
    }

    /**
     * 如 180 显示 180°C，与温度选择 pop 一致
     */
    private void setTempText(int temp) {
        tvTempNum.setText(temp + "°C");
    }
}
