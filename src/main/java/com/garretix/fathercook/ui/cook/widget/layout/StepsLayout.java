/*
 * Shows up to five cooking step rows from a StepBean array and highlights the row that matches the
 * current cooking state. initSteps decides each row's visibility with its own rule and fills the
 * visible rows with name, materials, tips, pictures and remarks. It numbers the visible rows
 * consecutively through currStep and initStepNum. refreshStep maps a cook state number to a fixed
 * row through refreshBg. clearIndex unhighlights every row and resets the shared static cookState.
 * The step fields are set by the binder, so initSteps and refreshStep must run only after binding.
 */
package com.garretix.fathercook.ui.cook.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseLinearLayout;
import com.garretix.fathercook.beans.StepBean;
import com.garretix.fathercook.utils.EditMenuUtil;

import java.util.List;

/**
 * 对应layout_cook_steps
 */
public class StepsLayout extends BaseLinearLayout {

    private static final String TAG="StepsLayout";
    /**
     * Static, so it is shared by every StepsLayout instance; in this class it is only written by
     * clearIndex, which sets it to 0.
     */
    public static int cookState=0;

    /**
     * These five fields are null until the binder's bind runs and again after unbind.
     */
    @Bind(R.id.layout_step_1)
    StepItemLayout mLayoutStep1;
    @Bind(R.id.layout_step_2)
    StepItemLayout mLayoutStep2;
    @Bind(R.id.layout_step_3)
    StepItemLayout mLayoutStep3;
    @Bind(R.id.layout_step_4)
    StepItemLayout mLayoutStep4;
    @Bind(R.id.layout_step_5)
    StepItemLayout mLayoutStep5;

    /**
     * Holds the next badge number to hand out. initSteps resets it to 1 and increments it only for
     * visible rows, so hidden rows leave no gap in the numbering.
     */
    private int currStep=1;

    public StepsLayout(Context context) {
        this(context, null);
    }

