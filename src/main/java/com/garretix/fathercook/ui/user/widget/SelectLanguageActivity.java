/*
 * Lets the user switch the app between English and simplified Chinese. initViewAndData checks the
 * radio button that matches the current language and records it twice: once as the starting
 * language and once as the current pick. The radio listener then updates only the pick. On save, a
 * changed choice updates the resource locale, stores the language code, closes every activity and
 * reopens MainActivity; an unchanged choice just closes the screen.
 */
package com.garretix.fathercook.ui.user.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.enums.StartMainType;
import com.garretix.fathercook.ui.main.widget.MainActivity;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.AppManager;
import com.garretix.library.utils.ConstantUtil;

import java.util.Locale;

public class SelectLanguageActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.rg_language)
    RadioGroup mRgLanguage;
    @Bind(R.id.btn_save)
    Button mBtnSave;

    /**
     * Language in use when the screen opened; it is fixed after initViewAndData.
     */
    private boolean isEnglish = false;//是英语吗
    /**
     * Language currently picked in the radio group; it changes with each check.
     */
    private boolean isSelectEnglish = false;//选中英语了吗

    @Override
    protected int initLayout() {
        return R.layout.activity_select_language;
    }

    @Override
    protected BasePresenter initPresenter() {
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
        mToolbar.setTitle(R.string.user_language);
        mBtnSave.setText(R.string.save);
        if (LanguageUtil.isEnglish()) {
            mRgLanguage.check(R.id.btn_English);
            isEnglish = true;
            isSelectEnglish = true;
        } else {
            // Any state where LanguageUtil.isEnglish is false is treated as Chinese.
            mRgLanguage.check(R.id.btn_Chinese);
            isEnglish = false;
            isSelectEnglish = false;
        }
        mRgLanguage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than btn_English counts as Chinese.
                if (checkedId == R.id.btn_English) {
                    isSelectEnglish = true;
                } else {
                    isSelectEnglish = false;
                }
            }
        });
    }

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, SelectLanguageActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_save)
    void onConfirmClick() {
        //判断改变语言了吗
        if (check()) {//改变语言了
            if (isSelectEnglish) {
                switchLanguage("en");
            } else {
                switchLanguage("zh");

            }

            //杀掉所有的activity
            AppManager.getInstance().killAllActivity();
            //跳转到首页
            MainActivity.openActivity(this, StartMainType.START_USER.value());
            finish();
        } else {
            finish();
        }
    }

    /**
     * 切换语言
     */
    private void switchLanguage(String language) {
        //设置应用语言类型
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Any code other than "en" maps to simplified Chinese.
        if (language.equals("en")) {
            config.locale = Locale.ENGLISH;
        } else {
            config.locale = Locale.SIMPLIFIED_CHINESE;
        }
        // Applies the new locale to this Resources object. Storing the code under LANGUAGE_TYPE
        // lets it be read back by key later.
        resources.updateConfiguration(config, dm);
        ConstantUtil.writeString("LANGUAGE_TYPE", language);
    }

    /**
     * True only when the pick differs from the starting language, which is isEnglish XOR
     * isSelectEnglish. For example, starting in English (true) and picking Chinese (false) gives
     * true, while English to English gives false.
     */
    private boolean check() {
        boolean flag = false;
        if (isEnglish) {
            if (!isSelectEnglish) {
                flag = true;
            }
        } else {
            if (isSelectEnglish) {
                flag = true;
            }
        }
        return flag;
    }
}
