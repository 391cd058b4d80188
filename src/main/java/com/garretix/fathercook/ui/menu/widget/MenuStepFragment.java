/*
 * Edits a recipe's cooking steps in five sections: an oil step (make order 1) kept in two text
 * fields, and four QiangGuoLayout sections typed QiangGuo, MainFood, OtherFood and Dressing.
 * setSteps sends each StepBean to its section by make order; if the views are not built yet it
 * stores the list until initViewAndData has run. Each section's picture click opens a picker with
 * its own request code. onActivityResult maps that code back to a type for the presenter's
 * addFile, and addFileSucceed gives the returned pictures to that section. RxBus events clear
 * water in MainFood or OtherFood when the other turns it on and send edited pictures to every
 * section. getSteps reads all five steps back in a fixed order.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.BaseLinearLayout;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.StepBean;
import com.garretix.fathercook.beans.StepMaterialBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.menu.presenter.impl.IMenuStepPresenterImpl;
import com.garretix.fathercook.ui.menu.view.IMenuStepView;
import com.garretix.fathercook.ui.menu.widget.layout.QiangGuoLayout;
import com.garretix.fathercook.widget.popupwindow.PictureSelectPop;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.imageselect.utils.ImageSelectUtil;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StringUtils;
import com.garretix.library.utils.ToastUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Description:菜单步骤界面
 */
public class MenuStepFragment extends BaseFragment<IMenuStepView, IMenuStepPresenterImpl> implements IMenuStepView{
    /**
     * Codes 2 to 5 pick pictures for QiangGuo, MainFood, OtherFood and Dressing, in that order;
     * onActivityResult maps them back in the same order.
     */
    private final int REQUEST_CODE_2 = 2;
    private final int REQUEST_CODE_3 = 3;
    private final int REQUEST_CODE_4 = 4;
    private final int REQUEST_CODE_5 = 5;

    QiangGuoLayout mLayoutQiangGuo;

    QiangGuoLayout mLayoutMainFood;

    QiangGuoLayout mLayoutOtherFood;

    QiangGuoLayout mLayoutDressing;

    EditText mEtInputName;
    EditText mEtInputUnit;

