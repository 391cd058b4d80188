/*
 * Lets the user attach a mobile number by requesting an SMS code and submitting it.
 * IBindingMobilePresenterImpl does the requests and answers through the IBindingMobileView
 * callbacks. On start the activity asks the presenter for an explanation image, which Glide loads
 * and setImageSize scales to the screen width. A get-code tap validates the number, requests a
 * code and starts a 60-second countdown on the button; a failure cancels the countdown and
 * re-enables the button. A successful binding saves the new token, updates the cached user,
 * broadcasts R.id.binding_success and closes the screen, sometimes only after a READ_PHONE_STATE
 * prompt.
 */
package com.garretix.fathercook.ui.user.widget;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.beans.BindingBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.user.presenter.impl.IBindingMobilePresenterImpl;
import com.garretix.fathercook.ui.user.view.IBindingMobileView;
import com.garretix.fathercook.utils.UserInfoUtil;
import com.garretix.fathercook.utils.ValidateUtil;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ScreenUtils;
import com.garretix.library.utils.StringUtils;
import com.garretix.library.utils.ToastUtils;
import com.garretix.library.utils.TokenUtil;

public class BindingMobileActivity extends BaseActivity<IBindingMobileView, IBindingMobilePresenterImpl> implements IBindingMobileView {

    @Bind(R.id.toolbar)
    BaseBar   toolbar;
    @Bind(R.id.et_mobile)
    EditText  etMobile;
    @Bind(R.id.et_code)
    EditText  etCode;
    @Bind(R.id.btn_get_code)
    Button    btnGetCode;
    @Bind(R.id.btn_binding)
    Button    btnBinding;
    @Bind(R.id.tv_binding_explain)
    TextView  tvBindingExplain;
    @Bind(R.id.iv_binding_explain)
    ImageView ivBindingExplain;

    @BindString(R.string.get_code_after_second) String getCodeAfterStr;
    @BindString(R.string.get_code_again)        String getCodeAgainStr;
    @BindString(R.string.has_been_sent_to)      String hasBeenSentToStr;
    @BindString(R.string.get_code_failure)      String getCodeFailure;
    /**
     * Horizontal margin in pixels, subtracted twice from the screen width to size the explanation
     * image.
     */
    @BindDimen(R.dimen.margin_2) int margin;

    /**
     * Non-null only while a countdown runs; onFinish, getCodeFailure and onDestroy each set it
     * back to null.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * code and phone hold the values last read by checkCode and checkPhone; bindingMobile and the
     * sent-to toast use these rather than the live text fields.
     */
    private String code;
    private String phone;
    /**
     * Request code that links onRequestPermissionsResult to the READ_PHONE_STATE prompt started in
     * readWritingPermission.
     */
    private int CODE_FOR_READ_PHONE_PERMISSION = 0x117;

    @Override
    protected int initLayout() {
        return R.layout.activity_user_binding_mobile;
    }


    @Override
    protected IBindingMobilePresenterImpl initPresenter() {
        return new IBindingMobilePresenterImpl();
    }

