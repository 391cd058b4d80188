/*
 * Maps a bottom-tab click to the matching screen switch on the view; the view must be attached
 * before a click is handled.
 */
package com.garretix.fathercook.ui.cook.presenter.impl;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.ui.cook.presenter.ISelectMainPresenter;
import com.garretix.fathercook.ui.cook.view.ISelectMainView;

public class ISelectMainPresenterImpl extends BasePresenter<ISelectMainView>  implements ISelectMainPresenter{

    public ISelectMainPresenterImpl() {
    }

    @Override
    public void onBtnClick(int viewId) {
        if(viewId == R.id.tab_food){
            mView.switchFood();
        }else if(viewId== R.id.tab_cuisine){
            mView.switchCuisine();
        }else if(viewId== R.id.tab_hot){
            mView.switchHot();
        }else if(viewId== R.id.tab_platform){
            mView.switchPlatform();
        }else{
            mView.switchMine();
        }
    }
}
