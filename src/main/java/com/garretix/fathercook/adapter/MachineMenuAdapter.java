/*
 * Binds MachineMenuBean items into item_of_machine_menu rows. Each row shows the first cookbook
 * photo, the name and brief, the creator's avatar, nickname and grade badge, and a selection
 * overlay. Selection is kept in each bean's select flag, not in the adapter. onBindViewHolder
 * reads that flag to show or hide layout_select, and refreshSelect rewrites it so that after each
 * call at most one item is marked, passing each changed item back through replaceItem.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.MachineMenuBean;
import com.garretix.fathercook.beans.UserBean;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;

import java.util.List;

public class MachineMenuAdapter extends CommonRecyclerAdapter<MachineMenuBean> {

    public MachineMenuAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_machine_menu;
    }

    /**
     * Every view's visibility and content is set in both branches, because a recycled holder may
     * still show values from an earlier item.
     */
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        final MachineMenuBean bean = mList.get(position);
        RatioImageView img_food = (RatioImageView) holder.get(R.id.img_food);
        TextView tv_name = (TextView) holder.get(R.id.tv_name);
        TextView tv_desc = (TextView) holder.get(R.id.tv_desc);
        RatioImageView img_user = (RatioImageView) holder.get(R.id.img_user);
        ImageView img_vip = (ImageView) holder.get(R.id.img_user_vip);
        TextView tv_user_name = (TextView) holder.get(R.id.tv_user_name);
        FrameLayout layout_user = (FrameLayout) holder.get(R.id.layout_user);
        ImageView img_select = (ImageView) holder.get(R.id.img_select);
        RelativeLayout layout_select = (RelativeLayout) holder.get(R.id.layout_select);
        List<String> images = bean.getCookBookPhoto();
        // Only the first photo is shown. A null or empty list passes an empty URL together with
        // the default linear placeholder drawable.
        if (images != null && images.size() > 0) {
            ImageLoaderUtil.loadImage(mContext, img_food, images.get(0), R.drawable.default_menu_pic_linear, 0, 0, true, true);
        } else {
            ImageLoaderUtil.loadImage(mContext, img_food, "", R.drawable.default_menu_pic_linear, 0, 0, true, true);
        }
        tv_name.setText(bean.getCookBookName());
        tv_desc.setText(bean.getCookBookBrief());
        UserBean userBean = bean.getCreateuser();
        // Without a creator, both the avatar block and the nickname are set to GONE, so the row
        // collapses around them.
        if (userBean != null) {
            layout_user.setVisibility(View.VISIBLE);
            tv_user_name.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadCircleImage(mContext, img_user, userBean.getHeadImage(), R.drawable.ic_user_head_default, 0, 0, true, true);
            // Grades 1 to 9 each pick their matching badge. Any other value, such as 0 or 10,
            // falls back to the level-1 badge.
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
            tv_user_name.setText(userBean.getProvinceNickname());
        } else {
            layout_user.setVisibility(View.GONE);
            tv_user_name.setVisibility(View.GONE);
        }
        if (bean.isSelect()) {
            layout_select.setVisibility(View.VISIBLE);
        } else {
            layout_select.setVisibility(View.GONE);
        }
    }

    //刷新数据
    public void refreshSelect(int position) {
        // Toggles single selection. Tapping an unselected item clears the first previously
        // selected item and marks this one. Tapping the selected item clears it and leaves nothing
        // selected. Example: with item 2 selected, refreshSelect(5) clears 2 and selects 5, and a
        // second refreshSelect(5) clears 5. position must be a valid index into mList.
        if (!mList.get(position).isSelect()) {
            // lastPosition is -1 when nothing is selected, which skips the clearing step.
            int lastPosition = getSelectItem();
            if (lastPosition >= 0) {
                mList.get(lastPosition).setIsSelect(false);
                replaceItem(mList.get(lastPosition), lastPosition);
            }
            mList.get(position).setIsSelect(true);
            replaceItem(mList.get(position), position);
        } else {
            mList.get(position).setIsSelect(false);
            replaceItem(mList.get(position), position);
        }
    }

    /**
     * Returns the index of the first item whose select flag is set, or -1 when none is set or the
     * list is empty.
     */
    private int getSelectItem() {
        int position = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                position = i;
                break;
            }
        }
        return position;
    }

}
