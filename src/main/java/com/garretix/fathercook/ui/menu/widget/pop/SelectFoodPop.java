/*
 * A popup with three sections for picking up to three foods: a horizontal strip of chosen foods, a
 * vertical list of classifies, and a three-column grid of the chosen classify's foods that loads
 * more when pulled up. initAfterViews builds the adapters, then calls loadData. The presenter
 * answers through the IFoodPopView callbacks: replaceClassify fills the classify list and asks for
 * the first classify's page 1, then replaceList and addListAtEnd show the foods and cache them in
 * the current FoodClassifyBean. The cache holds foodVO, pageNum, isLoad and isNext. Two fields are
 * shared by all of these steps: currPosition, the classify being shown, and isFull, which blocks a
 * fourth selection. setFoods and getSelectFood rely on the adapters, so they only work after
 * initAfterViews.
 */
package com.garretix.fathercook.ui.menu.widget.pop;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.FoodClassifyAdapter;
import com.garretix.fathercook.adapter.FoodPopAdapter;
import com.garretix.fathercook.adapter.FoodSelectAdapter;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.fathercook.ui.menu.presenter.IFoodPopPresenter;
import com.garretix.fathercook.ui.menu.presenter.impl.IFoodPopPresenterImpl;
import com.garretix.fathercook.ui.menu.view.IFoodPopView;
import com.garretix.fathercook.widget.loadingview.LoadingState;
import com.garretix.fathercook.widget.loadingview.LoadingView;
import com.garretix.fathercook.widget.loadingview.OnRetryListener;
import com.garretix.library.adapter.recyclerview.CommonRecyclerAdapter;
import com.garretix.library.pullrefresh.PullRefreshRecyclerView;
import com.garretix.library.pullrefresh.PullRefreshUtil;
import com.garretix.library.pullrefresh.PullRefreshView;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义食物选择pop
 */
public class SelectFoodPop extends BasePopupWindow implements IFoodPopView {

    private static final String TAG = SelectFoodPop.class.getSimpleName();

    @Bind(R.id.list_select_food)
    RecyclerView mListSelectFood;

    @Bind(R.id.list_food_classify)
    RecyclerView mListFoodClassify;

    @Bind(R.id.list_food)
    PullRefreshRecyclerView mListFood;

    @Bind(R.id.layout_content)
    LinearLayout mLayoutContent;

    @Bind(R.id.loading_view)
    LoadingView mLoadingView;

    private FoodSelectAdapter mSelectAdapter;
    private FoodClassifyAdapter mClassifyAdapter;
    private FoodPopAdapter mFoodAdapter;

    /**
     * Created in initAfterViews. Its results come back through the IFoodPopView methods below.
     */
    private IFoodPopPresenter mPresenter;

    /**
     * Index into the classify adapter's list. The load callbacks use it to decide which
     * FoodClassifyBean caches an incoming page, so it must be set before a load starts.
     */
    private int currPosition = 0;
    /**
     * True once the strip holds three foods. refreshSelect then ignores taps on unselected foods,
     * and any removal sets it back to false.
     */
    private boolean isFull = false;

    public SelectFoodPop(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_select_food;
    }

    @Override
    protected int getAnimId() {
        return R.style.AnimationPopupWindow_bottom_to_up;
    }

    @Override
    protected void init() {
        super.init();
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int w = manager.getDefaultDisplay().getWidth();
        int h = manager.getDefaultDisplay().getHeight();
        // Integer math multiplies before dividing. For example, a 1080x1920 display gives a window
        // 945 wide and 1344 tall.
        setWidth(w * 7 / 8);
        setHeight(h * 7 / 10);
    }