    @Override
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }
    @Override
    protected boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        toolbar.setTitle(R.string.binding_mobile);
        etMobile.setHint(R.string.input_mobile_hint);
        etCode.setHint(R.string.input_code_hint);
        btnGetCode.setText(R.string.get_code);
        btnBinding.setText(R.string.confirm_binding);

        // The image URL arrives asynchronously through getImageSucceed or getImageFailure.
        mPresenter.getImage();
    }

    private void loadImage(String imageUrl){
        // An empty URL skips loading and leaves the image view as the layout defines it.
        if (StringUtils.isNotEmptyString(imageUrl)) {
            // Loading into a SimpleTarget as a Bitmap provides the raw size, so the view can be
            // sized before the image is shown; SOURCE caching keeps the original download on disk.
            Glide.with(mContext).load(imageUrl).asBitmap().skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            setImageSize(resource);
                        }
                    });
        }
    }

    private void setImageSize(Bitmap bitmap){
        if (null != bitmap) {
            int vw = bitmap.getWidth();
            int vh = bitmap.getHeight();
            int screenWidth = ScreenUtils.getScreenWidth(mContext);
            ViewGroup.LayoutParams lp = ivBindingExplain.getLayoutParams();
            // Worked example: a 1080 px screen with a 24 px margin gives a width of 1032, and a
            // 600×300 bitmap then gets a height of (int)(1.0*300/600*1032) = 516, keeping the
            // aspect ratio. The 1d factor forces floating-point division, since integer 300/600
            // would be 0.
            lp.width = screenWidth - margin*2;
            lp.height = (int) (1d * vh / vw * lp.width);
            ivBindingExplain.setLayoutParams(lp);
            ivBindingExplain.setImageBitmap(bitmap);
        }
    }

    public static void openActivity(Context context){
        Intent intent = new Intent(context,BindingMobileActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_get_code, R.id.btn_binding})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // checkPhone also stores the number in phone, which getCodeSucceed later shows in
                // its toast.
                if(checkPhone()){
                    getCode(etMobile.getText().toString());
                    btnGetCode.setEnabled(false);
                    etCode.requestFocus();
                }
                break;
            case R.id.btn_binding:
                if (checkPhone() && checkCode()) {
                    mPresenter.bindingMobile(phone, code);
                    // Stays disabled until bindingMobileSucceed or bindingMobileFailure re-enables
                    // it, so the form can't be submitted twice while a request is pending.
                    btnBinding.setEnabled(false);
                    startLoadingDialog();
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode(String mobile) {
        mPresenter.getCode(mobile);
        btnGetCode.setEnabled(false);
        // Runs for 60 000 ms with 1 000 ms ticks, and onTick shows whole seconds left; for
        // example, 42 500 ms left shows 42 followed by the get_code_after_second text.
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // If the views have been unbound, the timer stops itself instead of touching a
                // null button.
                if (null != btnGetCode) {
                    btnGetCode.setText(millisUntilFinished / 1000 + getResources().getString(R.string.get_code_after_second));
                } else {
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                // Once the minute is up, the button is enabled again with the get-again label.
                resetBtnGetCode();
                mCountDownTimer = null;
            }
        };
        mCountDownTimer.start();
    }

    private void resetBtnGetCode() {
        if (null != btnGetCode) {
            btnGetCode.setText(R.string.get_code_again);
            btnGetCode.setEnabled(true);
        }
    }
    /**
     * 校验手机号
     */
    private boolean checkPhone() {
        boolean ret = false;
        phone = etMobile.getText().toString();
        // An empty field shows the field's hint as the toast, so the message matches what the
        // input asks for.
        if (StringUtils.isEmptyString(phone)) {
            ToastUtils.ToastMessage(this, etMobile.getHint().toString());
            etMobile.requestFocus();
        } else if (!ValidateUtil.validateMobilePhone(phone)) {
            ToastUtils.ToastMessage(this, R.string.input_right_phone);
            etMobile.requestFocus();
        } else {
            ret = true;
        }
        return ret;
    }

    private boolean checkCode() {
        boolean ret = false;
        code = etCode.getText().toString();
        if (StringUtils.isEmptyString(code)) {
            ToastUtils.ToastMessage(this, R.string.input_code_hint);
            etCode.requestFocus();
        } else {
            ret = true;
        }
        return ret;
    }

    @Override
    public void getCodeSucceed() {
        // Each callback acts only while isRunning is true, so a late response does not toast or
        // change views once that flag is cleared.
        if (isRunning) {
            // Uses the phone captured by checkPhone when the code was requested.
            ToastUtils.ToastMessage(this, String.format(ToastEnum.has_been_sent_to.toast(), phone));
        }
    }

    @Override
    public void getCodeFailure(String message) {
        if (isRunning) {
            ToastUtils.ToastMessage(mContext, message);
            // Stopping the countdown early lets the user retry at once instead of waiting out the
            // minute.
            if (null != mCountDownTimer) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
            resetBtnGetCode();
        }
    }

    @Override
    public void bindingMobileSucceed(BindingBean bean) {
        if (isRunning) {
            stopLoadingDialog();
            ToastUtils.ToastMessage(mContext, ToastEnum.binding_success.toast());
            TokenUtil.saveToken(bean.getNewToken());
            // Sets the cached user's mobile from the field's current text, not from the phone
            // captured at submission.
            UserInfoUtil.mUser.setMobile(etMobile.getText().toString());
            // If READ_PHONE_STATE is not granted, this starts the system prompt and returns false,
            // and auto-login is left to onRequestPermissionsResult.
            boolean granted = readWritingPermission();
            if (granted){
                UserInfoUtil.autoLogin();
            }
            BaseApplication.saveHasMobile(true);
            btnBinding.setEnabled(true);
            // Screens subscribed to the default RxBus learn that binding has completed.
            RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.binding_success).build());

            // While the prompt is showing, onRequestPermissionsResult closes the screen instead.
            if (granted) {
                finish();
            }
        }
    }

    @Override
    public void bindingMobileFailure(String message) {
        if (isRunning) {
            ToastUtils.ToastMessage(mContext, message);
            btnBinding.setEnabled(true);
            stopLoadingDialog();
        }
    }

    @Override
    public void getImageSucceed(String imageUrl) {
        // loadImage ignores an empty URL, so no image is shown in that case.
        loadImage(imageUrl);
    }

    @Override
    public void getImageFailure(String message) {
        if (isRunning){
            ToastUtils.ToastMessage(mContext,message);
        }
    }

    private boolean readWritingPermission() {
        boolean hasPermission = true;
        // Returns true when READ_PHONE_STATE is already granted; otherwise it requests the
        // permission and returns false, and the answer arrives later in
        // onRequestPermissionsResult.
        int hasReadPhoneStatePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (hasReadPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, CODE_FOR_READ_PHONE_PERMISSION);
        }
        return hasPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CODE_FOR_READ_PHONE_PERMISSION) {
            // Only the first entry is checked because one permission was requested. An empty
            // result, which Android returns when the prompt is interrupted, counts as a refusal.
            if (grantResults.length > 0 && permissions[0].equals(Manifest.permission.READ_PHONE_STATE) && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                UserInfoUtil.autoLogin();
            }else {
                ToastUtils.ToastMessage(this, ToastEnum.toast_permission_refuse.toast());
            }
            // The screen closes whether or not permission was given, matching the granted path in
            // bindingMobileSucceed.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from running after the activity is gone.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
