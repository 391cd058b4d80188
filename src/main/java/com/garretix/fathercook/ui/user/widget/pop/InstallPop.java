/*
 * A bottom-up confirm popup with a tips message and cancel and OK buttons. Callers set the message
 * text or colour through setTips and setTipsColor. Either button closes the window and then calls
 * mViewClick with that button's own bound view, so the listener receives which of the two was
 * pressed.
 */
package com.garretix.fathercook.ui.user.widget.pop;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;

public class InstallPop extends BasePopupWindow {

	@Bind(R.id.tv_tips)
	TextView mTvTips;

	@Bind(R.id.btn_cancel)
	TextView mBtnCancel;
	@Bind(R.id.layout_cancel)
	LinearLayout mLayoutCancel;
	@Bind(R.id.btn_ok)
	TextView mBtnOk;
	@Bind(R.id.layout_ok)
	LinearLayout mLayoutOk;


	public InstallPop(Context mContext) {
		super(mContext);
	}

	@Override
	protected int getViewId() {
		return R.layout.pop_install;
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
		// Seven eighths of the screen width with integer division; for example, 1081 px gives 945.
		setWidth(width * 7/8);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected void initAfterViews() {

	}

	public void setTipsColor(int color) {
		mTvTips.setTextColor(color);
	}

	public void setTips(String tips) {
		mTvTips.setText(tips);
	}

	/**
	 * This overload takes a string resource id rather than text.
	 */
	public void setTips(int res) {
		mTvTips.setText(res);
	}

	@OnClick(R.id.btn_cancel)
	void onCancelClick() {
		dismiss();
		if (mViewClick != null) {
			mViewClick.onViewClick(mBtnCancel);
		}
	}

	@OnClick(R.id.btn_ok)
	void onOkClick() {
		dismiss();
		if (mViewClick != null) {
			mViewClick.onViewClick(mBtnOk);
		}
	}


}
