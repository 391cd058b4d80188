/*
 * Shows a help screen with three tabs, using the base activity's layout, presenter and status-bar
 * hooks. initViewAndData sets the toolbar title and builds a CustomTabPager from two parallel
 * lists, tab titles and fragments, which must keep the same order and length. It then attaches the
 * adapter to the view pager and links the tab strip to the pager. openActivity starts the screen
 * and passes no extras.
 */
package com.garretix.fathercook.ui.user.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseActivity;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.base.IBackInterface;
import com.garretix.fathercook.ui.user.presenter.impl.IHelpPresenterImpl;
import com.garretix.fathercook.ui.user.view.IHelpView;
import com.garretix.fathercook.widget.toolbar.BaseBar;
import com.garretix.library.adapter.CustomTabPager;
import com.garretix.library.customview.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助：使用说明、常见问题、意见反馈
 */
public class HelpActivity extends BaseActivity<IHelpView,IHelpPresenterImpl> implements
        IHelpView, IBackInterface {

    @Bind(R.id.toolbar)
    BaseBar mToolbar;

    @Bind(R.id.tap_layout)
    SlidingTabLayout mTabLayout;

    @Bind(R.id.fragment_viewpager)
    ViewPager mViewPager;

    private FragmentManager mFragmentManager;
    private CustomTabPager mTabPager;

    @Override
    protected int initLayout() {
        return R.layout.activity_help;
    }

    @Override
    protected IHelpPresenterImpl initPresenter() {
        return new IHelpPresenterImpl();
    }

    @Override
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this,R.color.white);
    }

    @Override
    protected boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        mToolbar.setTitle(R.string.user_help);

        mFragmentManager = getSupportFragmentManager();
        mTabPager = new CustomTabPager(mFragmentManager, getTitleList(), getFragments());
        // Keeps one page alive on each side of the current one, so on the middle of the three tabs
        // both neighbours stay in memory.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mTabPager);
        mViewPager.setFocusable(true);
        mViewPager.setFocusableInTouchMode(true);
        // Runs after setAdapter so the pager already has its pages when the tab strip is linked to
        // it.
        mTabLayout.setViewPager(mViewPager);
    }

    public static void openActivity(Context context){
        Intent intent = new Intent(context, HelpActivity.class);
        context.startActivity(intent);
    }

    /**
     * Left empty, so this screen does not track which help fragment is selected.
     */
    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
    }

    /**
     * Titles are in tab order, and index i labels the fragment at index i of getFragments; for
     * example, index 1 is the problem title over ProblemFragment.
     */
    private List<String> getTitleList() {
        List<String> titleList = new ArrayList();
        titleList.add(getResources().getString(R.string.instructions));
        titleList.add(getResources().getString(R.string.problem));
        titleList.add(getResources().getString(R.string.suggestion));
        return titleList;
    }

    /**
     * Creates new fragment instances on every call, in the same order as getTitleList.
     */
    private List<Fragment> getFragments() {
        List<Fragment> listFragment = new ArrayList<>();
        InstructionsFragment mInstructionsFragment = new InstructionsFragment();
        listFragment.add(mInstructionsFragment);
        ProblemFragment mProblemFragment = new ProblemFragment();
        listFragment.add(mProblemFragment);
        SuggestionsFragment mSuggestionsFragment = new SuggestionsFragment();
        listFragment.add(mSuggestionsFragment);
        return listFragment;
    }
}
