package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Description:
 * 温度刻度尺：左右拖动调节，每格 2℃，每 5 格一个长刻度并标出温度
 * <p>
 * getValue() and changeValue() work in steps (temperature / 2); the listener gets the temperature.
 */

public class TempTuneWheel extends TuneWheel {

    private static final int STEP = 2;
    private static final int LONG_EVERY = 5;

    public TempTuneWheel(Context context) {
        this(context, null);
    }

    public TempTuneWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TempTuneWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxValue = 105;
    }

    /**
     * @param defaultTemp 初始温度（℃）
     * @param minTemp     最低温度（℃）
     * @param maxTemp     最高温度（℃）
     */
    public void initViewParam(int defaultTemp, int minTemp, int maxTemp) {
        mMinValue = minTemp / STEP;
        mMaxValue = maxTemp / STEP;
        mValue = clamp(defaultTemp / STEP);
        mOffset = 0;
        invalidate();
    }

    @Override
    protected int longEvery() {
        return LONG_EVERY;
    }

    @Override
    protected String label(int i) {
        return String.valueOf(i * STEP);
    }

    @Override
    protected int listenerValue(int value) {
        return value * STEP;
    }
}
