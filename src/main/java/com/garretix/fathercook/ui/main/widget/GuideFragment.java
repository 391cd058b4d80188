/*
 * One guide page that shows a drawable and, when asked, a start button that ends the guide.
 * newInstance stores both choices in the arguments, and initViewAndData applies them to the views.
 */
package com.garretix.fathercook.ui.main.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.enums.StartMainType;
import com.garretix.library.utils.ConstantUtil;

public class GuideFragment extends BaseFragment {


    @Bind(R.id.img_guide)
    ImageView mImgGuide;
    @Bind(R.id.btn_start_guide)
    Button mBtnStartGuide;


    public static GuideFragment newInstance(int resId, boolean isShow) {
        GuideFragment f = new GuideFragment();
        Bundle args = new Bundle();
        args.putInt("IMG_ID", resId);
        args.putBoolean("IS_SHOW_BTN", isShow);
        f.setArguments(args);
        return f;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter: the page only reads its arguments and handles one click.
        return null;
    }

    @Override
    protected void initViewAndData() {
        Bundle args = getArguments();
        int resId = args.getInt("IMG_ID");
        // An id of 0, which is also getInt's default for a missing key, leaves the layout's own
        // image.
        if (resId != 0) {
            mImgGuide.setImageResource(resId);
        }
        if (args.getBoolean("IS_SHOW_BTN")) {
            mBtnStartGuide.setVisibility(View.VISIBLE);
        } else {
            mBtnStartGuide.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @OnClick(R.id.btn_start_guide)
    void onStartClick() {
        // Unlike GuideActivity.onGoClick, this stores false, then opens the main screen on the
        // cook tab and finishes the host activity.
        ConstantUtil.writeBoolean("FIRST_START", false);
        MainActivity.openActivity(getActivity(), StartMainType.START_COOK.value());
        getActivity().finish();
    }
}
