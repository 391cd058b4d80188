/*
 * Shows a list of image strings in a swipeable pager with an "index/count" title and, in edit
 * mode, lets the user delete the shown image. openActivity packs the list, start position, type
 * and edit flag into the intent, and onCreate reads them back to build the pager. The page
 * listener keeps currentItem, which tells removeImage which entry to drop. finish posts the edited
 * list on RxBus under edit_image when the type is non-zero.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.ImagePagerAdapter;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览页面
 */
public class ImageBrowseActivity extends BaseActivity{

    @Override
    protected int initLayout() {
        return R.layout.activity_image_browse;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter; all the logic lives in the activity.
        return null;
    }

    @Override
    protected void initViewAndData() {

    }

    @Bind(R.id.btn_return)
    ImageView btnReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ib_delete)
    ImageView ibDelete;
    @Bind(R.id.image_viewpager)
    ViewPager imageViewpager;

    /**
     * The list read from the intent; removeImage edits it in place, and finish posts it.
     */
    private List<String> mData;
    //跳转页面的类型
    private int mType;
    //是否编辑
    private boolean isEdit;

    /**
     * The extra keys must match those onCreate reads.
     */
    public static void openActivity(Context context, ArrayList<String> data, int position, int type, boolean isEdit){
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        intent.putStringArrayListExtra("data", data);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing type defaults to 0, which makes finish post nothing.
        mType = intent.getIntExtra("type", 0);
        isEdit = intent.getBooleanExtra("isEdit", false);
        mData = intent.getStringArrayListExtra("data");
        ibDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // With no list, the pager stays empty and the title is never set.
        if (mData != null){
            ImagePagerAdapter adapter = new ImagePagerAdapter(this, mData);
            imageViewpager.setAdapter(adapter);
            imageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentItem = position;
                    // position + 1 is added before concatenation, so page index 2 of 5 shows
                    // "3/5".
                    tvTitle.setText(position + 1 + "/" + mData.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            tvTitle.setText("1/" + mData.size());
            // The title is set for the first page before the jump; a non-zero start position fires
            // onPageSelected, which rewrites the title and currentItem.
            imageViewpager.setCurrentItem(intent.getIntExtra("position", 0));
        }
    }

    /**
     * Index of the shown page, kept by the page listener and reset by removeImage.
     */
    private int currentItem = 0;

    @OnClick(R.id.btn_return)
    public void onReturnClick(){
        finish();
    }

    @OnClick(R.id.ib_delete)
    public void onDeleteClick(){
        removeImage();
    }

    /**
     * 删除图片
     */
    private void removeImage(){
        mData.remove(currentItem);
        if (mData.isEmpty()){
            finish();
        }else {
            // A fresh adapter over the shortened list replaces the old one.
            ImagePagerAdapter adapter = new ImagePagerAdapter(this, mData);
            imageViewpager.setAdapter(adapter);
            // Example with four images: deleting at index 3 leaves three, and the pager moves to
            // index 2. Deleting at index 0 or 1 resets the title to "1/3" and currentItem to 0.
            if (currentItem > 1){
                imageViewpager.setCurrentItem(currentItem - 1);
            }else {
                tvTitle.setText("1/" + mData.size());
                currentItem = 0;
            }
        }
    }

    @Override
    public void finish() {
        // Type 0 closes without posting; otherwise the event carries the type as clickId and the
        // current list, which is empty when every image was deleted.
        if (mType != 0){
            RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.edit_image)
                    .clickId(mType)
                    .setObj(mData).build());
        }
        super.finish();
    }
}
