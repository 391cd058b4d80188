/*
 * Binds MenuBean items into either a linear or a grid row, chosen by one orientation value that
 * applies to every position. Each row shows a cover, the name and brief, a status label driven by
 * checkStatus or myType, an optional delete button, and the creator's avatar, nickname and grade
 * badge. The placeholder drawable is a field set as a side effect of choosing a layout, so it
 * follows whichever layout was created last rather than each row. Delete clicks go to holderClick
 * with the bean and position.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.UserBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.utils.GlideLoadUtil;
import com.garretix.fathercook.utils.UserInfoUtil;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.utils.StringUtils;

public class MyMenuAdapter extends CommonRecyclerAdapter<MenuBean> {

    /**
     * These values are returned as the view type. LINEAR selects the linear layout, and any other
     * value selects the grid layout.
     */
    public static final int LINEAR = 1;
    public static final int GRID = 2;
    private int mOrientation;
    /**
     * Placeholder for cover loading. onCreateViewLayoutID overwrites it each time a layout is
     * chosen.
     */
    private int defaultPic = R.drawable.default_menu_pic_linear;

    public MyMenuAdapter(Context mContext, int orientation) {
        super(mContext);
        this.mOrientation = orientation;
    }

    /**
     * Picks the layout for viewType and, as a side effect, the matching placeholder drawable.
     */
    @Override
    public int onCreateViewLayoutID(int viewType) {
        int layoutId;
        if (viewType == LINEAR) {
            defaultPic = R.drawable.default_menu_pic_linear;
            layoutId = R.layout.item_of_my_menu_linear;
        } else {
            defaultPic = R.drawable.default_menu_pic_grid;
            layoutId = R.layout.item_of_my_menu_grid;
        }
        return layoutId;
    }

    /**
     * Only stores the value. getItemViewType returns it for every position on later binds.
     */
    public void setOrientation(int mOrientation) {
        this.mOrientation = mOrientation;
    }

    /**
     * Every position gets the same type, so all rows share one layout at a time.
     */
    @Override
    public int getItemViewType(int position) {
        return mOrientation;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        final MenuBean bean = mList.get(position);
        RatioImageView img_food = (RatioImageView) holder.get(R.id.img_food);
        TextView tv_name = (TextView) holder.get(R.id.tv_name);
        TextView tv_desc = (TextView) holder.get(R.id.tv_desc);
        ImageView img_state_icon = (ImageView) holder.get(R.id.img_state_icon);
        TextView tv_state = (TextView) holder.get(R.id.tv_state);
        LinearLayout layout_state = (LinearLayout) holder.get(R.id.layout_state);
        ImageView btn_del = (ImageView) holder.get(R.id.btn_del);
        holder.setVisible(R.id.btn_del, bean.isShowDel());
        RatioImageView img_user = (RatioImageView) holder.get(R.id.img_user);
        ImageView img_vip = (ImageView) holder.get(R.id.img_user_vip);
        TextView tv_user_name = (TextView) holder.get(R.id.tv_user_name);
        FrameLayout layout_user = (FrameLayout) holder.get(R.id.layout_user);

        // Cover source order is cookPhotoUrl when non-empty, then the first cookBookPhoto, then an
        // empty string.
        String url = "";
        if (StringUtils.isNotEmptyString(bean.getCookPhotoUrl())) {
            url = bean.getCookPhotoUrl();
        } else if (bean.getCookBookPhoto() != null && bean.getCookBookPhoto().size() > 0) {
            url = bean.getCookBookPhoto().get(0);
        }
        // URLs starting with "http" go through ImageLoaderUtil. Any other value, the empty string
        // included, goes to GlideLoadUtil.loadImageFromAssets.
        if (url!=null && url.startsWith("http")) {
            ImageLoaderUtil.loadImage(mContext, img_food, url, defaultPic, 0, 0, true, false);
        } else {
            GlideLoadUtil.loadImageFromAssets(mContext,img_food,url,defaultPic);
        }

        tv_name.setText(bean.getCookBookName());
        tv_desc.setText(bean.getCookBookBrief());

        // checkStatus is tested before myType, so an item with checkStatus 3 and myType 1 shows
        // the editing label rather than the collection label. Values matched by neither test hide
        // the label.
        if (bean.getCheckStatus() == 3) {//我的菜谱 -> 状态编辑中。
            layout_state.setVisibility(View.VISIBLE);
            tv_state.setText(ToastEnum.editing.toast());
        } else if (bean.getCheckStatus() == 0) {//我的菜谱 -> 状态未通过。
            layout_state.setVisibility(View.VISIBLE);
            tv_state.setText(ToastEnum.not_passed.toast());
        } else if (bean.getCheckStatus() == 2) {//我的菜谱 -> 状态审核中。
            layout_state.setVisibility(View.VISIBLE);
            tv_state.setText(ToastEnum.reviewing.toast());
        } else if (bean.getCheckStatus() == 101) {//我的菜谱 -> 状态设备1。
            layout_state.setVisibility(View.VISIBLE);
            tv_state.setText(ToastEnum.equipment_1.toast());
        } else if (bean.getCheckStatus() == 110) {//我的菜谱 -> 状态设备2。
            layout_state.setVisibility(View.VISIBLE);
            tv_state.setText(ToastEnum.equipment_2.toast());
        } else if (bean.getMyType() == 1) {//我的收藏
            layout_state.setVisibility(View.VISIBLE);
            tv_state.setText(ToastEnum.collection.toast());
        } else {
            layout_state.setVisibility(View.GONE);
        }
        UserBean userBean = bean.getCreateUser();
        // For items with checkStatus 3, the creator shown is replaced by UserInfoUtil.mUser even
        // when the bean has its own creator.
        if (bean.getCheckStatus() == 3)//我的菜谱
            userBean = UserInfoUtil.mUser;
        if (userBean != null) {
            layout_user.setVisibility(View.VISIBLE);
            tv_user_name.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadCircleImage(mContext, img_user, userBean.getHeadImage(), R.drawable.ic_user_head_default, 0, 0, true, true);
            tv_user_name.setText(userBean.getProvinceNickname());
            // Grades 1 to 9 map to their own badge, and any other value falls back to level 1.
            switch (userBean.getGradeDesc()) {
                case 1:
                    img_vip.setImageResource(R.drawable.icon_v1_circular);
                    break;
                case 2:
                    img_vip.setImageResource(R.drawable.icon_v2_circular);
                    break;
                case 3:
                    img_vip.setImageResource(R.drawable.icon_v3_circular);
                    break;
                case 4:
                    img_vip.setImageResource(R.drawable.icon_v4_circular);
                    break;
                case 5:
                    img_vip.setImageResource(R.drawable.icon_v5_circular);
                    break;
                case 6:
                    img_vip.setImageResource(R.drawable.icon_v6_circular);
                    break;
                case 7:
                    img_vip.setImageResource(R.drawable.icon_v7_circular);
                    break;
                case 8:
                    img_vip.setImageResource(R.drawable.icon_v8_circular);
                    break;
                case 9:
                    img_vip.setImageResource(R.drawable.icon_v9_circular);
                    break;
                default:
                    img_vip.setImageResource(R.drawable.icon_v1_circular);
                    break;
            }

        } else {
            layout_user.setVisibility(View.GONE);
            tv_user_name.setVisibility(View.GONE);
        }

        // The listener is attached on every row, including rows where isShowDel hid the button.
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holderClick != null)
                    holderClick.onViewClick(v, bean, position);
            }
        });
    }

}
