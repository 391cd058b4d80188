/*
 * Screen for changing the account email in two taps: first a code is requested for the typed
 * address, then the address and code are submitted together. Both clicks pass local validation
 * before calling the presenter, which answers through the IChangeEmailView callbacks; each
 * callback acts only while isRunning is set. Requesting a code starts a 60-second countdown that
 * keeps the button disabled, and a failed request stops it early. On success the user info is
 * reloaded, a login_success event is posted and the screen closes.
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
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.account.presenter.impl.IChangeEmailPresenterImpl;
import com.garretix.fathercook.ui.account.view.IChangeEmailView;
import com.garretix.fathercook.utils.UserInfoUtil;
import com.garretix.fathercook.utils.ValidateUtil;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

public class ChangeEmailActivity extends BaseActivity<IChangeEmailView, IChangeEmailPresenterImpl> implements
        IChangeEmailView {

    @BindString(R.string.get_code_after_second)
    String getCodeAfterStr;
    @BindString(R.string.get_code_again)
    String getCodeAgainStr;
    @BindString(R.string.has_been_sent_to)
    String hasBeenSentToStr;

    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.et_input_email)
    EditText mEtInputEmail;
    @Bind(R.id.et_input_code)
    EditText mEtInputCode;
    @Bind(R.id.btn_get_code)
    Button mBtnGetCode;
    @Bind(R.id.btn_ok)
    Button mBtnOk;

    /**
     * These hold the last values read from the inputs and are refreshed by checkEmail and check
     * just before each presenter call.
     */
    private String email;
    private String code;
    /**
     * Kept so that a failed code request can stop the running countdown.
     */
    private CountDownTimer mDownTimer;

    @Override
    protected int initLayout() {
        return R.layout.activity_change_email;
    }

    @Override
    protected IChangeEmailPresenterImpl initPresenter() {
        return new IChangeEmailPresenterImpl();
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
        mToolbar.setTitle(R.string.user_change_email);
        mEtInputEmail.setHint(R.string.input_e_mail_hint);
        mEtInputCode.setHint(R.string.input_code_hint);
        mBtnGetCode.setText(R.string.get_code);
        mBtnOk.setText(R.string.confirm_change);
    }

    @OnClick(R.id.btn_get_code)
    void onGetCodeClick() {
        // The countdown starts before the request so the button is disabled at once;
        // getCodeFailure undoes this if the request fails.
        if (checkEmail()) {
            startDownTimer();
            mPresenter.getCodeForChangeEmail(email);
            mEtInputCode.requestFocus(0);
        }
    }

    @OnClick(R.id.btn_ok)
    void onOkClick() {
        // check re-validates the email as well, so an address edited after the code was sent is
        // still checked before submitting.
        if (check()) {
            mPresenter.changeEmail(email, code);
        }
    }

    private void startDownTimer() {
        mBtnGetCode.setEnabled(false);
        // The timer runs for 60,000 ms and ticks once per second. At 59,400 ms left, the button
        // shows 59 followed by the get_code_after_second text, because integer division drops the
        // fraction.
        mDownTimer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mBtnGetCode != null) {
                    mBtnGetCode.setText(millisUntilFinished / 1000 + getResources().getString(R.string.get_code_after_second));
                } else {
                    // Once the views are unbound the button is null, so the timer stops itself
                    // instead of ticking on.
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                if (mBtnGetCode != null) {
                    mBtnGetCode.setText(R.string.get_code_again);
                    mBtnGetCode.setEnabled(true);
                }
            }
        };
        mDownTimer.start();
    }

    @Override
    public void getCodeSuccess(String successMsg) {
        // String.format fills the typed email into the toast template from ToastEnum.
        if (isRunning) {
            ToastUtils.ToastMessage(ChangeEmailActivity.this, String.format(ToastEnum.has_been_sent_to.toast(), email));
        }
    }

    @Override
    public void getCodeFailure(String errMsg) {
        if (isRunning) {
            ToastUtils.ToastMessage(ChangeEmailActivity.this, errMsg);
            // Stopping the timer and re-enabling the button here lets the user retry at once
            // instead of waiting out the 60 seconds.
            if (mDownTimer != null) {
                mDownTimer.cancel();
            }
            mBtnGetCode.setEnabled(true);
            mBtnGetCode.setText(getCodeAgainStr);
        }
    }

    @Override
    public void changeEmailSuccess(String successMsg) {
        if (isRunning) {
            ToastUtils.ToastMessage(ChangeEmailActivity.this, ToastEnum.change_email_success.toast());
            // Reloads the user info and broadcasts login_success on the default RxBus, then closes
            // the screen.
            UserInfoUtil.loadUserInfo();
            RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.login_success).build());
            finish();
        }
    }

    @Override
    public void error(String errMsg) {
        if (isRunning) {
            ToastUtils.ToastMessage(ChangeEmailActivity.this, errMsg);
        }
    }

    /**
     * Reads the email field into email. An empty value and a malformed one get different toasts,
     * and either one puts focus back on the field.
     */
    private boolean checkEmail(){
        email = mEtInputEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.ToastMessage(this, R.string.input_e_mail_hint);
            mEtInputEmail.requestFocus();
            return false;
        }
        if (!ValidateUtil.isEmail(email)) {
            ToastUtils.ToastMessage(this, R.string.input_right_email);
            mEtInputEmail.requestFocus();
            return false;
        }
        return true;
    }

    private boolean check(){
        // The code is read before the email is validated, so it is current even when the method
        // returns false early. Email errors are reported before a missing code.
        code = mEtInputCode.getText().toString();

        if (!checkEmail()) {
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.ToastMessage(ChangeEmailActivity.this, R.string.input_code_hint);
            mEtInputCode.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Starts the screen with no extras; all input comes from the user.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, ChangeEmailActivity.class);
        context.startActivity(intent);
    }
}
