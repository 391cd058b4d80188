/*
 * Collects a recipe's basic details: name, short description, introduction, a two-column grid of
 * pictures and an optional video. setMenu fills the form from a MenuDetailsBean; if the views are
 * not built yet it stores the bean, and initViewAndData applies it later. Picked pictures go from
 * the picker through onActivityResult to the presenter's addFile. The presenter's addFileSucceed
 * or addFileFailure callback then updates the grid and closes the loading dialog. A recorded-video
 * RxBus event puts a thumbnail on the add button, and the public getters return the current form
 * values.
 */
package com.garretix.fathercook.ui.menu.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.MenuPicAdapter;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.menu.presenter.impl.IMenuInfoPresenterImpl;
import com.garretix.fathercook.ui.menu.view.IMenuInfoView;
import com.garretix.fathercook.ui.menu.widget.pop.SelectCuisinePop;
import com.garretix.fathercook.ui.menu.widget.pop.SelectFoodPop;
import com.garretix.fathercook.ui.video.widget.VideoPlayerActivity;
import com.garretix.fathercook.utils.GlideLoadUtil;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.utils.VideoUtil;
import com.garretix.fathercook.widget.customview.RatioRoundedImageView;
import com.garretix.fathercook.widget.popupwindow.PictureSelectPop;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.imageselect.utils.ImageSelectUtil;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Description:创建菜谱的详情信息界面
 */

public class MenuInfoFragment extends BaseFragment<IMenuInfoView, IMenuInfoPresenterImpl> implements IMenuInfoView{
    /**
     * Request code given to the camera and album pickers; onActivityResult handles only results
     * that carry this value.
     */
    private final int REQUEST_CODE_1 = 1;

    EditText mEtInputMenuName;

    EditText mEtInputMenuDesc;

    EditText mEtInputMenuInstr;

    TextView mTvMainFood;

    TextView mTvCuisine;

    RecyclerView mListMenuPic;

    LinearLayout mLayoutVideoName;

    RatioRoundedImageView mBtnAdd;

    CheckBox mBtnKeepVideo;

    LinearLayout mLayoutVideo;

    private SelectFoodPop mFoodPop;

    private SelectCuisinePop mCuisinePop;

    private MenuPicAdapter mPicAdapter;

    /**
     * Holds a bean passed to setMenu before the views exist; initViewAndData applies it once
     * isInitView is true.
     */
    private MenuDetailsBean mBean;

    /**
     * Local path of the last recorded video, set by the video_record_result event.
     */
    private String videoPath;

    /**
     * Comes from the bean's movie field; onPlayVideoClick plays it, and getVideoUrl returns it
     * when the keep checkbox is checked.
     */
    private String videoUrl;
    private String videoName;

