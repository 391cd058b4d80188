/*
 * Binds recipe beans for single-choice picking. Each row shows the photo, name, brief, optional
 * creator details and a selection overlay driven by the bean's own isSelect flag. changeSelect
 * moves that flag from the previously chosen bean to the tapped one and hands both changed beans
 * back through replaceItem, and getSelectItem returns the chosen bean. Because the state lives in
 * the beans, a replaced list brings its own selection with it.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.UserBean;
import com.garretix.fathercook.utils.GlideLoadUtil;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.utils.StringUtils;

import java.util.List;

public class SelectMenuAdapter extends CommonRecyclerAdapter<MenuBean> {

    private int selectItem = -1;

    public SelectMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_select_menu;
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
        ImageView ivSelect = (ImageView) holder.get(R.id.img_select);
        RelativeLayout layoutSelect = (RelativeLayout) holder.get(R.id.layout_select);

        List<String> images = bean.getCookBookPhoto();
        String imgUrl = bean.getCookPhotoUrl();
        // cookPhotoUrl is preferred; the first cookBookPhoto entry is used only when that URL is
        // empty and the list has items.
        if (StringUtils.isEmptyString(imgUrl) && images != null && images.size() > 0) {
            imgUrl = images.get(0);
        }
        // URLs starting with "http" go to the network loader, and other values, null included, go
        // to the assets loader; both use the grid placeholder.
        if (imgUrl != null && imgUrl.startsWith("http")) {
            ImageLoaderUtil.loadImage(mContext, imgFood, imgUrl, R.drawable.default_menu_pic_grid, 0, 0, true, false);
        } else {
            GlideLoadUtil.loadImageFromAssets(mContext, imgFood, imgUrl, R.drawable.default_menu_pic_grid);
        }

        tvName.setText(bean.getCookBookName());
        tvDesc.setText(bean.getCookBookBrief());
        UserBean userBean = bean.getCreateUser();
        if (userBean != null) {
            layoutUser.setVisibility(View.VISIBLE);
            tvUserName.setVisibility(View.VISIBLE);

            ImageLoaderUtil.loadCircleImage(mContext, imgUser, userBean.getHeadImage(), R.drawable.ic_user_head_default, 0, 0, true, false);
            // Grades 2 to 9 choose their own badge; any other value shows the first-grade badge.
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
            tvUserName.setText(userBean.getProvinceNickname());
        } else {
            layoutUser.setVisibility(View.GONE);
            tvUserName.setVisibility(View.GONE);
        }

        // Overlay visibility is set on every bind in both branches, so a recycled row never keeps
        // the previous row's overlay.
        if (bean.isSelect()) {
            layoutSelect.setVisibility(View.VISIBLE);
        } else {
            layoutSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the row that is already selected does nothing, so this method can move the selection
     * but never clear it. E.g. with row 2 selected, changeSelect(5) clears row 2, marks row 5 and
     * replaces both items, while changeSelect(2) changes nothing. The position must be inside
     * mList.
     */
    public void changeSelect(int position) {
        if (!mList.get(position).isSelect()) {
            // Must run before the new flag is set; otherwise the scan could find the newly
            // selected row first and clear it again.
            int lastPosition = getSelectPos();
            if (lastPosition >= 0) {
                mList.get(lastPosition).setSelect(false);
                replaceItem(mList.get(lastPosition),lastPosition);
            }
            mList.get(position).setSelect(true);
            replaceItem(mList.get(position),position);
        }
    }

    /**
     * Linear scan returning the index of the first selected bean, or -1 when none is selected or
     * the list is empty.
     */
    private int getSelectPos(){
        int position = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()){
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Same scan as getSelectPos but returns the bean itself, or null when nothing is selected.
     */
    public MenuBean getSelectItem() {
        MenuBean bean = null;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                bean = mList.get(i);
                break;
            }
        }
        return bean;
    }
}
