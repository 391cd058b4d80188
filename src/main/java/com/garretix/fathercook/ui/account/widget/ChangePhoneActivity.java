/*
 * Screen for changing the account phone number in two stages that share one layout. isNextBtn is
 * true in the first stage, where a code is requested for the old number and checked with
 * editOldPhone. Its success callback flips the flag, clears both inputs and relabels the screen
 * for the new number, whose code is then checked with editNewPhone. Both buttons validate input
 * first and pick the presenter call by isNextBtn. A CountTimerToCode countdown keeps the code
 * button disabled for 60 seconds per request, and final success reloads user info, posts
 * login_success and closes the screen.
 */
package com.garretix.fathercook.ui.account.widget;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.ResultCodeBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.account.presenter.impl.IChangePhonePresenterImpl;
import com.garretix.fathercook.ui.account.view.IChangePhoneView;
import com.garretix.fathercook.utils.UserInfoUtil;
import com.garretix.fathercook.utils.ValidateUtil;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

public class ChangePhoneActivity extends BaseActivity<IChangePhoneView, IChangePhonePresenterImpl> implements
        IChangePhoneView {

    @BindString(R.string.get_code_after_second)
    String getCodeAfterStr;
    @BindString(R.string.get_code_again)
    String getCodeAgainStr;
    @BindString(R.string.has_been_sent_to)
    String hasBeenSentToStr;
    @BindString(R.string.get_code_failure)
    String getCodeFailure;

    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.et_input_phone)
    EditText mEtInputPhone;
    @Bind(R.id.et_input_code)
    EditText mEtInputCode;
    @Bind(R.id.btn_get_code)
    Button mBtnGetCode;
    @Bind(R.id.btn_ok)
    Button mBtnOk;

    /**
     * These hold the last values read by checkPhone and check; phone is also preset from the PHONE
     * extra.
     */
    private String phone;
    private String code;
    /**
     * True while the old number is being verified and false after editOldPhoneSuccess; it decides
     * which presenter call each button makes.
     */
    private boolean isNextBtn = true;
    /**
     * Set to null when the old-number stage ends; the failure callbacks test this to decide
     * whether to re-enable the code button.
     */
    private CountDownTimer mDownTimer;

    @Override
    protected int initLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected IChangePhonePresenterImpl initPresenter() {
        return new IChangePhonePresenterImpl();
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
        mToolbar.setTitle(R.string.input_old_phone_hint);
        mEtInputPhone.setHint(R.string.input_old_phone_hint);
        mEtInputCode.setHint(R.string.input_code_hint);
        mBtnGetCode.setText(R.string.get_code);
        mBtnOk.setText(R.string.next);
        // A non-empty PHONE extra fills in the old number and locks the field; with no extra, the
        // user types the number.
        phone = getIntent().getStringExtra("PHONE");
        if (!TextUtils.isEmpty(phone)) {
            mEtInputPhone.setText(phone);
            mEtInputPhone.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_get_code)
    void onGetCodeClick() {
        // Both branches start the same 60-second countdown and differ only in the presenter call.
        // checkPhone has already refreshed phone from the field.
        if (checkPhone()) {
            if (isNextBtn) {
                mPresenter.sendMsgForOldPhone(phone);
                mDownTimer = new CountTimerToCode(60*1000, 1000);
                mDownTimer.start();
                mBtnGetCode.setEnabled(false);
                mEtInputCode.requestFocus(0);
            } else {
                mPresenter.sendMsgForNewPhone(phone);
                mDownTimer = new CountTimerToCode(60*1000, 1000);
                mDownTimer.start();
                mBtnGetCode.setEnabled(false);
                mEtInputCode.requestFocus(0);
            }
        }
    }

    @OnClick(R.id.btn_ok)
    void onOkClick() {
        // check validates both fields, and the stage flag then sends the pair to the old-number or
        // new-number presenter call.
        if (check()) {
            if (isNextBtn) {
                mPresenter.editOldPhone(phone, code);
            } else {
                mPresenter.editNewPhone(phone, code);
            }
        }
    }

    @Override
    public void getCodeSuccess(ResultCodeBean bean) {
        if (isRunning) {
            // The has_been_sent_to text is joined directly to the number, not formatted.
            ToastUtils.ToastMessage(ChangePhoneActivity.this, getResources().getString(R.string.has_been_sent_to) + phone);
        }
    }

    @Override
    public void getCodeFailure(String errMsg) {
        if (isRunning) {
            ToastUtils.ToastMessage(ChangePhoneActivity.this, errMsg);
            if (mDownTimer != null) {
                // onFinish runs first and re-enables the button, then cancel stops further ticks.
                // The text is then overwritten with get_code_again; the null check covers a button
                // that is already unbound.
                mDownTimer.onFinish();
                mDownTimer.cancel();
            }
            if (mBtnGetCode != null) {
                mBtnGetCode.setEnabled(true);
                mBtnGetCode.setText(R.string.get_code_again);
            }
        }
    }

    @Override
    public void editOldPhoneSuccess(String successMsg) {
        if (isRunning) {
            // Switching stage: the old countdown is dropped so a code for the new number can be
            // requested at once, and both inputs and their cached values are emptied.
            isNextBtn = false;
            if (mDownTimer != null) {
                mDownTimer.cancel();
            }
            mDownTimer = null;
            mBtnGetCode.setText(R.string.get_code);
            mBtnOk.setText(R.string.confirm_change);
            mBtnGetCode.setEnabled(true);
            mEtInputPhone.setEnabled(true);
            mToolbar.setTitle(R.string.input_now_phone_hint);
            mEtInputCode.setText("");
            mEtInputPhone.setText("");
            mEtInputPhone.setHint(R.string.input_now_phone_hint);
            // The focus requests run in order, so focus ends on the phone field, ready for the new
            // number.
            mEtInputCode.requestFocus();
            mEtInputPhone.requestFocus();
            code = "";
            phone = "";
        }
    }

    @Override
    public void editOldPhoneFailure(String errMsg) {
        if (isRunning) {
            ToastUtils.ToastMessage(ChangePhoneActivity.this, errMsg);
            // The button is re-enabled only when no countdown is held, so a wrong code does not
            // cut a running 60-second wait short.
            if (mBtnGetCode != null && mDownTimer == null) {
                mBtnGetCode.setEnabled(true);
            }
        }
    }

    @Override
    public void editNewPhoneSuccess(String successMsg) {
        if (isRunning) {
            // Final stage done: the user info is reloaded, login_success is posted on the default
            // bus and the screen closes.
            ToastUtils.ToastMessage(ChangePhoneActivity.this, ToastEnum.change_phone_success.toast());
            UserInfoUtil.loadUserInfo();
            RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.login_success).build());
            finish();
        }
    }

    @Override
    public void editNewPhoneFailure(String errMsg) {
        if (isRunning) {
            ToastUtils.ToastMessage(ChangePhoneActivity.this, errMsg);
            // This follows the same rule as the old-number failure: the button is re-enabled only
            // while mDownTimer is null.
            if (mBtnGetCode != null && mDownTimer == null) {
                mBtnGetCode.setEnabled(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from arriving once the screen is going away.
        if (mDownTimer != null){
            mDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Countdown for the code button. It checks mBtnGetCode for null; onDestroy cancels it before
     * unbind.
     */
    class CountTimerToCode extends CountDownTimer{

        /**
         *
         * @param millisInFuture 总计时时长
         * @param countDownInterval 计时的时间间隔
         */
        public CountTimerToCode(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 计时过程显示
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // At 59,400 ms left, the label is 59 plus the get_code_after_second text; integer
            // division drops the remainder.
            if (mBtnGetCode != null) {
                mBtnGetCode.setText(millisUntilFinished / 1000 + getResources().getString(R.string.get_code_after_second));
            }
        }

        /**
         * 计时完毕时触发
         */
        @Override
        public void onFinish() {
            // The countdown ends on get_code, not get_code_again; after a failed request,
            // getCodeFailure replaces this text straight after.
            if (mBtnGetCode != null) {
                mBtnGetCode.setEnabled(true);
                mBtnGetCode.setText(R.string.get_code);
            }
        }
    }

    private boolean checkPhone(){
        // Reads phone from the field. On either failure the field is also re-enabled, so a number
        // that was preset and locked from the PHONE extra can be corrected.
        phone = mEtInputPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.ToastMessage(ChangePhoneActivity.this, R.string.input_now_phone_hint);
            mEtInputPhone.requestFocus();
            mEtInputPhone.setEnabled(true);
            return false;
        }
        if (!ValidateUtil.validateMobilePhone(phone)) {
            ToastUtils.ToastMessage(this, R.string.input_right_phone);
            mEtInputPhone.requestFocus();
            mEtInputPhone.setEnabled(true);
            return false;
        }
        return true;
    }

    private boolean check(){
        // The code is read before the phone is validated, so phone errors are reported before a
        // missing code.
        code = mEtInputCode.getText().toString();

        if (!checkPhone()) {
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.ToastMessage(ChangePhoneActivity.this, R.string.input_code_hint);
            mEtInputCode.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * The phone passed here becomes the PHONE extra; a null or empty value leaves the field
     * editable.
     */
    public static void openActivity(Context context, String phone) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        intent.putExtra("PHONE", phone);
        context.startActivity(intent);
    }
}
