/*
 * Renders one cooking step: a numbered step icon and a name, a vertical list of materials, and
 * optional time, temperature and dang tips. It also shows a grid of photos that open enlarged in a
 * popup when tapped, and optional remarks. initViewAndData builds the materials list and the popup
 * once. The init methods then fill each section and hide it when its input is empty, and
 * clearLayout runs them with empty input to reset the item. refreshBg swaps the card background
 * and the step icon between normal and selected drawables, relying on the icon id stored by
 * initStepNum.
 */
package com.garretix.fathercook.ui.cook.widget.layout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.StepMaterialAdapter;
import com.garretix.fathercook.adapter.StepPicAdapter;
import com.garretix.fathercook.base.BaseLinearLayout;
import com.garretix.fathercook.beans.StepMaterialBean;
import com.garretix.fathercook.ui.cook.widget.pop.BigFoodPicPop;
import com.garretix.library.customview.layoutManager.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class StepItemLayout extends BaseLinearLayout {

    @Bind(R.id.img_steps_num)
    ImageView mImgStepsNum;
    @Bind(R.id.tv_steps_name)
    TextView mTvStepsName;

    @Bind(R.id.list_steps)
    RecyclerView mListSteps;

    @Bind(R.id.img_time)
    ImageView mImgTime;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.layout_time)
    LinearLayout mLayoutTime;
    @Bind(R.id.img_temp)
    ImageView mImgTemp;
    @Bind(R.id.tv_temp)
    TextView mTvTemp;
    @Bind(R.id.layout_temp)
    LinearLayout mLayoutTemp;
    @Bind(R.id.img_dang)
    ImageView mImgDang;
    @Bind(R.id.tv_dang)
    TextView mTvDang;
    @Bind(R.id.layout_dang)
    LinearLayout mLayoutDang;
    @Bind(R.id.layout_tips)
    LinearLayout mLayoutTips;
    @Bind(R.id.img_line)
    ImageView mImgLine;

    @Bind(R.id.list_pic)
    RecyclerView mListPic;
    @Bind(R.id.layout_pic)
    LinearLayout mLayoutPic;

    @Bind(R.id.tv_remarks)
    TextView mTvRemarks;
    @Bind(R.id.layout_remarks)
    LinearLayout mLayoutRemarks;

    @Bind(R.id.layout_info)
    LinearLayout mLayoutInfo;

    /**
     * Filled from string resources at bind time, then appended after the temperature and dang
     * values in initTips.
     */
    @BindString(R.string.temp_unit)
    String tempUnit;
    @BindString(R.string.dang_unit)
    String dangUnit;

    /**
     * mMaterialAdapter is created once in initViewAndData and reused. mPicAdapter is replaced with
     * a new instance on every initPic call that has photos.
     */
    private StepMaterialAdapter mMaterialAdapter;
    private StepPicAdapter mPicAdapter;

    /**
     * Built in initViewAndData and reused for every photo tap; the tap handler creates a new one
     * if this field is null.
     */
    private BigFoodPicPop mPicPop;

    /**
     * Id of the current normal step-number icon, defaulting to step i. refreshStepNum recognises
     * only the five normal ids, and for any other value it leaves the image unchanged.
     */
    private int mRes = R.drawable.icon_step_i_normal;

    /**
     * The one- and two-argument constructors end here with null attrs and defStyleAttr 0.
     */
    public StepItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StepItemLayout(Context context) {
        this(context, null);
    }

    public StepItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_details_step_item;
    }

    /**
     * Uses mListSteps, so that view must already be bound. The materials list gets a vertical
     * LinearLayoutManager, a divider of line_height thickness in the grayBg colour, and its
     * adapter.
     */
    @Override
    protected void initViewAndData() {
        mMaterialAdapter = new StepMaterialAdapter(mContext);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mListSteps.setLayoutManager(mLinearLayoutManager);
        mListSteps.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.line_height), getResources().getColor(R.color.grayBg)));
        mListSteps.setAdapter(mMaterialAdapter);

        mPicPop = new BigFoodPicPop(mContext);
        mPicPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPicPop.myDismiss();
            }
        });
    }

    /**
     * Pass one of the icon_step_i_normal to icon_step_v_normal drawables, because refreshStepNum
     * maps only those five ids to their select forms.
     */
    public void initStepNum(int r) {
        mRes = r;
        mImgStepsNum.setImageResource(mRes);
    }

    /**
     * Takes a string resource id, not text, because it goes through the setText(int) overload.
     */
    public void initStepName(int stepName) {
        mTvStepsName.setText(stepName);
    }

    /**
     * A non-empty list replaces the adapter's rows. Null or empty input replaces them with a new
     * empty list, so the section shows no rows.
     */
    public void initStepMaterial(List<StepMaterialBean> list) {
        if (list != null && list.size() > 0 && mMaterialAdapter != null) {
            mMaterialAdapter.replaceList(list);
        } else {
            mMaterialAdapter.replaceList(new ArrayList<StepMaterialBean>());
        }
    }

    public void initTips(boolean istime, boolean istemp, boolean isdang, String time, String temp, String dang) {

        // If no flag is set, the whole tips row and the mImgLine separator are hidden and the
        // three strings are ignored. Otherwise each tip is shown or hidden by its own flag.
        if (istime || istemp || isdang) {
            mLayoutTips.setVisibility(View.VISIBLE);
            mImgLine.setVisibility(View.VISIBLE);
            if (istime) {
                mLayoutTime.setVisibility(View.VISIBLE);
                // time is whole seconds and must parse as an int, or Integer.parseInt throws
                // NumberFormatException. Minutes get a leading zero below 10, and seconds are
                // padded through the col string. For example, 125 gives min 2 and sec 5 and shows
                // 02:05, while 600 shows 10:00.
                int i = Integer.parseInt(time);
                int min = i / 60;
                int sec = i - min * 60;
                String minStr = "";
                String col = "";
                if (min < 10) {
                    minStr += "0" + min;
                } else {
                    minStr += min;
                }

                if (sec < 10) {
                    col = ":0";
                } else {
                    col = ":";
                }
                mTvTime.setText(minStr + col + sec);
            } else {
                mLayoutTime.setVisibility(View.GONE);
            }

            if (istemp) {
                mLayoutTemp.setVisibility(View.VISIBLE);
                // The temperature text is not parsed; it is shown as given with tempUnit appended,
                // and dang works the same way with dangUnit.
                String tempStr = temp + tempUnit;
                mTvTemp.setText(tempStr);

            } else {
                mLayoutTemp.setVisibility(View.GONE);
            }

            if (isdang) {
                mLayoutDang.setVisibility(View.VISIBLE);
                String dangStr = dang + dangUnit;
                mTvDang.setText(dangStr);

            } else {
                mLayoutDang.setVisibility(View.GONE);
            }

        } else {
            mLayoutTips.setVisibility(View.GONE);
            mImgLine.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty input hides the photo section. Otherwise a new adapter is made on each call,
     * and the grid gets one column for one photo, two for two, and three for three or more. With 5
     * photos that gives a row of 3 and then a row of 2.
     */
    public void initPic(List<String> list) {

        if (list != null && list.size() > 0) {
            Log.e("REALM", list.toString());
            mLayoutPic.setVisibility(View.VISIBLE);
            mPicAdapter = new StepPicAdapter(mContext);
            if (list.size() == 1) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
                mListPic.setLayoutManager(gridLayoutManager);
            } else if (list.size() == 2) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                mListPic.setLayoutManager(gridLayoutManager);
            } else {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                mListPic.setLayoutManager(gridLayoutManager);
            }
            mListPic.setAdapter(mPicAdapter);

            // On a tap, the URL is read from the adapter's current list at the tapped position. It
            // is shown in the popup, centred in the window that holds mListPic.
            mPicAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    String url = mPicAdapter.getList().get(position);
                    if (mPicPop == null) {
                        mPicPop = new BigFoodPicPop(mContext);
                    }
                    mPicPop.refreshPic(url);
                    mPicPop.showAtLocation(mListPic, Gravity.CENTER, 0, 0);
                }
            });

            mPicAdapter.replaceList(list);
        } else {
            mLayoutPic.setVisibility(View.GONE);
        }
    }

    public void initRemarks(String re) {
        if (!TextUtils.isEmpty(re)) {
            mLayoutRemarks.setVisibility(View.VISIBLE);
            mTvRemarks.setText(re);
        } else {
            mLayoutRemarks.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the materials list and hides the tips, separator, photos and remarks. The step icon,
     * step name and card background are left unchanged.
     */
    public void clearLayout() {
        initStepMaterial(new ArrayList<StepMaterialBean>());
        initTips(false, false, false, "", "", "");
        initPic(new ArrayList<String>());
        initRemarks("");
    }

    /**
     * isSelect chooses between the selected and normal card backgrounds, and then the matching
     * variant of the step icon.
     */
    public void refreshBg(boolean isSelect) {
        if (isSelect) {
            mLayoutInfo.setBackgroundResource(R.drawable.bg_cook_steps_select);
        } else {
            mLayoutInfo.setBackgroundResource(R.drawable.bg_cook_steps_normal);
        }
        refreshStepNum(isSelect);
    }

    /**
     * When selected, maps the stored normal icon to its select variant; when not selected, it
     * shows the normal icon itself. For example, mRes icon_step_iii_normal with isSelect true
     * shows icon_step_iii_select. mRes is never changed here, so switching back and forth keeps
     * working.
     */
    private void refreshStepNum(boolean isSelect) {
        if (isSelect) {
            if (mRes == R.drawable.icon_step_i_normal) {
                mImgStepsNum.setImageResource(R.drawable.icon_step_i_select);
            } else if (mRes == R.drawable.icon_step_ii_normal) {
                mImgStepsNum.setImageResource(R.drawable.icon_step_ii_select);
            } else if (mRes == R.drawable.icon_step_iii_normal) {
                mImgStepsNum.setImageResource(R.drawable.icon_step_iii_select);
            } else if (mRes == R.drawable.icon_step_iv_normal) {
                mImgStepsNum.setImageResource(R.drawable.icon_step_iv_select);
            } else if (mRes == R.drawable.icon_step_v_normal) {
                mImgStepsNum.setImageResource(R.drawable.icon_step_v_select);
            }

        } else {
            if (mRes == R.drawable.icon_step_i_normal) {
                mImgStepsNum.setImageResource(R.drawable.icon_step_i_normal);
            } else if (mRes == R.drawable.icon_step_ii_normal) {
                mImgStepsNum.setImageResource(R.drawable.icon_step_ii_normal);
            } else if (mRes == R.drawable.icon_step_iii_normal) {
                mImgStepsNum.setImageResource(R.drawable.icon_step_iii_normal);
            } else if (mRes == R.drawable.icon_step_iv_normal) {
                mImgStepsNum.setImageResource(R.drawable.icon_step_iv_normal);
            } else if (mRes == R.drawable.icon_step_v_normal) {
                mImgStepsNum.setImageResource(R.drawable.icon_step_v_normal);
            }
        }
    }
}
