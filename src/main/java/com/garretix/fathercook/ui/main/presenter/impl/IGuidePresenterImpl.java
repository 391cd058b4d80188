/*
 * Supplies the guide screen with its list of pages and routes its button clicks. loadGuide either
 * asks the main model for the list or goes straight to five local images. When it asks the model,
 * a null reply, a null list or a failure also falls back to the local images. Each path ends in
 * one replaceList call on the view.
 */
package com.garretix.fathercook.ui.main.presenter.impl;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.GuideBean;
import com.garretix.fathercook.model.IMainModel;
import com.garretix.fathercook.model.impl.IMainModelImpl;
import com.garretix.fathercook.ui.main.presenter.IGuidePresenter;
import com.garretix.fathercook.ui.main.view.IGuideView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

import java.util.ArrayList;
import java.util.List;

public class IGuidePresenterImpl extends BasePresenter<IGuideView>
        implements IGuidePresenter {

    /**
     * Model that fetches the remote guide list; created once per presenter.
     */
    private IMainModel mModel;
    

    public IGuidePresenterImpl() {
        mModel = new IMainModelImpl();
    }


    @Override
    public void onBtnClick(int btn) {
        // Only btn_go is handled; any other id is ignored.
        switch (btn) {
            case R.id.btn_go:
                mView.onGoClick();
                break;
        }
    }

    @Override
    public void loadGuide(int model) {
        // Only mode 1 goes to the network; GuideActivity passes its FROM_WAY extra, so the default
        // 0 uses the local images at once.
        if (model == 1) {
            mModel.loadGuide(
                    new DataCallback<ReturnDataBean<GuideBean>>() {

                        @Override
                        public void onSuccess(ReturnDataBean<GuideBean> guideBeanReturnData) {
                            // With no view the reply is dropped, since replaceList would have
                            // nothing to update.
                            if (mView != null) {
                                if (guideBeanReturnData == null || guideBeanReturnData.getList() == null) {
                                    mView.replaceList(initGuide());
                                } else {
                                    mView.replaceList(guideBeanReturnData.getList());
                                }
                            }
                        }

                        @Override
                        public void onFailure(String exception) {
                            if (mView != null) {
                                mView.replaceList(initGuide());
                            }
                        }
                    });
        } else {
            mView.replaceList(initGuide());
        }
    }

    /**
     * Builds a fresh list of five guide beans, each holding only a drawable id, in order
     * bg_guide_1 to bg_guide_5.
     */
    private List<GuideBean> initGuide() {
        List<GuideBean> list = new ArrayList<>();
        GuideBean g1 = new GuideBean();
        g1.setImgRes(R.drawable.bg_guide_1);
        list.add(g1);
        GuideBean g2 = new GuideBean();
        g2.setImgRes(R.drawable.bg_guide_2);
        list.add(g2);
        GuideBean g3 = new GuideBean();
        g3.setImgRes(R.drawable.bg_guide_3);
        list.add(g3);
        GuideBean g4 = new GuideBean();
        g4.setImgRes(R.drawable.bg_guide_4);
        list.add(g4);
        GuideBean g5 = new GuideBean();
        g5.setImgRes(R.drawable.bg_guide_5);
        list.add(g5);
        return list;
    }
}