    public StepsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // The base class inflates this layout, which must hold the five layout_step ids that the
        // binder requires.
        return R.layout.layout_cook_steps;
    }

    @Override
    protected void initViewAndData() {

    }


    /***************************************************************************************************************
     * 初始化
     **************************************************************************************************************/
    public void initSteps(StepBean[] stepBeans) {
        // The reset makes repeated calls restart numbering at 1. stepBeans must have at least five
        // elements, because indexes 0 to 4 are read without a length check.
        currStep = 1;

        /********************初始化步骤1********************/
        if(stepBeans[0]==null||stepBeans[0].isEmpty()){
            // Step 1 is hidden only when its bean is null or empty. clearLayout removes content
            // left from an earlier call, so a hidden row keeps no stale data.
            mLayoutStep1.setVisibility(GONE);
            mLayoutStep1.clearLayout();
        } else {
            mLayoutStep1.setVisibility(VISIBLE);
            //步骤编号
            initStepNum(mLayoutStep1, currStep);
            // The increment comes after the badge is set, so the next visible row gets the next
            // number.
            currStep+=1;
            //步骤名称
            mLayoutStep1.initStepName(R.string.step_1);
            //步骤食材
            mLayoutStep1.initStepMaterial(stepBeans[0].getMaterial());
            //步骤说明
            mLayoutStep1.initTips(false, false, false, "", "", "");

            //步骤图片
            if(stepBeans[0].getPhoto()!=null&&!stepBeans[0].getPhoto().isEmpty()) {
                // A non-empty single photo wins. Otherwise getPhotoList is converted by
                // EditMenuUtil.realmStringList2StringList into a List<String> and passed to
                // initPic instead.
                mLayoutStep1.initPic(stepBeans[0].getPhoto());
            } else {
                List<String> photos=EditMenuUtil.realmStringList2StringList(stepBeans[0].getPhotoList());
                mLayoutStep1.initPic(photos);
            }
            //步骤注释
            mLayoutStep1.initRemarks(stepBeans[0].getDescribe());
        }


        /********************初始化步骤2********************/
        if(stepBeans[1]==null||stepBeans[1].isEmpty()||"0".equals(stepBeans[1].getTime())||stepBeans[1].getMaterial()==null||stepBeans[1].getMaterial().size()==0){
            // Step 2 has a stricter rule: it is also hidden when its time is exactly the string
            // "0" or its materials are null or empty. The "0".equals form does not throw when the
            // time is null.
            mLayoutStep2.setVisibility(GONE);
            mLayoutStep2.clearLayout();
        } else {
            // A visible step 2 passes time and temperature to initTips, with the third flag false
            // and an empty level.
            mLayoutStep2.setVisibility(VISIBLE);
            //步骤编号
            initStepNum(mLayoutStep2, currStep);
            currStep+=1;
            //步骤名称
            mLayoutStep2.initStepName(R.string.step_2);
            //步骤食材
            mLayoutStep2.initStepMaterial(stepBeans[1].getMaterial());
            //步骤说明
            mLayoutStep2.initTips(true, true, false, stepBeans[1].getTime(), stepBeans[1].getTemperature(), "");
            //步骤图片
            if(stepBeans[1].getPhoto()!=null&&!stepBeans[1].getPhoto().isEmpty()) {
                mLayoutStep2.initPic(stepBeans[1].getPhoto());
            } else {
                List<String> photos=EditMenuUtil.realmStringList2StringList(stepBeans[1].getPhotoList());
                mLayoutStep2.initPic(photos);
            }
            //步骤注释
            mLayoutStep2.initRemarks(stepBeans[1].getDescribe());
        }

        /********************初始化步骤3********************/
        if(stepBeans[2]==null||stepBeans[2].isEmpty()){
            // Step 3 uses the same visibility rule as step 1, but when visible it passes time,
            // temperature and level to initTips.
            mLayoutStep3.setVisibility(GONE);
            mLayoutStep3.clearLayout();
        } else {
            mLayoutStep3.setVisibility(VISIBLE);
            //步骤编号
            initStepNum(mLayoutStep3, currStep);
            currStep+=1;
            //步骤名称
            mLayoutStep3.initStepName(R.string.step_3);
            //步骤食材
            mLayoutStep3.initStepMaterial(stepBeans[2].getMaterial());
            //步骤说明
            mLayoutStep3.initTips(true, true, true, stepBeans[2].getTime(), stepBeans[2].getTemperature(), stepBeans[2].getLevel());
            //步骤图片
            if(stepBeans[2].getPhoto()!=null&&!stepBeans[2].getPhoto().isEmpty()) {
                mLayoutStep3.initPic(stepBeans[2].getPhoto());
            } else {
                List<String> photos=EditMenuUtil.realmStringList2StringList(stepBeans[2].getPhotoList());
                mLayoutStep3.initPic(photos);
            }
            //步骤注释
            mLayoutStep3.initRemarks(stepBeans[2].getDescribe());
        }

        /********************初始化步骤4********************/
        if(stepBeans[3]==null||stepBeans[3].isEmpty()||"0".equals(stepBeans[3].getTime())||stepBeans[3].getMaterial()==null||stepBeans[3].getMaterial().size()==0){
            // Step 4 uses step 2's rule (time "0", or no materials, hides it) and step 3's tips,
            // including level.
            mLayoutStep4.setVisibility(GONE);
            mLayoutStep4.clearLayout();
        } else {
            mLayoutStep4.setVisibility(VISIBLE);
            //步骤编号
            initStepNum(mLayoutStep4, currStep);
            currStep+=1;
            //步骤名称
            mLayoutStep4.initStepName(R.string.step_4);
            //步骤食材
            mLayoutStep4.initStepMaterial(stepBeans[3].getMaterial());
            //步骤说明
            mLayoutStep4.initTips(true, true, true, stepBeans[3].getTime(), stepBeans[3].getTemperature(), stepBeans[3].getLevel());
            //步骤图片
            if(stepBeans[3].getPhoto()!=null&&!stepBeans[3].getPhoto().isEmpty()) {
                mLayoutStep4.initPic(stepBeans[3].getPhoto());
            } else {
                List<String> photos=EditMenuUtil.realmStringList2StringList(stepBeans[3].getPhotoList());
                mLayoutStep4.initPic(photos);
            }
            //步骤注释
            mLayoutStep4.initRemarks(stepBeans[3].getDescribe());
        }

        /********************初始化步骤5********************/
        if(stepBeans[4]==null||stepBeans[4].isEmpty()||stepBeans[4].getMaterial()==null||stepBeans[4].getMaterial().size()==0){
            // Step 5 needs materials but ignores time. Like step 1, it turns all tips off.
            mLayoutStep5.setVisibility(GONE);
            mLayoutStep5.clearLayout();
        } else {
            mLayoutStep5.setVisibility(VISIBLE);
            //步骤编号
            initStepNum(mLayoutStep5, currStep);
            // Worked example: if only beans 0 and 2 are visible, row 1 gets badge 1 and row 3 gets
            // badge 2, leaving currStep at 3.
            currStep+=1;
            //步骤名称
            mLayoutStep5.initStepName(R.string.step_5);
            //步骤食材
            mLayoutStep5.initStepMaterial(stepBeans[4].getMaterial());
            //步骤说明
            mLayoutStep5.initTips(false, false, false, "", "", "");
            //步骤图片
            if(stepBeans[4].getPhoto()!=null&&!stepBeans[4].getPhoto().isEmpty()) {
                mLayoutStep5.initPic(stepBeans[4].getPhoto());
            } else {
                List<String> photos=EditMenuUtil.realmStringList2StringList(stepBeans[4].getPhotoList());
                mLayoutStep5.initPic(photos);
            }
            //步骤注释
            mLayoutStep5.initRemarks(stepBeans[4].getDescribe());
        }
    }

    /**
     * 初始化步骤编号
     * @param layout 步骤布局
     * @param num 步骤大标识，1-5
     */
    private void initStepNum(StepItemLayout layout, int num) {
        // Maps 1 to 5 onto the Roman-numeral badge drawables. Any other num leaves the badge
        // unchanged; initSteps passes at most 5, because currStep starts at 1 and grows once per
        // row.
        if(num==1){
            layout.initStepNum(R.drawable.icon_step_i_normal);
        }else if(num==2){
            layout.initStepNum(R.drawable.icon_step_ii_normal);
        }else if(num==3){
            layout.initStepNum(R.drawable.icon_step_iii_normal);
        }else if(num==4){
            layout.initStepNum(R.drawable.icon_step_iv_normal);
        }else if(num==5){
            layout.initStepNum(R.drawable.icon_step_v_normal);
        }
    }



    /***************************************************************************************************************
     * 刷新
     * 根据烹饪状态高亮对应步骤：
     * 0、1 -> 步骤1
     * 2 -> 步骤2
     * 3、4、5 -> 步骤3
     * 6 -> 步骤4
     * 7 -> 步骤5
     * 其他 -> 清空
     **************************************************************************************************************/
    public void refreshStep(int cookStateNum) {
        Log.v(TAG, "cookState="+cookStateNum);
        // Row 1 is highlighted first. For states 0 to 7 a branch below then sets the final
        // highlight. For any other value, clearIndex removes all highlights. Highlighting is by
        // fixed row position rather than by the displayed badge number: state 2 always targets row
        // 2, even when row 2 is hidden.
        refreshBg(1);
        if(cookStateNum==0||cookStateNum==1){
            refreshBg(1);
        }else if(cookStateNum==2){
            refreshBg(2);
        }else if(cookStateNum==3||cookStateNum==4||cookStateNum==5){
            // For example, state 4 falls in this branch, so row 3 is highlighted.
            refreshBg(3);
        }else if(cookStateNum==6){
            refreshBg(4);
        }else if(cookStateNum==7){
            refreshBg(5);
        }else {
            // Reached for any value outside 0 to 7, such as -1 or 8.
            clearIndex();
        }

    }

    /**
     * 清空index
     */
    public void clearIndex() {
        // Resets the static field, so every StepsLayout instance sees 0 afterwards.
        cookState=0;
        mLayoutStep1.refreshBg(false);
        mLayoutStep2.refreshBg(false);
        mLayoutStep3.refreshBg(false);
        mLayoutStep4.refreshBg(false);
        mLayoutStep5.refreshBg(false);
    }

    /**
     * 刷新步骤背景色，高亮第num个步骤
     * @param num 步骤序号，1-5
     */
    private void refreshBg(int num) {
        // Each branch sets all five rows, so exactly one row ends up highlighted. A num outside 1
        // to 5 changes nothing.
        if(num==1){
            mLayoutStep1.refreshBg(true);
            mLayoutStep2.refreshBg(false);
            mLayoutStep3.refreshBg(false);
            mLayoutStep4.refreshBg(false);
            mLayoutStep5.refreshBg(false);
        }else if(num==2){
            mLayoutStep1.refreshBg(false);
            mLayoutStep2.refreshBg(true);
            mLayoutStep3.refreshBg(false);
            mLayoutStep4.refreshBg(false);
            mLayoutStep5.refreshBg(false);
        }else if(num==3){
            mLayoutStep1.refreshBg(false);
            mLayoutStep2.refreshBg(false);
            mLayoutStep3.refreshBg(true);
            mLayoutStep4.refreshBg(false);
            mLayoutStep5.refreshBg(false);
        }else if(num==4){
            mLayoutStep1.refreshBg(false);
            mLayoutStep2.refreshBg(false);
            mLayoutStep3.refreshBg(false);
            mLayoutStep4.refreshBg(true);
            mLayoutStep5.refreshBg(false);
        }else if(num==5){
            mLayoutStep1.refreshBg(false);
            mLayoutStep2.refreshBg(false);
            mLayoutStep3.refreshBg(false);
            mLayoutStep4.refreshBg(false);
            mLayoutStep5.refreshBg(true);
        }
    }







}
