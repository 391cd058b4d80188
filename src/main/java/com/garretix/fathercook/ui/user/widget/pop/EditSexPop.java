/*
 * A bottom-up popup for picking a sex with two radio buttons. currSex holds the choice as 1 or 2
 * and is kept in step both by the group's change listener and by refreshSex. OK closes the window
 * and calls mViewClick without any check, after which getCurrSex gives the choice.
 */
package com.garretix.fathercook.ui.user.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePopupWindow;

public class EditSexPop extends BasePopupWindow {

	@Bind(R.id.rg_sex)
	RadioGroup mRgSex;

	/**
	 * Set to 1 when btn_man is checked and 2 otherwise; starts at 1.
	 */
	private int currSex = 1;

	public EditSexPop(Context mContext) {
		super(mContext);
	}

	@Override
	protected int getViewId() {
		return R.layout.pop_edit_sex;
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
		setWidth(width * 7 / 8);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected void initAfterViews() {

		mRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				// Any other id, including -1 when the group is cleared, maps to 2.
				if (checkedId == R.id.btn_man) {
					currSex = 1;
				} else {
					currSex = 2;
				}
			}
		});
	}

	public void refreshSex(String sex) {
		// Only these two exact strings give 1; anything else gives 2. currSex is also set
		// directly, so it is right whether or not the change listener is attached.
		if (sex.equals("男") || sex.equals("man")) {
			currSex = 1;
			mRgSex.check(R.id.btn_man);
		} else {
			currSex = 2;
			mRgSex.check(R.id.btn_woman);
		}
	}

	public int getCurrSex() {
		return this.currSex;
	}

	@OnClick(R.id.btn_cancel)
	void onCancleClick() {
		dismiss();
	}

	@OnClick(R.id.btn_ok)
	void onOkClick(View view) {
		dismiss();
		if (mViewClick != null) {
			mViewClick.onViewClick(view);
		}
	}
}
