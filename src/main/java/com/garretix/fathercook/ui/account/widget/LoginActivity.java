/*
 * Runs the login screen. The login button validates the phone-or-email and password inputs, shows
 * a loading dialog and hands both to the presenter, whose answer comes back through loginSuccess
 * or loginFailure. The register button first asks the presenter for the IP location, and
 * loadIPSuccess or loadIPFailure then opens mobile or email registration. Callbacks only act while
 * isRunning is true.
 */
package com.garretix.fathercook.ui.account.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseBarActivity;
import com.garretix.fathercook.beans.IPLocationBean;
import com.garretix.fathercook.beans.LoginBean;
import com.garretix.fathercook.custom.listener.PasswordKeyListener;
import com.garretix.fathercook.ui.account.presenter.impl.ILoginPresenterImpl;
import com.garretix.fathercook.ui.account.view.ILoginView;
import com.garretix.fathercook.utils.UserInfoUtil;
import com.garretix.fathercook.utils.ValidateUtil;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;
import com.garretix.library.utils.TokenUtil;

/**
 * 登录界面
 */
public class LoginActivity extends BaseBarActivity<ILoginView, ILoginPresenterImpl>
        implements ILoginView {

    @Bind(R.id.et_input_phone_or_email)
    EditText mEtInputPhone;
    @Bind(R.id.et_input_password)
    EditText mEtInputPassword;

    /**
     * Filled by check() from the inputs and read by onBtnClick right after, so they hold checked
     * values only once check() has returned true.
     */
    private String phone;
    private String pwd;

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected ILoginPresenterImpl initPresenter() {
        return new ILoginPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
        mEtInputPassword.setKeyListener(new PasswordKeyListener());
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @OnClick({R.id.btn_login, R.id.btn_register, R.id.btn_forget_pwd})
    void onBtnClick(View view) {
        // Register and forgot-password skip validation; btn_login reaches the last branch and logs
        // in only when check() passes.
        if (view.getId() == R.id.btn_register) {
            mPresenter.loadIp();
        } else if (view.getId() == R.id.btn_forget_pwd) {
            ForgotPwdActivity.openActivity(this);
        } else if (check()) {
            startLoadingDialog();
            mPresenter.login(phone, pwd);
        }
    }

    @Override
    public void loginSuccess(LoginBean bean) {
        // Results that arrive after the screen stops running are ignored.
        if (!isRunning || bean == null) {
            return;
        }
        stopLoadingDialog();
        // Only a login state of 1 counts as success; any other value stops the dialog and leaves
        // the screen open without a message.
        if (bean.getLoginState() == 1) {
            ToastUtils.ToastMessage(mContext, R.string.login_success);
            // The token is saved first, then user info is loaded, then other screens are told
            // through the RxBus event, and finish() closes the login screen last.
            TokenUtil.saveToken(bean.getToken());
            UserInfoUtil.loadUserInfo();
            RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.login_success).build());
            finish();
        }
    }

    @Override
    public void loginFailure(String errMsg) {
        ToastUtils.ToastMessage(mContext, R.string.login_failure);
        stopLoadingDialog();
        TokenUtil.clearToken();
    }

    @Override
    public void loadIPSuccess(IPLocationBean bean) {
        if (isRunning) {
            // A null bean or a non-China location both lead to email registration; only a China
            // result opens mobile registration, which is also the fallback on failure.
            if (bean != null && bean.isChina()) {
                RegisterByMobileActivity.openActivity(this);
            } else {
                RegisterByEmailActivity.openActivity(this);
            }
        }
    }

    @Override
    public void loadIPFailure(String errMsg) {
        if (isRunning) {
            RegisterByMobileActivity.openActivity(this);
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            startLoadingDialog();
        } else {
            stopLoadingDialog();
        }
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
            // A single index places a caret with no selection, e.g. at offset 6 for a
            // six-character password.
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    /**
     * Checks the inputs in order, and on the first bad one shows a toast and moves focus to that
     * field. Input that looks like a phone number must pass the mobile check, anything else must
     * be a valid email, and the password only needs to be non-empty.
     */
    private boolean check() {
        boolean result = false;
        phone = mEtInputPhone.getText().toString();
        pwd = mEtInputPassword.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.ToastMessage(this, R.string.input_phone_or_email);
            mEtInputPhone.requestFocus();
            return result;
        } else if (ValidateUtil.isPhone(phone)) {
            if (!ValidateUtil.validateMobilePhone(phone)) {
                ToastUtils.ToastMessage(this, R.string.input_right_phone);
                mEtInputPhone.requestFocus();
                return result;
            }
        } else if (!ValidateUtil.isEmail(phone)) {
            ToastUtils.ToastMessage(this, R.string.input_right_email);
            mEtInputPhone.requestFocus();
            return result;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.ToastMessage(this, R.string.input_pwd_hint);
            mEtInputPassword.requestFocus();
        } else {
            result = true;
        }
        return result;
    }
}
