/*
 * Fetches the food classification list for a query type through the menu model and reports it to
 * the cuisine view. The network check runs first, so no request is made offline. Otherwise the
 * callback either replaces the list, shows a no-data toast, or shows the error message.
 */
package com.garretix.fathercook.ui.cook.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.ui.cook.presenter.ICuisinePresenter;
import com.garretix.fathercook.ui.cook.view.ICuisineView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

/**
 * 主要食材
 */
public class ICuisinePresenterImpl extends BasePresenter<ICuisineView>
        implements ICuisinePresenter {
    private IMenuModel mModel = new IMenuModelImpl();

    @Override
    public void loadCuisine(int queryType) {
        if (!mView.checkNet()) {
            mView.noNet();
        } else {
            mModel.loadFoodClassify(queryType, new DataCallback<ReturnDataBean<FoodClassifyBean>>() {
                @Override
                public void onSuccess(ReturnDataBean<FoodClassifyBean> bean) {
                    if (mView != null) {
                        // A null bean, a null list and an empty list all count as no data.
                        if (bean != null && bean.getList() != null
                                && bean.getList().size() > 0) {
                            mView.replaceList(bean.getList());
                        } else {
                            mView.noData(ToastEnum.no_data.toast());
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        // Prefixing an empty string turns a null message into the text "null"
                        // rather than passing null on.
                        mView.loadError("" + message);
                    }
                }
            });
        }
    }
}
