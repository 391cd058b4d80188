/*
 * Asks the main model for launch data and passes the outcome to the attached launch view: a
 * LaunchBean on success, a message on failure. Each callback checks mView first, so a reply that
 * arrives while no view is attached is dropped.
 */
package com.garretix.fathercook.ui.main.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.LaunchBean;
import com.garretix.fathercook.model.IMainModel;
import com.garretix.fathercook.model.impl.IMainModelImpl;
import com.garretix.fathercook.ui.main.presenter.ILaunchPresenter;
import com.garretix.fathercook.ui.main.view.ILaunchView;
import com.garretix.library.network.DataCallback;

public class ILaunchPresenterImpl extends BasePresenter<ILaunchView> implements ILaunchPresenter {

    private IMainModel mModel;

    public ILaunchPresenterImpl(){
        mModel = new IMainModelImpl();
    }

    public void loadLaunch() {
        mModel.loadLaunch(new DataCallback<LaunchBean>() {
            @Override
            public void onSuccess(LaunchBean launchBean) {
                if(mView != null){
                    mView.loadLaunchSuccess(launchBean);
                }
            }

            @Override
            public void onFailure(String message) {
                if(mView != null){
                    // Concatenating with an empty string turns a null message into the text
                    // "null", so the view is never handed null.
                    mView.error(""+message);
                }
            }
        });
    }
}
