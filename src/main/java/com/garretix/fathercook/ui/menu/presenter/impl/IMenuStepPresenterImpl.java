/*
 * Uploads files for a recipe step through the menu model and hands the returned file list to an
 * IMenuStepView as strings. The requestId is passed back to addFileSucceed unchanged, failures
 * pass their message to addFileFailure, and both results are dropped if the view is gone.
 */
package com.garretix.fathercook.ui.menu.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.AddFileBean;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.ui.menu.presenter.IMenuStepPresenter;
import com.garretix.fathercook.ui.menu.view.IMenuStepView;
import com.garretix.fathercook.utils.MenuBeanUtil;
import com.garretix.library.network.DataCallback;

import java.util.List;

public class IMenuStepPresenterImpl extends BasePresenter<IMenuStepView> implements IMenuStepPresenter {
    private IMenuModel mModel;

    public IMenuStepPresenterImpl() {
        mModel = new IMenuModelImpl();
    }

    @Override
    public void addFile(final int requestId, List<String> files) {
        mModel.addFile(files, new DataCallback<AddFileBean>() {
            @Override
            public void onSuccess(AddFileBean addFileBean) {
                if (mView != null){
                    mView.addFileSucceed(requestId, MenuBeanUtil.fileBeans2Strings(addFileBean.getFileList()));
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mView != null){
                    mView.addFileFailure(msg);
                }
            }
        });
    }
}