    @Override
    protected void initAfterViews() {
        // Must exist before loadData at the end of this method and before any adapter listener can
        // fire.
        mPresenter = new IFoodPopPresenterImpl(this);
        mLoadingView.withLoadedEmptyText(R.string.no_data)
                .withEmptyIco(R.drawable.no_data)
                .withBtnEmptyText(R.string.try_refresh)
                .withBtnEmptyEnable(true)
                .withLoadedErrorText(R.string.load_err)
                .withErrorIco(R.drawable.no_data)
                .withBtnErrorText(R.string.try_to_load)
                .withBtnErrorEnable(true)
                .withLoadedNoNetText(R.string.no_net)
                .withNoNetIco(R.drawable.no_wifi)
                .withBtnNoNetText(R.string.try_by_no_net)
                .withBtnNoNetEnable(true)
                .withLoadingText(R.string.loading)
                .withOnRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // The retry buttons for the empty, error and no-network states all restart
                        // from the classify list, not just the current page.
                        loadData();
                    }
                }).build();

        // Hidden until replaceClassify receives classifies, so the loading view is what shows
        // first.
        mLayoutContent.setVisibility(View.GONE);

        // section 1 -- food select
        mSelectAdapter = new FoodSelectAdapter(mContext);
        mListSelectFood.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mListSelectFood.setAdapter(mSelectAdapter);
        mSelectAdapter.setOnHolderClick(new CommonRecyclerAdapter.ViewHolderClick<FoodBean>() {
            @Override
            public void onViewClick(View view, FoodBean foodBean, int position) {

                // The tapped bean's classify and currPosition were set in refreshSelect. Together
                // they point at the same entry in that classify's cached foodVO, which is then
                // unselected. If that entry is not cached yet, the bean is only removed from the strip.
                List<FoodBean> cachedFoods = mClassifyAdapter.getList().get(foodBean.getClassify()).getFoodVO();
                if (cachedFoods == null || foodBean.getCurrPosition() >= cachedFoods.size()) {
                    mSelectAdapter.remove(foodBean);
                    isFull = false;
                    return;
                }
                FoodBean newFood = cachedFoods.get(foodBean.getCurrPosition());
                newFood.setIsSelect(false);
                // The grid is only updated when the removed food's classify is the one on screen.
                // Otherwise only the cached flag changes, and it shows when that classify is
                // reopened from cache.
                if (newFood.getClassify() == currPosition) {
                    mFoodAdapter.replaceBean(foodBean.getCurrPosition(), newFood);
                }
                mSelectAdapter.remove(foodBean);
                isFull = false;
            }
        });

        // section 2 -- food classify, food material
        mClassifyAdapter = new FoodClassifyAdapter(mContext, 2);
        mListFoodClassify.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mListFoodClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before loading so that the callback stores the result under this classify.
                currPosition = position;
                mClassifyAdapter.changeSelect(position);
                FoodClassifyBean mClassify = mClassifyAdapter.getList().get(position);
                // Cached classifies come back through replaceLocalList without a request. Others
                // fetch the page in their stored pageNum with a page size of 10.
                if (mClassify.isLoad()) {
                    // data is loaded,just ues the local data
                    mPresenter.loadLocalFood(mClassify);
                } else {
                    // data is not loaded
                    mPresenter.loadFood(mClassify.getId(), mClassify.getPageNum(), 10);
                }
            }
        });

        // section 3 -- food
        PullRefreshUtil.setRefresh(mListFood, false, true);
        mFoodAdapter = new FoodPopAdapter(mContext);
        // Three columns, so a page of 10 foods fills four rows.
        mListFood.setLayoutManager(new GridLayoutManager(mContext, 3));
        mListFood.setAdapter(mFoodAdapter);
        mFoodAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // toggle the food in the select list
                FoodBean mFood = mFoodAdapter.getList().get(position);
                refreshSelect(mFood, position);
            }
        });

        mListFood.setOnPullUpRefreshListener(new PullRefreshView.OnPullUpRefreshListener() {
            @Override
            public void onRefresh() {
                FoodClassifyBean mClassify = mClassifyAdapter.getList().get(currPosition);
                // pageNum only grows in addListAtEnd, once a page has arrived. For example, after
                // the first page (pageNum 1) this asks for page 2, and if that fails the next pull
                // asks for page 2 again.
                int pageNum = mClassify.getPageNum() + 1;
                mPresenter.loadFood(mClassify.getId(), pageNum, 10);
            }
        });


        // Starts the chain: classify list, then replaceClassify, then the first classify's foods.
        loadData();
    }


    /**
     * set foods to locals
     *
     * @param foods
     */
    public void setFoods(List<FoodBean> foods) {
        // Copies the given foods into a new list, so the strip never holds the caller's list
        // itself; null or empty gives an empty strip.
        List<FoodBean> selectLists = new ArrayList<>();
        if (foods != null && foods.size() > 0) {
            selectLists.addAll(foods);
        }
        mSelectAdapter.replaceList(selectLists);

        List<FoodClassifyBean> classifyBeans = mClassifyAdapter.getList();
        // Each cached classify first has every flag cleared. Then the flag is set again on foods
        // whose id matches the strip, so earlier choices don't remain marked.
        for (FoodClassifyBean classify : classifyBeans) {
            unSelectAll(classify.getFoodVO());
            selectBean(classify.getFoodVO());
        }
        mSelectAdapter.notifyDataSetChanged();
        mFoodAdapter.notifyDataSetChanged();
        // Passing three or more foods, for example four, sets isFull at once, even though a tap
        // can only reach three.
        isFull = (mSelectAdapter.getList().size() >= 3);
    }

    /**
     * load data
     */
    private void loadData() {
        // Both the first load and every retry go through here.
        mPresenter.loadClassify(2);
    }


    private void refreshSelect(FoodBean mFood, int position) {
        if (mFood != null) {
            // An unselected food is added only while fewer than three are chosen. When the strip
            // is full the tap does nothing.
            if (!mFood.isSelect()) {
                // select is false ,curr is not select
                if (!isFull) {
                    // remove is not full
                    // 1. refresh the select,use the recycler list
                    mFoodAdapter.refreshSelect(position);
                    // 2. set the food's type and position ,for saving to menu
                    mFood.setClassify(currPosition);
                    mFood.setCurrPosition(position);
                    // 3. add to list
                    if (mSelectAdapter.getList().isEmpty()) {
                        List<FoodBean> lists = new ArrayList<>();
                        lists.add(mFood);
                        mSelectAdapter.replaceList(lists);
                    } else {
                        mSelectAdapter.addListBeanAtEnd(mFood);
                    }
                    // 4. refresh the select number ,3 will set isFull to true,and can't select another,now is <=2
                    if (mSelectAdapter.getList().size() >= 3) {
                        isFull = true;
                    }
                }
            } else {
                // select is true.just remove from select list
                // 1. refresh the select,use the recycler list
                mFoodAdapter.refreshSelect(position);
                // 2. remove to list
                if (mSelectAdapter != null || mSelectAdapter.getList() != null || mSelectAdapter.getList().size() > 0) {
                    // After a removal there are fewer than three foods, so a new one can be picked
                    // again.
                    mSelectAdapter.remove(mFood);
                    // 3. refresh the select number.
                    isFull = false;
                }
            }
        }
    }


    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        // Closes without notifying anyone, so the caller gets no selection.
        dismiss();
    }

    @OnClick(R.id.btn_save)
    void onSaveClick(View view) {
        // Saving needs at least one food. dismiss does not clear the strip, so after the listener
        // is told, the selection can still be read through getSelectFood.
        List<FoodBean> foodBeans = getSelectFood();
        if (foodBeans == null || foodBeans.size() == 0) {
            ToastUtils.ToastMessage(mContext, "请先选择食材");
        } else {
            dismiss();
            if (mViewClick != null) {
                mViewClick.onViewClick(view);
            }
        }

    }

    /*****************************************************************************************************
     * 以下为内部数据管理方法和接口实现
     *****************************************************************************************************/
    private void unSelectAll(List<FoodBean> foodBeans) {
        if (foodBeans != null) {
            for (FoodBean food : foodBeans) {
                food.setIsSelect(false);
            }
        }
    }

    /**
     * Matches by id, not by instance. Each matched strip entry is replaced with the cached bean,
     * so later toggles and flags act on the same object that the grid shows.
     */
    private void selectBean(List<FoodBean> foodBeans) {
        if (foodBeans != null) {
            List<FoodBean> selectLists = mSelectAdapter.getList();
            if (selectLists != null && !selectLists.isEmpty()) {
                int selectSize = selectLists.size();
                for (int i = 0; i < selectSize; i++) {
                    for (FoodBean newBean : foodBeans) {
                        if (selectLists.get(i).getId() == newBean.getId()) {
                            newBean.setIsSelect(true);
                            selectLists.set(i, newBean);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void replaceClassify(List<FoodClassifyBean> foodClassifyBeen) {
        // A non-empty list replaces the classifies, asks for page 1 of the first one with size 10,
        // resets currPosition to 0 and swaps the loading view for the content. A null or empty
        // list leads to the empty state.
        if (foodClassifyBeen != null && foodClassifyBeen.size() > 0 && mClassifyAdapter != null) {
            mClassifyAdapter.replaceList(foodClassifyBeen);
            mPresenter.loadFood(foodClassifyBeen.get(0).getId(), 1, 10);
            currPosition = 0;
            if (mLayoutContent != null) {
                mLayoutContent.setVisibility(View.VISIBLE);
            }
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.GONE);
            }
        } else {
            noData("暂无数据");
        }
    }


    @Override
    public void replaceList(List<FoodBean> foodBeen, boolean isNext) {
        if (foodBeen != null && foodBeen.size() > 0 && mFoodAdapter != null) {
            // Marks foods already in the strip before showing them, so their selection survives a
            // reload.
            selectBean(foodBeen);
            mFoodAdapter.replaceList(foodBeen);
            if (mClassifyAdapter != null) {
                // Caches the first page under the current classify: it is marked loaded, its
                // isNext is stored and pageNum is reset to 1.
                FoodClassifyBean mFoodClassifyBean = mClassifyAdapter.getList().get(currPosition);
                mFoodClassifyBean.setIsLoad(true);// 已经加载
                mFoodClassifyBean.setIsNext(isNext);
                mFoodClassifyBean.setFoodVO(foodBeen);
                mFoodClassifyBean.setPageNum(1);
                mClassifyAdapter.replaceBean(currPosition, mFoodClassifyBean);
            }
        }
        if (mListFood != null) {
            // These run even for an empty or null result, so the pull indicator always stops and
            // load-more follows isNext.
            mListFood.isMore(isNext);
            mListFood.refreshFinish();
        }
    }

    @Override
    public void addListAtEnd(List<FoodBean> foodBeen, boolean isNext) {
        if (foodBeen != null && foodBeen.size() > 0 && mFoodAdapter != null) {
            selectBean(foodBeen);
            mFoodAdapter.addListAtEnd(foodBeen);
            if (mClassifyAdapter != null) {
                FoodClassifyBean mFoodClassifyBean = mClassifyAdapter.getList().get(currPosition);
                mFoodClassifyBean.setIsLoad(true);// 已经加载
                mFoodClassifyBean.setIsNext(isNext);
                List<FoodBean> newData = mFoodClassifyBean.getFoodVO();
                newData.addAll(foodBeen);
                mFoodClassifyBean.setFoodVO(newData);
                // For example, with page 2 appended after page 1, pageNum goes from 1 to 2, so the
                // next pull asks for page 3.
                int pageNum = mFoodClassifyBean.getPageNum() + 1;
                mFoodClassifyBean.setPageNum(pageNum);
                mClassifyAdapter.replaceBean(currPosition, mFoodClassifyBean);
            }
        }
        if (mListFood != null) {
            mListFood.isMore(isNext);
            mListFood.refreshFinish();
        }
    }

    /**
     * Cached foods already carry current selection flags, so no re-marking is done. isNext sets
     * the load-more state.
     */
    @Override
    public void replaceLocalList(List<FoodBean> foodBeen, boolean isNext) {
        if (foodBeen != null && foodBeen.size() > 0 && mFoodAdapter != null) {
            mFoodAdapter.replaceList(foodBeen);
        }
        if (mListFood != null) {
            // Unlike the network callbacks, this does not call refreshFinish.
            mListFood.isMore(isNext);
        }
    }


    @Override
    public boolean checkNet() {
        return NetUtils.isConnected(mContext);
    }

    @Override
    public void loadListErr(boolean isClear, String errMsg) {
        // Appending an empty string makes a null message show as the text "null" instead of
        // failing.
        ToastUtils.ToastMessage(mContext, errMsg + "");
        // isClear empties the grid. Otherwise the rows already shown stay.
        if (isClear && mFoodAdapter != null) {
            mFoodAdapter.replaceList(new ArrayList<FoodBean>());
        }
        if (mListFood != null) {
            mListFood.refreshFinish();
        }
    }

    @Override
    public void noNet() {
        // Content is swapped for the no-network screen, whose retry button runs loadData.
        if (mLayoutContent != null) {
            mLayoutContent.setVisibility(View.GONE);
        }
        if (mListFood != null) {
            mListFood.refreshFinish();
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.setState(LoadingState.STATE_NO_NET);
        }
    }

    @Override
    public void loadError(String errMsg) {
        if (mLayoutContent != null) {
            mLayoutContent.setVisibility(View.GONE);
        }
        if (mListFood != null) {
            mListFood.refreshFinish();
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            // The configured error text is replaced with the given message before the state
            // switches.
            mLoadingView.withLoadedErrorText(errMsg);
            mLoadingView.setState(LoadingState.STATE_ERROR);
        }
    }


    @Override
    public void noData(String errMsg) {
        if (mLayoutContent != null) {
            mLayoutContent.setVisibility(View.GONE);
        }
        if (mListFood != null) {
            mListFood.refreshFinish();
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            // Shows the empty state with its retry button. errMsg is not shown.
            mLoadingView.setState(LoadingState.STATE_EMPTY);
        }
    }

    /**
     * get select food
     */
    public List<FoodBean> getSelectFood() {
        // Returns the adapter's live list, not a copy, so changes to it change the strip. It is
        // null before initAfterViews.
        return mSelectAdapter != null ? mSelectAdapter.getList() : null;
    }
}
