/*
 * Bottom bar of the menu screen, inflated from layout_menu_bottom_btn2, with a start/pause icon
 * and four captions. initViewAndData writes every caption in English or Chinese, depending on
 * LanguageUtil.isEnglish. refreshStartPauseImg swaps the icon for the running state. The annotated
 * fields are filled by BottomBtnLayout$$ViewBinder, so they cannot be made private.
 */
package com.garretix.fathercook.ui.menu.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseLinearLayout;
import com.garretix.fathercook.utils.LanguageUtil;

public class BottomBtnLayout extends BaseLinearLayout {

    @Bind(R.id.img_start_pause)
    ImageView mImgStartPause;
    @Bind(R.id.tv_edit)
    TextView mTvEdit;
    @Bind(R.id.tv_exchange)
    TextView mTvExchange;
    @Bind(R.id.tv_start_pause)
    TextView mTvStartPause;
    @Bind(R.id.tv_click_2_minus)
    TextView mTvClick2Minus;

    public BottomBtnLayout(Context context) {
        this(context, null);
    }

    public BottomBtnLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBtnLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_menu_bottom_btn2;
    }

    @Override
    protected void initViewAndData() {
        if (LanguageUtil.isEnglish()) {
            mTvExchange.setText("Replace the current recipe in machine");
            mTvEdit.setText("Edit recipe");
            mTvStartPause.setText("Start/Pause");
            mTvClick2Minus.setText("Hold for 2 seconds to exit");
        } else {
            mTvExchange.setText("替换机内菜谱");
            mTvEdit.setText("编辑菜谱");
            mTvStartPause.setText("开始/暂停");
            mTvClick2Minus.setText("长按2S退出");
        }
    }


    public void refreshStartPauseImg(boolean isStart) {
        // The guard turns the call into a no-op before binding or after unbind. True shows
        // icon_start and false shows icon_pause.
        if (mImgStartPause != null) {

            if (isStart) {
                mImgStartPause.setImageResource(R.drawable.icon_start);
            } else {
                mImgStartPause.setImageResource(R.drawable.icon_pause);
            }

        }
    }
}
