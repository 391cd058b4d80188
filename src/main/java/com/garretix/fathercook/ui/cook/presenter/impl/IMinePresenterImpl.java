/*
 * Loads the user's own menu list, from the local Realm cache when there is no network and from the
 * menu model otherwise. Each non-empty remote page replaces or extends the view's list and is then
 * written to the cache, so a later offline load shows what was last fetched. The view must be
 * attached before loadMineMenu is called, because the network check reads mView directly. The
 * callbacks check mView again because they may run after the view has gone.
 */
package com.garretix.fathercook.ui.cook.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.MenuBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.presenter.IMinePresenter;
import com.garretix.fathercook.ui.cook.view.IMineView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

import java.util.List;

public class IMinePresenterImpl extends BasePresenter<IMineView> implements IMinePresenter {

    private IMenuModel mModel;

    public IMinePresenterImpl() {
        mModel = new IMenuModelImpl();
    }

    @Override
    public void loadMineMenu(final int pageNum, int pageSize) {
        // Offline there is no paging: the whole cached list is shown with isNext false, so the
        // view will not ask for another page.
        if (!mView.checkNet()) {
            List<MenuBean> beans = RealmUtil.getInstance().getMineMenu();
            if (beans != null && beans.size() > 0) {
                mView.replaceList(beans, false);
            } else {
                mView.noData(ToastEnum.no_data.toast());
            }
        } else {
            mModel.loadMineMenu(pageNum, pageSize, "", -1, 0, new DataCallback<ReturnDataBean<MenuBean>>() {
                @Override
                public void onSuccess(ReturnDataBean<MenuBean> bean) {
                    if (mView != null) {
                        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                            boolean isNext = bean.isNext();
                            // A short page ends the list even when the server says there is more:
                            // with pageSize 10 and 7 items returned, isNext becomes false.
                            if (isNext && bean.getList().size() < bean.getPageSize()) {
                                isNext = false;
                            }
                            if (pageNum > 1) {
                                mView.addListAtEnd(bean.getList(), isNext);
                            } else {
                                mView.replaceList(bean.getList(), isNext);
                            }
                            RealmUtil.getInstance().saveMineMenu(bean.getList());
                        } else {
                            mView.noData(ToastEnum.no_data.toast());
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of passing null on.
                        mView.loadError("" + message);
                    }
                }
            });
        }
    }

}
