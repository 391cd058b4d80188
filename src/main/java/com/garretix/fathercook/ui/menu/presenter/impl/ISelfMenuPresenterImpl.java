/*
 * Submits a cookbook and loads one cookbook's details for an editing view. addCookbook sends the
 * bean through the IMenuModel and, after a successful submit of a draft id, removes that draft
 * from RealmUtil. getCookbookDetails reads draft ids from the local draft store. Other ids go
 * through this class's own checkNet: offline they use the saved copy; online they fetch, save the
 * result, and fall back to the saved copy on failure.
 */
package com.garretix.fathercook.ui.menu.presenter.impl;

import com.garretix.fathercook.base.BaseApplication;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.MenuDetailsDataBean;
import com.garretix.fathercook.beans.SubmitMenuBean;
import com.garretix.fathercook.device.ToolUtil;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.menu.presenter.ISelfMenuPresenter;
import com.garretix.fathercook.ui.menu.view.ISelfMenuView;
import com.garretix.fathercook.utils.EditMenuUtil;
import com.garretix.library.network.DataCallback;
import com.garretix.library.utils.NetUtils;

public class ISelfMenuPresenterImpl extends BasePresenter<ISelfMenuView> implements ISelfMenuPresenter{

    private IMenuModel mModel;

    public ISelfMenuPresenterImpl(){
        mModel = new IMenuModelImpl();
    }

    /**
     * checkStatus is forwarded to the model unchanged, and isShowPop is only echoed back to the
     * view on success.
     */
    @Override
    public void addCookbook(SubmitMenuBean bean, int checkStatus, boolean isShowPop) {
        // The raw DataCallback gives onSuccess an Object, and the payload is ignored.
        mModel.addCookbook(bean, checkStatus, new DataCallback(){

            @Override
            public void onSuccess(Object dataBean) {
                // Draft deletion happens whether or not a view is attached.
                if (mView != null){
                    mView.addCookbookSucceed(isShowPop);
                }
                //是否在草稿
                if (EditMenuUtil.isTempId(bean.getCookbookId())){
                    // Only temp ids are deleted, so a cookbook that already has a server id leaves
                    // the draft store untouched.
                    RealmUtil.getInstance().deleteEditMenu(bean.getCookbookId());
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed submit deletes nothing, so the draft is still there for another
                // attempt.
                if (mView != null){
                    mView.addCookbookFailure(msg);
                }
            }

        });
    }

    @Override
    public void getCookbookDetails(final String cookbookId) {
        // A draft is read synchronously, with no network check.
        if (EditMenuUtil.isTempId(cookbookId)){
            MenuDetailsBean detailsBean = RealmUtil.getInstance().getEditMenuDetailsById(cookbookId);
            if (detailsBean == null){
                mView.getCookbookDetailsFailure(ToastEnum.menu_not_in.toast());
            }else {
                //非空
                mView.getCookbookDetailsSucceed(detailsBean);
            }
        }else {
            // Offline, the saved copy is handed to the view; an error is reported when there is
            // no saved copy.
            if (!checkNet()){
                // The saved copy is read before the view check, and only handed over if a view is
                // attached.
                MenuDetailsBean detailsBean = RealmUtil.getInstance().getMenuDetail(cookbookId);
                if (mView != null){
                    if (detailsBean != null){
                        mView.getCookbookDetailsSucceed(detailsBean);
                    }else {
                        mView.getCookbookDetailsFailure(ToastEnum.load_err.toast());
                    }
                }
                return;
            }
            // The online path matches ISelfDetailPresenterImpl.loadDetails, but the failure
            // message is passed through unchanged.
            mModel.loadMenuDetails(cookbookId, new DataCallback<MenuDetailsDataBean>(){

                @Override
                public void onSuccess(MenuDetailsDataBean dataBean) {
                    if (mView != null){
                        if (dataBean != null){
                            // The view gets the inner cookbook first; then the whole data bean is
                            // saved for the offline and failure paths.
                            mView.getCookbookDetailsSucceed(dataBean.getCookbook());
                            //保存菜谱
                            RealmUtil.getInstance().saveMenuDetail(dataBean);
                        }else {
                            mView.getCookbookDetailsFailure(ToastEnum.load_err.toast());
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (mView != null){
                        // Falls back to the copy saved by an earlier success under the same id.
                        MenuDetailsBean detailsBean = RealmUtil.getInstance().getMenuDetail(cookbookId);
                        if (detailsBean != null){
                            mView.getCookbookDetailsSucceed(detailsBean);
                        }else {
                            mView.getCookbookDetailsFailure(msg);
                        }
                    }
                }

            });
        }

    }

    /**
     * Counts as online only when NetUtils reports a connection and ToolUtil.isConnectByAp is
     * false; in the latter case getCookbookDetails uses the saved copy.
     */
    private boolean checkNet(){
        return NetUtils.isConnected(BaseApplication.getInstance()) && ! ToolUtil.isConnectByAp();
    }
}
