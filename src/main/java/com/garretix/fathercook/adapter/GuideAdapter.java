/*
 * Feeds guide pages and their indicator tabs to an IndicatorViewPager. Each page shows one
 * GuideBean, taken from its image URL or from its local drawable depending on fromWay, which is
 * set at construction. After replaceList, getItemPosition returns POSITION_NONE, so the pager
 * rebuilds every page instead of keeping stale ones.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.GuideBean;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页adapter
 */
public class GuideAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
    private Context mContext;
    private List<GuideBean> mList = new ArrayList<>();
    // 为 1 时从网络加载引导图，否则使用本地图片资源
    private int fromWay;

    public GuideAdapter(Context context, int fromWay) {
        this.mContext = context;
        this.fromWay = fromWay;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A tab view holds no per-position data, so a passed-in view is returned unchanged.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_guide, container, false);
        }
        return convertView;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        GuideBean bean = mList.get(position);
        MyHolder myHolder;
        // The ImageView is looked up once for each inflated page and kept in the view's tag so it
        // can be reused.
        if (convertView == null) {
            myHolder = new MyHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_of_guide, container, false);
            myHolder.imgGuide = (ImageView) convertView.findViewById(R.id.img_guide);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }

        // Any fromWay other than 1 reads getImgRes, so those beans must carry a valid drawable id.
        if (fromWay == 1) {
            ImageLoaderUtil.loadImage(mContext, myHolder.imgGuide, bean.getImageUrl(),
                    R.drawable.bg_guide_5, 0, 0, true, false);
        } else {
            myHolder.imgGuide.setImageResource(bean.getImgRes());
        }

        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    private class MyHolder {
        ImageView imgGuide;
    }

    /**
     * A non-null list is kept by reference, not copied. A null list clears the current list, and
     * if that list came from an earlier call, the caller's list is emptied as well.
     */
    public void replaceList(List<GuideBean> list) {
        if (list != null) {
            mList = list;
        } else {
            mList.clear();
        }
        notifyDataSetChanged();
    }
}
