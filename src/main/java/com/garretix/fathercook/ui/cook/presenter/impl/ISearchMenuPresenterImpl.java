/*
 * Supplies the search screen with hot keywords and the user's past searches through the menu
 * model. Hot keywords are fetched only when the view reports a network. They are capped at 20,
 * cached in Realm and then shown. History is requested without a network check and is also capped
 * at 20. Each callback checks that the view is still attached before touching it.
 */
package com.garretix.fathercook.ui.cook.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.HistorySearchBean;
import com.garretix.fathercook.beans.HotSearchBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.presenter.ISearchMenuPresenter;
import com.garretix.fathercook.ui.cook.view.ISearchMenuView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

import java.util.List;

public class ISearchMenuPresenterImpl extends BasePresenter<ISearchMenuView> implements ISearchMenuPresenter {

    private IMenuModel mModel;

    public ISearchMenuPresenterImpl() {
        mModel = new IMenuModelImpl();
    }

    @Override
    public void loadHot() {
        // Offline this method does nothing, so the view keeps whatever hot list it already shows.
        if (mView.checkNet()) {
            mModel.loadHotSearch(new DataCallback<ReturnDataBean<HotSearchBean>>() {
                @Override
                public void onSuccess(ReturnDataBean<HotSearchBean> bean) {
                    if (mView != null) {
                        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                            List<HotSearchBean> list;
                            // subList returns a view of the first 20 entries backed by the
                            // response list, not a copy; a response of 25 is cached and shown as
                            // 20.
                            if (bean.getList().size() > 20) {
                                list = bean.getList().subList(0, 20);
                            } else {
                                list = bean.getList();
                            }
                            RealmUtil.getInstance().saveHotSearch(list);
                            mView.replaceHotList(list);
                        } else {
                            mView.loadHotErr(ToastEnum.no_data.toast());
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        mView.loadHotErr("" + message);
                    }
                }
            });
        }
    }

    @Override
    public void loadHistory() {
        mModel.loadHistorySearch(new DataCallback<HistorySearchBean>() {
            @Override
            public void onSuccess(HistorySearchBean bean) {
                if (mView != null) {
                    // A non-null but empty keyword list still reaches replaceHistoryList, so the
                    // view can receive zero entries instead of the no-data message.
                    if (bean != null && bean.getUserKeyword() != null) {
                        List<String> beans = bean.getUserKeyword();
                        if (beans.size() > 20) {
                            beans = beans.subList(0, 20);
                        }
                        mView.replaceHistoryList(beans);
                    } else {
                        mView.loadHistoryErr(ToastEnum.no_data.toast());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    // Failure shows the no-data text rather than the server message, unlike
                    // loadHot.
                    mView.loadHistoryErr(ToastEnum.no_data.toast());
                }
            }
        });
    }
}
