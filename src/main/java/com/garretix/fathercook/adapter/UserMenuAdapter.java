/*
 * Binds a user's recipe beans to rows showing the photo, name and brief, choosing both the photo
 * and the loader on each bind.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.utils.GlideLoadUtil;
import com.garretix.library.adapter.recyclerview.BaseViewHolder;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.utils.StringUtils;

public class UserMenuAdapter extends CommonRecyclerAdapter<MenuBean> {

    public UserMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_user_menu;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MenuBean bean = mList.get(position);
        RatioImageView imgFood = (RatioImageView) holder.get(R.id.img_food);
        TextView tvName = (TextView) holder.get(R.id.tv_name);
        TextView tvDesc = (TextView) holder.get(R.id.tv_desc);

        // Starts empty, so with no cookPhotoUrl and no photos the empty string reaches the assets
        // loader together with the linear placeholder.
        String imgUrl = "";

        // cookPhotoUrl wins when it isn't empty; otherwise the first cookBookPhoto entry is used.
        if (StringUtils.isNotEmptyString(bean.getCookPhotoUrl())) {
            imgUrl = bean.getCookPhotoUrl();
        } else {
            if (bean.getCookBookPhoto() != null && bean.getCookBookPhoto().size() > 0) {
                imgUrl = bean.getCookBookPhoto().get(0);
            }
        }

        // Only values beginning with "http" go through the network loader; all others are passed
        // on as asset paths.
        if (imgUrl != null && imgUrl.startsWith("http")) {
            ImageLoaderUtil.loadImage(mContext, imgFood, imgUrl, R.drawable.default_menu_pic_linear, 0, 0, true, false);
        } else {
            GlideLoadUtil.loadImageFromAssets(mContext, imgFood, imgUrl, R.drawable.default_menu_pic_linear);
        }

        tvName.setText(bean.getCookBookName());
        tvDesc.setText(bean.getCookBookBrief());
    }
}
