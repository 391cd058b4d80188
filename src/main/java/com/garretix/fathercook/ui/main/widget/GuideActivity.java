/*
 * Shows the guide pages in a swipeable pager with an indicator and a go button, in two modes
 * picked by the FROM_WAY extra. Mode 0 is the first-run flow, with the go button shown as skip or
 * try. Any other value shows a titled toolbar instead. The adapter is built first and the
 * presenter then fills it through replaceList, while the page listener keeps isSaveFirst in step
 * with the current page for onGoClick.
 */
package com.garretix.fathercook.ui.main.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.GuideAdapter;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.beans.GuideBean;
import com.garretix.fathercook.enums.StartMainType;
import com.garretix.fathercook.ui.main.presenter.impl.IGuidePresenterImpl;
import com.garretix.fathercook.ui.main.view.IGuideView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.indicator.FixedIndicatorView;
import com.garretix.library.indicator.IndicatorViewPager;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.StatusBarUtil;

import java.util.List;

public class GuideActivity extends BaseActivity<IGuideView, IGuidePresenterImpl> implements IGuideView {

    @Bind(R.id.toolbar)
    BaseBar mToolbar;
    @Bind(R.id.guide_viewPager)
    ViewPager mGuideViewPager;
    @Bind(R.id.guide_indicator)
    FixedIndicatorView mGuideIndicator;
    @Bind(R.id.btn_go)
    TextView mBtnGo;


    /**
     * True while the first page is showing, including before any page change; onGoClick saves
     * FIRST_START only then.
     */
    private boolean isSaveFirst = true;

    private IndicatorViewPager indicatorViewPager;
    private GuideAdapter mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected IGuidePresenterImpl initPresenter() {
        return new IGuidePresenterImpl();
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        StatusBarUtil.remeasureTitleBar(this, mToolbar);
        StatusBarUtil.hideNavBar(this);
        mToolbar.setTitle(R.string.user_app_course);
        // 0 is the default when the extra is missing, as when the activity is started without
        // openActivity.
        int fromWay = getIntent().getIntExtra("FROM_WAY", 0);
        if (fromWay == 0) {
            mBtnGo.setVisibility(View.VISIBLE);
            mToolbar.setVisibility(View.INVISIBLE);
        } else {
            mBtnGo.setVisibility(View.GONE);
            mToolbar.setVisibility(View.VISIBLE);
        }

        // The adapter must exist before loadGuide runs, because replaceList ignores results while
        // mAdapter is null.
        initGuide(fromWay);
        mPresenter.loadGuide(fromWay);
    }


    private void initGuide(final int fromWay) {

        indicatorViewPager = new IndicatorViewPager(mGuideIndicator, mGuideViewPager);
        mAdapter = new GuideAdapter(this, fromWay);
        indicatorViewPager.setAdapter(mAdapter);

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // With a count of 5, page 0 shows skip, page 4 shows try and pages 1 to 3 hide the
                // button; the button text only changes in mode 0.
                if (currentItem == 0) {
                    if (fromWay == 0) {
                        mBtnGo.setVisibility(View.VISIBLE);
                        mBtnGo.setText(R.string.btn_skip);
                    }
                    isSaveFirst = true;
                } else if (currentItem == mAdapter.getCount() - 1) {
                    if (fromWay == 0) {
                        mBtnGo.setVisibility(View.VISIBLE);
                        mBtnGo.setText(R.string.btn_to_try);
                    }

                    isSaveFirst = false;
                } else {
                    // Hidden in either mode; in other modes it was already gone.
                    mBtnGo.setVisibility(View.GONE);
                    isSaveFirst = false;
                }
            }
        });
    }

    @OnClick(R.id.btn_go)
    public void onViewClicked(View view) {
        mPresenter.onBtnClick(view.getId());
    }

    @Override
    public void onGoClick() {
        // Leaving from any later page skips the write; either way the main screen opens on the
        // cook tab and the guide closes.
        if (isSaveFirst) {
            ConstantUtil.writeBoolean("FIRST_START", true);
        }
        MainActivity.openActivity(this, StartMainType.START_COOK.value());
        finish();
    }

    @Override
    public void replaceList(List<GuideBean> guideBeans) {
        // Drops results that arrive after the activity stops running, a null list, or a list that
        // comes before the adapter exists.
        if (isRunning && guideBeans != null && mAdapter != null) {
            mAdapter.replaceList(guideBeans);
        }
    }

    /**
     * The fromWay passed here becomes the FROM_WAY extra that picks the mode and the guide's load
     * path.
     */
    public static void openActivity(Context mCtx, int fromWay) {
        Intent intent = new Intent(mCtx, GuideActivity.class);
        intent.putExtra("FROM_WAY", fromWay);
        mCtx.startActivity(intent);
    }

}
