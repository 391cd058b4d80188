/*
 * Shows the home cooking screen: one recommended recipe and up to three hot recipes. loadData asks
 * the presenter for the home menu when the network is usable. Otherwise it falls back to the menu
 * cached in Realm, and if that is missing too it shows the no-network empty view. The ICookView
 * callbacks refreshMenu, noNet, noData and loadError switch between the pull-refresh content and
 * the empty view. Taps on the recommendation or a hot image open a MenuDetailsFragment in the
 * activity's fragment_container. An RxBus subscription added on each resume keeps the toolbar's
 * connection state and user info current.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.beans.HomeMenuBean;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.beans.UserBean;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.StartMenuType;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.presenter.impl.ICookPresenterImpl;
import com.garretix.fathercook.ui.cook.view.ICookView;
import com.garretix.fathercook.utils.GlideLoadUtil;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.fathercook.utils.UserInfoUtil;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.GoPlatformView;
import com.garretix.fathercook.widget.customview.RatioRoundedImageView;
import com.garretix.fathercook.widget.imagetransform.LeftBottomLadderImg;
import com.garretix.fathercook.widget.imagetransform.LeftTopLadderImg;
import com.garretix.fathercook.widget.imagetransform.RightLadderImg;
import com.garretix.fathercook.widget.popupwindow.ToastPop;
import com.garretix.fathercook.widget.toolbar.CookBar;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.customview.RatioImageView;
import com.garretix.library.image.ImageLoaderUtil;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.rxutil.RxScheduler;
import com.garretix.library.rxutil.task.UITask;
import com.garretix.library.utils.ConstantUtil;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.RxBus;

import java.util.List;

import rx.functions.Action1;

public class CookFragment extends BaseFragment<ICookView, ICookPresenterImpl> implements ICookView {

    private static final String TAG = CookFragment.class.getSimpleName();
    private PullRefreshView mRefreshView;
    private GoPlatformView mEmptyView;
    private CookBar mToolbar;
    /**
     * Created in initViewAndData; RxBus callbacks post toolbar updates through it so they run on
     * the thread that created it.
     */
    private Handler mHandler;
    /**
     * The detail fragment last opened; startDetailFragment reuses it while it is still added.
     */
    private MenuDetailsFragment fragment;
    /**
     * Null until showRecommendMenu receives a non-null recipe, so onRecommendClick ignores taps
     * until then.
     */
    private MenuBean recommendBean;
    private TextView mTvHotTag;
    private TextView mBtnSelectFood;
    private RatioRoundedImageView mImgRecommend;
    private TextView mTvRecommendName;
    private TextView mTvRecommendDesc;
    private ImageView mImageRecommendIcon;
    private RatioImageView mImgHotFood1;
    private TextView mTvHotFoodName1;
    private TextView mTvHotFoodDesc1;
    private RatioImageView mImgHotFood2;
    private TextView mTvHotFoodName2;
    private TextView mTvHotFoodDesc2;
    private RatioImageView mImgHotFood3;
    private TextView mTvHotFoodName3;
    private TextView mTvHotFoodDesc3;
    private FrameLayout mLayoutHotFood1;
    private FrameLayout mLayoutHotFood2;
    private FrameLayout mLayoutHotFood3;
    /**
     * Each hot bean is assigned when its slot is shown and is never cleared in this class, even
     * when the slot is hidden later.
     */
    private MenuBean hotBean1;
    private MenuBean hotBean2;
    private MenuBean hotBean3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cook;
    }

    @Override
    protected ICookPresenterImpl initPresenter() {
        return new ICookPresenterImpl();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected void initViewAndData() {
        initView();
        initTitleBar();
        initEmptyView();
        // loadUserInfo needs mToolbar from initView to show the user, so it must run after the
        // views are found.
        mHandler = new Handler();

        loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The labels are set on every resume, so a language change shows up when the screen
        // returns to the front.
        if (LanguageUtil.isEnglish()) {
            if (mTvHotTag != null) {
                mTvHotTag.setText("Hot Recipes");
            }
            if (mBtnSelectFood != null) {
                mBtnSelectFood.setText("Select Recipe");
            }
        } else {
            if (mTvHotTag != null) {
                mTvHotTag.setText("热门菜谱");
            }
            if (mBtnSelectFood != null) {
                mBtnSelectFood.setText("开始\n选菜");
            }
        }
        // A new subscription is added to mySubscriptions on every resume.
        receiveEvent();
        setConnectState();
        // Reloading on each resume refreshes the recipes whenever the screen becomes visible
        // again.
        loadData();
    }

    /**
     * 初始化view
     */
    private void initView() {
        mToolbar = (CookBar) mView.findViewById(R.id.toolbar);
        mToolbar.isInMenuDetail(true);
        mTvHotTag = (TextView) mView.findViewById(R.id.tv_hot);
        mBtnSelectFood = (TextView) mView.findViewById(R.id.btn_select_food);
        mImgRecommend = (RatioRoundedImageView) mView.findViewById(R.id.img_recommend);
        mTvRecommendName = (TextView) mView.findViewById(R.id.tv_recommend_name);
        mTvRecommendDesc = (TextView) mView.findViewById(R.id.tv_recommend_desc);
        mImageRecommendIcon = (ImageView) mView.findViewById(R.id.img_recommend_icon);
        mImgHotFood1 = (RatioImageView) mView.findViewById(R.id.img_hot_food_1);
        mTvHotFoodName1 = (TextView) mView.findViewById(R.id.tv_food_name_1);
        mTvHotFoodDesc1 = (TextView) mView.findViewById(R.id.tv_food_desc_1);
        mLayoutHotFood1 = (FrameLayout) mView.findViewById(R.id.layout_hot_food_1);
        mImgHotFood2 = (RatioImageView) mView.findViewById(R.id.img_hot_food_2);
        mTvHotFoodName2 = (TextView) mView.findViewById(R.id.tv_food_name_2);
        mTvHotFoodDesc2 = (TextView) mView.findViewById(R.id.tv_food_desc_2);
        mLayoutHotFood2 = (FrameLayout) mView.findViewById(R.id.layout_hot_food_2);
        mImgHotFood3 = (RatioImageView) mView.findViewById(R.id.img_hot_food_3);
        mTvHotFoodName3 = (TextView) mView.findViewById(R.id.tv_food_name_3);
        mTvHotFoodDesc3 = (TextView) mView.findViewById(R.id.tv_food_desc_3);
        mLayoutHotFood3 = (FrameLayout) mView.findViewById(R.id.layout_hot_food_3);
        // Until real pictures arrive, each slot shows the default picture through the same shaped
        // transform that the matching showHotNMenu applies later, so the outline does not change
        // when data loads.
        ImageLoaderUtil.loadTransformImage(getActivity(), mImgHotFood1, R.drawable.default_menu_pic_linear, R.drawable.default_menu_pic_linear, false, true, new LeftBottomLadderImg(getActivity()));
        ImageLoaderUtil.loadTransformImage(getActivity(), mImgHotFood2, R.drawable.default_menu_pic_linear, R.drawable.default_menu_pic_linear, false, true, new RightLadderImg(getActivity()));
        ImageLoaderUtil.loadTransformImage(getActivity(), mImgHotFood3, R.drawable.default_menu_pic_linear, R.drawable.default_menu_pic_linear, false, true, new LeftTopLadderImg(getActivity()));

        //刷新控件初始化
        mRefreshView = (PullRefreshView) mView.findViewById(R.id.refresh_view);
        PullRefreshUtil.setRefresh(mRefreshView, true, false);
        //添加主动刷新见听
        mRefreshView.setOnPullDownRefreshListener(new PullRefreshView.OnPullDownRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh follows the same online, cache or no-network path as a
                // resume.
                loadData();
            }
        });
    }

    /**
     * 获取最新标题Icon
     */
    private void initTitleBar() {
        if (LanguageUtil.isEnglish()) {
            mToolbar.setTitleIcon(R.drawable.icon_father_cook_title_en);
            mImageRecommendIcon.setImageResource(R.drawable.icon_recommend_en);
        } else {
            mToolbar.setTitleIcon(R.drawable.icon_father_cook_title);
            mImageRecommendIcon.setImageResource(R.drawable.icon_recommend);
        }
    }

    /**
     * 初始化contentView
     */
    private void initEmptyView(){
        mEmptyView = (GoPlatformView) mView.findViewById(R.id.empty_view);
        //添加刷新事件
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                // The button's action depends on the type set last: noNet sets STATE_NO_NET, so
                // the button retries the load, while noData sets STATE_EMPTY, so any other type
                // opens the platform selection.
                if(type == EmptyType.STATE_NO_NET) {
                    loadData();
                } else {
                    //跳转平台页面
                    SelectMainActivity.openActivity(getActivity(), StartMenuType.START_PLATFORM.value());
                }
            }
        });
    }

    /**
     * 事件监听
     */
    private void receiveEvent() {
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(final RxBusEvent rxBusEvent) {
                // Event types are resource ids used as keys.
                switch (rxBusEvent.getType()) {
                    case R.id.refresh_connect_state:
                    case R.id.refresh_working_state:
                        //状态改变后，刷新最新连接状态
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                setConnectState();
                            }
                        });
                        break;
                    case R.id.start_workbench_activity:
                        RxScheduler.doOnUiThread(new UITask<Void>() {
                            @Override
                            public void doOnUIThread() {
                                // The payload must be an Integer; anything else fails the cast,
                                // and null fails unboxing. It is converted to a String id, for
                                // example 42 becomes "42".
                                int dishId = (int) rxBusEvent.getObj();
                                startDetailFragment(dishId + "");
                            }
                        });
                        break;
                    case R.id.user_info://已经登录上，那么就可以展示用户昵称
                        // The payload is read and cast right away; the final local is captured by
                        // the posted runnable.
                        final UserBean bean = (UserBean) rxBusEvent.getObj();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyUserInfo(bean);
                            }
                        });
                        break;
                    case R.id.login_success:
                    case R.id.logout_success:
                        // This runs directly on the emitting thread; with a cached user it updates
                        // the toolbar, otherwise it starts UserInfoUtil.loadUserInfo.
                        loadUserInfo();
                        break;
                    default:
                        break;
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class).subscribe(onNext));
    }

    /**
     * 从网络或本地缓存获取数据并显示到界面上
     */
    private void loadData() {
        // The network counts as usable only when it is connected and not connected through the
        // device's AP; see checkNet.
        if (checkNet()) {
            startLoadingDialog();
            // The loading dialog started here is stopped by refreshMenu, noNet, noData or
            // loadError.
            mPresenter.loadHomeMenu(ConstantUtil.getString("CURR_COUNTRY"));
        } else {
            // Offline fallback: a cached menu is shown as if freshly loaded; only when no cache
            // exists does the no-network view appear.
            HomeMenuBean todayMenuBean = RealmUtil.getInstance().getTodayMenu();
            if (todayMenuBean != null) {
                refreshMenu(todayMenuBean);
            } else {
                noNet();
            }
        }
    }

    @OnClick(R.id.img_recommend)
    void onRecommendClick() {
        if (recommendBean != null) {
            startDetailFragment(recommendBean.getCookBookId());
        }
    }

    @OnClick(R.id.btn_select_food)
    void onSelectFoodClick() {
        SelectMainActivity.openActivity(getActivity(), StartMenuType.START_PLATFORM.value());
    }

    @OnClick({R.id.btn_hot,R.id.tv_hot})
    void onHotClick() {
        SelectMainActivity.openActivity(getActivity(), StartMenuType.START_HOT.value());
    }

    @OnClick({R.id.img_hot_food_1,R.id.img_hot_food_2,R.id.img_hot_food_3})
    void onHotClick(View view) {
        // If the tapped slot's bean was never set, the detail fragment is opened with "-1". For
        // example, tapping image 2 before any menu has loaded passes "-1".
        String id = "-1";
        if (view.getId() == R.id.img_hot_food_1) {
            if (hotBean1 != null) {
                id = hotBean1.getCookBookId();
            }
        } else if (view.getId() == R.id.img_hot_food_2) {
            if (hotBean2 != null) {
                id = hotBean2.getCookBookId();
            }
        } else if (view.getId() == R.id.img_hot_food_3) {
            if (hotBean3 != null) {
                id = hotBean3.getCookBookId();
            }
        }
        startDetailFragment(id);
    }

    /**
     * 弹出机器工作状态提示框
     */
    private void showWorkingTip() {
        // The anchor view only supplies the window; Gravity.CENTER with zero offsets centres the
        // popup on it.
        ToastPop pop = new ToastPop(getActivity());
        pop.setTips(R.string.machine_is_at_work);
        pop.showAtLocation(mImgRecommend, Gravity.CENTER, 0, 0);
    }

    /**
     * 显示详情页面
     * @param id
     */
    private void startDetailFragment(String id) {
        // The MenuDetailsFragment shown is reused: a later id is loaded into it. Once it has been
        // left (popped off the back stack) a new one is created with the id.
        if (fragment == null || !fragment.isAdded()) {
            fragment = MenuDetailsFragment.newInstance(id, true);
        } else {
            fragment.loadData(id, true);
        }
        // A fresh instance is never added, so it always goes through the transaction. A reused
        // fragment is already on screen and has just been reloaded, so no transaction is needed.
        if (fragment != null && !fragment.isAdded()) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The fragment replaces whatever is in the activity's container and is tagged with its
            // class name. Adding it to the back stack lets Back pop it, after which isAdded is
            // false and the next open creates a new instance.
            ft.replace(R.id.fragment_container, fragment, fragment
                    .getClass().getName());
            ft.addToBackStack(null);
            // Allowing state loss lets the commit go through even after the activity has saved its
            // state, for example when an RxBus event arrives while the screen is paused, instead
            // of throwing.
            ft.commitAllowingStateLoss();
            fragment.scrollToTop();
        }
    }

    private void loadUserInfo() {
        // A user already cached in UserInfoUtil.mUser is shown at once; otherwise a load is
        // started instead.
        if (UserInfoUtil.mUser != null) {
            notifyUserInfo(UserInfoUtil.mUser);
        } else {
            UserInfoUtil.loadUserInfo();
        }
    }

    private void notifyUserInfo(UserBean bean) {
        if (mToolbar != null) {
            mToolbar.notifyUserInfo(bean);
        }
    }

    @Override
    public void refreshMenu(HomeMenuBean todayMenuBean) {
        // Results that arrive while isInFragment is false are dropped and no view is touched.
        if (isInFragment) {
            stopLoadingDialog();
            if (todayMenuBean != null) {
                // A null recommendation leaves the previous recommendation on screen, because
                // showRecommendMenu returns without changes.
                showRecommendMenu(todayMenuBean.getTodayCookbook());
                if (todayMenuBean.getList() != null && todayMenuBean.getList().size() > 0) {
                    List<MenuBean> menuBeanList = todayMenuBean.getList();
                    // Each call handles its own slot and may hide later ones. With two recipes,
                    // slots 1 and 2 are shown and showHot3Menu hides slot 3. If get(0) is null in
                    // a list of three, showHot1Menu hides all three slots, then showHot2Menu and
                    // showHot3Menu show slots 2 and 3 again.
                    showHot1Menu(menuBeanList);
                    showHot2Menu(menuBeanList);
                    showHot3Menu(menuBeanList);
                } else {
                    mLayoutHotFood1.setVisibility(View.GONE);
                    mLayoutHotFood2.setVisibility(View.GONE);
                    mLayoutHotFood3.setVisibility(View.GONE);
                }
                hideEmptyView();
            } else {
                // noData shows R.string.empty_data no matter what text is passed to it.
                noData("暂无数据");
            }
            if (mRefreshView != null) {
                // Ends the pull-down animation if this load was started by a pull.
                mRefreshView.refreshFinish();
            }
        }
    }

    /**
     * 检测当前网络是否可用
     * @return true, 可用; false, 不可用
     */
    @Override
    public boolean checkNet() {
        // Both checks must pass; being connected through the device's AP counts as no usable
        // network.
        return NetUtils.isConnected(BaseApplication.getInstance()) && !ToolUtil.isConnectByAp();
    }

    @Override
    public void noNet() {
        stopLoadingDialog();
        if (mRefreshView != null) {
            // The content is hidden and the empty view takes its place; STATE_NO_NET makes its
            // button retry loadData, through the listener set in initEmptyView.
            mRefreshView.setVisibility(View.GONE);
            mRefreshView.refreshFinish();
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.noNetWork();
            mEmptyView.setEmptyType(EmptyType.STATE_NO_NET);
            mEmptyView.btnName(R.string.try_by_no_net);
        }
    }

    @Override
    public void loadError(String errMsg) {
        stopLoadingDialog();
        // Load errors lead to the same empty state as a missing menu.
        noData(errMsg);
    }

    @Override
    public void noData(String errMsg) {
        stopLoadingDialog();
        if (mRefreshView != null) {
            mRefreshView.setVisibility(View.GONE);
            mRefreshView.refreshFinish();
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.noData(R.string.empty_data);
            // STATE_EMPTY makes the empty view's button open the platform selection instead of
            // retrying.
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_goto_platform);
        }
    }


    /**
     * Reverses the visibility changes made by noNet and noData, so the recipes become visible
     * again after a successful load.
     */
    private void hideEmptyView() {
        if (mRefreshView != null) {
            mRefreshView.setVisibility(View.VISIBLE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 平台推荐
     * @param recommendBean
     */
    private void showRecommendMenu(MenuBean recommendBean) {
        if (recommendBean != null) {
            this.recommendBean = recommendBean;
            String recommendUrl;
            // The first entry of getCookBookPhoto is preferred; getCookPhotoUrl is used only when
            // that list is null or empty.
            if (this.recommendBean.getCookBookPhoto() != null && this.recommendBean.getCookBookPhoto().size() > 0) {
                recommendUrl = this.recommendBean.getCookBookPhoto().get(0);
            } else {
                recommendUrl = this.recommendBean.getCookPhotoUrl();
            }
            GlideLoadUtil.loadImage(getActivity(), mImgRecommend, recommendUrl, R.drawable.default_menu_pic_linear);
            mTvRecommendName.setText(this.recommendBean.getCookBookName());
            mTvRecommendDesc.setText(this.recommendBean.getCookBookBrief());
        }
    }

    /**
     * 显示第一个热门菜谱
     * @param hotBeans
     */
    private void showHot1Menu(List<MenuBean> hotBeans) {
        // The slots fill in order, so a missing first recipe hides all three slots; showHot2Menu
        // and showHot3Menu, which run next, can show their own slots again.
        if (hotBeans.size() >= 1 && hotBeans.get(0) != null) {
            mLayoutHotFood1.setVisibility(View.VISIBLE);
            hotBean1 = hotBeans.get(0);
            String hotPic1;
            if (hotBean1.getCookBookPhoto() != null && hotBean1.getCookBookPhoto().size() > 0) {
                hotPic1 = hotBean1.getCookBookPhoto().get(0);
            } else {
                hotPic1 = hotBean1.getCookPhotoUrl();
            }
            ImageLoaderUtil.loadTransformImage(BaseApplication.getInstance(), mImgHotFood1, hotPic1, R.drawable.default_menu_pic_linear, true, false, new LeftBottomLadderImg(getActivity()));
            mTvHotFoodName1.setText(hotBean1.getCookBookName());
            mTvHotFoodDesc1.setText(hotBean1.getCookBookBrief());
        } else {
            mLayoutHotFood1.setVisibility(View.GONE);
            mLayoutHotFood2.setVisibility(View.GONE);
            mLayoutHotFood3.setVisibility(View.GONE);
        }
    }

    /**
     * 显示第二个热门菜谱
     * @param hotBeans
     */
    private void showHot2Menu(List<MenuBean> hotBeans) {
        if (hotBeans.size() >= 2 && hotBeans.get(1) != null) {
            mLayoutHotFood2.setVisibility(View.VISIBLE);
            hotBean2 = hotBeans.get(1);
            String hotPic2;
            if (hotBean2.getCookBookPhoto() != null && hotBean2.getCookBookPhoto().size() > 0) {
                hotPic2 = hotBean2.getCookBookPhoto().get(0);
            } else {
                hotPic2 = hotBean2.getCookPhotoUrl();
            }
            ImageLoaderUtil.loadTransformImage(BaseApplication.getInstance(), mImgHotFood2, hotPic2, R.drawable.default_menu_pic_linear, true, false, new RightLadderImg(getActivity()));
            mTvHotFoodName2.setText(hotBean2.getCookBookName());
            mTvHotFoodDesc2.setText(hotBean2.getCookBookBrief());
        } else {
            // Without a second recipe, the third slot is hidden too; showHot3Menu runs afterwards
            // and applies its own check.
            mLayoutHotFood2.setVisibility(View.GONE);
            mLayoutHotFood3.setVisibility(View.GONE);
        }
    }

    /**
     * 显示第三个热门菜谱
     * @param hotBeans
     */
    private void showHot3Menu(List<MenuBean> hotBeans) {
        if (hotBeans.size() >= 3 && hotBeans.get(2) != null) {
            mLayoutHotFood3.setVisibility(View.VISIBLE);
            hotBean3 = hotBeans.get(2);
            String hotPic3;
            if (hotBean3.getCookBookPhoto() != null && hotBean3.getCookBookPhoto().size() > 0) {
                hotPic3 = hotBean3.getCookBookPhoto().get(0);
            } else {
                hotPic3 = hotBean3.getCookPhotoUrl();
            }
            ImageLoaderUtil.loadTransformImage(BaseApplication.getInstance(), mImgHotFood3, hotPic3, R.drawable.default_menu_pic_linear, true, false, new LeftTopLadderImg(getActivity()));
            mTvHotFoodName3.setText(hotBean3.getCookBookName());
            mTvHotFoodDesc3.setText(hotBean3.getCookBookBrief());
        } else {
            mLayoutHotFood3.setVisibility(View.GONE);
        }
    }

    public void setConnectState() {
        // Does nothing before the toolbar is found or while isInFragment is false, so events that
        // arrive early or late have no effect.
        if (isInFragment && mToolbar != null) {
            mToolbar.notifyConnectState();
        }
    }

}
