/*
 * Edits one step: a grid of photo paths with one photo shown large, a remarks field, rows of
 * material name and amount, time, temperature and dang values, and an optional water amount.
 * mType, set by setType, decides which controls show, which default rows and numbers appear and
 * which fields getStep writes. setStep loads a StepBean into the views, and getStep builds a new
 * one from them. The photo list lives in ProcessPicAdapter and is shared by the grid, the large
 * image and both delete paths, and each deletion posts the list on RxBus with mType as clickId.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.ProcessPicAdapter;
import com.garretix.fathercook.base.BaseLinearLayout;
import com.garretix.fathercook.beans.StepBean;
import com.garretix.fathercook.beans.StepMaterialBean;
import com.garretix.fathercook.ui.menu.widget.ImageBrowseActivity;
import com.garretix.fathercook.ui.menu.widget.pop.TimeTempDangPop;
import com.garretix.fathercook.utils.EditMenuUtil;
import com.garretix.fathercook.utils.GlideLoadUtil;
import com.garretix.fathercook.utils.MenuBeanUtil;
import com.garretix.fathercook.widget.customview.RatioRoundedImageView;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.utils.DensityUtils;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StringUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class QiangGuoLayout extends BaseLinearLayout {

    private static final String TAG = "QiangGuoLayout";

    @Bind(R.id.img_food)
    RatioRoundedImageView mImgFood;
    @Bind(R.id.img_del)
    ImageView mImgDel;
    @Bind(R.id.btn_add)
    RatioImageView btnAdd;
    @Bind(R.id.list_menu_pic)
    RecyclerView picList;
    @Bind(R.id.et_input_remarks)
    EditText mEtInputRemarks;
    @Bind(R.id.layout_item)
    LinearLayout mLayoutItem;
    @Bind(R.id.btn_add_new_line)
    TextView mBtnAddNewLine;

    @Bind(R.id.layout_time)
    TimeLayout mLayoutTime;
    @Bind(R.id.layout_temp)
    TempLayout mLayoutTemp;
    @Bind(R.id.layout_dang)
    DangLayout mLayoutDang;

    @Bind(R.id.btn_is_add_water)
    CheckBox btnIsAddWater;
    @Bind(R.id.et_input_water)
    EditText etInputWater;
    @Bind(R.id.v_line)
    View vLine;
    @Bind(R.id.ll_water)
    LinearLayout llWater;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.tv_process)
    TextView tvProcess;
    @Bind(R.id.ll_settings)
    LinearLayout llSettings;


    /**
     * Step types given to setType and written as the make order by getStep. mType starts at 0,
     * which matches none of them, so until setType runs the switches do nothing.
     */
    public static final int QiangGuo = 2;
    public static final int MainFood = 3;
    public static final int OtherFood = 4;
    public static final int Dressing = 5;

    /**
     * Its list holds the step's photo paths and is edited in place here; its selected index picks
     * the photo to browse or delete.
     */
    private ProcessPicAdapter mAdapter;
    private int mType;

    public QiangGuoLayout(Context context) {
        this(context, null);
    }

    public QiangGuoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QiangGuoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_step_qiang_guo;
    }

    @Override
    protected void initViewAndData() {
        initStepItem();
    }

    private void initStepItem() {
        // Thumbnails are shown three per row. The callback tells add, show and delete apart by the
        // id of the child view that was tapped.
        picList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new ProcessPicAdapter(mContext);
        picList.setAdapter(mAdapter);
        mAdapter.setOnHolderClick(new CommonRecyclerAdapter.ViewHolderClick<String>() {
            @Override
            public void onViewClick(View view, String obj, int position) {
                if (view.getId() == R.id.btn_add) {
                    onAddPicClick();
                } else if (view.getId() == R.id.img_pic) {
                    replaceFoodImg(obj);
                } else if (view.getId() == R.id.btn_del) {
                    // The path is removed from the adapter's list by position, the delete
                    // selection is set to -1, and the remaining list is posted under
                    // R.id.edit_image with mType as clickId, so receivers can tell which step
                    // changed.
                    mAdapter.getList().remove(position);
                    mAdapter.setDelSelect(-1);
                    RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.edit_image).clickId(mType).setObj(mAdapter.getList()).build());
                }
            }
        });
    }

    /**
     * Fills in per-type default numbers. For example, MainFood gets time 150, temperature 180 and
     * dang 1. Dressing and any other type leave the three layouts unchanged.
     */
    private void setDefaultNumber() {
        switch (mType) {
            case QiangGuo:
                mLayoutTime.setTime(40);
                mLayoutTemp.setTemp(200);
                mLayoutDang.setDang(1);
                break;
            case MainFood:
                mLayoutTime.setTime(150);
                mLayoutTemp.setTemp(180);
                mLayoutDang.setDang(1);
                break;
            case OtherFood:
                mLayoutTime.setTime(80);
                mLayoutTemp.setTemp(180);
                mLayoutDang.setDang(1);
                break;
        }
    }

    /**
     * Adds two rows. Each gets per-type text through setName and setUnit, unlike addMaterial,
     * which sets only hints. adjustLayoutParams runs after addView because the row's LinearLayout
     * params exist only then.
     */
    private void addDefaultMaterial() {
        MaterialLayout material1 = new MaterialLayout(mContext);
        mLayoutItem.addView(material1);
        adjustLayoutParams(material1);
        switch (mType) {
            case QiangGuo:
                material1.setName(R.string.jiang_si_hint);
                material1.setUnit(R.string.jiang_si_unit_hint);
                break;
            case MainFood:
                material1.setName(R.string.niu_rou_hint);
                material1.setUnit(R.string.niu_rou_unit_hint);
                break;
            case OtherFood:
                material1.setName(R.string.hao_you_hint);
                material1.setUnit(R.string.hao_you_unit_hint);
                break;
            case Dressing:
                material1.setName(R.string.jiang_you_hint);
                material1.setUnit(R.string.jiang_you_unit_hint);
                break;
        }

        MaterialLayout material2 = new MaterialLayout(mContext);
        mLayoutItem.addView(material2);
        adjustLayoutParams(material2);
        switch (mType) {
            case QiangGuo:
                material2.setName(R.string.suan_pi_hint);
                material2.setUnit(R.string.suan_pi_unit_hint);
                break;
            case MainFood:
                material2.setName(R.string.la_jiao_hint);
                material2.setUnit(R.string.la_jiao_unit_hint);
                break;
            case OtherFood:
                material2.setName(R.string.dian_fen_hint);
                material2.setUnit(R.string.dian_fen_unit_hint);
                break;
            case Dressing:
                material2.setName(R.string.salt_hint);
                material2.setUnit(R.string.salt_unit_hint);
                break;
        }
    }

    /**
     * Appends a single row that carries only hint text, using the first material of each type.
     * Both the new-line button and setStep use it to grow the list.
     */
    private void addMaterial() {
        MaterialLayout material1 = new MaterialLayout(mContext);
        mLayoutItem.addView(material1);
        adjustLayoutParams(material1);
        switch (mType) {
            case QiangGuo:
                material1.setNameHint(R.string.jiang_si_hint);
                material1.setUnitHint(R.string.jiang_si_unit_hint);
                break;
            case MainFood:
                material1.setNameHint(R.string.niu_rou_hint);
                material1.setUnitHint(R.string.niu_rou_unit_hint);
                break;
            case OtherFood:
                material1.setNameHint(R.string.hao_you_hint);
                material1.setUnitHint(R.string.hao_you_unit_hint);
                break;
            case Dressing:
                material1.setNameHint(R.string.jiang_you_hint);
                material1.setUnitHint(R.string.jiang_you_unit_hint);
                break;
        }
    }

    /**
     * Pulls each row up by 2dp with a negative top margin so neighbouring rows overlap slightly.
     * The cast assumes the view is already a child of the LinearLayout mLayoutItem.
     */
    private void adjustLayoutParams(View view) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = -DensityUtils.dp2px(mContext, 2);
        view.setLayoutParams(layoutParams);
    }

    /**
     * A null bean leaves the views untouched. Otherwise the rows are rebuilt from scratch: two
     * hint rows first, plus one for each material beyond two, and row i takes material i. Numbers
     * are parsed with MenuBeanUtil.str2Int, and only values above zero replace what setType put
     * in; a level of "0", for example, keeps the default dang.
     */
    public void setStep(StepBean bean) {
        if (bean == null) {
            return;
        }

        List<String> pics = getPhotos(bean);
        // The first photo becomes the large image. With no photos, the adapter and the image keep
        // what they showed before.
        if (pics != null && !pics.isEmpty()) {
            mAdapter.replaceList(pics);
            replaceFoodImg(pics.get(0));
        }

        mEtInputRemarks.setText(bean.getDescribe());

        List<StepMaterialBean> material = bean.getMaterial();

        mLayoutItem.removeAllViews();

        addMaterial();
        addMaterial();

        // viewSize is read once as 2. With three materials, indices 0 and 1 reuse the hint rows,
        // and at i = 2 a third row is appended before getChildAt reads it.
        if (material != null && !material.isEmpty()) {
            int materialSize = material.size();
            int viewSize = mLayoutItem.getChildCount();

            for (int i = 0; i < materialSize; i++) {
                if (i >= viewSize) {
                    addMaterial();
                }

                MaterialLayout materialLayout = (MaterialLayout) mLayoutItem.getChildAt(i);

                StepMaterialBean step = material.get(i);
                materialLayout.setName(step.getMaterialName());
                materialLayout.setUnit(step.getMaterialValue());
            }
        }

        int time = MenuBeanUtil.str2Int(bean.getTime());
        int temp = MenuBeanUtil.str2Int(bean.getTemperature());
        int dang = MenuBeanUtil.str2Int(bean.getLevel());
        int water = MenuBeanUtil.str2Int(bean.getWater());
        // QiangGuo reads only time and temperature, and Dressing reads none of the numbers. A
        // water value above zero checks the box, which fires onChecked and its post if the box was
        // unchecked, and fills in the amount.
        switch (mType) {
            case QiangGuo:
                if (time > 0) {
                    mLayoutTime.setTime(time);
                }
                if (temp > 0) {
                    mLayoutTemp.setTemp(temp);
                }
                break;
            case MainFood:
            case OtherFood:
                if (time > 0) {
                    mLayoutTime.setTime(time);
                }
                if (temp > 0) {
                    mLayoutTemp.setTemp(temp);
                }
                if (dang > 0) {
                    mLayoutDang.setDang(dang);
                }
                if (water > 0) {
                    btnIsAddWater.setChecked(true);
                    etInputWater.setText(water + "");
                }
                break;
        }
    }

    /**
     * Uses the plain photo list first and converts photoList only when photo is null or empty.
     */
    private List<String> getPhotos(StepBean bean) {
        if (bean.getPhoto() != null && !bean.getPhoto().isEmpty()) {
            return bean.getPhoto();
        }
        return EditMenuUtil.realmStringList2StringList(bean.getPhotoList());
    }

    /**
     * Shows the large image and hides the add button, the reverse of clearFoodImg. The drawable is
     * the placeholder handed to GlideLoadUtil. Nothing happens while mImgFood is null.
     */
    public void replaceFoodImg(String obj) {
        if (mImgFood != null) {
            mImgFood.setVisibility(VISIBLE);
            btnAdd.setVisibility(GONE);
            GlideLoadUtil.loadImage(mContext, mImgFood, obj, R.drawable.default_menu_pic_linear);
        }
    }

    private void clearFoodImg() {
        mImgFood.setVisibility(GONE);
        btnAdd.setVisibility(VISIBLE);
    }

    /**
     * Builds a new StepBean from the current views. For MainFood and OtherFood, a time,
     * temperature or dang that is not above zero is saved as a fixed string; OtherFood with time 0
     * saves "80", for example. QiangGuo saves its values as they stand, and Dressing sets only the
     * make order. Water is written only while the box is checked.
     */
    public StepBean getStep() {
        StepBean stepBean = new StepBean();
        switch (mType) {
            case QiangGuo:
                stepBean.setMakeOrder(QiangGuo);
                stepBean.setTime(mLayoutTime.getTime() + "");
                stepBean.setTemperature(mLayoutTemp.getTemp() + "");
                break;
            case MainFood:
                stepBean.setMakeOrder(MainFood);
                stepBean.setTime(mLayoutTime.getTime() > 0 ? (mLayoutTime.getTime() + "") : "150");
                stepBean.setTemperature(mLayoutTemp.getTemp() > 0 ? (mLayoutTemp.getTemp() + "") : "180");
                stepBean.setLevel(mLayoutDang.getDang() > 0 ? (mLayoutDang.getDang() + "") : "4");
                if (btnIsAddWater.isChecked()) {
                    stepBean.setWater(getWater() + "");
                }
                break;
            case OtherFood:
                stepBean.setMakeOrder(OtherFood);
                stepBean.setTime(mLayoutTime.getTime() > 0 ? (mLayoutTime.getTime() + "") : "80");
                stepBean.setTemperature(mLayoutTemp.getTemp() > 0 ? (mLayoutTemp.getTemp() + "") : "180");
                stepBean.setLevel(mLayoutDang.getDang() > 0 ? (mLayoutDang.getDang() + "") : "4");
                if (btnIsAddWater.isChecked()) {
                    stepBean.setWater(getWater() + "");
                }
                break;
            case Dressing:
                stepBean.setMakeOrder(Dressing);
                break;
        }

        stepBean.setPhoto(mAdapter.getList());
        stepBean.setDescribe(mEtInputRemarks.getText().toString());

        // Materials are set only when at least one row has both a name and an amount; otherwise
        // the bean is flagged empty.
        RealmList<StepMaterialBean> steps = getSteps();
        Log.e("MYTAG", steps.size() + "");
        if (!steps.isEmpty() && steps.size() > 0) {
            stepBean.setMaterial(steps);
        } else {
            stepBean.setEmpty(true);
            steps.add(new StepMaterialBean());
        }

        return stepBean;
    }

    /**
     * Only MaterialLayout children count. A row is kept only when both its name and its amount are
     * non-empty after spaces are removed, so a name of "  " drops the row. The stored strings are
     * read again from the row, with their spaces kept.
     */
    private RealmList<StepMaterialBean> getSteps() {
        RealmList<StepMaterialBean> steps = new RealmList<>();
        int childCount = mLayoutItem.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mLayoutItem.getChildAt(i);
            if (childAt instanceof MaterialLayout) {
                MaterialLayout item = (MaterialLayout) childAt;
                String materialName = item.getName();
                String materialValue = item.getUnit();

                if (!TextUtils.isEmpty(materialName)) {
                    materialName = materialName.replaceAll(" ", "");
                }

                if (!TextUtils.isEmpty(materialValue)) {
                    materialValue = materialValue.replaceAll(" ", "");
                }

                if (StringUtils.isNotEmptyString(materialName) && StringUtils.isNotEmptyString(materialValue)) {
                    StepMaterialBean step = new StepMaterialBean();
                    step.setMaterialName(item.getName());
                    step.setMaterialValue(item.getUnit());
                    steps.add(step);
                }
            }
        }
        return steps;
    }

    /**
     * Returns 0 for empty input or input that is not an integer, such as "1.5". Integer.valueOf
     * also throws for numbers outside the int range, so those become 0 too.
     */
    private int getWater() {
        int water = 0;
        String input = etInputWater.getText().toString();
        if (StringUtils.isNotEmptyString(input)) {
            try {
                water = Integer.valueOf(input);
            } catch (Exception e) {
            }
        }
        return water;
    }

    /**
     * Adds the two default rows only when none exist yet, so calling this again does not duplicate
     * them. It then switches the dang, water and settings controls on or off and sets the heading.
     * Last, setDefaultNumber overwrites the three numbers, so setStep has to come after setType
     * for loaded values to remain.
     */
    public void setType(int type) {
        mType = type;
        if (mLayoutItem.getChildCount() == 0) {
            addDefaultMaterial();
        }
        switch (type) {
            case QiangGuo:
                mLayoutDang.setVisibility(GONE);
                divider.setVisibility(GONE);
                llWater.setVisibility(GONE);
                llSettings.setVisibility(VISIBLE);
                tvProcess.setText(R.string.menu_step_2);
                break;
            case MainFood:
                mLayoutDang.setVisibility(VISIBLE);
                divider.setVisibility(VISIBLE);
                llWater.setVisibility(VISIBLE);
                llSettings.setVisibility(VISIBLE);
                tvProcess.setText(R.string.menu_step_3);
                break;
            case OtherFood:
                mLayoutDang.setVisibility(VISIBLE);
                divider.setVisibility(VISIBLE);
                llWater.setVisibility(VISIBLE);
                llSettings.setVisibility(VISIBLE);
                tvProcess.setText(R.string.menu_step_4);
                break;
            case Dressing:
                mLayoutDang.setVisibility(VISIBLE);
                divider.setVisibility(VISIBLE);
                llWater.setVisibility(GONE);
                llSettings.setVisibility(GONE);
                tvProcess.setText(R.string.menu_step_5);
                break;
        }
        setDefaultNumber();
    }

    @OnClick(R.id.btn_add_new_line)
    void onAddNewLine() {
        addMaterial();
    }

    @OnClick(R.id.btn_add)
    void onAddClick() {
        onAddPicClick();
    }

    /**
     * A tap while the delete icon is showing only hides the icon. Otherwise, if there are photos,
     * it opens ImageBrowseActivity at the adapter's selected photo and passes mType, the value
     * replacePics later compares against.
     */
    @OnClick(R.id.img_food)
    void onFoodClick() {
        if (mImgDel.getVisibility() == VISIBLE) {
            mImgDel.setVisibility(GONE);
        } else {
            ArrayList<String> beans = (ArrayList<String>) mAdapter.getList();
            if (!beans.isEmpty()) {
                ImageBrowseActivity.openActivity(mContext, beans, mAdapter.getSelectPic(), mType, true);
            }
        }
    }

    /**
     * Reveals the delete icon. Returning true consumes the long press, so no click follows it.
     */
    @OnLongClick(R.id.img_food)
    boolean onFoodLongClick() {
        mImgDel.setVisibility(VISIBLE);
        return true;
    }

    /**
     * Removes the photo only when the selected index lies inside the list, then hides the icon and
     * posts the shorter list, as the grid's delete does. The large image is not changed here.
     */
    @OnClick(R.id.img_del)
    void onDelClick() {
        int selectPic = mAdapter.getSelectPic();
        if (selectPic >= 0 && selectPic < mAdapter.getList().size()) {
            Log.e("TAG", "del");
            mAdapter.getList().remove(selectPic);
            mImgDel.setVisibility(GONE);
            RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.edit_image).clickId(mType).setObj(mAdapter.getList()).build());
        }
    }

    /**
     * Appends the paths. The first one becomes the large image only when the list was empty, so an
     * existing main photo stays. A null list is ignored.
     */
    public void addPics(List<String> pics) {
        if (pics != null) {
            if (mAdapter.getList().isEmpty() && !pics.isEmpty()) {
                replaceFoodImg(pics.get(0));
            }
            mAdapter.getList().addAll(pics);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts only when type equals mType. If the selected path is still in pics, it stays selected
     * and shown: with "b" selected and pics [a, b], index 1 is chosen and the method returns
     * early. Otherwise the first path is shown and index 0 is selected. Null or empty pics hide
     * the large image.
     */
    public void replacePics(List<String> pics, int type) {
        if (mType == type) {
            if (pics != null && !pics.isEmpty()) {
                List<String> beans = mAdapter.getList();
                int position = mAdapter.getSelectPic();
                if (position >= 0 && position < beans.size()) {
                    String bean = beans.get(position);
                    if (pics.contains(bean)) {
                        mAdapter.replacePics(pics, pics.indexOf(bean));
                        replaceFoodImg(bean);
                        return;
                    }
                }
                replaceFoodImg(pics.get(0));
            } else {
                clearFoodImg();
            }
            mAdapter.replacePics(pics, 0);
        }
    }

    /**
     * Passes picList to mViewClick, which comes from the base layout, and does nothing when that
     * is not set.
     */
    void onAddPicClick() {
        if (mViewClick != null) {
            mViewClick.onViewClick(picList);
        }
    }

    /**
     * 显示时间、温度、火力选择pop
     *
     * @param type
     */
    private void showTimeTempDangPop(int type) {
        // The pop starts from all three current values whichever field was tapped, and its
        // completion writes all three back. For QiangGuo it is told there is no dang. The type is
        // set after showAtLocation.
        TimeTempDangPop timeTempDangPop = new TimeTempDangPop(mContext, mLayoutTime.getTime(), mLayoutTemp.getTemp(), mLayoutDang.getDang(), mType);
        timeTempDangPop.showAtLocation(mLayoutTemp, Gravity.CENTER, 0, 0);
        timeTempDangPop.setType(type);
        timeTempDangPop.setOnCompleteListener(new TimeTempDangPop.OnCompleteListener() {
            @Override
            public void OnComplete(int time, int temp, int dang) {
                mLayoutTime.setTime(time);
                mLayoutTemp.setTemp(temp);
                mLayoutDang.setDang(dang);
            }
        });
        if (mType == QiangGuo) {
            timeTempDangPop.isNotDang(true);
        }
        else {
            timeTempDangPop.isNotDang(false);
        }
    }

    /**
     * When this changes the state, the checked listener runs, just as it does for a user tap.
     */
    public void isAddWater(boolean isAdd) {
        btnIsAddWater.setChecked(isAdd);
    }

    @OnClick(R.id.layout_time)
    void onTimeClick() {
        showTimeTempDangPop(TimeTempDangPop.TIME_TYPE);
    }

    @OnClick(R.id.layout_temp)
    void onTempClick() {
        showTimeTempDangPop(TimeTempDangPop.TEMP_TYPE);
    }

    @OnClick(R.id.layout_dang)
    void onDangClick() {
        showTimeTempDangPop(TimeTempDangPop.DANG_TYPE);
    }

    /**
     * Checking shows the water input and its line and posts mType under R.id.add_water. Unchecking
     * hides them with INVISIBLE, so their space stays reserved, and posts nothing.
     */
    @OnCheckedChanged(R.id.btn_is_add_water)
    void onChecked(boolean isChecked) {
        if (isChecked) {
            etInputWater.setVisibility(VISIBLE);
            vLine.setVisibility(VISIBLE);

            RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.add_water).setObj(mType).build());
        } else {
            etInputWater.setVisibility(INVISIBLE);
            vLine.setVisibility(INVISIBLE);
        }
    }

}
