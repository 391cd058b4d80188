/*
 * Registers an account from a mobile number, SMS code, password and nickname, validating them
 * locally before handing them to an IRegisterPresenterImpl. Results come back through the
 * IRegisterView callbacks. Clicks reach the presenter as a view id, and onGetCodeClick and
 * onRegisterClick read and check the inputs into fields that later callbacks reuse. Requesting a
 * code disables its button and starts a 60-second countdown, which a failure callback cancels.
 * Every result callback acts only while the inherited isRunning flag is set.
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
 * 功能：根据手机号注册账号
 */
public class RegisterByMobileActivity extends BaseBarActivity<IRegisterView, IRegisterPresenterImpl>
		implements IRegisterView {
	/**
	 * The generated binder fills these at bind time; getCodeAfterStr is appended after the
	 * remaining seconds on the countdown button.
	 */
	@BindString(R.string.get_code_after_second)
	String getCodeAfterStr;
	@BindString(R.string.get_code_again)
	String getCodeAgainStr;
	@BindString(R.string.has_been_sent_to)
	String hasBeenSentToStr;
	@BindString(R.string.get_code_failure)
	String getCodeFailure;

	@Bind(R.id.et_input_phone)
	EditText mEtInputPhone;
	@Bind(R.id.et_input_code)
	EditText mEtInputCode;
	@Bind(R.id.btn_get_code)
	Button mBtnGetCode;
	@Bind(R.id.et_input_password)
	EditText mEtInputPassword;
	@Bind(R.id.et_input_nickname)
	EditText mEtInputNickname;

	/**
	 * These hold the inputs from the last validation; phone is reused by the sent-to toasts.
	 */
	private String resultCode, phone, code, pwd, nickname;
	/**
	 * Starts true, so the agreement check passes unless the checkbox is unchecked.
	 */
	private boolean isAgree = true;

	private CountDownTimer mDownTimer;

	@Override
	protected int initLayout() {
		return R.layout.activity_register_by_mobile;
	}

	@Override
	protected IRegisterPresenterImpl initPresenter() {
		return new IRegisterPresenterImpl();
	}

	@Override
	protected void initViewAndData() {
		// setKeyListener replaces the listener each box got from the layout, so these custom
		// listeners decide which keys are accepted.
		mEtInputPhone.setKeyListener(new NumberKeyListener());
		mEtInputCode.setKeyListener(new NumberKeyListener());
		mEtInputPassword.setKeyListener(new PasswordKeyListener());
	}

	public static void openActivity(Context context){
		context.startActivity(new Intent(context, RegisterByMobileActivity.class));
	}

	@OnClick({R.id.btn_get_code, R.id.btn_register})
	void onBtnClick(View view){
		// Both buttons end here; the presenter receives only the id, so it must handle
		// R.id.btn_get_code and R.id.btn_register.
		mPresenter.onBtnClick(view.getId());
	}

	@OnCheckedChanged(R.id.btn_see_pwd)
	void onSeeCheck(boolean isChecked){
		if (isChecked) {
			mEtInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			mEtInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		mEtInputPassword.postInvalidate();
		CharSequence etext = mEtInputPassword.getText();
		// keep the cursor at the end of the text
		if (etext instanceof Spannable) {
			Spannable spanText = (Spannable) etext;
			Selection.setSelection(spanText,
					etext.length());
		}
	}

	@OnCheckedChanged(R.id.checkbox_agree)
	void onAgreeCheck(boolean isChecked){
		isAgree = isChecked;
	}

	@OnClick(R.id.btn_father_agreement)
	void goAgreementClick(){
		AgreementActivity.openActivity(this);
	}

	@Override
	public void getMobileCodeSuccess(ResultCodeBean data) {
		// The ResultCodeBean is ignored; the toast shows the sent-to text followed by the phone
		// stored by checkPhone.
		if (isRunning) {
			ToastUtils.ToastMessage(this, hasBeenSentToStr + phone);
		}
	}

	@Override
	public void getCodeSuccess() {
		if (isRunning) {
			ToastUtils.ToastMessage(this, hasBeenSentToStr + phone);
		}
	}

	@Override
	public void getCodeFailure(String errMsg) {
		if (isRunning) {
			ToastUtils.ToastMessage(this, errMsg);
			// The timer is null if no countdown was started; cancelling it and restoring the
			// button lets the user ask again at once instead of waiting out the minute.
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
			stopLoadingDialog();
			ToastUtils.ToastMessage(this, R.string.register_success);
			this.finish();
		}
	}

	@Override
	public void registerFailure(String errMsg) {
		if (isRunning) {
			stopLoadingDialog();
			ToastUtils.ToastMessage(this, errMsg);
		}
	}

	@Override
	public void onGetCodeClick() {
		if (checkPhone()) {
			// The countdown starts before the request, so the button is disabled even while the
			// presenter is slow; getCodeFailure undoes this.
			startDownTimer();
			mPresenter.getCodeByMobile(phone);
		}
	}

	@Override
	public void onRegisterClick() {
		if (check()) {
			startLoadingDialog();
			// the entered code is sent along with the other fields
			mPresenter.registerByPhone(phone, code, pwd, nickname);
		}
	}

	private boolean checkPhone(){
		boolean result = false;
		phone = mEtInputPhone.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.ToastMessage(this, R.string.input_phone_hint);
			mEtInputPhone.requestFocus();
		} else if (!ValidateUtil.validateMobilePhone(phone)) {
			ToastUtils.ToastMessage(this, R.string.input_right_phone);
			mEtInputPhone.requestFocus();
		} else {
			result = true;
		}
		return result;
	}

	private boolean check(){
		boolean result = false;
		// The other inputs are read first, and then checkPhone refreshes phone, so all five fields
		// hold the current text when result is true. Checks stop at the first failure in this
		// order: phone, empty code, empty or malformed password, empty nickname, then agreement.
		code = mEtInputCode.getText().toString();
		pwd = mEtInputPassword.getText().toString();
		nickname = mEtInputNickname.getText().toString();

		if (checkPhone()) {
			if (TextUtils.isEmpty(code)) {
				ToastUtils.ToastMessage(this, R.string.input_code_hint);
				mEtInputCode.requestFocus();
			} else if (TextUtils.isEmpty(pwd)) {
				ToastUtils.ToastMessage(this, R.string.input_pwd_hint);
				mEtInputPassword.requestFocus();
			} else if (!ValidateUtil.validatePassword(pwd)) {
				ToastUtils.ToastMessage(this, R.string.input_pwd_standard);
			} else if (TextUtils.isEmpty(nickname)) {
				ToastUtils.ToastMessage(this, R.string.input_nickname_hint);
				mEtInputNickname.requestFocus();
			} else if (!isAgree) {
				ToastUtils.ToastMessage(this, R.string.please_select_agree_agreement);
				mEtInputNickname.requestFocus();
			} else {
				result = true;
			}
		}

		return result;
	}

	private void startDownTimer(){
		mBtnGetCode.setEnabled(false);
		// The timer runs for 60000 ms and ticks every 1000 ms; each call replaces mDownTimer, so
		// getCodeFailure can cancel only the latest timer.
		mDownTimer = new CountDownTimer(60000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				if (mBtnGetCode != null) {
					// Integer division gives whole seconds: with 42500 ms left, the button reads
					// 42 followed by getCodeAfterStr.
					mBtnGetCode.setText(millisUntilFinished / 1000 + getCodeAfterStr);
				} else {
					// mBtnGetCode is null after the binder's unbind, so the timer stops itself
					// instead of touching a released view.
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
		}.start();
	}

}
