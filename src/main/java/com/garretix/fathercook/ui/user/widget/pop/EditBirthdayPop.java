/*
 * Popup for picking a birth date on three linked wheels: years from 1900 through the current year,
 * months 1 to 12, and days whose count depends on the month and, for February, on leap years.
 * initAfterViews starts all three wheels on today's date. Its listeners rebuild the day list and
 * reset it to day 1 whenever the year or month settles on a new index. The confirm button formats
 * the chosen date zero-padded and compares it as a string with today. Only an earlier date
 * dismisses the popup and notifies the click callback; any other date shows a toast. getYear,
 * getMonth and getDay turn wheel indexes back into calendar values.
 */
package com.garretix.fathercook.ui.user.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.widget.customview.WheelView;
import com.garretix.library.utils.DateUtils;
import com.garretix.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 编辑生日
 */
public class EditBirthdayPop extends BasePopupWindow {

    /**
     * The year at wheel index 0; every year conversion adds it to or subtracts it from an index,
     * e.g. index 90 maps to 1990.
     */
    private static int START_YEAR = 1900;

    @Bind(R.id.wv_year)
    WheelView mWvYear;

    @Bind(R.id.wv_month)
    WheelView mWvMonth;

    @Bind(R.id.wv_day)
    WheelView mWvDay;

    /**
     * Current contents of the wheels; mListDay is replaced by a 28-, 29-, 30- or 31-entry list
     * each time the day wheel is rebuilt.
     */
    private List<String> mListYear;
    private List<String> mListMonth;
    private List<String> mListDay;


    public EditBirthdayPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_edit_birthday;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int w = manager.getDefaultDisplay().getWidth();
        setWidth(w * 7 / 8);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
        // Month numbers here are 1-based, so Calendar's 0-based MONTH is tested as month + 1; a
        // month in neither list is February.
        final Integer[] bigMonths = new Integer[]{1, 3, 5, 7, 8, 10, 12};
        final Integer[] littleMonths = new Integer[]{4, 6, 9, 11};
        final List<Integer> bigMonthList = Arrays.asList(bigMonths);
        final List<Integer> littleMonthList = Arrays.asList(littleMonths);
        final Calendar calendar = Calendar.getInstance();
        // Today's date seeds the defaults: year index is year - START_YEAR, month index equals
        // Calendar.MONTH because both are 0-based, and day index is day - 1.
        int year =   calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day =   calendar.get(Calendar.DATE);
        Log.v("EditBirthday", year + "-" + month + "-" + day);
        mListYear = getYearData(); 
        mWvYear.setData(mListYear);
        // getYearData ends at the current year, so this default selects the last entry.
        mWvYear.setDefault(year - START_YEAR);

        mListMonth = getMonthData();
        mWvMonth.setData(mListMonth);
        mWvMonth.setDefault(month);

        // Chooses the day list for the current month, e.g. MONTH 1 is February, which appears in
        // neither list, so a leap year gets 29 days and any other year 28.
        if (bigMonthList.contains(month + 1)) {
            mListDay = get31DayData();
            mWvDay.setData(mListDay);
            mWvDay.setDefault(day - 1);
        }else if(littleMonthList.contains(month + 1)) {
            mListDay = get30DayData();
            mWvDay.setData(mListDay);
            mWvDay.setDefault(day - 1);
        }else if(DateUtils.isLeapYear(year)) {
            mListDay = get29DayData();
            mWvDay.setData(mListDay);
            mWvDay.setDefault(day - 1);
        }else{
            mListDay = get28DayData();
            mWvDay.setData(mListDay);
            mWvDay.setDefault(day - 1);
        }

