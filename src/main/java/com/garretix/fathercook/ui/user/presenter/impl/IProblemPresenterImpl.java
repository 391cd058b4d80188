/*
 * Loads one page of help problems from the help model and turns it into replace, append or error
 * calls on the view. It uses the same end-of-list rule as the message list. Any empty response and
 * any failure both go to loadListErr, whatever the page.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.ProblemBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IHelpModel;
import com.garretix.fathercook.model.impl.IHelpModelImpl;
import com.garretix.fathercook.ui.user.presenter.IProblemPresenter;
import com.garretix.fathercook.ui.user.view.IProblemView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

public class IProblemPresenterImpl extends BasePresenter<IProblemView> implements IProblemPresenter {


    /**
     * Created in the constructor and used for every page request.
     */
    private IHelpModel mModel;

    public IProblemPresenterImpl() {
        mModel = new IHelpModelImpl();
    }

    @Override
    public void loadProblem(int pageNum, int pageSize) {
        mModel.loadProblem(pageNum, pageSize, new DataCallback<ReturnDataBean<ProblemBean>>() {

            @Override
            public void onSuccess(ReturnDataBean<ProblemBean> bean) {
                if (mView != null) {
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        boolean isNext = bean.isNext();
                        // A short page ends paging even when the server reports more. Three items
                        // with pageSize 20 give isNext false.
                        if (isNext && bean.getList().size() < bean.getPageSize()) {
                            isNext = false;
                        }
                        // Page 1 in the response replaces the list; any other page number appends
                        // to it.
                        if (bean.getPageNum() == 1) {
                            mView.replaceList(bean.getList(), isNext);
                        } else {
                            mView.addListAtEnd(bean.getList(), isNext);
                        }
                    } else {
                        // There is no page check here, so an empty first page and an empty later
                        // page are reported the same way.
                        mView.loadListErr(ToastEnum.no_data.toast());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    mView.loadListErr("" + message);
                }
            }
        });
    }
}
