/*
 * Builds the address of one message's web page and gives it to the view. The query carries the
 * message id, the stored app token, a fixed android client type and the current language.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.ui.user.presenter.IMessageDetailPresenter;
import com.garretix.fathercook.ui.user.view.IMessageDetailView;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.library.FrameConfig;
import com.garretix.library.utils.TokenUtil;

public class IMessageDetailPresenterImpl extends BasePresenter<IMessageDetailView> implements IMessageDetailPresenter {

    @Override
    public void loadWeb(long mid) {
        StringBuffer webUrl = new StringBuffer();
        webUrl.append(FrameConfig.server);
        webUrl.append("myMessage/getHtml.do");
        webUrl.append("?id=");
        // Every value is appended as it is, with no URL encoding; the id goes in as its decimal
        // text.
        webUrl.append(mid);
        webUrl.append("&qc_app_token=");
        webUrl.append(TokenUtil.getToken());
        webUrl.append("&qc_client_type=android");
        webUrl.append("&language=");
        webUrl.append(LanguageUtil.getLanguage());
        mView.showWeb(webUrl.toString());
    }

}
