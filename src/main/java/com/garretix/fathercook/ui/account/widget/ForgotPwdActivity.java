/*
 * Screen for resetting a forgotten password with a phone number or email and a verification code.
 * The code button validates the contact, starts a 60-second countdown that locks the button, and
 * asks the presenter for a code. The change button validates contact, code and new password, then
 * asks the presenter to reset. Results return through the IForgotPwdView methods, which restore
 * the button on failure and end the saved session after a successful reset.
 */
package com.garretix.fathercook.ui.account.widget;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseBarActivity;
import com.garretix.fathercook.beans.ResultCodeBean;
import com.garretix.fathercook.custom.listener.NumberKeyListener;
import com.garretix.fathercook.custom.listener.PasswordKeyListener;
import com.garretix.fathercook.ui.account.presenter.impl.IForgotPwdPresenterImpl;
import com.garretix.fathercook.ui.account.view.IForgotPwdView;
import com.garretix.fathercook.utils.UserInfoUtil;
import com.garretix.fathercook.utils.ValidateUtil;
import com.garretix.library.utils.ToastUtils;
import com.garretix.library.utils.TokenUtil;

public class ForgotPwdActivity extends BaseBarActivity<IForgotPwdView, IForgotPwdPresenterImpl>
        implements IForgotPwdView{


    @Bind(R.id.et_input_phone_or_email)
    EditText mEtInputPhone;
    @Bind(R.id.et_input_code)
    EditText mEtInputCode;
    @Bind(R.id.btn_get_code)
    Button mBtnGetCode;

    @Bind(R.id.et_input_password)
    EditText mEtInputPassword;

    @BindString(R.string.get_code_again)
    String getCodeAgainStr;
    @BindString(R.string.get_code_after_second)
    String getCodeAfterStr;
    @BindString(R.string.has_been_sent_to)
    String hasBeenSentToStr;
    @BindString(R.string.get_code_failure)
    String getCodeFailure;

    @BindString(R.string.SMSSDK_APPKEY)
    String APPKEY;
    @BindString(R.string.SMSSDK_APPSECRET)
    String APPSECRET;

    /**
     * Filled by checkPhone and check just before they are sent to the presenter; phone may hold an
     * email address.
     */
    private String code;
    private String phone;
    private String pwd;

    /**
     * Built once in initSMSSDK; onBtnClick starts it, and the failure paths and onDestroy cancel
     * it.
     */
    private CountDownTimer mDownTimer;

    Handler handler=new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int event = msg.arg1;
            int result = msg.arg2;
            Object data = msg.obj;

            Log.e("event", "event="+event);


        }

    };


    @Override
    protected int initLayout() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    protected IForgotPwdPresenterImpl initPresenter() {
        return new IForgotPwdPresenterImpl();
    }

    /**
     * Limits the code and password fields to their key listeners and builds the countdown, which
     * onBtnClick needs.
     */
    @Override
    protected void initViewAndData() {
        mEtInputCode.setKeyListener(new NumberKeyListener());
        mEtInputPassword.setKeyListener(new PasswordKeyListener());
        initSMSSDK();
    }


    public static void openActivity(Context context){
        context.startActivity(new Intent(context,ForgotPwdActivity.class));
    }

    /**
     * Any id other than btn_get_code is treated as the change button. The countdown starts and the
     * button is disabled before the request, so no second request can be sent while the countdown
     * runs.
     */
    @OnClick({R.id.btn_get_code,R.id.btn_change})
    void onBtnClick(View view){
        if (view.getId() == R.id.btn_get_code){
            if (checkPhone()){
                mDownTimer.start();
                mBtnGetCode.setEnabled(false);
                mPresenter.getCode(phone);

            }
        }else {
            if (check()){
                mPresenter.resetPwd(phone,pwd,code);
            }

        }
    }

    /**
     * Checked shows the password as plain text and unchecked masks it; afterwards the selection is
     * set to the end so typing continues there.
     */
    @OnCheckedChanged(R.id.btn_see_pwd)
    void onSeeCheck(boolean isChecked){

        if (isChecked){
            mEtInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        }else {
            mEtInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        mEtInputPassword.postInvalidate();

        CharSequence charSequence = mEtInputPassword.getText();

        if (charSequence instanceof Spannable){
            Spannable spanText = (Spannable)charSequence;

            Selection.setSelection(spanText,charSequence.length());
        }

    }

    /**
     * Stores the code only while the screen is running and the bean has a non-empty code.
     * Otherwise it shows the failure text, calls onFinish directly to restore the button and
     * cancels further ticks, then sets the get-again label, which replaces the one onFinish just
     * set.
     */
    @Override
    public void getCodeSuccess(ResultCodeBean resultCodeBean) {

        if (isRunning && resultCodeBean != null && !TextUtils.isEmpty(resultCodeBean.getCode())){
            resultCode = resultCodeBean.getCode();
        }else {
            ToastUtils.ToastMessage(this,getCodeFailure);
            if (mDownTimer != null){
                mDownTimer.onFinish();
                mDownTimer.cancel();
            }

            if (mBtnGetCode != null){
                mBtnGetCode.setEnabled(true);
                mBtnGetCode.setText(getCodeAgainStr);
            }
        }
    }
    private String resultCode;
    @Override
    public void getCodeFailure(String errMsg) {

        // Does nothing once the screen has stopped running; otherwise it resets the button the
        // same way as a rejected code, showing the server message.
        if (isRunning){
            ToastUtils.ToastMessage(this,errMsg);
            if (mDownTimer != null){
                mDownTimer.onFinish();
                mDownTimer.cancel();
            }

            if (mBtnGetCode != null){
                mBtnGetCode.setEnabled(true);
                mBtnGetCode.setText(getCodeAgainStr);
            }
        }
    }

    /**
     * The toast always shows; only a running screen drops the saved token and cached user and
     * closes, so the old session is not kept.
     */
    @Override
    public void changeSuccess() {

        ToastUtils.ToastMessage(this,R.string.reset_pwd_success);

        if (isRunning){
            TokenUtil.clearToken();
            UserInfoUtil.mUser = null;
            finish();
        }
    }

    @Override
    public void changeFailure(String errMsg) {

        ToastUtils.ToastMessage(this,errMsg);

    }

    /**
     * Only builds the countdown: 60000 ms in total with a tick every 1000 ms.
     */
    private void initSMSSDK(){

        mDownTimer = new CountTimerToCode(60000,1000);
    }


    /**
     * Reads the contact field into phone and accepts it if it passes both phone checks or is an
     * email. An empty value, a phone-like value that fails validateMobilePhone, and anything else
     * each show their own message, refocus the field and return false.
     */
    private boolean checkPhone(){
        boolean result = false;
        phone = mEtInputPhone.getText().toString();

        if (TextUtils.isEmpty(phone)){
            ToastUtils.ToastMessage(this,R.string.input_phone_or_email);
            mEtInputPhone.requestFocus();
        }else {

            if (ValidateUtil.isPhone(phone)){
                if (ValidateUtil.validateMobilePhone(phone)){//手机格式正确
                    result = true;
                }else {
                    ToastUtils.ToastMessage(this,R.string.input_right_phone);
                    mEtInputPhone.requestFocus();
                }
            }else if (ValidateUtil.isEmail(phone)){
                result = true;
            }else {

                ToastUtils.ToastMessage(this,R.string.input_right_email);
                mEtInputPhone.requestFocus();
            }
        }
        return result;
    }

    /**
     * Reads code and password first, then runs checkPhone, which refreshes phone. The first bad
     * field, checked in the order contact, code, password, gets the message and focus, so each tap
     * shows at most one message.
     */
    private boolean check(){

        boolean result = false;

        code = mEtInputCode.getText().toString();
        pwd = mEtInputPassword.getText().toString();


        if (checkPhone()){
            if (TextUtils.isEmpty(code)){
                ToastUtils.ToastMessage(this,R.string.input_code_hint);
                mEtInputCode.requestFocus();

            }else {

                if (TextUtils.isEmpty(pwd)){
                    ToastUtils.ToastMessage(this,R.string.input_new_pwd_hint);
                    mEtInputPassword.requestFocus();
                }else {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no tick or finish touches the button after the screen is
        // destroyed.
        if (mDownTimer != null){
            mDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Drives the get-code button label during the wait.
     */
    class CountTimerToCode extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CountTimerToCode(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // mBtnGetCode is null after unbind.
            if (mBtnGetCode != null){
                // Shows whole seconds left plus the suffix; for example 42300 ms shows 42 followed
                // by getCodeAfterStr, because integer division drops the fraction.
                mBtnGetCode.setText(millisUntilFinished/1000+getCodeAfterStr);
            }
        }

        @Override
        public void onFinish() {
            // Restores the default get-code label when the countdown ends; the failure paths also
            // call this directly.
            if (mBtnGetCode != null){
                mBtnGetCode.setEnabled(true);
                mBtnGetCode.setText(R.string.get_code);
            }

        }
    }


}