    /**
     * The first cookbook photo, used as the video thumbnail and passed to the player.
     */
    private String videoImgUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_info;
    }

    @Override
    protected IMenuInfoPresenterImpl initPresenter() {
        return new IMenuInfoPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        initRxBusEvent();
        initView();
        mPicAdapter = new MenuPicAdapter(getActivity());
        // Two-column grid of picture paths; item clicks are routed by the id of the clicked view.
        mListMenuPic.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mListMenuPic.setAdapter(mPicAdapter);

        mPicAdapter.setOnHolderClick(new CommonRecyclerAdapter.ViewHolderClick<String>() {
            @Override
            public void onViewClick(View view, String bean, int position) {
                // btn_add inside a grid item opens the picture source popup; btn_del removes that
                // item's path from the adapter.
                if (view.getId() == R.id.btn_add)
                    onUploadPicClick();
                else if (view.getId() == R.id.btn_del) {
                    mPicAdapter.remove(bean);
                }
            }
        });
        // Must be set before the stored bean is applied, so setMenu fills the views instead of
        // storing the bean again.
        isInitView = true;
        if (mBean != null)
            setMenu(mBean);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void initView() {
        mEtInputMenuName = (EditText) mView.findViewById(R.id.et_input_menu_name);
        mEtInputMenuDesc = (EditText) mView.findViewById(R.id.et_input_menu_desc);
        mEtInputMenuInstr = (EditText) mView.findViewById(R.id.et_input_menu_instr);
        mTvMainFood = (TextView) mView.findViewById(R.id.tv_main_food);
        mTvCuisine = (TextView) mView.findViewById(R.id.tv_cuisine);
        mListMenuPic = (RecyclerView) mView.findViewById(R.id.list_menu_pic);
        mLayoutVideoName = (LinearLayout) mView.findViewById(R.id.layout_video_name);
        mBtnAdd = (RatioRoundedImageView) mView.findViewById(R.id.btn_add);
        mBtnKeepVideo = (CheckBox) mView.findViewById(R.id.btn_select_video);
        mLayoutVideo = (LinearLayout) mView.findViewById(R.id.layout_video);
        // Limits input length by language: English allows 16 characters for the name and 40 for
        // the description; other languages allow 4 and 10.
        if (LanguageUtil.isEnglish()){
            mEtInputMenuName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            mEtInputMenuDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        }else {
            mEtInputMenuName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            mEtInputMenuDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        }

    }
    /**
     * Stays false until initViewAndData has found the views and built the adapter; setMenu checks
     * it to choose between filling the form and deferring.
     */
    private boolean isInitView = false;
    private void initRxBusEvent() {
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                // Only video_record_result is handled; all other event types are ignored.
                switch (rxBusEvent.getType()) {
                    case R.id.video_record_result:
                        // toString is called on the payload before the empty check, so the payload
                        // must be non-null.
                        videoPath = rxBusEvent.getObj().toString();
                        if (!TextUtils.isEmpty(videoPath)) {
                            Bitmap bitmap = VideoUtil.createThumbnail(videoPath);
                            String fn = videoPath.substring(videoPath.lastIndexOf("/") + 1);
                            // If no thumbnail can be made, the button shows default_menu_pic_grid.
                            if (bitmap == null)
                                mBtnAdd.setImageResource(R.drawable.default_menu_pic_grid);
                            else
                                mBtnAdd.setImageBitmap(bitmap);
                        }
                        break;
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
    }

    /**
     * 上传菜谱图片 点击事件
     */
    private void onUploadPicClick() {
        // The picker size is 90% of the screen width by 80% of that. On a 1080-pixel-wide screen,
        // screenW is 972 and the height (int)(972*0.8) is 777.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int screenW = dm.widthPixels * 9 / 10;
        PictureSelectPop alterHeadPop = new PictureSelectPop(this.getActivity());
        alterHeadPop.showAtLocation(mListMenuPic, Gravity.BOTTOM, 0, 0);
        alterHeadPop.setOnHolderClick(new BasePopupWindow.onPopWindowViewClick() {
            @Override
            public void onViewClick(View view) {
                if (view.getId() == R.id.layout_camera) {
                    // The camera opens only while fewer than four pictures are listed; at four,
                    // the tap does nothing.
                    if (mPicAdapter.getList().size() < 4)
                        ImageSelectUtil.startCamena(getActivity(), REQUEST_CODE_1, screenW, (int) (screenW * 0.8));
                } else {
                    // The album opens only while fewer than four pictures are listed. The camera
                    // branch has the same check.
                    if (mPicAdapter.getList().size() < 4)
                        ImageSelectUtil.openPhoto(getActivity(), REQUEST_CODE_1, screenW, (int) (screenW * 0.8));
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing intent or an empty select_result list shows get_pic_failure. Otherwise the
        // paths go to the presenter, and the loading dialog stays up until addFileSucceed or
        // addFileFailure closes it.
        if (requestCode == REQUEST_CODE_1) {
            ArrayList<String> images = data == null ? null : data.getStringArrayListExtra("select_result");
            if (images != null && !images.isEmpty()) {
                mPresenter.addFile(images);
                startLoadingDialog();
            } else
                ToastUtils.ToastMessage(mContext, ToastEnum.get_pic_failure.toast());
        }
    }

    /**
     * Before initViewAndData has run, the bean is only stored. Afterwards it fills the text fields
     * and replaces the grid's pictures, and the video rows are shown only when the bean has a
     * movie URL.
     */
    public void setMenu(@NonNull MenuDetailsBean bean) {
        if (isInitView) {
            // The cookbook name is kept as videoName and passed to the player along with the URL.
            this.videoName = bean.getCookbookName();
            mEtInputMenuName.setText(bean.getCookbookName());
            mEtInputMenuDesc.setText(bean.getCookbookBrief());
            mEtInputMenuInstr.setText(bean.getIntroduce());
            mPicAdapter.replaceList(bean.getCookbookPhoto());
            this.videoUrl = bean.getCookbookMovie();
            if (!TextUtils.isEmpty(videoUrl)) {
                mLayoutVideoName.setVisibility(View.VISIBLE);
                mLayoutVideo.setVisibility(View.VISIBLE);
                // The first photo becomes the thumbnail; with no photos, videoImgUrl keeps
                // whatever value it held before.
                if (bean.getCookbookPhoto() != null && bean.getCookbookPhoto().size() > 0) {
                    videoImgUrl = bean.getCookbookPhoto().get(0);
                }

                // A value starting with http is loaded remotely; anything else, including null,
                // goes to the assets loader. Both fall back to default_menu_pic_grid.
                if (videoImgUrl != null && videoImgUrl.startsWith("http"))
                    GlideLoadUtil.loadImage(mContext, mBtnAdd, videoImgUrl, R.drawable.default_menu_pic_grid);
                else
                    GlideLoadUtil.loadImageFromAssets(mContext, mBtnAdd, videoImgUrl, R.drawable.default_menu_pic_grid);
            } else {
                // With no movie URL, both video rows are hidden.
                mLayoutVideoName.setVisibility(View.GONE);
                mLayoutVideo.setVisibility(View.GONE);
            }

        } else
            mBean = bean;
    }

    private void setCuisine(List<FoodClassifyBean> beans) {

    }

    private void setFoods(List<FoodBean> foods) {
        // Logs the foods list at error level under the MYTAG tag.
        Log.e("MYTAG", "" + foods);
    }

    @OnClick(R.id.tv_main_food)
    void onSelectMainFoodClick() {

    }

    @OnClick(R.id.tv_cuisine)
    void onSelectCuisineClick() {

    }

    @OnClick(R.id.btn_add)
    void onAddVideoClick() {

    }

    @OnClick(R.id.btn_video_player)
    void onPlayVideoClick() {
        // Passes the URL, name and thumbnail last set by setMenu; all three are null if setMenu
        // has never filled the form.
        VideoPlayerActivity.openActivity(mContext, videoUrl, videoName, videoImgUrl);
    }

    public
    @NonNull
    String getMenuName() {
        String name = mEtInputMenuName.getText().toString();
        // In non-English mode every space is removed, so "a b c" becomes "abc"; English names keep
        // their spaces.
        if (!TextUtils.isEmpty(name) && !LanguageUtil.isEnglish()) {
            name = name.replaceAll(" ","");
        }
        return name;
    }

    public
    @NonNull
    String getMenuDesc() {
        return mEtInputMenuDesc.getText().toString();
    }

    public
    @NonNull
    String getMenuInstr() {
        return mEtInputMenuInstr.getText().toString();
    }

    public List<String> getImages() {
        return mPicAdapter.getList();
    }

    public
    @Nullable
    String getVideoUrl() {
        // An unchecked keep box gives an empty string; a checked box gives videoUrl, which is null
        // if setMenu has never run.
        return mBtnKeepVideo.isChecked() ? videoUrl : "";
    }

    @Override
    public void addFileSucceed(List<String> images) {
        // A null list adds nothing, but the loading dialog opened in onActivityResult is still
        // closed.
        if (images != null){
            // Appends to the adapter's list and then redraws the whole grid.
            mPicAdapter.getList().addAll(images);
            mPicAdapter.notifyDataSetChanged();
        }
        stopLoadingDialog();
    }

    @Override
    public void addFileFailure(String message) {
        // Shows the presenter's message and closes the loading dialog.
        ToastUtils.ToastMessage(mContext, message);
        stopLoadingDialog();
    }
}
