/*
 * Builds the web address of the instructions page from the configured server root and the current
 * language, then hands it to the view to display. No request is sent from this method.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.model.IHelpModel;
import com.garretix.fathercook.model.impl.IHelpModelImpl;
import com.garretix.fathercook.ui.user.presenter.IInstructionsPresenter;
import com.garretix.fathercook.ui.user.view.IInstructionsView;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.library.FrameConfig;

public class IInstructionsPresenterImpl extends BasePresenter<IInstructionsView> implements IInstructionsPresenter {

    private IHelpModel mModel;

    public IInstructionsPresenterImpl() {
        mModel = new IHelpModelImpl();
    }

    @Override
    public void loadInstruction() {
        StringBuffer webUrl = new StringBuffer();
        // The path is appended with no separator, so FrameConfig.server supplies any trailing
        // slash. A root S and language L give S followed by
        // webConfig/toSpecification.do?language=L.
        webUrl.append(FrameConfig.server);
        webUrl.append("webConfig/toSpecification.do");
        webUrl.append("?language=");
        webUrl.append(LanguageUtil.getLanguage());
        // mView is read without a null check, so a view must be attached first.
        mView.showInstruction(webUrl.toString());
    }

}
