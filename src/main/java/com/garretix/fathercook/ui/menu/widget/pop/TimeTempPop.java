/*
 * Shows a full-width popup with a time tab and a temperature tab, each holding a tuning wheel
 * whose value is mirrored into a text label. initAfterViews seeds the time label and configures
 * both wheels and their listeners, and the tab handlers switch which wheel layout is visible. No
 * method here reads the wheels back or reports a result.
 */
package com.garretix.fathercook.ui.menu.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.widget.customview.TempTuneWheel;
import com.garretix.fathercook.widget.customview.TimeTuneWheel;

public class TimeTempPop extends BasePopupWindow{

    @Bind(R.id.tv_time_value) TextView      mTvTimeValue;
    @Bind(R.id.btn_time_ok)   ImageView     mBtnTimeOk;
    @Bind(R.id.wheel_time)    TimeTuneWheel mWheelTime;
    @Bind(R.id.layout_time)   LinearLayout  mLayoutTime;

    @Bind(R.id.tv_temp_value) TextView      mTvTempValue;
    @Bind(R.id.btn_temp_ok)   ImageView     mBtnTempOk;
    @Bind(R.id.wheel_temp)    TempTuneWheel mWheelTemp;
    @Bind(R.id.layout_temp)   LinearLayout  mLayoutTemp;

    @Bind(R.id.btn_time)     LinearLayout mBtnTime;
    @Bind(R.id.btn_temp)     LinearLayout mBtnTemp;

    public TimeTempPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_time_temp;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        // "05:00" is the same text the listener below prints for value 30: 30/6 gives 5 and
        // 30%6*10 gives 0.
        mTvTimeValue.setText("05:00");
        mWheelTime.initViewParam(5,60);
        mWheelTime.setValueChangeListener(new TimeTuneWheel.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                int hour = value/6;
                int min = value%6*10;
                StringBuffer sb = new StringBuffer();
                if(hour<10){
                    sb.append("0");
                }
                sb.append(hour);
                sb.append(":");
                if(min<10){
                    sb.append("0");
                }
                sb.append(min);
                mTvTimeValue.setText(sb.toString());
            }
        });
        mWheelTemp.initViewParam(90,50,210);
        mWheelTemp.setValueChangeListener(new TempTuneWheel.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                // The temperature label gets no initial text here. It is set only when the wheel
                // reports a change, and shows the raw value followed by °C.
                mTvTempValue.setText(value+"°C");
            }
        });
    }

    /**
     * Showing one layout and setting the other to GONE keeps exactly one wheel on screen; these
     * handlers do no tab highlighting.
     */
    @OnClick(R.id.btn_time)
    void onTimeClick(){
        mLayoutTime.setVisibility(View.VISIBLE);
        mLayoutTemp.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_temp)
    void onTempClick(){
        mLayoutTime.setVisibility(View.GONE);
        mLayoutTemp.setVisibility(View.VISIBLE);
    }
}
