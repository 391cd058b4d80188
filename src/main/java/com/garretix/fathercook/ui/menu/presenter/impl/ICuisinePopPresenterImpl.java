/*
 * Loads the food classification list through the menu model and pushes the result to the cuisine
 * popup view. The call first asks the view whether the network is available and stops with noNet
 * when it is not. Otherwise the model answers asynchronously through a DataCallback, whose
 * handlers return early when mView is null, then replace the view's list, report no data for a
 * null or empty list, or forward the error text.
 */
package com.garretix.fathercook.ui.menu.presenter.impl;

import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.ui.menu.presenter.ICuisinePopPresenter;
import com.garretix.fathercook.ui.menu.view.ICuisinePopView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

public class ICuisinePopPresenterImpl implements ICuisinePopPresenter {

    private ICuisinePopView mView;
    private IMenuModel mModel;

    public ICuisinePopPresenterImpl(ICuisinePopView view) {
        this.mView = view;
        this.mModel = new IMenuModelImpl();
    }

    @Override
    public void loadCuisine(int cacheIsFirst) {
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
                    mView.replaceList(bean.getList());
                } else {
                    mView.noData(ToastEnum.no_data.toast());
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (mView == null) {
                    return;
                }
                // Appending an empty string turns a null message into the text "null" instead of
                // passing null to the view.
                mView.loadError(errMsg + "");
            }
        });
    }
}
