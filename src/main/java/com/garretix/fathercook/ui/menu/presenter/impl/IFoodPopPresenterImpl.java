/*
 * Drives the food picker popup: it loads food categories, then pages of foods for a chosen
 * category, through the menu model, and hands the results to the view. loadClassify marks the
 * first category selected and resets each category's page number to 1 before replacing the view's
 * categories. loadFood uses the page number in the response to decide whether a page replaces the
 * list or is appended. loadLocalFood either fetches a category that is not loaded yet or shows the
 * foods its bean already holds.
 */
package com.garretix.fathercook.ui.menu.presenter.impl;

import com.garretix.fathercook.beans.FoodBean;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.ui.menu.presenter.IFoodPopPresenter;
import com.garretix.fathercook.ui.menu.view.IFoodPopView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

public class IFoodPopPresenterImpl implements IFoodPopPresenter {

    private IFoodPopView mView;
    private IMenuModel mModel;

    public IFoodPopPresenterImpl(IFoodPopView view) {
        this.mView = view;
        this.mModel = new IMenuModelImpl();
    }


    @Override
    public void loadClassify(int cacheIsFirst) {
        if (!mView.checkNet()) {
            mView.noNet();
            return;
        }

        mModel.loadFoodClassify(cacheIsFirst, new DataCallback<ReturnDataBean<FoodClassifyBean>>() {
            @Override
            public void onSuccess(ReturnDataBean<FoodClassifyBean> bean) {
                if (mView == null) {
                    return;
                }
                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                    // The list is non-empty here, so index 0 exists and the first category starts
                    // selected.
                    bean.getList().get(0).setIsSelect(true);
                    // Every category starts paging from page 1.
                    for (int i = 0; i <bean.getList().size() ; i++) {
                        bean.getList().get(i).setPageNum(1);
                    }
                    mView.replaceClassify(bean.getList());
                } else {
                    mView.noData(ToastEnum.no_data.toast());
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (mView == null) {
                    return;
                }
                mView.loadError(errMsg + "");
            }
        });
    }

    @Override
    public void loadFood(long id, int pageNum, int pageSize) {
        mModel.loadFood(id, pageNum, pageSize, new DataCallback<ReturnDataBean<FoodBean>>() {
            @Override
            public void onSuccess(ReturnDataBean<FoodBean> bean) {
                if (mView == null) {
                    return;
                }
                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                    boolean isNext = bean.isNext();
                    // A short page overrides the server's next flag: with a page size of 10 and 7
                    // items returned, isNext becomes false so the view stops asking for more.
                    if (isNext && bean.getList().size() < bean.getPageSize()) {
                        isNext = false;
                    }
                    // Page 1 replaces the list; any later page is appended at the end.
                    if (bean.getPageNum() == 1) {
                        mView.replaceList(bean.getList(), isNext);
                    } else {
                        mView.addListAtEnd(bean.getList(), isNext);
                    }
                } else {
                    // With no items, the first argument is true only for a page 1 response; a null
                    // bean is treated like a later page.
                    if (bean != null && bean.getPageNum() == 1) {
                        mView.loadListErr(true, ToastEnum.no_data.toast());
                    } else {
                        mView.loadListErr(false, ToastEnum.no_data.toast());
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (mView == null) {
                    return;
                }
                // Request failures always pass false, the same flag an empty later page gets.
                mView.loadListErr(false, errMsg + "");
            }
        });
    }

    @Override
    public void loadLocalFood(FoodClassifyBean bean) {
        if (bean != null && !bean.isLoad()) {
            // A category that has not been loaded is fetched from its stored page number with a
            // fixed page size of 10.
            loadFood(bean.getId(), bean.getPageNum(), 10);
        } else {
            if (bean != null && bean.getFoodVO() != null && bean.getFoodVO().size() > 0) {
                mView.replaceLocalList(bean.getFoodVO(), bean.isNext());
            } else {
                mView.loadListErr(true, ToastEnum.no_data.toast());
            }
        }
    }
}
