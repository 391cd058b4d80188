/*
 * Bottom bar of a recipe screen with exchange, collect and start/pause controls. initViewAndData
 * sets the labels in English or Chinese, chosen by LanguageUtil.isEnglish. Both click handlers
 * forward the tapped container to the inherited mViewClick listener, which must tell them apart by
 * view id. Callers update the bar's state through refreshStartPauseImg and setCollect.
 */
package com.garretix.fathercook.ui.cook.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseLinearLayout;
import com.garretix.fathercook.utils.LanguageUtil;

public class BottomBtnLayout extends BaseLinearLayout {
    @Bind(R.id.img_start_pause)
    ImageView mImgStartPause;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.tv_collect)
    TextView tvCollect;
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
        return R.layout.layout_menu_bottom_btn;
    }

    @Override
    protected void initViewAndData() {
        // These texts are fixed strings here; setCollect later replaces tvCollect's text with
        // string resources.
        if (LanguageUtil.isEnglish()){
            mTvExchange.setText("Replace the current recipe in machine");
            tvCollect.setText("Mark recipe");
            mTvStartPause.setText("Start/Pause");
            mTvClick2Minus.setText("Hold for 2 seconds to exit");
        }else {
            mTvExchange.setText("替换机内菜谱");
            tvCollect.setText("收藏菜谱");
            mTvStartPause.setText("开始/暂停");
            mTvClick2Minus.setText("长按2S退出");
        }
    }

    @OnClick(R.id.layout_exchange)
    void onEchangeClick(View view){
        // With no listener set, the tap is ignored.
        if (mViewClick != null){
            mViewClick.onViewClick(view);
        }
    }

    @OnClick(R.id.layout_collect)
    void onCollectClick(View view){
        // Passes the collect container on to the same listener the exchange button uses.
        if (mViewClick != null){
            mViewClick.onViewClick(view);
        }
    }

    /**
     * 刷新开始/暂停 按钮图标
     * @param isStart true 显示开始
     */
    public void refreshStartPauseImg(boolean isStart){
        // Does nothing when the icon view is absent.
        if (mImgStartPause != null) {
            if (isStart) {
                mImgStartPause.setImageResource(R.drawable.icon_start);
            } else {
                mImgStartPause.setImageResource(R.drawable.icon_pause);
            }
        }
    }

    /**
     * 设置收藏图标
     * @param isCollect true:已经收藏
     */
    public void setCollect(boolean isCollect){
        // Text and icon are switched together so the label always matches the icon for the
        // collected state.
        if (isCollect){
            tvCollect.setText(R.string.already_collect);
            ivCollect.setImageResource(R.drawable.icon_collect);
        }else {
            tvCollect.setText(R.string.collect_menu);
            ivCollect.setImageResource(R.drawable.icon_un_collect);
        }
    }
}
