/*
 * Screen for writing a self-made recipe over two pages, info and steps, each kept in its own
 * fragment container; the previous and next buttons swap which container is shown. Opening the
 * screen with a cookbookId loads that recipe through the presenter, and the success callback
 * pushes it into both fragments. getMenu and initSubmitMenuInfo read the fragments back to build a
 * bean for cooking, for a submit request or for a locally saved draft. Cooking goes through
 * initDishInfo, which turns the menu plus its first photo, or a bundled default picture, into
 * newDish. It writes the dish temperatures into TCPUtil's per-device arrays and opens the
 * workbench for device currIndex. The back key and the toolbar return button both ask whether to
 * save before leaving.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.base.IBackInterface;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.StepBean;
import com.garretix.fathercook.beans.SubmitMenuBean;
import com.garretix.fathercook.device.DishUtil;
import com.garretix.fathercook.device.TCPUtil;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.equipment.widget.WorkbenchActivity;
import com.garretix.fathercook.ui.equipment.widget.pop.SelectConnectPop;
import com.garretix.fathercook.ui.menu.presenter.impl.ISelfMenuPresenterImpl;
import com.garretix.fathercook.ui.menu.view.ISelfMenuView;
import com.garretix.fathercook.ui.menu.widget.pop.SucceedPop;
import com.garretix.fathercook.ui.user.widget.BindingMobileActivity;
import com.garretix.fathercook.utils.ButtonUtil;
import com.garretix.fathercook.utils.DigitUtil;
import com.garretix.fathercook.utils.EditMenuUtil;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.utils.MenuBeanUtil;
import com.garretix.fathercook.utils.NetConnUtil;
import com.garretix.fathercook.widget.popupwindow.ToastPop;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.StringUtils;
import com.garretix.library.utils.ToastUtils;

import java.util.List;

public class SelfMenuActivity extends BaseActivity<ISelfMenuView, ISelfMenuPresenterImpl>
        implements ISelfMenuView, IBackInterface {
    private static final String TAG = "SelfMenuActivity";
    @Bind(R.id.toolbar)
    BaseBar toolbar;
    @Bind(R.id.iv_info)
    ImageView ivInfo;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.ll_info)
    LinearLayout llInfo;
    @Bind(R.id.iv_step)
    ImageView ivStep;
    @Bind(R.id.tv_step)
    TextView tvStep;
    @Bind(R.id.ll_step)
    LinearLayout llStep;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;

    @Bind(R.id.info_fragment_container)
    FrameLayout infoFragmentContainer;
    @Bind(R.id.step_fragment_container)
    FrameLayout stepFragmentContainer;
    @Bind(R.id.btn_pre)
    Button mBtnPre;
    @Bind(R.id.btn_to_cook)
    Button mBtnToCook;
    @Bind(R.id.btn_next)
    Button mBtnNext;
    @Bind(R.id.btn_save)
    Button mBtnSave;
    @Bind(R.id.btn_submit_audit)
    Button mBtnSubmitAudit;
    /**
     * Five slots indexed by step makeOrder minus one. initSteps rebuilds the array before each
     * dish is built, and the array is then handed to DishUtil.initDishInfo.
     */
    private StepBean[] mBeans = new StepBean[5];
    /**
     * Taken from the IS_EDIT extra. It decides whether a submit carries cookbookId and whether
     * saving may upload instead of storing locally.
     */
    private boolean isEdit = false;
    private String cookbookId;
    private RxBus rxbus;
    /**
     * Device slot used for every TCPUtil lookup, for the temperature arrays and for the workbench.
     * It is set from getCurrIndex on each cook tap.
     */
    private int currIndex = 0;
    /**
     * Details loaded from the server. Besides filling the fragments, it only supplies
     * styleOfCookingName to getMenu, so it stays null for a new recipe.
     */
    private MenuDetailsBean mBean;
    private DishUtil newDish;
    /**
     * Becomes true once newDish has been built. onToCookClick reads it right after initDishInfo to
     * tell whether cooking already started synchronously.
     */
    private boolean isLoadFinish = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_self_menu;
    }

    @Override
    protected ISelfMenuPresenterImpl initPresenter() {
        return new ISelfMenuPresenterImpl();
    }

    @Override
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    @Override
    protected boolean isStatusBarTextDark() {
        return true;
    }

    private MenuInfoFragment mInfoFragment;
    private MenuStepFragment mStepFragment;

    /**
     * New-recipe entry: no cookbookId is passed, so initViewAndData skips loading details.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, SelfMenuActivity.class);
        intent.putExtra("IS_EDIT", false);
        context.startActivity(intent);
    }

    /**
     * Details are loaded whenever cookbookId is non-empty, even when isEdit is false. isEdit only
     * changes how submit and save behave.
     */
    public static void openActivity(Context context, String cookbookId, boolean isEdit) {
        Intent intent = new Intent(context, SelfMenuActivity.class);
        intent.putExtra("cookbookId", cookbookId);
        intent.putExtra("IS_EDIT", isEdit);
        context.startActivity(intent);
    }


    /**
     * The fragments are created before any details request, because getCookbookDetailsSucceed
     * writes into them. onPreClick then puts the screen on the info page as its starting state.
     */
    @Override
    protected void initViewAndData() {

        rxbus = RxBus.getDefault();
        initFragment();
        onPreClick();
        initViewName();
        isEdit = getIntent().getBooleanExtra("IS_EDIT", false);
        cookbookId = getIntent().getStringExtra("cookbookId");

        if (StringUtils.isNotEmptyString(cookbookId)) {
            startLoadingDialog();
            mPresenter.getCookbookDetails(cookbookId);
        }
    }

    private void initViewName() {
        toolbar.setTitle(R.string.menu_by_myself);
        tvInfo.setText(R.string.menu_info);
        tvStep.setText(R.string.menu_step);
        mBtnPre.setText(R.string.previous);
        mBtnNext.setText(R.string.next);
        mBtnToCook.setText(R.string.i_want_to_cook);
        mBtnSave.setText(R.string.save_menu);
        mBtnSubmitAudit.setText(R.string.submit_audit);
    }

    /**
     * Both fragments are placed once and then kept. Switching pages only toggles container
     * visibility, so text entered on either page survives moving back and forth.
     */
    private void initFragment() {

        mInfoFragment = new MenuInfoFragment();
        replaceFragment(mInfoFragment, R.id.info_fragment_container, false);
        mStepFragment = new MenuStepFragment();
        replaceFragment(mStepFragment, R.id.step_fragment_container, false);
    }

    @Override
    public void setSelectedFragment(BaseFragment fragment) {

    }

    /**
     * Results are forwarded only when data is non-null, and both fragments receive every result.
     * Each fragment must therefore ignore request codes that are not its own.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (mInfoFragment != null) {
                mInfoFragment.onActivityResult(requestCode, resultCode, data);
            }
            if (mStepFragment != null) {
                mStepFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Info page: step 1 is highlighted, and the previous and submit buttons are hidden.
     * initViewAndData also calls this to set the first state.
     */
    @OnClick(R.id.btn_pre)
    void onPreClick() {
        llTitle.setBackgroundResource(R.drawable.self_menu_title_bg_1);
        ivInfo.setImageResource(R.drawable.icon_1_orange);
        tvInfo.setTextColor(Color.WHITE);
        ivStep.setImageResource(R.drawable.icon_2_gray);
        tvStep.setTextColor(mContext.getResources().getColor(R.color.colorSubTitle));

        switchInfo();
        mBtnPre.setVisibility(View.GONE);
        mBtnToCook.setVisibility(View.VISIBLE);
        mBtnNext.setVisibility(View.VISIBLE);
        mBtnSubmitAudit.setVisibility(View.GONE);
    }

    /**
     * Step page: step 2 is highlighted, and submit is shown in place of next. The save button is
     * never touched here, so it keeps its layout visibility on both pages.
     */
    @OnClick(R.id.btn_next)
    void onNextClick() {
        llTitle.setBackgroundResource(R.drawable.self_menu_title_bg_2);
        ivInfo.setImageResource(R.drawable.icon_1_gray);
        tvInfo.setTextColor(mContext.getResources().getColor(R.color.colorSubTitle));
        ivStep.setImageResource(R.drawable.icon_2_orange);
        tvStep.setTextColor(Color.WHITE);

        switchStep();
        mBtnPre.setVisibility(View.VISIBLE);
        mBtnToCook.setVisibility(View.VISIBLE);
        mBtnNext.setVisibility(View.GONE);
        mBtnSubmitAudit.setVisibility(View.VISIBLE);
    }

    /**
     * Only the recipe name is validated before cooking; the description and steps are not checked.
     * When TCPUtil reports index 2, the device picker opens instead, and its callback calls this
     * method again.
     */
    @OnClick(R.id.btn_to_cook)
    void onToCookClick() {
        if (!checkName()) {
            return;
        }
        currIndex = getCurrIndex();
        if (currIndex == 2) {
            initSelectDevicePop();
            return;
        }

        MenuDetailsBean bean = getMenu();
        // Cooking starts once the dish is built: at once without photos, else from the Glide load's
        // callback, which may come before initDishInfo returns.
        isLoadFinish = false;
        initDishInfo(bean);
        // Reached when no dish was built synchronously: either the Glide load is still pending, or
        // DishUtil returned null.
        if (!isLoadFinish) {
            ToastUtils.ToastMessage(this, ToastEnum.wait_for_loading.toast());
        }
    }

    /**
     * Opens the workbench when the device still needs connecting, when it is idle, or when it is
     * working on this same dishId and TCPUtil holds a dish for it. Otherwise it shows the busy
     * tip. Example: device 0 is cooking dishId 7 and newDish.dishId is 9, so the ids differ and
     * showWorkingTip runs.
     */
    private void startCook() {
        if (TCPUtil.getDeviceUtil(currIndex).isToConnDevice(currIndex)) {
            toWorkbench(newDish.dishId);
        } else {
            if (TCPUtil.getDeviceUtil(currIndex).isWorking(currIndex)) {
                if (TCPUtil.getDishId(currIndex) != newDish.dishId) {
                    showWorkingTip();
                } else {
                    if (TCPUtil.getDish(currIndex) == null) {
                        showWorkingTip();
                    } else {
                        toWorkbench(newDish.dishId);
                    }
                }
            } else {
                toWorkbench(newDish.dishId);
            }
        }
    }

    /**
     * Same path as the hardware back key: always asks before leaving.
     */
    @OnClick(R.id.ib_left)
    void onReturnClick() {
        showSaveWarnDialog();
    }

    /**
     * The fast-double-click guard is keyed by this button's id. A user with no bound mobile number
     * is sent to the binding screen and nothing is submitted. The full check() runs first,
     * stricter than the check used for saving.
     */
    @OnClick(R.id.btn_submit_audit)
    void onSubmitAuditClick() {
        if (ButtonUtil.isFastDoubleClick(R.id.btn_submit_audit)) {
            Log.e("MYTAG", "快男吗？");
            return;
        }
        if(check()){
            if (!BaseApplication.hasMobile()) {
                BindingMobileActivity.openActivity(mContext);
            } else {
                //submit to net
                mPresenter.addCookbook(initSubmitMenuInfo(), 2, true);
                // Shown after the request is issued. addCookbookSucceed stops it, and
                // addCookbookFailure stops it only while the screen is running.
                startLoadingDialog();
            }
        }

    }

    @OnClick(R.id.btn_save)
    void onSaveClick() {
        saveMenu();

    }

    /**
     * The picker's click callback copies its selected index into currIndex and then re-runs
     * onToCookClick.
     */
    private void initSelectDevicePop() {
        final SelectConnectPop pop = new SelectConnectPop(mContext);
        pop.showAtLocation(mBtnToCook, Gravity.CENTER, 0, 0);
        pop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View view) {
                currIndex = pop.getSelectIndex();
                Log.e("TAG", "currIndex = " + currIndex);
                onToCookClick();
            }
        });
    }

    private synchronized int getCurrIndex() {
        return TCPUtil.getCurrIndex(-1);
    }

    private void toWorkbench(int dishId) {
        WorkbenchActivity.openActivity(this, dishId, currIndex, true);
    }

    private void showWorkingTip() {
        ToastPop pop = new ToastPop(this);
        pop.setTips(R.string.machine_is_at_work);
        pop.showAtLocation(mBtnToCook, Gravity.CENTER, 0, 0);
    }

    private void switchInfo() {
        infoFragmentContainer.setVisibility(View.VISIBLE);
        stepFragmentContainer.setVisibility(View.GONE);
    }

    private void switchStep() {
        infoFragmentContainer.setVisibility(View.GONE);
        stepFragmentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike saveMenu, this keeps the screen open. The pop and the refresh event happen only when
     * isShowPop is true.
     */
    @Override
    public void addCookbookSucceed(boolean isShowPop) {
        stopLoadingDialog();
        if (isShowPop) {
            SucceedPop pop = new SucceedPop(mContext);
            pop.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
            //通知编辑菜谱页面刷新列表
            RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.edit_menu_back).build());
        }

    }

    /**
     * The isRunning guard keeps the toast from appearing after the screen has gone. In that case
     * the loading dialog is also left untouched.
     */
    @Override
    public void addCookbookFailure(String message) {
        if (isRunning) {
            ToastUtils.ToastMessage(mContext, message);
            stopLoadingDialog();
        }

    }

    /**
     * A null bean only stops the dialog, and the fragments keep whatever they held. Each photo
     * entry is passed to MenuBeanUtil.getUid before the fragments receive the menu and its step
     * list.
     */
    @Override
    public void getCookbookDetailsSucceed(MenuDetailsBean bean) {
        stopLoadingDialog();
        mBean = bean;
        if (mBean != null) {
            List<String> strings = bean.getCookbookPhoto();
            if (strings != null) {
                for (String s : strings) {
                    MenuBeanUtil.getUid(s);
                }
            }
            if (mInfoFragment != null) {
                mInfoFragment.setMenu(mBean);
            }
            if (mStepFragment != null) {
                mStepFragment.setSteps(mBean.getCookbookMakeList());
            }
        }

    }

    @Override
    public void getCookbookDetailsFailure(String message) {
        if (isRunning) {
            ToastUtils.ToastMessage(mContext, message);
            stopLoadingDialog();
        }
    }

    /**
     * Builds a fresh bean from the fragments on every call. With an English UI, the typed name
     * goes to the EN field and a fixed placeholder goes to the ZH field. Otherwise only the ZH
     * field is set, and the plain name is set in both cases.
     */
    private MenuDetailsBean getMenu() {
        MenuDetailsBean bean = new MenuDetailsBean();
        if (mInfoFragment != null) {
            bean.setCookbookName(mInfoFragment.getMenuName());
            if (LanguageUtil.isEnglish()) {
                bean.setCookbookNameEN(mInfoFragment.getMenuName());
                bean.setCookbookNameZH("无中文名");
            } else {
                bean.setCookbookNameZH(mInfoFragment.getMenuName());
            }
            bean.setCookbookBrief(mInfoFragment.getMenuDesc());
            bean.setIntroduce(mInfoFragment.getMenuInstr());
            bean.setCookbookPhoto(mInfoFragment.getImages());
            //支持视频食谱
            bean.setCookbookMovie(mInfoFragment.getVideoUrl());
        }
        if (mStepFragment != null) {
            bean.setCookbookMakeList(mStepFragment.getSteps());
            bean.setOriginalMaterialName(mStepFragment.getOriginalMaterialName());
        }
        if (mBean != null) {
            bean.setStyleOfCookingName(mBean.getStyleOfCookingName());
        }
        Log.e("INIT_DISH", bean.toString());
        return bean;
    }

    /**
     * Uploads only when editing a recipe whose id is not a temporary one and the network is
     * connected. Every other case stores a local draft with checkStatus 3, reusing cookbookId if
     * it is already temporary and otherwise creating a new temporary id. Example: a new recipe
     * (isEdit false) always gets a fresh temporary id. Every path that passes check2 ends by
     * posting the refresh event and finishing.
     */
    private void saveMenu() {
        if (!check2()) {
            return;
        }
        if (isEdit && !EditMenuUtil.isTempId(cookbookId)) {
            if (NetConnUtil.isConnected()) {
                Log.e("SAVEMENU", "非编辑中，有网络，上传后台");
                mPresenter.addCookbook(initSubmitMenuInfo(), 2, true);
                startLoadingDialog();
            } else {

                Log.e("SAVEMENU", "非编辑中，无网络，保存本地");
                MenuDetailsBean bean = getMenu();
                if (EditMenuUtil.isTempId(cookbookId)) {
                    bean.setCookbookId(cookbookId);
                } else {
                    bean.setCookbookId(EditMenuUtil.createTempId());
                }
                bean.setCheckStatus(3);
                EditMenuUtil.saveEditMenu(bean);
            }
        } else {
            Log.e("SAVEMENU", "编辑中，保存本地");
            MenuDetailsBean bean = getMenu();
            if (EditMenuUtil.isTempId(cookbookId)) {
                bean.setCookbookId(cookbookId);
            } else {
                bean.setCookbookId(EditMenuUtil.createTempId());
            }
            bean.setCheckStatus(3);
            EditMenuUtil.saveEditMenu(bean);
        }
        //通知编辑菜谱页面刷新列表
        RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.edit_menu_back).build());
        finish();
    }

    /**
     * Validation for saving: the name must be non-empty, must contain no Chinese characters with
     * an English UI and must be all Chinese otherwise, and the description must be non-empty. It
     * returns at the first failure, after showing that failure's toast.
     */
    private boolean check2() {
        boolean result = false;
        String menuName = mInfoFragment.getMenuName();
        if (TextUtils.isEmpty(menuName)) {
            ToastUtils.ToastMessage(this, R.string.check_recipe_name);
            return result;
        }
        if (LanguageUtil.isEnglish()) {
            if (!ToolUtil.isNotHasChinese(menuName)) {

                ToastUtils.ToastMessage(this, R.string.check_recipe_name_err);
                return result;
            }
        } else {
            if (!ToolUtil.isAllChinese(menuName)) {

                ToastUtils.ToastMessage(this, R.string.check_recipe_name_err);
                return result;
            }
        }
        if (TextUtils.isEmpty(mInfoFragment.getMenuDesc())) {
            ToastUtils.ToastMessage(this, R.string.check_recipe_description);
            return result;
        }
        result = true;
        return result;
    }

    private void showWarnDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_menu_warn, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(v).create();

        v.findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Forgo finishes without saving. Save runs saveMenu, which finishes only if check2 passes;
     * otherwise its toast shows, the dialog closes and the screen stays open.
     */
    private void showSaveWarnDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_save_menu, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(v).create();
        v.findViewById(R.id.btn_forgo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                finish();
            }
        });
        v.findViewById(R.id.btn_save_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMenu();
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Applies the same name and description rules as check2, and then also checks steps and emoji.
     * The third step must be non-empty only when at least three steps exist, so a two-step list
     * skips that check. The name is checked for emoji before the description.
     */
    private boolean check() {
        boolean result = false;

        String menuName = mInfoFragment.getMenuName();
        if (TextUtils.isEmpty(menuName)) {
            ToastUtils.ToastMessage(this, R.string.check_recipe_name);
            return result;
        }
        if (LanguageUtil.isEnglish()) {
            if (!ToolUtil.isNotHasChinese(menuName)) {

                ToastUtils.ToastMessage(this, R.string.check_recipe_name_err);
                return result;
            }
        } else {
            if (!ToolUtil.isAllChinese(menuName)) {

                ToastUtils.ToastMessage(this, R.string.check_recipe_name_err);
                return result;
            }
        }
        if (TextUtils.isEmpty(mInfoFragment.getMenuDesc())) {
            ToastUtils.ToastMessage(this, R.string.check_recipe_description);
            return result;
        }

        List<StepBean> beans = mStepFragment.getSteps();
        if (beans != null) {
            if (beans.size() >= 3) {
                if (beans.get(2).isEmpty()) {
                    ToastUtils.ToastMessage(this, R.string.check_recipe_main_ingredients);
                    return result;
                }
            }
        }

        //表情检测
        if (DigitUtil.isEmoji(mInfoFragment.getMenuName())) {
            ToastUtils.ToastMessage(this, R.string.recipe_name_with_face);
            return result;
        }
        if (DigitUtil.isEmoji(mInfoFragment.getMenuDesc())) {
            ToastUtils.ToastMessage(this, R.string.recipe_description_with_face);
            return result;
        }

        result = true;
        return result;
    }

    /**
     * The name rules alone, used before cooking.
     */
    private boolean checkName() {
        boolean result = false;

        String menuName = mInfoFragment.getMenuName();
        if (TextUtils.isEmpty(menuName)) {
            ToastUtils.ToastMessage(this, R.string.check_recipe_name);
            return result;
        }
        if (LanguageUtil.isEnglish()) {
            if (!ToolUtil.isNotHasChinese(menuName)) {

                ToastUtils.ToastMessage(this, R.string.check_recipe_name_err);
                return result;
            }
        } else {
            if (!ToolUtil.isAllChinese(menuName)) {

                ToastUtils.ToastMessage(this, R.string.check_recipe_name_err);
                return result;
            }
        }
        result = true;
        return result;
    }

    /**
     * A new recipe is submitted with an empty id. Unlike getMenu, the name is not split by
     * language and no cooking style is included.
     */
    private SubmitMenuBean initSubmitMenuInfo() {
        SubmitMenuBean bean = new SubmitMenuBean();
        Log.e("MYTAG", "isEdit=" + isEdit);
        if (isEdit) {
            bean.setCookbookId(cookbookId);
        } else {
            bean.setCookbookId("");
        }
        bean.setCookbookName(mInfoFragment.getMenuName());
        bean.setCookbookBrief(mInfoFragment.getMenuDesc());
        bean.setCookbookIntroduce(mInfoFragment.getMenuInstr());
        bean.setCookbookPhotos(mInfoFragment.getImages());
        //支持视频食谱
        bean.setCookbookMovie(mInfoFragment.getVideoUrl());
        bean.setList(mStepFragment.getSteps());
        return bean;
    }

    /**
     * A null bean returns at once, leaving isLoadFinish false as set by the caller. initSteps runs
     * first so mBeans matches this menu. With no photos, the default picture is used
     * synchronously; otherwise the first photo is loaded as a bitmap, and both the success and
     * failure callbacks build the dish and start cooking.
     */
    private void initDishInfo(final MenuDetailsBean currBean) {
        if (currBean == null) {
            return;
        }
        initSteps(currBean.getCookbookMakeList());
        if (currBean.getCookbookPhoto() == null || currBean.getCookbookPhoto().size() == 0) {
            loadImgFailure(currBean);
            if (isLoadFinish) {
                startCook();
            }
            return;
        }
        Glide.with(mContext)
                .load(currBean.getCookbookPhoto().get(0))
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        loadImgFailure(currBean);
                        if (isLoadFinish) {
                            startCook();
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        newDish = DishUtil.initDishInfo(SelfMenuActivity.this, currBean, mBeans, resource, true);
                        Log.e("TAG", currBean.getCookbookPhoto().get(0));
                        if (newDish != null) {
                            isLoadFinish = true;
                            // Masking with 0x0ff keeps only the low eight bits, so the stored
                            // value is 0 to 255. For example, 300 would be stored as 44.
                            TCPUtil.zhuliao_setTemp[currIndex] = newDish.zhuliaoTemp & 0x0ff;
                            TCPUtil.fuliao_setTemp[currIndex] = newDish.fuliaoTemp & 0x0ff;
                            startCook();
                        } else {
                            isLoadFinish = false;
                        }
                    }
                });

    }

    /**
     * Builds the dish from the bundled default picture and records its temperatures for currIndex,
     * but does not start cooking; each caller checks isLoadFinish and does that itself.
     */
    private void loadImgFailure(MenuDetailsBean currBean) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_menu_pic_grid, options);
        newDish = DishUtil.initDishInfo(SelfMenuActivity.this, currBean, mBeans, bitmap, true);
        if (newDish != null) {
            isLoadFinish = true;
            TCPUtil.zhuliao_setTemp[currIndex] = newDish.zhuliaoTemp & 0x0ff;
            TCPUtil.fuliao_setTemp[currIndex] = newDish.fuliaoTemp & 0x0ff;

        } else {
            isLoadFinish = false;
        }
    }

    /**
     * makeOrder 1 to 5 maps to slots 0 to 4, other orders are dropped, a repeated order keeps the
     * last one, and missing orders leave null slots. Example: orders 3 then 1 fill mBeans[2] and
     * mBeans[0].
     */
    private void initSteps(List<StepBean> lis) {
        mBeans = new StepBean[5];
        if (lis != null && lis.size() > 0) {
            for (int i = 0; i < lis.size(); i++) {
                if (lis.get(i).getMakeOrder() == 1) {
                    mBeans[0] = lis.get(i);
                } else if (lis.get(i).getMakeOrder() == 2) {
                    mBeans[1] = lis.get(i);
                } else if (lis.get(i).getMakeOrder() == 3) {
                    mBeans[2] = lis.get(i);
                } else if (lis.get(i).getMakeOrder() == 4) {
                    mBeans[3] = lis.get(i);
                } else if (lis.get(i).getMakeOrder() == 5) {
                    mBeans[4] = lis.get(i);
                }
            }
        }
    }

    /**
     * A back press is consumed and only opens the save prompt, so the screen never closes straight
     * from the back key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showSaveWarnDialog();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

}
