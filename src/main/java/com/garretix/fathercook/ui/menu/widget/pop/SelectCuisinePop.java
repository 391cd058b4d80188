/*
 * Popup that loads cuisine categories and lets the user pick at most two of them in a four-column
 * grid. initAfterViews creates a presenter with this popup as its ICuisinePopView, sets up the
 * loading view and starts a load. The view callbacks replaceList, noNet, loadError and noData then
 * switch between the grid and the loading view. The selection is held three ways at once: the
 * isSelect flag on each bean, the list mSelectCuisine, and the isFull flag. setCuisine and
 * replaceList keep these in step by matching beans on their id. Saving requires at least one pick,
 * and callers read the result through getSelectCuisine.
 */
package com.garretix.fathercook.ui.menu.widget.pop;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.adapter.CuisinePopAdapter;
import com.garretix.fathercook.base.BasePopupWindow;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.fathercook.ui.menu.presenter.ICuisinePopPresenter;
import com.garretix.fathercook.ui.menu.presenter.impl.ICuisinePopPresenterImpl;
import com.garretix.fathercook.ui.menu.view.ICuisinePopView;
import com.garretix.fathercook.widget.loadingview.LoadingState;
import com.garretix.fathercook.widget.loadingview.LoadingView;
import com.garretix.fathercook.widget.loadingview.OnRetryListener;
import com.garretix.library.utils.NetUtils;
import com.garretix.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择菜系的弹窗
 */

public class SelectCuisinePop extends BasePopupWindow implements ICuisinePopView {

    @Bind(R.id.list_cuisine)
    RecyclerView mListCuisine;
    @Bind(R.id.loading_view)
    LoadingView mLoadingView;
    private CuisinePopAdapter mAdapter;
    private ICuisinePopPresenter mPresenter;
    /**
     * Beans the user has picked, in the order they were picked; setCuisine swaps in a copy of the
     * caller's list.
     */
    List<FoodClassifyBean> mSelectCuisine = new ArrayList<>();
    /**
     * True once two cuisines are picked, and while it is set, unselected beans cannot be added.
     */
    private boolean isFull = false;

    public SelectCuisinePop(Context context) {
        super(context);
    }

    @Override
    protected int getViewId() {
        return R.layout.pop_select_cuisine;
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
        // For example, a 1080 by 1920 display gives a popup 945 wide and 768 tall.
        this.setWidth(w * 7 / 8);
        this.setHeight(h * 4 / 10);
    }

