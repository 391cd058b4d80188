/*
 * Shows a fixed about-us screen with no presenter, a white status bar and dark status bar text,
 * supplied to BaseActivity through the override hooks. initViewAndData fills the bound views: a
 * toolbar title, a company name, an image chosen by the app language, and the website text.
 * openActivity is the static way to start it from any Context.
 */
package com.garretix.fathercook.ui.user.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.widget.toolbar.BaseBar;

public class AboutUsActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.tv_net)
    TextView mTvNet;
    @Bind(R.id.tv_dad_cooker)
    TextView mTvDadCooker;
    @Bind(R.id.img_about_us)
    ImageView mImgAboutUs;

    @Override
    protected int initLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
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
        mToolbar.setTitle(R.string.user_about_me);

        mTvDadCooker.setText(R.string.dad_cooker_company);

        // English gets the English artwork; every other language falls back to the default
        // drawable.
        if (LanguageUtil.isEnglish()){
            mImgAboutUs.setImageResource(R.drawable.text_about_us_en);
        }else {
            mImgAboutUs.setImageResource(R.drawable.text_about_us);
        }
        String html = "www.company.example";
        mTvNet.setText(html);
        // LinkMovementMethod makes any link spans in this text respond to taps and lets the text
        // scroll.
        mTvNet.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void openActivity(Context context){
        Intent intent = new Intent(context,AboutUsActivity.class);
        context.startActivity(intent);
    }


}
