/*
 * Sends the text of a suggestion through the help model and reports the outcome to the view.
 * Success gives a fixed success message and failure gives the failure text. The returned
 * ReturnDataObjectBean is not read; only the success signal matters.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.model.IHelpModel;
import com.garretix.fathercook.model.impl.IHelpModelImpl;
import com.garretix.fathercook.ui.user.presenter.ISuggestionPresenter;
import com.garretix.fathercook.ui.user.view.ISuggestionView;
import com.garretix.library.network.DataCallback;

public class ISuggestionPresenterImpl extends BasePresenter<ISuggestionView> implements ISuggestionPresenter {

    private IHelpModel mModel;

    public ISuggestionPresenterImpl() {
        mModel = new IHelpModelImpl();
    }

    @Override
    public void submitSuggestion(String content) {
        mModel.submitSuggest(content, new DataCallback<ReturnDataObjectBean>() {

            @Override
            public void onSuccess(ReturnDataObjectBean returnDataObjectBean) {
                if (mView != null) {
                    // The success text is a literal string, not taken from the response or from
                    // ToastEnum.
                    mView.submitSuccess("提交成功");
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    // A null failure message arrives at the view as "null".
                    mView.submitFailure("" + message);
                }
            }
        });
    }

}
