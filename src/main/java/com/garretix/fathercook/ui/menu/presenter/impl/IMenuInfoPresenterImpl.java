/*
 * Sends a list of local file paths to the menu model's addFile call and reports the outcome to the
 * view that BasePresenter holds. On success the returned file beans are turned into strings by
 * MenuBeanUtil before addFileSucceed is called; on failure the error text goes to addFileFailure.
 * Both handlers do nothing when mView is null at callback time.
 */
package com.garretix.fathercook.ui.menu.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.AddFileBean;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.ui.menu.presenter.IMenuInfoPresenter;
import com.garretix.fathercook.ui.menu.view.IMenuInfoView;
import com.garretix.fathercook.utils.MenuBeanUtil;
import com.garretix.library.network.DataCallback;

import java.util.List;

public class IMenuInfoPresenterImpl extends BasePresenter<IMenuInfoView> implements IMenuInfoPresenter {

    /**
     * Each presenter instance creates its own model.
     */
    private IMenuModel mModel = new IMenuModelImpl();

    @Override
    public void addFile(List<String> localFile) {
        mModel.addFile(localFile, new DataCallback<AddFileBean>() {
            @Override
            public void onSuccess(AddFileBean addFileBean) {
                if (mView == null) {
                    return;
                }
                mView.addFileSucceed(MenuBeanUtil.fileBeans2Strings(addFileBean.getFileList()));
            }

            @Override
            public void onFailure(String requestErr) {
                if (mView == null) {
                    return;
                }
                mView.addFileFailure(requestErr);
            }
        });
    }
}
