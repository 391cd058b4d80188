/*
 * Binds MenuBean items into item_of_platform_menu cells for a two-column layout, sizing each cover
 * from the screen width read once in the constructor. The cover source depends on network state,
 * and the cell shows a video marker when the bean is a video. When there is a creator, the cell
 * shows the avatar, nickname and a grade badge; otherwise both user views are hidden.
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
import com.garretix.fathercook.utils.GlideLoadUtil;
import com.garretix.fathercook.utils.NetConnUtil;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.imageselect.utils.ImageUtil;
import com.garretix.library.utils.ScreenUtils;

public class PlatformAdapter extends CommonRecyclerAdapter<MenuBean> {
    private int widthPixels;
    /**
     * Cover width in pixels: the screen width minus three view_padding margins, halved.
     */
    private int imageWidth = 0;
    private int viewPadding = 0;

    public PlatformAdapter(Context mContext) {
        super(mContext);
        widthPixels = ScreenUtils.getScreenWidth(mContext);
        viewPadding = mContext.getResources().getDimensionPixelOffset(R.dimen.view_padding);
        // Example: a 1080 px screen with 30 px padding gives (1080 - 90) / 2 = 495 px.
        imageWidth = (widthPixels - viewPadding * 3) / 2;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_of_platform_menu;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        final MenuBean bean = mList.get(position);
        final String url;
        ImageView img_food = (ImageView) holder.get(R.id.img_food);
        TextView tv_name = (TextView) holder.get(R.id.tv_name);
        TextView tv_desc = (TextView) holder.get(R.id.tv_desc);
        RatioImageView img_user = (RatioImageView) holder.get(R.id.img_user);
        ImageView img_vip = (ImageView) holder.get(R.id.img_user_vip);
        TextView tv_user_name = (TextView) holder.get(R.id.tv_user_name);
        FrameLayout layout_user = (FrameLayout) holder.get(R.id.layout_user);
        ImageView img_video = (ImageView) holder.get(R.id.img_video);

        // The cast requires img_food to sit in a FrameLayout. Height is 75% of the width with
        // integer division, so 495 becomes 371.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) img_food.getLayoutParams();
        lp.width = imageWidth;
        lp.height = (imageWidth * 75) / 100;
        img_food.setLayoutParams(lp);

        // Offline, only cookPhotoUrl is used. Online, the first cookBookPhoto wins, and
        // cookPhotoUrl is the fallback when that list is null or empty.
        if (!NetConnUtil.isConnected()) {
            url = bean.getCookPhotoUrl();
        } else if (bean.getCookBookPhoto() != null && bean.getCookBookPhoto().size() > 0) {
            url = bean.getCookBookPhoto().get(0);
        } else {
            url = bean.getCookPhotoUrl();
        }
        // Remote URLs go through ImageUtil.disposeImage with the cell's width and height before
        // loading. Other values, null included, go to loadImageFromAssets.
        if (url!=null && url.startsWith("http")) {
            ImageLoaderUtil.loadImage(mContext, img_food, ImageUtil.disposeImage(url, lp.width, lp.height), R.drawable.default_menu_pic_grid, 0, 0, true, false);
        } else {
            GlideLoadUtil.loadImageFromAssets(mContext,img_food,url,R.drawable.default_menu_pic_grid);
        }
        tv_name.setText(bean.getCookBookName());
        tv_desc.setText(bean.getCookBookBrief());

        //标签
        img_video.setVisibility(bean.isVideo() ? View.VISIBLE : View.GONE);

        UserBean userBean = bean.getCreateUser();
        // Both user views get their visibility set in each branch, because holders are recycled.
        if (userBean != null) {
            layout_user.setVisibility(View.VISIBLE);
            tv_user_name.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadCircleImage(mContext, img_user, userBean.getHeadImage(), R.drawable.ic_user_head_default, 0, 0, true, false);
            tv_user_name.setText(userBean.getProvinceNickname());
            // Grades 1 to 9 pick their badge, and anything else shows the level-1 badge.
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
    }

}
