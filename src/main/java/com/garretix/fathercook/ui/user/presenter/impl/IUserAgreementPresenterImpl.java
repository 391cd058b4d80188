/*
 * Builds the address of the registration agreement page and gives it to the view. The query
 * carries the stored app token, a fixed android client type and the current language. No network
 * call is made in this class.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.ui.user.presenter.IUserAgreementPresenter;
import com.garretix.fathercook.ui.user.view.IUserAgreementView;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.library.FrameConfig;
import com.garretix.library.utils.TokenUtil;

public class IUserAgreementPresenterImpl extends BasePresenter<IUserAgreementView> implements IUserAgreementPresenter {

    @Override
    public void loadWeb() {
        StringBuffer webUrl = new StringBuffer();
        webUrl.append(FrameConfig.server);
        // Unlike the instructions address, this path begins with app/ under the same server root.
        webUrl.append("app/webConfig/getRegisterProtocol.do");
        webUrl.append("?qc_app_token=");
        webUrl.append(TokenUtil.getToken());
        webUrl.append("&qc_client_type=android");
        webUrl.append("&language=");
        webUrl.append(LanguageUtil.getLanguage());
        // mView is read without a null check, so the view must be attached before loadWeb.
        mView.showWeb(webUrl.toString());
    }

}
