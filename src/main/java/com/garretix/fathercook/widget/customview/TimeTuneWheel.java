/*
 * A TuneWheel set up for time. Each step is 10 seconds, and a long tick falls every 6 steps,
 * labelled with the whole minute count. The listener gets the raw step count. The range is 0 to
 * 360 steps (60 minutes) until initViewParam replaces the maximum.
 */
package com.garretix.fathercook.widget.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Description:
 * 时间刻度尺：左右拖动调节，每格 10 秒，每 6 格（1 分钟）一个长刻度并标出分钟
 * <p>
 * getValue(), changeValue() and the listener all work in steps of 10 seconds.
 */

public class TimeTuneWheel extends TuneWheel {

    private static final int STEPS_PER_MINUTE = 6;

    public TimeTuneWheel(Context context) {
        this(context, null);
    }

    public TimeTuneWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeTuneWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 60 minutes × 6 steps gives 360. mMinValue keeps its default of 0 from TuneWheel.
        mMaxValue = 60 * STEPS_PER_MINUTE;
    }

    /**
     * @param defaultMinute 初始时间（分钟）
     * @param maxMinute     最长时间（分钟）
     */
    public void initViewParam(int defaultMinute, int maxMinute) {
        mMaxValue = maxMinute * STEPS_PER_MINUTE;
        // clamp reads mMaxValue, so the maximum has to be set first. Example: initViewParam(5, 30)
        // sets the maximum to 180 and the value to 30. A default of 40 minutes would clamp to 180.
        mValue = clamp(defaultMinute * STEPS_PER_MINUTE);
        mOffset = 0;
        invalidate();
    }

    @Override
    protected int longEvery() {
        return STEPS_PER_MINUTE;
    }

    @Override
    protected String label(int i) {
        // TuneWheel calls this only for multiples of 6, so the division is exact: step 18 shows 3.
        return String.valueOf(i / STEPS_PER_MINUTE);
    }

    @Override
    protected int listenerValue(int value) {
        return value;
    }
}
