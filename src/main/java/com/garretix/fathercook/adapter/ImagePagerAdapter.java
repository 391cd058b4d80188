/*
 * Pages through a list of image URLs using zoomable PhotoView pages. The constructor builds one
 * PhotoView per URL up front and keeps it. instantiateItem loads that view's image and attaches
 * the view to the container, and destroyItem detaches it. The view itself is the page key, which
 * isViewFromObject compares by identity.
 */
package com.garretix.fathercook.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.garretix.fathercook.R;
import com.garretix.library.image.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片浏览的viewpager适配器
 */
public class ImagePagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> imgList;
    private List<PhotoView> viewList = new ArrayList<>();

    public ImagePagerAdapter(Context context, List<String> imgList) {
        this.mContext = context;
        this.imgList = imgList;
        createImageViews(imgList);
    }

    /**
     * The views are counted from the list as it is at construction, so a later change to that list
     * does not change getCount.
     */
    private void createImageViews(List<String> imgList) {
        viewList.clear();
        if (imgList == null || imgList.isEmpty()) {
            return;
        }

        for (String s : imgList) {
            PhotoView imageView = new PhotoView(mContext);
            viewList.add(imageView);
        }
    }

    @Override
    public int getCount() {
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = null;
        // With no views, the pager gets null as its page object.
        if (viewList == null || viewList.isEmpty()) {
            return view;
        }
        view = viewList.get(position);
        String bean = imgList.get(position);
        // A reused PhotoView may still be attached from an earlier call, and adding a view that
        // already has a parent throws, so it is detached first. The parent must be a ViewPager or
        // null.
        ViewPager viewpager = (ViewPager) view.getParent();
        if (viewpager != null) {
            viewpager.removeView(view);
        }

        ImageLoaderUtil.loadImage(mContext, view, bean,
                R.drawable.default_menu_pic_grid, 0, 0, true, true);

        container.addView(view);

        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

}
