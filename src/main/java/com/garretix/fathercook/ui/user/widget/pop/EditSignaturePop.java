/*
 * A bottom-up popup for editing a signature. refreshNickname preloads the input, and OK rejects
 * empty text with a toast; on success the window closes and mViewClick is called with the OK
 * button. getSignature rereads the input on every call, so it returns the current text rather than
 * a stored copy.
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
import com.garretix.library.utils.ToastUtils;

public class EditSignaturePop extends BasePopupWindow {

	@Bind(R.id.et_input_signature)
	EditText mEtInputSignature;

	private String currSignature;

	public EditSignaturePop(Context mContext) {
		super(mContext);
	}

	@Override
	protected int getViewId() {
		return R.layout.pop_edit_signature;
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
		// Seven eighths of the screen width, truncated by integer division: 1081 px becomes 945.
		setWidth(width * 7 / 8);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected void initAfterViews() {

	}

	public void refreshNickname(String signature) {
		// Null or empty values are skipped, leaving the input's current text.
		if (!TextUtils.isEmpty(signature)) {
			currSignature = signature;
			mEtInputSignature.setText(signature);
		}
	}

	public String getSignature() {
		currSignature = mEtInputSignature.getText().toString();
		return currSignature;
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

	private boolean check() {
		boolean flag = true;
		currSignature = mEtInputSignature.getText().toString();
		// Only a toast is shown; focus is left where it is.
		if (TextUtils.isEmpty(currSignature)) {
			ToastUtils.ToastMessage(mContext,R.string.input_signature_hint);
			return false;
		}
		return flag;
	}
}