    /**
     * Has no effect for null; otherwise it needs mAdapter, which initAfterViews creates. isFull is
     * set when two or more beans are passed, so passing three keeps all three but blocks any more
     * picks. The grid flags are cleared and then re-marked only when the adapter already holds
     * items; otherwise replaceList marks them once the data arrives.
     */
    public void setCuisine(List<FoodClassifyBean> beans) {
        if (null != beans) {
            mSelectCuisine = new ArrayList<>();
            mSelectCuisine.addAll(beans);
            isFull = beans.size() >= 2;
            List<FoodClassifyBean> list = mAdapter.getList();
            if (!list.isEmpty()) {
                for (FoodClassifyBean bean : list) {
                    bean.setIsSelect(false);
                }
                selectBean(list);
                mAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    protected void initAfterViews() {
        // The presenter is created first because loadData, called at the end of this method,
        // depends on it.
        mPresenter = new ICuisinePopPresenterImpl(this);
        mLoadingView.withLoadedEmptyText(R.string.no_data).withEmptyIco(R.drawable.no_data)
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
                        // Each retry button in the empty, error and no-network states reloads
                        // through the same path as the first load.
                        loadData();
                    }
                })
                .build();

        // The grid stays hidden until replaceList receives a non-empty list.
        mListCuisine.setVisibility(View.GONE);
        mAdapter = new CuisinePopAdapter(mContext);
        mListCuisine.setLayoutManager(new GridLayoutManager(mContext, 4));
        mListCuisine.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean is looked up by position in the adapter's own list, so it is the same
                // object that selectBean put into mSelectCuisine.
                FoodClassifyBean bean = mAdapter.getList().get(position);
                refreshSelect(bean, position);
            }
        });
        loadData();
    }

    private void loadData() {
        // The presenter is always asked for the list with the argument 1.
        mPresenter.loadCuisine(1);
    }

    /**
     * Tapping an unselected bean is ignored while isFull is set; otherwise the bean is toggled on
     * in the adapter, appended, and isFull is set once the count reaches two. Tapping a selected
     * bean toggles it off, removes it and clears isFull. For example: pick A, then B, and the
     * popup is full; a tap on C does nothing; a tap on A leaves [B] and makes room again.
     */
    private void refreshSelect(FoodClassifyBean bean, int position) {
        if (null != bean) {
            if (!bean.isSelect()) {
                if (isFull) {
                    return;
                }
                mAdapter.refreshSelect(position);
                mSelectCuisine.add(bean);
                if (mSelectCuisine.size() >= 2) {
                    isFull = true;
                }
            } else {
                mAdapter.refreshSelect(position);
                if (null != mSelectCuisine || mSelectCuisine.size() > 0) {
                    mSelectCuisine.remove(bean);
                    isFull = false;
                }
            }

        }
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        this.dismiss();
    }

    @OnClick(R.id.btn_save)
    void onSaveClick(View v) {
        // The popup is dismissed before the listener runs, and an empty selection only shows a
        // toast asking the user to choose a cuisine.
        if (null != this.getSelectCuisine() && this.getSelectCuisine().size() != 0) {
            this.dismiss();
            if (null != mViewClick) {
                mViewClick.onViewClick(v);
            }
        } else {
            ToastUtils.ToastMessage(mContext, "请先选择菜系");
        }

    }

    /**
     * For each picked bean, every grid bean with the same id is flagged as selected and put into
     * the picked list in its place. This way later remove calls in refreshSelect find the exact
     * objects that the adapter hands out.
     */
    private void selectBean(List<FoodClassifyBean> beans) {

        if (null != mSelectCuisine && !mSelectCuisine.isEmpty()) {
            int size = mSelectCuisine.size();
            for (int i = 0; i < size; i++) {
                for (FoodClassifyBean temp : beans) {
                    // For example, a picked bean with id 5 supplied by the caller is replaced by
                    // the grid's own bean with id 5, and that grid bean's flag is set.
                    if (mSelectCuisine.get(i).getId() == temp.getId()) {
                        temp.setIsSelect(true);
                        mSelectCuisine.set(i, temp);
                    }
                }
            }

        }

    }

    @Override
    public void replaceList(List<FoodClassifyBean> beans) {
        // A null list, an empty list or a missing adapter all fall through to the empty state
        // instead of showing an empty grid.
        if (null != beans && beans.size() > 0 && null != mAdapter) {

            // Flags are applied before the list is handed to the adapter, so the first draw
            // already shows the current picks.
            selectBean(beans);
            mAdapter.replaceList(beans);
            if (null != mListCuisine) {
                mListCuisine.setVisibility(View.VISIBLE);
            }
            if (null != mLoadingView) {
                mLoadingView.setVisibility(View.GONE);
            }

        } else {
            noData("暂无数据");
        }
    }

    @Override
    public boolean checkNet() {
        return NetUtils.isConnected(mContext);
    }

    @Override
    public void noNet() {
        // The null checks guard against callbacks that arrive when the views are not bound.
        if (null != mListCuisine) {
            mListCuisine.setVisibility(View.GONE);
        }
        if (null != mLoadingView) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.setState(LoadingState.STATE_NO_NET);
        }
    }

    @Override
    public void loadError(String errMsg) {
        if (null != mListCuisine) {
            mListCuisine.setVisibility(View.GONE);
        }
        if (null != mLoadingView) {
            mLoadingView.setVisibility(View.VISIBLE);
            // The error text passed in replaces the one set in initAfterViews before the error
            // state is shown.
            mLoadingView.withLoadedErrorText(errMsg);
            mLoadingView.setState(LoadingState.STATE_ERROR);
        }
    }

    @Override
    public void noData(String errMsg) {
        if (null != mListCuisine) {
            mListCuisine.setVisibility(View.GONE);
        }
        if (null != mLoadingView) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.setState(LoadingState.STATE_EMPTY);
        }
    }

    public List<FoodClassifyBean> getSelectCuisine() {

        // Returns the internal list itself, not a copy, so changes made by a caller alter the
        // popup's selection.
        return null != mSelectCuisine ? mSelectCuisine : null;
    }
}
