/*
 * Shows the header of a recipe page: an image carousel, a play button when a video path is
 * present, and the author's avatar, name and level badge. Callers fill it through initBanner,
 * initVideoPlayer and initUserInfo, which store the first image, the video path and name, and the
 * user for the click handlers to read later. The play button passes path, name and first image to
 * the video player. Tapping the user row closes the host activity when isEdit is set. Otherwise it
 * opens MainActivity for the signed-in user's own id, or that author's recipe list.
 */
package com.garretix.fathercook.ui.cook.widget.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BaseLinearLayout;
import com.garretix.fathercook.beans.UserBean;
import com.garretix.fathercook.enums.StartMainType;
import com.garretix.fathercook.ui.cook.widget.UserMenuActivity;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.ui.menu.widget.ImageBrowseActivity;
import com.garretix.fathercook.ui.video.widget.VideoPlayerActivity;
import com.garretix.fathercook.utils.UserInfoUtil;
import com.garretix.fathercook.widget.customview.SimpleImageBanner;
import com.garretix.fathercook.widget.popupwindow.TipsPop;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerLayout extends BaseLinearLayout {

    @Bind(R.id.image_banner)
    SimpleImageBanner mImageBanner;
    @Bind(R.id.btn_video_player)
    ImageView mBtnVideoPlayer;
    @Bind(R.id.img_user)
    RatioImageView mImgUser;
    @Bind(R.id.img_user_vip)
    ImageView mImgUserVip;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.layout_user)
    RelativeLayout mLayoutUser;

    /**
     * true:点击用户信息时直接关闭当前界面
     */
    public boolean isEdit = false;

    /**
     * Set only when initVideoPlayer receives a non-empty path, so a later empty path keeps the
     * earlier value.
     */
    private String mPath;
    private String mName;
    private UserBean mUserBean;
    /**
     * First banner image, passed to the video player; it stays null until initBanner gets a
     * non-empty list.
     */
    private String mImg;

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_menu_banner;
    }

    @Override
    protected void initViewAndData() {
        // The cast requires the banner's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mImageBanner.getLayoutParams();
        int width = ScreenUtils.getScreenWidth(mContext);
        int height = ScreenUtils.getScreenHeight(mContext);
        // Using the shorter screen side keeps the banner the same size in either orientation; a
        // 1080x1920 screen gives 1080 wide and 1080*3/4 = 810 tall.
        int newWidth = Math.min(width,height);
        lp.width = newWidth;
        lp.height = newWidth * 3 / 4;
        mImageBanner.setLayoutParams(lp);

        // 设置点击事件
        mImageBanner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(int position) {
                ArrayList<String> images = mImageBanner.getImages();
                // Taps are ignored while the banner holds no images; otherwise the browser opens
                // at the tapped position.
                if (!images.isEmpty()){
                    ImageBrowseActivity.openActivity(mContext,images,position,0,false);
                }
            }
        });
    }

    /**
     * 初始化图片轮播
     */
    public void initBanner(List<String> images){
        // Does nothing when the banner view is absent.
        if (mImageBanner != null) {
            if (images != null && images.size() > 0){
                mImg = images.get(0);
            }
            // setSource receives the list even when it is null or empty; mImg changes only for a
            // non-empty list.
            mImageBanner.setSource(images).startScroll();
        }
    }

    /**
     * 初始化播放按钮
     */
    public void initVideoPlayer(String path,String name){
        // The name is always stored, but the path only when it is non-empty.
        mName = name;
        if (!TextUtils.isEmpty(path)){
            mPath = path;
            mBtnVideoPlayer.setVisibility(VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            mBtnVideoPlayer.setVisibility(INVISIBLE);
        }
    }

    /**
     * 初始化用户信息
     */
    public void initUserInfo(UserBean userBean){
        // A null user hides the whole user row; otherwise the row is shown and filled in.
        if (userBean != null){
            mUserBean = userBean;
            mLayoutUser.setVisibility(VISIBLE);
            ImageLoaderUtil.loadCircleImage(mContext, mImgUser, userBean.getHeadImage(), R.drawable.ic_user_head_default, 0, 0, true, true);
            // Province and nickname are joined with no separator.
            mTvUserName.setText(userBean.getProvince() + userBean.getNickname());
            // Levels 2 through 9 each get their own badge; any other value, including 1, 0 or a
            // negative number, shows the level-1 badge.
            switch (userBean.getGradeDesc()){
                case 2:
                    mImgUserVip.setImageResource(R.drawable.icon_v2_circular);
                    break;
                case 3:
                    mImgUserVip.setImageResource(R.drawable.icon_v3_circular);
                    break;
                case 4:
                    mImgUserVip.setImageResource(R.drawable.icon_v4_circular);
                    break;
                case 5:
                    mImgUserVip.setImageResource(R.drawable.icon_v5_circular);
                    break;
                case 6:
                    mImgUserVip.setImageResource(R.drawable.icon_v6_circular);
                    break;
                case 7:
                    mImgUserVip.setImageResource(R.drawable.icon_v7_circular);
                    break;
                case 8:
                    mImgUserVip.setImageResource(R.drawable.icon_v8_circular);
                    break;
                case 9:
                    mImgUserVip.setImageResource(R.drawable.icon_v9_circular);
                    break;
                default:
                    mImgUserVip.setImageResource(R.drawable.icon_v1_circular);
                    break;
            }
        }else {
            mLayoutUser.setVisibility(GONE);
        }
    }

    /**
     * 播放视频
     */
    @OnClick(R.id.btn_video_player)
    void onPlayerClick(View view){
        // Uses the values stored by initVideoPlayer and initBanner.
        VideoPlayerActivity.openActivity(mContext,mPath,mName,mImg);
    }

    /**
     * 跳转到用户主页
     */
    @OnClick(R.id.layout_user)
    void onUserClick(View view){
        // With isEdit true, the view's context is cast to BaseActivity and finished; a context of
        // any other type makes the cast throw.
        if (isEdit){
            BaseActivity activity = (BaseActivity) mContext;
            activity.finish();
        }else {
            // Does nothing until initUserInfo has supplied a user.
            if (mUserBean != null) {
                if (UserInfoUtil.mUser != null) {
                    long myId = UserInfoUtil.mUser.getId();
                    // If the author is the signed-in user, this opens MainActivity with
                    // START_MENU. Any other author, or no signed-in user, opens that author's
                    // UserMenuActivity with the id turned into a string.
                    if (myId == mUserBean.getId()) {
                        MainActivity.openActivity(mContext, StartMainType.START_MENU.value());
                    } else {
                        UserMenuActivity.openActivity(mContext, "" + mUserBean.getId());
                    }
                } else {
                    UserMenuActivity.openActivity(mContext, "" + mUserBean.getId());
                }
            }
        }
    }

    /**
     * 提示视频播放器不支持 Android 7.0 以上版本
     */
    private void showTip(){
        // Shows a tips popup centred over the play button, with the cancel button hidden.
        TipsPop pop = new TipsPop(mContext);
        pop.setTips("视频播放器暂时还不支持Android 7.0以上版本，给您带来不便之处，敬请谅解");
        pop.showCancel(false);
        pop.showAtLocation(mBtnVideoPlayer,Gravity.CENTER, 0, 0);
    }

    public String getVideoPath() {
        // Returns the last non-empty path given to initVideoPlayer, or null if none was given.
        return mPath;
    }
}
