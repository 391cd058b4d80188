/*
 * Supplies the province list to an area view. It uses the list already held in AddressUtil.mList
 * when there is one, and otherwise asks the user model to load it. Both results and failures go
 * back to the view through replaceList or noData.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.beans.ProvinceBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IUserModel;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.ui.user.presenter.IAreaPresenter;
import com.garretix.fathercook.ui.user.view.IAreaView;
import com.garretix.fathercook.utils.AddressUtil;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

import java.util.List;

public class IAreaPresenterImpl implements IAreaPresenter {

    /**
     * Set once in the constructor and read by the model callback.
     */
    private IAreaView mView;
    private IUserModel mModel;

    public IAreaPresenterImpl(IAreaView view) {
        mView = view;
        mModel = new IUserModelImpl();
    }

    @Override
    public void loadArea() {
        List<ProvinceBean> list = AddressUtil.mList;
        // A null or empty cache falls through to a model request. A non-empty one is shown at
        // once, with no network call.
        if (list != null && list.size() > 0) {
            mView.replaceList(list);
        } else {
            mModel.loadArea(new DataCallback<ReturnDataBean<ProvinceBean>>() {

                @Override
                public void onSuccess(ReturnDataBean<ProvinceBean> bean) {
                    if (mView != null) {
                        // A response with no list counts as no data and is reported with the
                        // shared no-data toast text.
                        if (bean == null || bean.getList() == null) {
                            mView.noData(ToastEnum.no_data.toast());
                        } else {
                            mView.replaceList(bean.getList());
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        // Prefixing with "" turns a null message into the text "null", so the view
                        // never receives null.
                        mView.noData("" + message);
                    }
                }
            });
        }
    }
}
