/*
 * Drop-down popup for searching the user's own recipes, with a name field and buttons that choose
 * a recipe state filter. A filter tap maps the button id to a MyMenuState, stores it in currState
 * and hands it to the listener set through setOnItemClick. A search tap hands the search button to
 * the inherited mViewClick, and the caller then reads the typed text through getSearchKey. Every
 * call to showAsDropDown re-applies all labels from ToastEnum and dims the background. The @Bind
 * and @BindColor fields are filled by SearchMyMenuPop$$ViewBinder.
 */
package com.garretix.fathercook.ui.menu.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.enums.MyMenuState;
import com.garretix.fathercook.enums.ToastEnum;

/**
 * 搜索我的菜谱
 */

public class SearchMyMenuPop extends BasePopupWindow {

    @Bind(R.id.btn_search)
    TextView mBtnSearch;
    @Bind(R.id.tv_diy_recipes)
    TextView mTvDiyRecipes;
    @Bind(R.id.btn_can_use)
    TextView mBtnCanUse;
    @Bind(R.id.btn_reviewing)
    TextView mBtnReviewing;
    @Bind(R.id.btn_editing)
    TextView mBtnEditing;
    @Bind(R.id.btn_not_passed)
    TextView mBtnNotPassed;
    @Bind(R.id.tv_machine_recipes)
    TextView mTvMachineRecipes;
    @Bind(R.id.btn_equipment_1)
    TextView mBtnEquipment1;
    @Bind(R.id.btn_equipment_ii)
    TextView mBtnEquipmentIi;
    @Bind(R.id.btn_collect_default)
    TextView mBtnCollectDefault;
    @Bind(R.id.tv_collect_recipes)
    TextView mTvCollectRecipes;
    @Bind(R.id.et_input_menu_name)
    EditText mEtInputMenuName;
    @BindColor(R.color.colorLine)
    int colorLine;

    /**
     * Receives the chosen filter state; while it is null, filter taps still update currState but
     * nobody is told.
     */
    private onPopWindowItemClick mItemClick;

    /**
     * Passes only the button view, not the text, so the listener must call getSearchKey to get the
     * query.
     */
    @OnClick(R.id.btn_search)
    void onSearchClick() {
        if (mViewClick != null) {
            mViewClick.onViewClick(mBtnSearch);
        }
    }

    /**
     * Starts at All, and no button maps back to All, so once a filter is chosen it stays selected
     * until another filter is tapped, including across later shows of the popup.
     */
    private MyMenuState currState = MyMenuState.All;

    @OnClick({R.id.btn_can_use, R.id.btn_reviewing, R.id.btn_editing, R.id.btn_not_passed
            , R.id.btn_equipment_1, R.id.btn_equipment_ii, R.id.btn_collect_default})
    public void onViewClicked(View view) {
        // An id outside the listed cases leaves currState as it was, and the listener is still
        // called with that old value; for example, tapping btn_reviewing sets Reviewing and then
        // calls onItemClick(Reviewing).
        switch (view.getId()) {
            case R.id.btn_can_use:
                currState = MyMenuState.Enable;
                break;
            case R.id.btn_reviewing:
                currState = MyMenuState.Reviewing;
                break;
            case R.id.btn_editing:
                currState = MyMenuState.Editing;
                break;
            case R.id.btn_not_passed:
                currState = MyMenuState.NotPassed;
                break;
            case R.id.btn_equipment_1:
                currState = MyMenuState.Equipment1;
                break;
            case R.id.btn_equipment_ii:
                currState = MyMenuState.Equipment2;
                break;
            case R.id.btn_collect_default:
                currState = MyMenuState.CollectDefault;
                break;
        }
        if (mItemClick != null) {
            mItemClick.onItemClick(currState);
        }
    }

    public SearchMyMenuPop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_search_my_menu;
    }


    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_up_to_bottom;
    }

    @Override
    protected void init() {
        super.init();
        // The popup spans the full window width, and its height follows the content.
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    public void showAsDropDown(View parent, int x, int y) {
        // The labels are set after the popup is shown rather than once at setup, so every showing
        // reads the current ToastEnum texts; 0.3f is handed to the base class's setPopWindowBg.
        super.showAsDropDown(parent, x, y);
        refreshView();
        setPopWindowBg(0.3f);
    }

    private void refreshView() {
        mEtInputMenuName.setHint(ToastEnum.input_recipe.toast());
        mBtnSearch.setText(ToastEnum.search.toast());
        mTvDiyRecipes.setText(ToastEnum.diy_recipes.toast());
        mBtnCanUse.setText(ToastEnum.can_user.toast());
        mBtnReviewing.setText(ToastEnum.reviewing.toast());
        mBtnEditing.setText(ToastEnum.editing.toast());
        mBtnNotPassed.setText(ToastEnum.not_passed.toast());
        mTvMachineRecipes.setText(ToastEnum.machine_recipes.toast());
        mBtnEquipment1.setText(ToastEnum.equipment_1.toast());
        mBtnEquipmentIi.setText(ToastEnum.equipment_2.toast());
        mTvCollectRecipes.setText(ToastEnum.collect_recipes.toast());
        mBtnCollectDefault.setText(ToastEnum.collection.toast());
    }

    public String getSearchKey() {

        // Returns the current text of the name field, or an empty string when nothing has been
        // typed.
        return TextUtils.isEmpty(mEtInputMenuName.getText().toString()) ? "" : mEtInputMenuName.getText().toString();
    }

    public void setSearchKey(String key) {
        // Replaces whatever is in the name field, for example to restore an earlier query before
        // showing the popup.
        mEtInputMenuName.setText(key);
    }


    //===========================================定义外部监听事件，用户定义点击事件

    public void setOnItemClick(onPopWindowItemClick itemClick) {
        // A later call replaces the earlier listener, and passing null turns filter callbacks off.
        mItemClick = itemClick;
    }

    /**
     * The state passed in is the value of currState right after the tap has been handled.
     */
    public interface onPopWindowItemClick {
        void onItemClick(MyMenuState state);
    }
}
