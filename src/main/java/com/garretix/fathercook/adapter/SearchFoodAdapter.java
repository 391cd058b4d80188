/*
 * Binds recipe beans as rows in one of two layouts, LINEAR or GRID, chosen by mOrientation. Each
 * row shows the first recipe photo, the name and the brief, plus the creator's avatar,
 * province-plus-nickname and grade badge when a creator is attached. getItemViewType hands the
 * same orientation value to every position. onCreateViewLayoutID turns it into a layout and a
 * placeholder picture, and onBindViewHolder fills the views using that placeholder.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.UserBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;

import java.util.List;

public class SearchFoodAdapter extends CommonRecyclerAdapter<MenuBean> {
    public static final int LINEAR = 1;
    public static final int GRID = 2;
    /**
     * View type returned for every row; LINEAR picks the linear layout and any other value, GRID
     * included, picks the grid layout.
     */
    private int mOrientation;
    /**
     * Placeholder read while binding; each onCreateViewLayoutID call overwrites it, so it matches
     * the layout of the most recently created row.
     */
    private int defaultPic = R.drawable.default_menu_pic_linear;

    public SearchFoodAdapter(Context context, int orientation) {
        super(context);
        mOrientation = orientation;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        int id;
        if (viewType == LINEAR) {
            defaultPic = R.drawable.default_menu_pic_linear;
            id = R.layout.item_of_menu_linear;
        } else {
            defaultPic = R.drawable.default_menu_pic_grid;
            id = R.layout.item_of_menu_grid;
        }
        return id;
    }

    public void setOrientation(int orientation) {
        // Only stores the value and notifies nothing; rows already on screen keep their layout
        // until the adapter is refreshed and holders of the new view type are created.
        mOrientation = orientation;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type, so the list never mixes linear and grid cells.
        return mOrientation;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MenuBean bean = mList.get(position);
        RatioImageView imgFood = (RatioImageView) holder.get(R.id.img_food);
        TextView tvName = (TextView) holder.get(R.id.tv_name);
        TextView tvDesc = (TextView) holder.get(R.id.tv_desc);
        RatioImageView imgUser = (RatioImageView) holder.get(R.id.img_user);
        ImageView imgUserVip = (ImageView) holder.get(R.id.img_user_vip);
        TextView tvUserName = (TextView) holder.get(R.id.tv_user_name);
        FrameLayout layoutUser = (FrameLayout) holder.get(R.id.layout_user);


        List<String> images = bean.getCookBookPhoto();
        // Only the first photo is shown. With a null or empty list, the default picture replaces the
        // recycled row's photo.
        if (images != null && images.size() > 0) {
            ImageLoaderUtil.loadImage(mContext, imgFood, images.get(0), defaultPic, 0, 0, true, true);
        } else {
            ImageLoaderUtil.loadImage(mContext, imgFood, "", defaultPic, 0, 0, true, true);
        }

        tvName.setText(bean.getCookBookName());
        tvDesc.setText(bean.getCookBookBrief());
        // Without a creator the whole user block is hidden. With one, both views are made visible
        // again, since a recycled holder may have had them hidden.
        UserBean userBean = bean.getCreateUser();
        if (userBean != null) {
            layoutUser.setVisibility(View.VISIBLE);
            tvUserName.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadCircleImage(mContext, imgUser, userBean.getHeadImage(), R.drawable.ic_user_head_default, 0, 0, true, false);
            // Province and nickname are joined with no separator, e.g. "X" and "Y" give "XY".
            tvUserName.setText(userBean.getProvince() + userBean.getNickname());
            // Grades 2 to 9 pick the matching badge; every other value, including 1, 0 or anything
            // above 9, shows the first-grade badge.
            switch (userBean.getGradeDesc()) {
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
