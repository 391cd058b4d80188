/*
 * Lets the user pick up to three foods from per-category lists and passes their names and ids to
 * SearchFoodActivity. loadData requests the categories; replaceClassify shows them and requests
 * the first category's foods. Tapping a category loads its foods over the network the first time,
 * and afterwards hands its FoodClassifyBean, which replaceList filled with the loaded foods, to
 * loadLocalFood. Tapping a food goes through refreshSelect, which adds it to or removes it from a
 * horizontal strip of selected foods. Each selected FoodBean records its category index and grid
 * position so that the strip can find it again. The click handlers share currPosition and isFull.
 */
package com.garretix.fathercook.ui.cook.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.FoodClassifyAdapter;
import com.garretix.fathercook.adapter.FoodImgAdapter;
import com.garretix.fathercook.adapter.FoodSelectImgAdapter;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.EmptyType;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.cook.presenter.impl.IFoodPresenterImpl;
import com.garretix.fathercook.ui.cook.view.IFoodView;
import com.garretix.fathercook.widget.customview.BaseEmptyView;
import com.garretix.fathercook.widget.customview.GoPlatformView;
import com.garretix.fathercook.widget.toolbar.CookBar;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.rxutil.RxScheduler;
import com.garretix.library.rxutil.task.UITask;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.RxBus;
import com.garretix.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class FoodFragment extends BaseFragment<IFoodView, IFoodPresenterImpl> implements IFoodView {
    @Bind(R.id.list_select_food)
    RecyclerView mListSelectFood;
    @Bind(R.id.tv_tips)
    TextView mTvTips;
    @Bind(R.id.btn_search_food)
    Button mBtnSearch;
    @Bind(R.id.list_food_classify)
    RecyclerView mListFoodClassify;
    @Bind(R.id.list_food)
    RecyclerView mListFood;
    @Bind(R.id.toolbar)
    CookBar mToolbar;
    private FoodImgAdapter mFoodAdapter;
    private FoodSelectImgAdapter mSelectAdapter;
    private FoodClassifyAdapter mClassifyAdapter;
    @Bind(R.id.layout_content)
    LinearLayout mLayoutContent;
    @Bind(R.id.empty_view)
    GoPlatformView mEmptyView;
    /**
     * Index of the category whose foods fill the grid. It is set on a category click and reset to
     * 0 in replaceClassify. replaceList stores the loaded foods into the category at this index as
     * it stands when the reply arrives.
     */
    private int currPosition = 0;
    /**
     * True once three foods are selected, and while it is true refreshSelect ignores taps on
     * unselected foods. Every removal clears it, because removing one from three always leaves
     * fewer than three.
     */
    private boolean isFull = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_food;
    }

    @Override
    protected IFoodPresenterImpl initPresenter() {
        return new IFoodPresenterImpl();
    }

    /**
     * The content area, strip and search button start hidden with the tips text shown.
     * initFoodLayout runs last because it ends with loadData, so every adapter exists before the
     * first request.
     */
    @Override
    protected void initViewAndData() {
        mToolbar.isInPlatform(0);
        mLayoutContent.setVisibility(View.GONE);
        mBtnSearch.setVisibility(View.INVISIBLE);

        mListSelectFood.setVisibility(View.GONE);
        mTvTips.setVisibility(View.VISIBLE);
        initEmptyView();
        initSelectLayout();
        initClassifyLayout();
        initFoodLayout();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        initRxBusEvent();
        setConnectState();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (checkNet()) {
            mPresenter.loadClassify(2);
            startLoadingDialog();
        } else {
            // loadData calls noNet only on the branch where no loading dialog was started.
            noNet();
        }
    }

    /**
     * 初始化事件
     */
    private void initRxBusEvent() {
        Action1<RxBusEvent> onNext = new Action1<RxBusEvent>() {
            @Override
            public void call(RxBusEvent rxBusEvent) {
                switch (rxBusEvent.getType()) {
                    case R.id.refresh_connect_state:
                    case R.id.refresh_working_state:
                        RxScheduler.doOnUiThread(new UITask<Void>() {
                            @Override
                            public void doOnUIThread() {
                                setConnectState();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        };
        mySubscriptions.add(RxBus.getDefault().toObserverable(RxBusEvent.class)
                .subscribe(onNext));
    }

    /**
     * 初始化选中的菜品
     */
    private void initSelectLayout() {
        mSelectAdapter = new FoodSelectImgAdapter(getActivity());
        mListSelectFood.setLayoutManager(
                new LinearLayoutManager(getActivity(), GridLayoutManager.HORIZONTAL, false));
        mListSelectFood.setAdapter(mSelectAdapter);
        mSelectAdapter.setOnHolderClick(new CommonRecyclerAdapter.ViewHolderClick<FoodBean>() {
            @Override
            public void onViewClick(View view, FoodBean bean, int position) {
                // The stored category index and grid position lead back to the bean in that
                // category's cached list; for example a food picked at grid position 4 in category
                // 2 is found as getList().get(2).getFoodVO().get(4). That bean's flag is cleared,
                // and the grid cell is redrawn only if that category is on screen.
                FoodBean foodBean = mClassifyAdapter.getList().get(bean.getClassify())
                        .getFoodVO().get(bean.getCurrPosition());
                foodBean.setIsSelect(false);
                if (foodBean.getClassify() == currPosition) {
                    mFoodAdapter.replaceBean(bean.getCurrPosition(), foodBean);
                }
                mSelectAdapter.remove(bean);
                isFull = false;
                // With nothing left, the view returns to the starting state set in
                // initViewAndData: tips shown, strip gone, search button invisible.
                if (mSelectAdapter.getList().size() == 0) {
                    mListSelectFood.setVisibility(View.GONE);
                    mTvTips.setVisibility(View.VISIBLE);
                    mBtnSearch.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 初始化分类
     */
    private void initClassifyLayout() {
        mClassifyAdapter = new FoodClassifyAdapter(getActivity(), 1);
        mListFoodClassify.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mListFoodClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // currPosition is set before the load, so the reply in replaceList stores the
                // foods under this category.
                currPosition = position;
                mClassifyAdapter.changeSelect(position);
                FoodClassifyBean bean = mClassifyAdapter.getList().get(position);
                // isLoad is set by replaceList after a successful network load, so later taps on
                // this category skip the network request.
                if (bean.isLoad()) {
                    mPresenter.loadLocalFood(bean);
                } else {
                    mPresenter.loadFood(bean.getId(), 1, 9999);
                }
            }
        });
    }

    /**
     * 初始化菜品
     */
    private void initFoodLayout() {
        mListFood.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mFoodAdapter = new FoodImgAdapter(getActivity());
        mListFood.setAdapter(mFoodAdapter);
        mFoodAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes the adapter's current list, which holds only the
                // shown category's foods.
                FoodBean bean = mFoodAdapter.getList().get(position);
                refreshSelect(bean, position);
            }
        });
        loadData();
    }

    /**
     * 空界面
     */
    private void initEmptyView() {
        mEmptyView.setOnRefreshListener(new BaseEmptyView.OnRefreshListener() {
            @Override
            public void onRefresh(EmptyType type) {
                //切换模块表示,无网或无数据
                if (type == EmptyType.STATE_NO_NET) {
                    loadData();
                } else {
                    RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.goto_platform).build());
                }
            }
        });
    }

    /**
     * 刷新选中菜品
     *
     * @param bean    菜品信息
     * @param position 菜品点击位置
     */
    private void refreshSelect(FoodBean bean, int position) {
        // A null bean leaves the selection unchanged.
        if (bean == null) {
            return;
        }
        if (!bean.isSelect()) {
            //未选中
            if (!isFull) {
                mFoodAdapter.refreshSelect(position);
                // The category index and position are stored so the strip's click handler can
                // later find this bean in the classify cache.
                bean.setClassify(currPosition);
                bean.setCurrPosition(position);
                // An empty selection gets a new one-element list; otherwise the bean is appended
                // at the end.
                if (mSelectAdapter.getList().isEmpty()) {
                    List<FoodBean> list=new ArrayList<>();
                    list.add(bean);
                    mSelectAdapter.replaceList(list);
                } else {
                    mSelectAdapter.addListBeanAtEnd(bean);
                }
                if (mSelectAdapter.getList().size() >= 3) {
                    isFull = true;
                }
                // The first selection swaps the tips text for the strip and shows the search
                // button.
                if (mListSelectFood.getVisibility() == View.GONE) {
                    mListSelectFood.setVisibility(View.VISIBLE);
                    mTvTips.setVisibility(View.GONE);
                    mBtnSearch.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //选中
            mFoodAdapter.refreshSelect(position);
            if (mSelectAdapter == null || mSelectAdapter.getList() != null
                    || mSelectAdapter.getList().size() > 0) {

                mSelectAdapter.remove(bean);

                isFull = false;
                if (mSelectAdapter.getList().size() == 0) {
                    mListSelectFood.setVisibility(View.GONE);
                    mTvTips.setVisibility(View.VISIBLE);
                    mBtnSearch.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @OnClick(R.id.ib_left)
    void onRightClick() {
        getActivity().finish();
    }

    @OnClick(R.id.btn_search_food)
    void onSearchClick() {
        ArrayList<String> names = new ArrayList<>();
        List<FoodBean> beans = mSelectAdapter.getList();
        // Names and string ids are collected in strip order; for example, foods 7 and 12 give ids
        // {"7","12"}. An empty selection shows the has_not_select_food toast instead.
        if (beans != null && beans.size() > 0) {
            String[] ids = new String[beans.size()];
            for (int i = 0; i < beans.size(); i++) {
                names.add(beans.get(i).getName());
                ids[i] = "" + beans.get(i).getId();
            }
            SearchFoodActivity.openActivity(getActivity(), ToastEnum.food_value.toast(), 2, names, ids);
        } else {
            ToastUtils.ToastMessage(getActivity(), ToastEnum.has_not_select_food.toast());
        }
    }

    @Override
    public void replaceClassify(List<FoodClassifyBean> beans) {
        // When isInFragment is false the result is dropped before any view or the loading dialog
        // is touched.
        if (!isInFragment) {
            return;
        }
        stopLoadingDialog();
        if (beans != null && beans.size() > 0) {
            if (mClassifyAdapter != null) {
                mClassifyAdapter.replaceList(beans);
            }
            // The first category's foods are requested right away and currPosition points to it,
            // so the grid starts on category 0.
            mPresenter.loadFood(beans.get(0).getId(), 1, 9999);
            currPosition = 0;
            hideEmptyView();
        } else {
            // A null or empty category list leads to the empty view, the same as a failed load.
            noData("");
        }
    }

    @Override
    public void replaceList(List<FoodBean> beans, boolean isNext) {
        if (!isInFragment) {
            return;
        }
        if (beans != null && beans.size() > 0) {
            if (mFoodAdapter != null) {
                mFoodAdapter.replaceList(beans);
            }
            if (mClassifyAdapter != null) {
                // The loaded list is kept on the current category's bean with isLoad set, so later
                // clicks on this category go to loadLocalFood.
                FoodClassifyBean bean = mClassifyAdapter.getList().get(currPosition);
                bean.setIsLoad(true);
                bean.setIsNext(false);
                bean.setFoodVO(beans);
                bean.setPageNum(1);
                mClassifyAdapter.replaceBean(currPosition, bean);
            }
        }
    }

    /**
     * Shows foods from the category cache without writing back into it; a null or empty list
     * leaves the grid unchanged.
     */
    @Override
    public void replaceLocalList(List<FoodBean> beans, boolean isNext) {
        if (!isInFragment) {
            return;
        }
        if (beans != null && beans.size() > 0) {
            if (mFoodAdapter != null) {
                mFoodAdapter.replaceList(beans);
            }
        }
    }

    @Override
    public void loadListErr(boolean isClear, String errMsg) {
        if (!isInFragment) {
            return;
        }
        // Concatenating with "" shows a null message as the text "null" instead of failing.
        ToastUtils.ToastMessage(getActivity(), "" + errMsg);
        // The grid is emptied, so no food of another category stays under the one selected.
        if (mFoodAdapter != null) {
            mFoodAdapter.replaceList(new ArrayList<FoodBean>());
        }
    }

    @Override
    public boolean checkNet() {
        // A connection for which ToolUtil.isConnectByAp() is true counts as offline.
        return NetUtils.isConnected(getActivity()) && !ToolUtil.isConnectByAp();
    }

    @Override
    public void noNet() {
        // The empty view is a view from the layout, shown in place of mLayoutContent by switching
        // their visibility.
        if (null != mLayoutContent) {
            mLayoutContent.setVisibility(View.GONE);
        }
        if (null != mEmptyView) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.noNetWork();
            mEmptyView.setEmptyType(EmptyType.STATE_NO_NET);
            mEmptyView.btnName(R.string.try_by_no_net);
        }
    }

    @Override
    public void loadError(String errMsg) {
        stopLoadingDialog();
        noData(errMsg);
    }

    @Override
    public void noData(String errMsg) {
        stopLoadingDialog();
        // errMsg does not reach the screen; the empty view always shows R.string.no_data.
        if (null != mLayoutContent) {
            mLayoutContent.setVisibility(View.GONE);
        }
        if (null != mEmptyView) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.noData(R.string.no_data);
            mEmptyView.setEmptyType(EmptyType.STATE_EMPTY);
            mEmptyView.btnName(R.string.try_goto_platform);
        }
    }

    /**
     * Reverses the visibility set by noNet and noData; replaceClassify calls it once categories
     * arrive.
     */
    private void hideEmptyView() {
        if (null != mLayoutContent) {
            mLayoutContent.setVisibility(View.VISIBLE);
        }
        if (null != mEmptyView) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    public void setConnectState() {
        // unbind sets mToolbar to null, so a bus event after unbinding leaves the released toolbar
        // alone.
        if (isInFragment && mToolbar != null) {
            mToolbar.notifyConnectState();
        }
    }
}
