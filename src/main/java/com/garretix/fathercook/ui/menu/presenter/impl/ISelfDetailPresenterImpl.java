/*
 * Loads one cookbook's details for a detail view, choosing the source by id. Ids that
 * EditMenuUtil.isTempId accepts are read synchronously from the local draft store through
 * RealmUtil. Any other id is fetched through the IMenuModel when the view reports a network; each
 * successful result is saved locally, and that saved copy is the fallback on failure.
 */
package com.garretix.fathercook.ui.menu.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.MenuDetailsDataBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.menu.presenter.ISelfDetailPresenter;
import com.garretix.fathercook.ui.menu.view.ISelfDetailView;
import com.garretix.fathercook.utils.EditMenuUtil;
import com.garretix.library.network.DataCallback;

public class ISelfDetailPresenterImpl extends BasePresenter<ISelfDetailView> implements ISelfDetailPresenter{

    /**
     * Created once in the constructor and shared by every loadDetails call.
     */
    private IMenuModel mModel;

    public ISelfDetailPresenterImpl(){
        mModel = new IMenuModelImpl();
    }

    /**
     * Each call ends in at most one view callback: loadMenuDetailsSuccess, loadError or noNet. The
     * callback comes at once for drafts and no-network, or later through the model callback.
     */
    @Override
    public void loadDetails(String cookbookId) {
        //检测menuId
        if (EditMenuUtil.isTempId(cookbookId)){
            //暂时menuid
            MenuDetailsBean detailsBean = RealmUtil.getInstance().getEditMenuDetailsById(cookbookId);
            // A draft id with nothing stored is reported as menu_not_in, with no network attempt.
            if (detailsBean == null){
                mView.loadError(ToastEnum.menu_not_in.toast());
            }else {
                //非空
                mView.loadMenuDetailsSuccess(detailsBean);
            }
        }else {
            // Offline, this presenter reports noNet and does not consult the saved copy.
            if (! mView.checkNet()){
                mView.noNet();
                return;
            }
            mModel.loadMenuDetails(cookbookId, new DataCallback<MenuDetailsDataBean>(){

                @Override
                public void onSuccess(MenuDetailsDataBean dataBean) {
                    // The callback can arrive after the view is gone; the check also skips saving
                    // in that case, since the save sits inside it.
                    if (mView != null){
                        if (dataBean != null){
                            // The view gets only the inner cookbook, while the whole data bean is
                            // what gets saved.
                            mView.loadMenuDetailsSuccess(dataBean.getCookbook());
                            //保存菜谱
                            RealmUtil.getInstance().saveMenuDetail(dataBean);
                        }else {
                            mView.loadError(ToastEnum.load_err.toast());
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (mView != null){
                        // On a failed request, a copy saved under the same id by an earlier
                        // success is shown instead of the error.
                        MenuDetailsBean detailsBean = RealmUtil.getInstance().getMenuDetail(cookbookId);
                        if (detailsBean != null){
                            mView.loadMenuDetailsSuccess(detailsBean);
                        }else {
                            // The concatenation turns a null message into the text "null" rather
                            // than passing null to the view.
                            mView.loadError("" + msg);
                        }
                    }
                }

            });
        }

    }

}
