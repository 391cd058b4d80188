/*
 * Lets the user pick a cooking time, a temperature and a dang grade in a full-width popup with
 * three tabs, and hands the chosen values to an OnCompleteListener when OK is tapped. The
 * constructor stores the step type and seeds both wheels and the grade view through setDefault.
 * initAfterViews sets the label language and the time wheel's range and text format. The tab
 * handlers show one content layout and highlight one tab, with restore clearing the others first.
 * Values are scaled across the wheels: time is divided by 10 on the way in and multiplied by 10 on
 * the way out, and temperature likewise by 2.
 */
package com.garretix.fathercook.ui.menu.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.ui.menu.widget.layout.GradeView;
import com.garretix.fathercook.ui.menu.widget.layout.QiangGuoLayout;
import com.garretix.fathercook.widget.customview.TempTuneWheel;
import com.garretix.fathercook.widget.customview.TimeTuneWheel;
import com.garretix.library.utils.ConstantUtil;

public class TimeTempDangPop extends BasePopupWindow{

    /**
     * Tab codes accepted by setType. The constructor takes a step type instead (the
     * QiangGuoLayout constants), and QiangGuo picks the temperature wheel's range in setDefault.
     */
    public static final int TIME_TYPE = 1;
    public static final int TEMP_TYPE = 2;
    public static final int DANG_TYPE = 3;

    /**
     * View fields are package-private because the companion binder assigns them directly; making
     * them private would break binding.
     */
    @Bind(R.id.tv_time_value) TextView     mTvTimeValue;
    @Bind(R.id.wheel_time)    TimeTuneWheel mWheelTime;
    @Bind(R.id.layout_time)   LinearLayout  mLayoutTime;

    @Bind(R.id.tv_temp_value) TextView      mTvTempValue;
    @Bind(R.id.wheel_temp)    TempTuneWheel mWheelTemp;
    @Bind(R.id.layout_temp)   LinearLayout  mLayoutTemp;

    @Bind(R.id.layout_dang)     LinearLayout mLayoutDang;

    @Bind(R.id.btn_time)     LinearLayout mBtnTime;
    @Bind(R.id.btn_temp)     LinearLayout mBtnTemp;
    @Bind(R.id.btn_dang)     LinearLayout mBtnDang;

    /**
     * colorRed marks the selected tab's text and colorSubTitle the unselected ones.
     */
    @BindColor(R.color.colorRed)
    int          colorRed;
    @BindColor(R.color.colorSubTitle)
    int          colorSubTitle;

    @Bind(R.id.iv_time)     ImageView     ivTime;
    @Bind(R.id.tv_time)     TextView      tvTime;
    @Bind(R.id.iv_temp)     ImageView     ivTemp;
    @Bind(R.id.tv_temp)     TextView      tvTemp;
    @Bind(R.id.iv_dang)     ImageView     ivDang;
    @Bind(R.id.tv_dang)     TextView      tvDang;

    @Bind(R.id.grade_view)  GradeView     gradeView;

    @Bind(R.id.tv_cook_time)  TextView    mTvCookTime;
    @Bind(R.id.tv_cook_time_unit)  TextView    mTvCookTimeUnit;
    @Bind(R.id.tv_cook_temp)  TextView    mTvCookTemp;
    @Bind(R.id.tv_cook_temp_unit)  TextView    mTvCookTempUnit;
    @Bind(R.id.tv_cook_stir)  TextView    mTvCookStir;
    @Bind(R.id.tv_cook_stir_unit)  TextView    mTvCookStirUnit;

    @Bind(R.id.btn_ok)  ImageView btnOk;

    /**
     * Starts at QiangGuo, but the only constructor always overwrites it with its stepType
     * argument.
     */
    private int mStepType = QiangGuoLayout.QiangGuo;

    private OnCompleteListener mListener;

    /**
     * Called once per OK tap with time = time wheel value × 10, temp = temperature wheel value × 2
     * and dang = gradeView.getGrade().
     */
    public interface OnCompleteListener{
        void OnComplete(int time,int temp,int dang);
    }