    /**
     * Holds steps passed to setSteps before the views exist; the list is applied at the end of
     * initViewAndData.
     */
    private List<StepBean> list;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true); // Activity 重建时保留当前Fragment 实例，避免成员变量丢失
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_step;
    }

    @Override
    protected IMenuStepPresenterImpl initPresenter() {
        return new IMenuStepPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        initView();

        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                switch (rxBusEvent.getType()) {
                    case R.id.add_water:
                        // The payload must be an Integer holding the type of the section that
                        // turned water on; any other object fails the cast.
                        int type = (int) rxBusEvent.getObj();
                        // MainFood and OtherFood exclude each other: water turned on in one is
                        // cleared in the other. Events from other types change nothing.
                        if (type == QiangGuoLayout.MainFood){
                            mLayoutOtherFood.isAddWater(false);
                        }else if (type == QiangGuoLayout.OtherFood){
                            mLayoutMainFood.isAddWater(false);
                        }
                        break;
                    case R.id.edit_image:
                        // The payload must be a list of picture paths; every section is given the
                        // same list and clickId.
                        List<String> beans = (List<String>) rxBusEvent.getObj();
                        int clickId = rxBusEvent.getClickId();
                        mLayoutQiangGuo.replacePics(beans,clickId);
                        mLayoutMainFood.replacePics(beans,clickId);
                        mLayoutOtherFood.replacePics(beans,clickId);
                        mLayoutDressing.replacePics(beans,clickId);
                        break;
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));

        // Each section gets its type and a listener with its own request code, so picked pictures
        // return to the section that asked for them.
        mLayoutQiangGuo.setType(QiangGuoLayout.QiangGuo);
        mLayoutQiangGuo.setOnViewClickListener(new BaseLinearLayout.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                onSelectPicClick(view, REQUEST_CODE_2);
            }
        });

        mLayoutMainFood.setType(QiangGuoLayout.MainFood);
        mLayoutMainFood.setOnViewClickListener(new BaseLinearLayout.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                onSelectPicClick(view, REQUEST_CODE_3);
            }
        });

        mLayoutOtherFood.setType(QiangGuoLayout.OtherFood);
        mLayoutOtherFood.setOnViewClickListener(new BaseLinearLayout.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                onSelectPicClick(view, REQUEST_CODE_4);
            }
        });

        mLayoutDressing.setType(QiangGuoLayout.Dressing);
        mLayoutDressing.setOnViewClickListener(new BaseLinearLayout.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                onSelectPicClick(view, REQUEST_CODE_5);
            }
        });
        // Must be set before the stored list is applied, so setSteps fills the views instead of
        // storing the list again.
        isInitView = true;
        if (list != null)
            setSteps(list);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void initView() {
        mEtInputName = (EditText) mView.findViewById(R.id.et_input_name);
        mEtInputUnit = (EditText) mView.findViewById(R.id.et_input_unit);
        // The fields start with the hint strings as actual text, so getStep uses its defaults only
        // when the user clears a field.
        mEtInputName.setText(getText(R.string.oil_hint));
        mEtInputUnit.setText(getText(R.string.oil_unit_hint));

        mLayoutQiangGuo = (QiangGuoLayout) mView.findViewById(R.id.layout_qiang_guo);
        mLayoutMainFood = (QiangGuoLayout) mView.findViewById(R.id.layout_main_food);
        mLayoutOtherFood = (QiangGuoLayout) mView.findViewById(R.id.layout_other_food);
        mLayoutDressing = (QiangGuoLayout) mView.findViewById(R.id.layout_dressing);
    }

    /**
     * Stays false until initViewAndData has found the views and wired the sections; setSteps
     * checks it to decide whether to apply the list or defer it.
     */
    private boolean isInitView = false;

    /**
     * Before the views exist the list is only stored; afterwards each bean goes to setStep. A null
     * list at that point does nothing.
     */
    public void setSteps(@NonNull List<StepBean> list) {
        if (isInitView) {
            if (list != null) {
                for (StepBean bean : list) {
                    setStep(bean);
                }
            }
        } else
            this.list = list;
    }

    private void setStep(StepBean bean) {
        // Java case labels must be distinct constants, so no QiangGuoLayout type can equal 1, the
        // oil step's order. Make orders that match no case are ignored.
        switch (bean.getMakeOrder()) {
            case 1:
                List<StepMaterialBean> material = bean.getMaterial();
                // Only the first material of the oil step is shown; a null or empty material list
                // leaves both fields as they are.
                if (material != null && !material.isEmpty()) {
                    StepMaterialBean step = material.get(0);
                    mEtInputName.setText(step.getMaterialName());
                    mEtInputUnit.setText(step.getMaterialValue());
                }
                break;
            case QiangGuoLayout.QiangGuo:
                mLayoutQiangGuo.setStep(bean);
                break;
            case QiangGuoLayout.MainFood:
                mLayoutMainFood.setStep(bean);
                break;
            case QiangGuoLayout.OtherFood:
                mLayoutOtherFood.setStep(bean);
                break;
            case QiangGuoLayout.Dressing:
                mLayoutDressing.setStep(bean);
                break;
        }
    }

    private void onSelectPicClick(View view, final int requestCode) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The picker size is 90% of the screen width by 80% of that; a 1080-pixel width gives 972
        // by 777.
        final int screenW = dm.widthPixels * 9 / 10;
        final PictureSelectPop alterHeadPop = new PictureSelectPop(this.getActivity());
        // The popup is anchored to mLayoutQiangGuo for every section; only the request code
        // differs.
        alterHeadPop.showAtLocation(mLayoutQiangGuo, Gravity.BOTTOM, 0, 0);
        alterHeadPop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View view) {
                if (view.getId() == R.id.layout_camera) {
                    ImageSelectUtil.startCamena(getActivity(), requestCode, screenW, (int) (screenW * 0.8));
                } else {
                    ImageSelectUtil.openPhoto(getActivity(), requestCode, screenW, (int) (screenW * 0.8));
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing intent or an empty select_result list shows get_pic_failure. Otherwise the
        // code chooses the section type for addFile, and the loading dialog stays up until
        // addFileSucceed or addFileFailure closes it.
        if (requestCode == REQUEST_CODE_2 || requestCode == REQUEST_CODE_3 || requestCode == REQUEST_CODE_4 || requestCode == REQUEST_CODE_5) {
            ArrayList<String> images = data == null ? null : data.getStringArrayListExtra("select_result");
            if (images != null && !images.isEmpty()) {
                switch (requestCode) {
                    case REQUEST_CODE_2:
                        mPresenter.addFile(QiangGuoLayout.QiangGuo,images);
                        break;
                    case REQUEST_CODE_3:
                        mPresenter.addFile(QiangGuoLayout.MainFood,images);
                        break;
                    case REQUEST_CODE_4:
                        mPresenter.addFile(QiangGuoLayout.OtherFood,images);
                        break;
                    case REQUEST_CODE_5:
                        mPresenter.addFile(QiangGuoLayout.Dressing,images);
                        break;
                }
                startLoadingDialog();
            } else
                ToastUtils.ToastMessage(mContext, ToastEnum.get_pic_failure.toast());
        }
    }

    public
    @NonNull
    RealmList<StepBean> getSteps() {
        // Always holds five entries, in the order oil, QiangGuo, MainFood, OtherFood, Dressing,
        // built from the current fields and sections on every call.
        RealmList<StepBean> beans = new RealmList<>();
        beans.add(getStep());
        beans.add(mLayoutQiangGuo.getStep());
        beans.add(mLayoutMainFood.getStep());
        beans.add(mLayoutOtherFood.getStep());
        beans.add(mLayoutDressing.getStep());
        return beans;
    }

    /**
     * Joins the non-empty MainFood material names with commas; names "rice", "" and "egg" give
     * "rice,egg", and no materials give an empty string. The check on mLayoutQiangGuo passes only
     * after initView, which assigns all four sections together.
     */
    public String getOriginalMaterialName() {
        StringBuffer sb = new StringBuffer();
        if (mLayoutQiangGuo != null) {
            StepBean stepBean = mLayoutMainFood.getStep();
            if (stepBean != null) {
                RealmList<StepMaterialBean> list = stepBean.getMaterial();
                if (list != null && !list.isEmpty()) {
                    for (StepMaterialBean bean : list) {
                        if (StringUtils.isNotEmptyString(bean.getMaterialName())) {
                            // A comma is added only when something is already in the buffer, so
                            // the result never starts or ends with a separator.
                            if (StringUtils.isNotEmptyString(sb.toString())) {
                                sb.append(",");
                            }
                            sb.append(bean.getMaterialName());
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * 油的步骤
     */
    private StepBean getStep() {
        // The oil step always has make order 1, the case that setStep reads it back from, and
        // exactly one material.
        StepBean bean = new StepBean();
        bean.setMakeOrder(1);

        RealmList<StepMaterialBean> steps = new RealmList<>();
        StepMaterialBean step = new StepMaterialBean();

        // An empty name field falls back to the oil_hint string.
        if (TextUtils.isEmpty(mEtInputName.getText().toString())) {
            step.setMaterialName(getResources().getString(R.string.oil_hint));
        } else {
            step.setMaterialName(mEtInputName.getText().toString());
        }
        // An empty unit field becomes "30g"; otherwise the text is used as typed.
        step.setMaterialValue(!TextUtils.isEmpty(getOil()) ? "" + getOil() : "30g");
        steps.add(step);
        bean.setMaterial(steps);
        return bean;
    }

    /**
     * 获取用户输入的油
     */
    private String getOil() {
        return mEtInputUnit.getText().toString();
    }

    @Override
    public void addFileSucceed(int type, List<String> images) {
        // A type outside the four leaves every section unchanged, but the loading dialog is still
        // closed.
        switch (type) {
            case QiangGuoLayout.QiangGuo:
                mLayoutQiangGuo.addPics(images);
                break;
            case QiangGuoLayout.MainFood:
                mLayoutMainFood.addPics(images);
                break;
            case QiangGuoLayout.OtherFood:
                mLayoutOtherFood.addPics(images);
                break;
            case QiangGuoLayout.Dressing:
                mLayoutDressing.addPics(images);
                break;
        }
        stopLoadingDialog();
    }

    @Override
    public void addFileFailure(String message) {
        // Shows the presenter's message and closes the dialog opened in onActivityResult.
        ToastUtils.ToastMessage(mContext, message);
        stopLoadingDialog();
    }
}
