/*
 * A bottom-up popup for editing a nickname. refreshNickname preloads the input, and OK validates
 * it; on success the window closes and the shared mViewClick listener is told, and it can then
 * read getNickname. The nickname field holds whichever came last: a non-empty preload or the text
 * read by check on OK.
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

public class EditNicknamePop extends BasePopupWindow {

	@Bind(R.id.et_input_nickname)
	EditText mEtInputNickname;

	String nickname;

	public EditNicknamePop(Context mContext) {
		super(mContext);
	}

	@Override
	protected int getViewId() {
		return R.layout.pop_edit_nickname;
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
		// The width is seven eighths of the screen, using integer math; for example, 1081 px gives
		// 7567 / 8 = 945.
		setWidth(width * 7 / 8);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected void initAfterViews() {

	}

	public void refreshNickname(String nickname) {
		// A null or empty value is ignored, so the input keeps its earlier text.
		if (!TextUtils.isEmpty(nickname)) {
			this.nickname = nickname;
			mEtInputNickname.setText(nickname);
		}
	}

	public String getNickname() {
		return nickname;
	}

	@OnClick(R.id.btn_cancel)
	void onCancleClick() {
		dismiss();
	}

	@OnClick(R.id.btn_ok)
	void onOkClick(View view) {
		if (check()) {
			// The window closes before the listener is notified, and only after check has stored a
			// non-empty nickname.
			dismiss();
			if (mViewClick != null) {
				mViewClick.onViewClick(view);
			}
		}
	}

	private boolean check() {
		boolean flag = true;
		nickname = mEtInputNickname.getText().toString();
		if (TextUtils.isEmpty(nickname)) {
			ToastUtils.ToastMessage(mContext,R.string.input_nickname_hint);
			mEtInputNickname.requestFocus();
			return false;
		}
		return flag;
	}
}