        mWvYear.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // Acts only on a real change: mCurrYearIndex starts at -1, so the first settled
                // selection passes, and repeated reports of the same index are ignored.
                if(!TextUtils.isEmpty(text) && mCurrYearIndex != id){
                    mCurrYearIndex = id;
                    int selectYear = START_YEAR + id;
                    int selectMonth = mWvMonth.getSelected() + 1;
                    String selectDay = mWvDay.getSelectedText();
                    Log.v("EditBirthday", selectYear + "-" + selectMonth + "-" + selectDay);
                    // Only February's length depends on the year, so in practice a new year
                    // switches between 29 and 28 days; the day wheel then resets to index 0, day
                    // 1.
                    if(bigMonthList.contains(selectMonth)) {
                        mListDay = get31DayData();
                        mWvDay.setData(mListDay);
                        mWvDay.setDefault(0);
                    }else if(littleMonthList.contains(selectMonth)){
                        mListDay = get30DayData();
                        mWvDay.setData(mListDay);
                        mWvDay.setDefault(0);
                    }else if(DateUtils.isLeapYear(selectYear)){
                        mListDay = get29DayData();
                        mWvDay.setData(mListDay);
                        mWvDay.setDefault(0);
                    }else{
                        mListDay = get28DayData();
                        mWvDay.setData(mListDay);
                        mWvDay.setDefault(0);
                    }
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        mWvMonth.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if(!TextUtils.isEmpty(text) && mCurrMonthIndex != id) {
                    mCurrMonthIndex = id;
                    // The year comes from the year wheel's index and the month is id + 1, e.g.
                    // index 1 in year 2000 is February of a leap year, giving 29 days.
                    int selectYear = START_YEAR + mWvYear.getSelected();
                    int selectMonth = id + 1;
                    String selectDay = mWvDay.getSelectedText();
                    Log.v("EditBirthday", selectYear + "-" + selectMonth + "-" + selectDay);
                    if(bigMonthList.contains(selectMonth)) {
                        mListDay = get31DayData();
                        mWvDay.setData(mListDay);
                        mWvDay.setDefault(0);
                    }else if(littleMonthList.contains(selectMonth)){
                        mListDay = get30DayData();
                        mWvDay.setData(mListDay);
                        mWvDay.setDefault(0);
                    }else if(DateUtils.isLeapYear(selectYear)){
                        mListDay = get29DayData();
                        mWvDay.setData(mListDay);
                        mWvDay.setDefault(0);
                    }else{
                        mListDay = get28DayData();
                        mWvDay.setData(mListDay);
                        mWvDay.setDefault(0);
                    }
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        // The day wheel only records its settled index; the value does not feed back into the
        // other wheels.
        mWvDay.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if(!TextUtils.isEmpty(text) && mCurrDayIndex != id) {
                    mCurrDayIndex = id;
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }

    /**
     * Last settled index per wheel; -1 means nothing has settled yet, so the first endSelect on
     * each wheel counts as a change.
     */
    private int mCurrYearIndex = -1;
    private int mCurrMonthIndex = -1;
    private int mCurrDayIndex = -1;

    /**
     * Holds one string per year from START_YEAR to the current year inclusive, so index i is year
     * START_YEAR + i.
     */
    private ArrayList<String> getYearData() {
        ArrayList<String> list = new ArrayList<>();
        // years from START_YEAR up to the current year
        int lastYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = START_YEAR; i <= lastYear; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * Holds the labels 1 to 12, so index i is month i + 1.
     */
    private ArrayList<String> getMonthData() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * Each day list holds the labels 1 to n, so day-wheel index i is day i + 1 whatever the
     * length.
     */
    private ArrayList<String> get31DayData() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 31; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }


    private ArrayList<String> get30DayData() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private ArrayList<String> get29DayData() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 29; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private ArrayList<String> get28DayData() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 28; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * Once the wheels are unbound, the getters fall back to START_YEAR, month 1 and day 1.
     */
    public int getYear() {
        return mWvYear == null ? START_YEAR : START_YEAR + mWvYear.getSelected();
    }

    public int getMonth() {
        return mWvMonth == null ? 1 : mWvMonth.getSelected() + 1;
    }

    public int getDay() {
        return mWvDay == null ? 1 : mWvDay.getSelected() + 1;
    }

    @OnClick(R.id.btn_cancel)
    void onCancleClick() {
        dismiss();

    }

    @OnClick(R.id.btn_ok)
    void onOkClick(View view) {
        // Reads the date through the getters, e.g. year 1990, month 3 and day 7 become
        // "1990-03-07".
        int selectYear = getYear();
        int selectMonth = getMonth();
        int selectDay = getDay();
        // zero-padded so that the string comparison in check() follows date order
        if (check(String.format(Locale.US, "%d-%02d-%02d", selectYear, selectMonth, selectDay))) {
            // A date equal to today compares as 0 and is rejected, just like a later one.
            dismiss();
            if (mViewClick != null) {
                mViewClick.onViewClick(view);
            }
        }else{
            // A rejected date keeps the popup open so the wheels can be adjusted.
            ToastUtils.ToastMessage(mContext, "您选择的时间有误，请核对");
        }
    }

    /**
     * Builds today in the same padded form, adding 1 to Calendar.MONTH, and returns true when
     * today sorts after selectData. Years from START_YEAR on have four digits, so the fields line
     * up character by character; e.g. against a selection one month earlier in the same year,
     * today is greater at the month digits.
     */
    private boolean check(String selectData) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        String currDate = String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day);
        Log.e("CHECK", "currDate=" + currDate + "\t,selectDate=" + selectData);
        // Logging only; the result is computed separately on the next line.
        Log.e("CHECK", currDate.compareTo(selectData) + "");
        return currDate.compareTo(selectData) > 0;
    }
}
