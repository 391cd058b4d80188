/*
 * Runs email registration. The get-code button validates the email, starts a 60-second countdown
 * on the button and asks the presenter to send a code to that address. The register button
 * validates every input and passes email, code, password and nickname to the presenter. Results
 * come back through the IRegisterView callbacks, which act only while isRunning is true. A failed
 * code request stops the countdown and re-enables the button at once.
 */
package com.garretix.fathercook.ui.account.widget;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.garretix.fathercook.ui.account.presenter.impl.IRegisterPresenterImpl;
import com.garretix.fathercook.ui.account.view.IRegisterView;
import com.garretix.fathercook.utils.ValidateUtil;
import com.garretix.library.utils.ToastUtils;

/**
 * 注册界面
 */
public class RegisterByEmailActivity extends BaseBarActivity<IRegisterView, IRegisterPresenterImpl>
        implements IRegisterView {

    @Bind(R.id.et_input_email)
    EditText mEtInputEmail;
    @Bind(R.id.et_input_code)
    EditText mEtInputCode;
    @Bind(R.id.btn_get_code)
    Button mBtnGetCode;
    @Bind(R.id.et_input_password)
    EditText mEtInputPassword;
    @Bind(R.id.et_input_nickname)
    EditText mEtInputNickname;
    @Bind(R.id.et_input_phone)
    EditText mEtInputPhone;

    /**
     * Filled by the view binder. The remaining seconds are put in front of getCodeAfterStr, and
     * hasBeenSentToStr is put in front of the email address.
     */
    @BindString(R.string.get_code_after_second)
    String getCodeAfterStr;
    @BindString(R.string.get_code_again)
    String getCodeAgainStr;
    @BindString(R.string.has_been_sent_to)
    String hasBeenSentToStr;

    /**
     * Holds the running countdown so getCodeFailure can cancel it; it is null until the first code
     * request.
     */
    private CountDownTimer mDownTimer;
    /**
     * Starts true, so registration is allowed unless the user unchecks the agreement box.
     */
    private boolean isAgree = true;
    /**
     * Filled by checkEmail() and check() from the inputs just before the values are sent to the
     * presenter.
     */
    private String email, code, pwd, nickname, phone;

    @Override
    protected int initLayout() {
        return R.layout.activity_register_by_email;
    }

    @Override
    protected IRegisterPresenterImpl initPresenter() {
        return new IRegisterPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        mEtInputPhone.setKeyListener(new NumberKeyListener());
        mEtInputCode.setKeyListener(new NumberKeyListener());
        mEtInputPassword.setKeyListener(new PasswordKeyListener());
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, RegisterByEmailActivity.class));
    }

    @OnClick({R.id.btn_get_code, R.id.btn_register})
    void onBtnClick(View view) {
        // Both buttons forward only their id; the presenter decides what each id does.
        mPresenter.onBtnClick(view.getId());
    }

    @OnCheckedChanged(R.id.btn_see_pwd)
    void onSeeCheck(boolean isChecked) {
        if (isChecked) {
            mEtInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mEtInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mEtInputPassword.postInvalidate();
        // 切换后将EditText光标置于末尾
        CharSequence charSequence = mEtInputPassword.getText();
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    @OnCheckedChanged(R.id.checkbox_agree)
    void onAgreeCheck(boolean isChecked) {
        isAgree = isChecked;
    }

    @OnClick(R.id.btn_father_agreement)
    void goAgreementClick() {
        ToastUtils.ToastMessage(this, "爸爸小炒会员协议");
    }

    @Override
    public void getMobileCodeSuccess(ResultCodeBean bean) {
    }

    @Override
    public void getCodeSuccess() {
        if (isRunning) {
            // email is the address last read by checkEmail(), so the toast names the address the
            // code was requested for.
            ToastUtils.ToastMessage(this, hasBeenSentToStr + email);
        }
    }

    @Override
    public void getCodeFailure(String errMsg) {
        if (isRunning) {
            ToastUtils.ToastMessage(this, errMsg);
            // The null check is needed because the timer exists only after startDownTimer has run.
            if (mDownTimer != null) {
                mDownTimer.cancel();
            }
            mBtnGetCode.setEnabled(true);
            mBtnGetCode.setText(getCodeAgainStr);
        }
    }

    @Override
    public void registerSuccess() {
        if (isRunning) {
            ToastUtils.ToastMessage(this, R.string.register_success);
            finish();
        }
    }

    @Override
    public void registerFailure(String errMsg) {
        if (isRunning) {
            ToastUtils.ToastMessage(this, errMsg);
        }
    }

    @Override
    public void onGetCodeClick() {
        if (checkEmail()) {
            // The countdown starts before the request, so the button is already disabled while the
            // request is pending and repeated taps cannot ask for more codes.
            startDownTimer();
            mPresenter.getCodeByEmail(email);
        }
    }

    @Override
    public void onRegisterClick() {
        if (check()) {
            mPresenter.registerByEmail(email, code, pwd, nickname);
        }
    }

    private void startDownTimer() {
        mBtnGetCode.setEnabled(false);
        // The countdown runs 60 * 1000 ms in total with a tick every 1000 ms. onTick gets the time
        // left; for example, 45500 ms gives 45500 / 1000 = 45 seconds by integer division.
        mDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mBtnGetCode != null) {
                    mBtnGetCode.setText(millisUntilFinished / 1000 + getCodeAfterStr);
                } else {
                    // If unbind has cleared the button reference, the timer stops itself instead
                    // of updating a missing view.
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                if (mBtnGetCode != null) {
                    mBtnGetCode.setText(getCodeAgainStr);
                    mBtnGetCode.setEnabled(true);
                }
            }
        };
        mDownTimer.start();
    }

    /**
     * Reads all inputs, then tests them in order and stops at the first failure with a toast,
     * usually also focusing that field. The phone number is optional and is checked only when it
     * is non-empty.
     */
    private boolean check() {
        boolean result = false;
        code = mEtInputCode.getText().toString();
        pwd = mEtInputPassword.getText().toString();
        nickname = mEtInputNickname.getText().toString();
        phone = mEtInputPhone.getText().toString();

        // checkEmail also refreshes the email field before the remaining checks run.
        if (!checkEmail()) {
            // 邮箱校验失败时checkEmail已给出提示
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.ToastMessage(this, R.string.input_code_hint);
            mEtInputCode.requestFocus();
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.ToastMessage(this, R.string.input_pwd_hint);
            mEtInputPassword.requestFocus();
        } else if (!ValidateUtil.validatePassword(pwd)) {
            // This branch shows the password-format prompt without moving focus.
            ToastUtils.ToastMessage(this, R.string.input_pwd_standard);
        } else if (TextUtils.isEmpty(nickname)) {
            ToastUtils.ToastMessage(this, R.string.input_nickname_hint);
            mEtInputNickname.requestFocus();
        } else if (!TextUtils.isEmpty(phone) && !ValidateUtil.validateMobilePhone(phone)) {
            ToastUtils.ToastMessage(this, R.string.input_right_phone);
            mEtInputPhone.requestFocus();
        } else if (!isAgree) {
            ToastUtils.ToastMessage(this, R.string.please_select_agree_agreement);
            mEtInputNickname.requestFocus();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Reads the email into its field and requires it to be non-empty and to pass isEmail;
     * otherwise it shows the matching prompt and focuses the email input.
     */
    private boolean checkEmail() {
        boolean result = false;
        email = mEtInputEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.ToastMessage(this, R.string.input_e_mail_hint);
            mEtInputEmail.requestFocus();
        } else if (!ValidateUtil.isEmail(email)) {
            ToastUtils.ToastMessage(this, R.string.input_right_email);
            mEtInputEmail.requestFocus();
        } else {
            result = true;
        }
        return result;
    }
}
