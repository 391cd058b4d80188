/*
 * A bottom-up popup for changing a password. Its three inputs get PasswordKeyListener key handling
 * in initAfterViews. Pressing OK runs check, which reads all three texts into fields and tests
 * them in a fixed order. Only when every test passes does it close the window and call mViewClick
 * with the OK button. The listener then reads the values through getOldPwd, getNewPwd and
 * getAgainPwd.
 */
package com.garretix.fathercook.ui.user.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.listener.PasswordKeyListener;
import com.garretix.fathercook.utils.ValidateUtil;
import com.garretix.library.utils.ToastUtils;

public class EditPasswordPop extends BasePopupWindow {

	@Bind(R.id.et_input_old_password)
	EditText mEtInputOldPassword;
	@Bind(R.id.et_input_new_password)
	EditText mEtInputNewPassword;
	@Bind(R.id.et_input_new_password_again)
	EditText mEtInputNewPasswordAgain;

	/**
	 * These are filled by each check call, even one that fails, so the getters return the text of
	 * the last OK press.
	 */
	private String oldPwd;
	private String newPwd;
	private String againPwd;

	public EditPasswordPop(Context mContext) {
		super(mContext);
	}

	@Override
	protected int getViewId() {
		return R.layout.pop_edit_pwd;
	}

	@Override
	protected int getAnimId() {
		return R.style.AnimationPopupWindow_bottom_to_up;
	}

	@Override
	protected void init() {
		super.init();
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		// Seven eighths of the screen width, truncated: 1081 px gives 945.
		setWidth(width * 7 / 8);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected void initAfterViews() {
		mEtInputOldPassword.setKeyListener(new PasswordKeyListener());
		mEtInputNewPassword.setKeyListener(new PasswordKeyListener());
		mEtInputNewPasswordAgain.setKeyListener(new PasswordKeyListener());
	}

	public String getOldPwd() {
		return this.oldPwd;
	}

	public String getNewPwd() {
		return this.newPwd;
	}

	public String getAgainPwd() {
		return this.againPwd;
	}

	@OnClick(R.id.btn_cancel)
	void onCancleClick() {
		dismiss();
	}

	@OnClick(R.id.btn_ok)
	void onOkClick(View view) {
		if (check()) {
			dismiss();
			if (mViewClick != null) {
				mViewClick.onViewClick(view);
			}
		}
	}

	/**
	 * Stops at the first failing rule, shows its toast and focuses that input. For example, an
	 * empty old password takes priority over every other problem. If all fields are filled and
	 * ValidateUtil accepts the new password, a repeat that differs gives input_pwd_not_the_same
	 * and focuses the repeat input.
	 */
	private boolean check() {
		boolean flag = false;
		oldPwd = mEtInputOldPassword.getText().toString();
		newPwd = mEtInputNewPassword.getText().toString();
		againPwd = mEtInputNewPasswordAgain.getText().toString();

		if (TextUtils.isEmpty(oldPwd)) {
			ToastUtils.ToastMessage(mContext,R.string.input_old_password_hint);
			mEtInputOldPassword.requestFocus();
		} else if (TextUtils.isEmpty(newPwd)) {
			ToastUtils.ToastMessage(mContext,R.string.input_new_pwd_hint);
			mEtInputNewPassword.requestFocus();
		} else if (!ValidateUtil.validatePassword(newPwd)) {
			ToastUtils.ToastMessage(mContext,R.string.input_pwd_standard);
			mEtInputNewPassword.requestFocus();
		} else if (TextUtils.isEmpty(againPwd)) {
			ToastUtils.ToastMessage(mContext,R.string.input_new_password_again_hint);
			mEtInputNewPasswordAgain.requestFocus();
		} else if (!newPwd.equals(againPwd)) {
			ToastUtils.ToastMessage(mContext,R.string.input_pwd_not_the_same);
			mEtInputNewPasswordAgain.requestFocus();
		} else {
			flag = true;
		}
		return flag;
	}
}
