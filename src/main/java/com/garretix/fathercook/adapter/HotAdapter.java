/*
 * Binds MenuBean recipes into a ranking list. Each row shows a cover image, the brief, the recipe
 * name in brackets and, when the recipe has a creator, that user's circular avatar, nickname and a
 * grade badge. The cover comes from the first cookbook photo when one exists, and from the single
 * cook photo URL otherwise. The creator views are hidden when getCreateUser returns null.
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

/**
 * 食谱的人气升降榜单适配器
 */
public class HotAdapter extends CommonRecyclerAdapter<MenuBean> {
    public HotAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_hot_menu;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MenuBean bean = mList.get(position);

        RatioImageView imgFood = holder.get(R.id.img_food);
        TextView tvDesc = holder.get(R.id.tv_desc);
        TextView tvName = holder.get(R.id.tv_name);
        RatioImageView imgUser = holder.get(R.id.img_user);
        ImageView imgUserVip =  holder.get(R.id.img_user_vip);
        TextView tvUserName = holder.get(R.id.tv_user_name);
        FrameLayout layoutUser = holder.get(R.id.layout_user);

        String imgUrl = null;
        // Example: a photo list of [a, b] gives a, while a null or empty list falls back to
        // getCookPhotoUrl.
        if (bean.getCookBookPhoto() != null && bean.getCookBookPhoto().size() > 0) {
            imgUrl = bean.getCookBookPhoto().get(0);
        } else {
            imgUrl = bean.getCookPhotoUrl();
        }
        ImageLoaderUtil.loadImage(mContext, imgFood, imgUrl, R.drawable.default_menu_pic_linear,0 ,0, true, false);
        tvDesc.setText(bean.getCookBookBrief());
        // The name is wrapped in 【】 brackets, and a null name shows as the text null inside them.
        tvName.setText("【" + bean.getCookBookName() + "】");

        UserBean userBean = bean.getCreateUser();
        if (userBean != null) {
            // Both views are made visible again because a recycled holder may have hidden them for
            // a row with no creator.
            layoutUser.setVisibility(View.VISIBLE);
            tvUserName.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadCircleImage(mContext, imgUser, userBean.getHeadImage(), R.drawable.ic_user_head_default,
                    0, 0, true, true);
            tvUserName.setText(userBean.getProvinceNickname());
            // Grades 2 to 9 each pick their own badge. Any other value, including 1, 0, negatives
            // or 10 and above, shows the v1 badge. Example: grade 12 reaches the default case and
            // shows icon_v1_circular.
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
