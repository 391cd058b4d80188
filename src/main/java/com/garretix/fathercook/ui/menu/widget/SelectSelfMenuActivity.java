/*
 * Shows two selectable cards, one for making an original recipe and one for copying and editing a
 * recipe, and on Next opens the screen that matches the selected card. The selection lives in
 * isMyself, which starts on the creation card. The two click handlers flip it and swap both cards'
 * drawables together, and onNextClick reads it to choose the next activity. initViewAndData fills
 * in the texts and posts layout adjustments that place the corner icons and card labels relative
 * to the measured tag images.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.widget.toolbar.BaseBar;

public class SelectSelfMenuActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    BaseBar toolbar;
    //menu edit
    @Bind(R.id.iv_edit_tag)
    ImageView ivEditTag;
    @Bind(R.id.fl_edit_tag)
    FrameLayout flEditTag;
    @Bind(R.id.iv_menu_edit)
    ImageView ivMenuEdit;
    @Bind(R.id.iv_edit_select)
    ImageView ivEditSelect;
    @Bind(R.id.ll_edit_menu)
    RelativeLayout llEditMenu;
    //menu creation
    @Bind(R.id.iv_creation_tag)
    ImageView ivCreationTag;
    @Bind(R.id.fl_creation_tag)
    FrameLayout flCreationTag;
    @Bind(R.id.iv_menu_creation)
    ImageView ivMenuCreation;
    @Bind(R.id.iv_creation_select)
    ImageView ivCreationSelect;
    @Bind(R.id.ll_creation_menu)
    RelativeLayout llCreationMenu;
    @Bind(R.id.btn_next)
    TextView btnNext;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.tv_original)
    TextView tvOriginal;
    @Bind(R.id.tv_copy_and_edit_recipe)
    TextView tvCopyAndEditRecipe;
    @Bind(R.id.tv_copy_and_edit_recipe_remark)
    TextView tvCopyAndEditRecipeRemark;
    @Bind(R.id.tv_original_recipe)
    TextView tvOriginalRecipe;
    @Bind(R.id.tv_original_recipe_remark)
    TextView tvOriginalRecipeRemark;

    /**
     * True when the creation card is selected, false for the edit card. It starts true with no
     * drawable change in initViewAndData, so the layout's initial drawables are what show the
     * creation card as selected.
     */
    private boolean isMyself = true;

    @Override
    protected int initLayout() {
        return R.layout.activity_select_self_menu;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created for this screen, and all of its logic runs in the activity
        // itself.
        return null;
    }

    @Override
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    @Override
    protected boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        toolbar.setTitle(R.string.menu_self);
        btnNext.setText(R.string.next);
        tvEdit.setText(R.string.edit_recipe);
        tvCopyAndEditRecipe.setText(R.string.copy_and_edit_recipe);
        tvCopyAndEditRecipeRemark.setText(R.string.copy_and_edit_recipe_remark);
        tvOriginal.setText(R.string.original_recipe);
        tvOriginalRecipe.setText(R.string.make_an_original_recipe);
        tvOriginalRecipeRemark.setText(R.string.make_an_original_recipe_remark);

        // Widths and heights read as zero before the first layout pass, so the measurements are
        // taken in a Runnable queued on the card view rather than directly here.
        llCreationMenu.post(new Runnable() {
            @Override
            public void run() {
                // The check skips all adjustments when the field is null, as it is once unbind has
                // run before this posted Runnable executes.
                if (null != ivCreationTag) {
                    int width = ivCreationTag.getWidth(), height = ivCreationTag.getHeight();

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivMenuCreation.getLayoutParams();
                    // A negative right margin moves the corner icon outward by a third of the
                    // tag's width, so a 300 px wide tag gives a margin of -100.
                    params.rightMargin = -width / 3;
                    ivMenuCreation.setLayoutParams(params);

                    FrameLayout.LayoutParams tvLp = (FrameLayout.LayoutParams) tvOriginal.getLayoutParams();
                    // Each margin is the target offset minus half the label's own size, so the
                    // label's centre, not its edge, lands 4/14 of the tag width and 35/130 of its
                    // height in. For a 280 by 260 tag and a 40 by 20 label this gives rightMargin
                    // 80 - 20 = 60 and topMargin 70 - 10 = 60.
                    tvLp.rightMargin = width * 4 / 14 - tvOriginal.getWidth() / 2;
                    tvLp.topMargin = height * 35 / 130 - tvOriginal.getHeight() / 2;
                    tvOriginal.setLayoutParams(tvLp);
                }
            }
        });

        llEditMenu.post(new Runnable() {
            @Override
            public void run() {
                // Here both the margin and the label position are measured from ivEditTag's size,
                // as on the creation card.
                int width = ivEditTag.getWidth(), height = ivEditTag.getHeight();

                // Integer division truncates, so widths not divisible by 3 or 14 lose under a
                // pixel; a 200 px tag gives -66 for this margin and 57 for the label offset.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivMenuEdit.getLayoutParams();
                params.rightMargin = -width / 3;
                ivMenuEdit.setLayoutParams(params);

                FrameLayout.LayoutParams tvLp = (FrameLayout.LayoutParams) tvEdit.getLayoutParams();
                tvLp.rightMargin = width * 4 / 14 - tvEdit.getWidth() / 2;
                tvLp.topMargin = height * 35 / 130 - tvEdit.getHeight() / 2;
                tvEdit.setLayoutParams(tvLp);
            }
        });
    }

    /**
     * Starts this screen from any Context with no extras, because the screen reads no input data.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, SelectSelfMenuActivity.class);
        context.startActivity(intent);
    }

    /**
     * Selects the edit card: the creation card's background and images switch to their unselected
     * drawables, and the edit card's switch to the selected ones.
     */
    @OnClick(R.id.ll_edit_menu)
    void onEditOtherClick() {
        // The guard makes a tap on the already selected card do nothing, so drawables are only
        // swapped on an actual change of selection.
        if (isMyself) {
            isMyself = false;
            llCreationMenu.setBackgroundResource(R.drawable.bg_meun_un_edit);
            ivCreationSelect.setImageResource(R.drawable.icon_select_normal);
            ivCreationTag.setImageResource(R.drawable.menu_un_edit_tag_bg);
            ivMenuCreation.setImageResource(R.drawable.icon_menu_un_creation);

            llEditMenu.setBackgroundResource(R.drawable.bg_meun_edit);
            ivEditSelect.setImageResource(R.drawable.icon_select_select);
            ivEditTag.setImageResource(R.drawable.menu_edit_tag_bg);
            ivMenuEdit.setImageResource(R.drawable.icon_menu_edit);
        }
    }

    /**
     * Mirrors onEditOtherClick and restores the creation card as selected, so any drawable added
     * to one handler needs its counterpart in the other.
     */
    @OnClick(R.id.ll_creation_menu)
    void onMyselfClick() {
        if (!isMyself) {
            isMyself = true;
            llCreationMenu.setBackgroundResource(R.drawable.bg_meun_edit);
            ivCreationSelect.setImageResource(R.drawable.icon_select_select);
            ivCreationTag.setImageResource(R.drawable.menu_edit_tag_bg);
            ivMenuCreation.setImageResource(R.drawable.icon_menu_creation);

            llEditMenu.setBackgroundResource(R.drawable.bg_meun_un_edit);
            ivEditSelect.setImageResource(R.drawable.icon_select_normal);
            ivEditTag.setImageResource(R.drawable.menu_un_edit_tag_bg);
            ivMenuEdit.setImageResource(R.drawable.icon_menu_un_edit);
        }
    }

    @OnClick(R.id.btn_next)
    void onNextClick() {
        // finish only requests that this activity close, so the method keeps running and this can
        // still serve as the Context for starting the next screen. The chooser then drops out of
        // the back stack.
        finish();
        // SelfMenuActivity opens for the creation card and SelectMenuActivity for the edit card.
        if (isMyself) {
            SelfMenuActivity.openActivity(this);
        } else {
            SelectMenuActivity.openActivity(this);
        }
    }
}
