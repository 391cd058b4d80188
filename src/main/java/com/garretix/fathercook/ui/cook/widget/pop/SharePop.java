/*
 * Shows a bottom popup of share targets and sends the given title, text, link and image through
 * the social share library. The constructor builds a web link that carries the title, the
 * description and content, and a thumbnail made from the bitmap. Each share tap stores a platform
 * code in whatShare, starts a ShareAction with the shared listener, and closes the popup. On
 * success the listener shows a toast and reports fromWay and whatShare to the menu model. The
 * listener reads whatShare when the result arrives, so the code must be set before the share
 * starts.
 */
package com.garretix.fathercook.ui.cook.widget.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.library.network.DataCallback;
import com.garretix.library.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePop extends BasePopupWindow {

    @Bind(R.id.layout_qq)
    LinearLayout mLayoutQq;
    @Bind(R.id.layout_qq_zone)
    LinearLayout mLayoutQqZone;
    @Bind(R.id.layout_sina_micro_blog)
    LinearLayout mLayoutSinaMicroBlog;
    @Bind(R.id.layout_tencent_micro_blog)
    LinearLayout mLayoutTencentMicroBlog;

    /**
     * Thumbnail built once from the constructor's bitmap and reused for every platform.
     */
    private UMImage umImage;
    /**
     * Link sent by share(); the Moments branch replaces it with a copy that has a combined title.
     */
    private UMWeb mUMWeb;
    private String image;
    private String title = "爸爸小炒";
    private String content;
    private String desc;
    private String url;
    /**
     * Read by the success callback and sent with fromWay; it stays 1 until a share tap changes it.
     */
    private int whatShare = 1;//1:微信;2:朋友圈;3:QQ好友;4:QQ空间;5:新浪微博;
    /**
     * Passed unchanged to shareSuccess together with the platform code.
     */
    private int fromWay;

    public SharePop(Context context, String title, String desc, String content, String url, Bitmap image, int fromWay) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.content = content;
        this.url = url;
        this.fromWay = fromWay;
        this.umImage = new UMImage(mContext, image);
        mUMWeb = new UMWeb(url);
        mUMWeb.setTitle(title);
        // The description joins desc and content with a newline, e.g. "Spicy" and "Serves two"
        // give "Spicy\nServes two".
        mUMWeb.setDescription(desc + "\n" + content);
        mUMWeb.setThumb(umImage);
    }


    @Override
    protected int getViewId() {
        return R.layout.pop_share;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        // Full screen width, with the height wrapped to the layout's content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initAfterViews() {
    }

    /**
     * dismiss runs after every branch, so the popup closes even for the three targets that share
     * nothing.
     */
    @OnClick({R.id.layout_wechat, R.id.layout_friends, R.id.layout_qq, R.id.layout_qq_zone,
            R.id.layout_sina_micro_blog, R.id.layout_tencent_micro_blog, R.id.layout_facebook, R.id.layout_twitter})
    void onShareClick(View v) {
        switch (v.getId()) {
            case R.id.layout_wechat:
                whatShare = 1;
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.layout_friends:
                whatShare = 2;
                // Moments gets a new link whose title joins title, desc and content with
                // tab-dash-tab separators and which has no description.
                mUMWeb = new UMWeb(url);
                mUMWeb.setTitle(title + "\t-\t" + desc + "\t-\t" + content);
                mUMWeb.setThumb(umImage);
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .withMedia(mUMWeb)
                        .share();
                break;
            case R.id.layout_qq:
                whatShare = 3;
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.layout_qq_zone:
                whatShare = 4;
                share(SHARE_MEDIA.QZONE);
                break;
            case R.id.layout_sina_micro_blog:
                whatShare = 5;
                String mContent = content;
                // Content longer than 40 characters is cut to its first 40 plus "...", so a
                // 50-character text becomes 43 characters.
                if (content.length() > 40) {
                    mContent = content.substring(0, 40) + "...";
                }
                // The text carries the URL itself, appended straight after the content with no
                // separator, and the attached media is the image, not the web link.
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(shareListener)
                        .withText(title + "\n" + desc + "\t\t-\t\t" + mContent + url)
                        .withMedia(umImage)
                        .share();
                break;
            // Tencent microblog, Facebook and Twitter share nothing; the tap only closes the
            // popup.
            case R.id.layout_tencent_micro_blog:
                break;
            case R.id.layout_facebook:
                break;
            case R.id.layout_twitter:
                break;
        }
        dismiss();
    }

    /**
     * With true, it hides the QQ, QZone and Sina entries as INVISIBLE, so they keep their space in
     * the layout. False changes nothing, so it never restores hidden entries. The views must be
     * bound first.
     */
    public void isWeChatShare(boolean isYes) {
        if (isYes) {
            mLayoutQq.setVisibility(View.INVISIBLE);
            mLayoutQqZone.setVisibility(View.INVISIBLE);
            mLayoutSinaMicroBlog.setVisibility(View.INVISIBLE);
        }
    }


    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        dismiss();
    }

    /**
     * Common path for WeChat, QQ and QZone: it sends desc and content as text plus the current web
     * link.
     */
    private void share(SHARE_MEDIA share_media) {
        Log.e("TAG", "" + url);
        new ShareAction(mActivity).setPlatform(share_media)
                .setCallback(shareListener)
                .withText(desc + "\n" + content)
                .withMedia(mUMWeb)
                .share();
    }

    /**
     * Created with the popup and handed to every ShareAction it starts.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Only logs the platform; the WEIXIN_FAVORITE case does nothing.
            Log.e("SHARE", "" + platform);
            switch (platform) {
                case WEIXIN_FAVORITE:
                    break;
            }
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Shows the success toast, then reports the share; the report's outcome is only
            // logged.
            ToastUtils.ToastMessage(mContext, ToastEnum.share_success.toast());

            new IMenuModelImpl().shareSuccess(fromWay, whatShare, new DataCallback<ReturnDataObjectBean>() {
                @Override
                public void onSuccess(ReturnDataObjectBean returnDataObjectBean) {
                    Log.e("===>>>", "onSuccess");
                }

                @Override
                public void onFailure(String msg) {
                    Log.e("===>>>", "" + msg);
                }
            });

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The same toast whatever the platform or cause.
            ToastUtils.ToastMessage(mContext, R.string.share_failure);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.ToastMessage(mContext, R.string.share_cancel);
        }
    };
}