    /**
     * mStepType must be assigned before setDefault, which reads it. setDefault touches bound
     * views, so the views must already be bound when super(context) returns.
     */
    public TimeTempDangPop(Context context,int defaultTime,int defaultTemp,int defaultDang,int stepType) {
        super(context);
        mStepType = stepType;
        setDefault(defaultTime,defaultTemp,defaultDang);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_time_temp_dang;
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

    private void setDefault(int defaultTime,int defaultTemp,int defaultDang){
        // mStepType is the step type given to the constructor. Only the second argument differs
        // between the branches: 100 for QiangGuo and 50 for any other step type.
        if(mStepType == QiangGuoLayout.QiangGuo) {
            mWheelTemp.initViewParam(200, 100, 210);
        } else {
            mWheelTemp.initViewParam(200, 50, 210);
        }
        mWheelTemp.setValueChangeListener(new TempTuneWheel.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                // The label shows the raw wheel value; the ×2 scaling is applied only in
                // onOKClick.
                mTvTempValue.setText(value+"°C");
            }
        });
        // changeValue gets the difference between the target and the wheel's current value, a
        // relative step. defaultTime/10 truncates, so 125 becomes 12 and OK later reports 120.
        // Likewise defaultTemp 181 becomes 90 and comes back as 180.
        mWheelTime.changeValue((defaultTime/10)-mWheelTime.getValue());
        mWheelTemp.changeValue((defaultTemp/2)-mWheelTemp.getValue());
        gradeView.setGrade(defaultDang);
    }

    @Override
    protected void initAfterViews() {
        initViewName();
        mWheelTime.initViewParam(5,60);
        mWheelTime.setValueChangeListener(new TimeTuneWheel.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                // Six wheel steps make an hour and each step is ten minutes. For example, value 13
                // gives hour 2 and min 30, shown as "02:30". Either part below 10 gets a leading
                // zero.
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
    }

    private void initViewName(){
        // Only a stored LANGUAGE_TYPE of exactly "en" selects English. A missing key defaults to
        // "zh", and any other value gives the Chinese labels.
        boolean isEng = ConstantUtil.getString("LANGUAGE_TYPE","zh").equals("en");
        if(isEng){
            mTvCookTime.setText("Cooking time");
            mTvCookTimeUnit.setText("(minute)");
            tvTime.setText("Time");
            mTvCookTemp.setText("Cooking temperature");
            mTvCookTempUnit.setText("(℃)");
            tvTemp.setText("Temperature");
            mTvCookStir.setText("Cooking gear");
            mTvCookStirUnit.setText("(speed)");
            tvDang.setText("Stir");
        } else {
            mTvCookTime.setText("烹饪时间");
            mTvCookTimeUnit.setText("(分钟)");
            tvTime.setText("时间");
            mTvCookTemp.setText("烹饪温度");
            mTvCookTempUnit.setText("(摄氏度)");
            tvTemp.setText("温度");
            mTvCookStir.setText("烹饪档位");
            mTvCookStirUnit.setText("(档速)");
            tvDang.setText("档位");
        }
    }

    /**
     * Opens one tab as if its button were tapped. position must be TIME_TYPE, TEMP_TYPE or
     * DANG_TYPE; there is no default case, so any other value leaves the popup unchanged.
     */
    public void setType(int position) {
        switch (position){
            case TIME_TYPE:
                onTimeClick();
                break;
            case TEMP_TYPE:
                onTempClick();
                break;
            case DANG_TYPE:
                onDangClick();
                break;
        }
    }

    /**
     * Passing true hides mBtnDang with GONE, so it takes no space; false makes it visible.
     * mLayoutDang is not touched, so a dang layout already shown stays shown.
     */
    public void isNotDang(boolean isShow){
        mBtnDang.setVisibility(isShow?View.GONE:View.VISIBLE);
    }

    /**
     * Resets all three tabs to gray icons and the subtitle colour. Each tab handler calls this
     * before highlighting its own tab; in the reverse order the highlight would be undone.
     */
    private void restore(){
        ivTime.setImageResource(R.drawable.icon_time_gray);
        tvTime.setTextColor(colorSubTitle);
        ivTemp.setImageResource(R.drawable.icon_temp_gray);
        tvTemp.setTextColor(colorSubTitle);
        ivDang.setImageResource(R.drawable.icon_mix_gray);
        tvDang.setTextColor(colorSubTitle);
    }

    /**
     * Each tab handler makes exactly one of the three content layouts visible and sets the other
     * two to GONE.
     */
    @OnClick(R.id.btn_time)
    void onTimeClick(){
        mLayoutTime.setVisibility(View.VISIBLE);
        mLayoutTemp.setVisibility(View.GONE);
        mLayoutDang.setVisibility(View.GONE);
        restore();
        ivTime.setImageResource(R.drawable.icon_time_orange);
        tvTime.setTextColor(colorRed);
    }

    @OnClick(R.id.btn_temp)
    void onTempClick(){
        mLayoutTime.setVisibility(View.GONE);
        mLayoutTemp.setVisibility(View.VISIBLE);
        mLayoutDang.setVisibility(View.GONE);
        restore();
        ivTemp.setImageResource(R.drawable.icon_temp_orange);
        tvTemp.setTextColor(colorRed);
    }

    @OnClick(R.id.btn_dang)
    void onDangClick(){
        mLayoutTime.setVisibility(View.GONE);
        mLayoutTemp.setVisibility(View.GONE);
        mLayoutDang.setVisibility(View.VISIBLE);
        restore();
        ivDang.setImageResource(R.drawable.icon_mix_orange);
        tvDang.setTextColor(colorRed);
    }

    /**
     * With no listener set, OK only closes the popup.
     */
    @OnClick(R.id.btn_ok)
    void onOKClick(){
        dismiss();
        if(mListener!=null){
            mListener.OnComplete(mWheelTime.getValue()*10,mWheelTemp.getValue()*2,gradeView.getGrade());
        }
    }

    /**
     * Replaces any earlier listener; passing null makes OK just close the popup.
     */
    public void setOnCompleteListener(OnCompleteListener listener){
        mListener = listener;
    }
}
