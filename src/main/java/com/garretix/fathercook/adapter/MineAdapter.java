/*
 * Binds the user's MenuBean recipes to item_of_mine_menu rows: a cover picture, name and brief, a
 * review-state badge and a creator block with avatar, name and level icon. Each branch that can
 * hide a view has a matching branch that shows it again, because rows are recycled between items.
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
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.utils.StringUtils;

/**
 * 个人中心菜谱列表
 */
public class MineAdapter extends CommonRecyclerAdapter<MenuBean> {

    public MineAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_mine_menu;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MenuBean bean = mList.get(position);

        RatioImageView imgFood = (RatioImageView) holder.get(R.id.img_food);
        TextView tvName = (TextView) holder.get(R.id.tv_name);
        TextView tvDesc = (TextView) holder.get(R.id.tv_desc);
        TextView tvState = (TextView) holder.get(R.id.tv_state);
        LinearLayout layoutState = (LinearLayout) holder.get(R.id.layout_state);

        RatioImageView imgUser = (RatioImageView) holder.get(R.id.img_user);
        ImageView imgUserVip = (ImageView) holder.get(R.id.img_user_vip);
        TextView tvUserName = (TextView) holder.get(R.id.tv_user_name);
        FrameLayout layoutUser = (FrameLayout) holder.get(R.id.layout_user);

        // The cover URL is chosen in order: the uploaded cook photo if it is non-empty, otherwise
        // the first entry of the recipe photo list, otherwise an empty string passed to the loader
        // together with the default_menu_pic_linear placeholder.
        String imgUrl = "";
        if (StringUtils.isNotEmptyString(bean.getCookPhotoUrl())) {
            //用户上传图片
            imgUrl = bean.getCookPhotoUrl();
        } else if (bean.getCookBookPhoto() != null && bean.getCookBookPhoto().size() > 0) {
            //取第一张图片
            imgUrl = bean.getCookBookPhoto().get(0);
        }

        //菜谱图片
        ImageLoaderUtil.loadImage(mContext, imgFood, imgUrl, R.drawable.default_menu_pic_linear, 0, 0, true, false);
        //菜谱名字
        tvName.setText(bean.getCookBookName());
        //简介
        tvDesc.setText(bean.getCookBookBrief());
        //审核状态，0未通过，2审核中
        if (bean.getCheckStatus() == 0) {
            layoutState.setVisibility(View.VISIBLE);
            tvState.setText("未通过");
        } else if (bean.getCheckStatus() == 2) {
            layoutState.setVisibility(View.VISIBLE);
            tvState.setText("审核中");
        } else {
            // Any other status, such as 1, hides the badge; without this a recycled row would keep
            // a "未通过" or "审核中" badge from a previous item.
            layoutState.setVisibility(View.GONE);
        }
        //用户信息
        UserBean userBean = bean.getCreateUser();
        // A recipe with no creator hides both the avatar block and the name; with one, both are
        // made visible again before being filled.
        if (userBean != null) {
            layoutUser.setVisibility(View.VISIBLE);
            // The shown name is province followed directly by nickname, with no separator, e.g.
            // "Sichuan" + "Chef" gives "SichuanChef".
            tvUserName.setVisibility(View.VISIBLE);
            //头像
            ImageLoaderUtil.loadCircleImage(mContext, imgUser, userBean.getHeadImage(), R.drawable.ic_user_head_default,
                    0, 0, true, true);
            //用户名字
            tvUserName.setText(userBean.getProvince() + userBean.getNickname());
            //vip图标
            switch (userBean.getGradeDesc()) {
                // Grades 2 to 9 each select their own icon; any other value, such as 0, 1, 10 or a
                // negative, falls through to the v1 icon.
                case 2:
                    imgUserVip.setImageResource(R.drawable.icon_v2_circular);
                    break;
                case 3:
                    imgUserVip.setImageResource(R.drawable.icon_v3_circular);
                    break;
                case 4:
                    imgUserVip.setImageResource(R.drawable.icon_v4_circular);
                    break;
                case 5:
                    imgUserVip.setImageResource(R.drawable.icon_v5_circular);
                    break;
                case 6:
                    imgUserVip.setImageResource(R.drawable.icon_v6_circular);
                    break;
                case 7:
                    imgUserVip.setImageResource(R.drawable.icon_v7_circular);
                    break;
                case 8:
                    imgUserVip.setImageResource(R.drawable.icon_v8_circular);
                    break;
                case 9:
                    imgUserVip.setImageResource(R.drawable.icon_v9_circular);
                    break;
                default:
                    imgUserVip.setImageResource(R.drawable.icon_v1_circular);
                    break;
            }
        } else {
            layoutUser.setVisibility(View.GONE);
            tvUserName.setVisibility(View.GONE);
        }

    }

}
