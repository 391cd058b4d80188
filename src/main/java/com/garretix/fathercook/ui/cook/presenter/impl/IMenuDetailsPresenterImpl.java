/*
 * Backs the recipe detail screen. It maps button clicks to view callbacks and loads, collects,
 * likes and checks recipes through the menu model. Details come from one of three sources: the
 * local edit store for temporary ids, the Realm detail cache when offline, or the server, whose
 * result is then cached and also written into the platform menu cache. The collect, click and two
 * query methods check the network first and report failure to the view without a request when
 * offline. For collect and click, flag 0 asks for the current state and any other flag performs
 * the action, and each case has its own view callback.
 */
package com.garretix.fathercook.ui.cook.presenter.impl;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.ClickRetBean;
import com.garretix.fathercook.beans.CollectRetBean;
import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.MenuDetailsDataBean;
import com.garretix.fathercook.beans.QueryCanCookBean;
import com.garretix.fathercook.beans.QueryPointBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.realm.RealmUtil;
import com.garretix.fathercook.ui.cook.presenter.IMenuDetailsPresenter;
import com.garretix.fathercook.ui.cook.view.IMenuDetailsView;
import com.garretix.fathercook.utils.EditMenuUtil;
import com.garretix.fathercook.utils.PlatformMenuUtil;
import com.garretix.library.network.DataCallback;

/**
 * 食谱详情
 */
public class IMenuDetailsPresenterImpl extends BasePresenter<IMenuDetailsView> implements IMenuDetailsPresenter {
    private IMenuModel mModel=new IMenuModelImpl();
    @Override
    public void onBtnClick(int viewId) {
        // Each listed view id maps to exactly one view callback; any other id is ignored.
        switch (viewId) {
            case R.id.layout_cook_bar://厨侠
                mView.onCookBarClick();
                break;
            case R.id.tv_modern://现代
                mView.onModernClick();
                break;
            case R.id.tv_traditional://传统
                mView.onTraditionalClick();
                break;
            case R.id.layout_exchange://交换食材
                mView.onExchangeClick();
                break;
            case R.id.layout_collect://收藏
                mView.onCollectClick();
                break;
            case R.id.layout_start://开始烹饪
                mView.onStartCookClick();
                break;
            case R.id.layout_click://点赞
                mView.onGoodClick();
                break;
            case R.id.ib_left://返回
                mView.onBackClick();
                break;
            case R.id.ib_share://分享
                mView.onShareClick();
                break;
        }
    }

    @Override
    public void loadDetails(String cookbookId) {
        // Temporary ids belong to locally edited recipes and are read only from the local store,
        // before any network check.
        if (EditMenuUtil.isTempId(cookbookId)) {
            MenuDetailsBean menuDetailsBean = RealmUtil.getInstance().getEditMenuDetailsById(cookbookId);
            if(menuDetailsBean == null){
                mView.loadError("The dishes err");
            } else {
                mView.loadMenuDetailsSuccess(menuDetailsBean);
            }
        }else if(!mView.checkNet()){//无网获取本地缓存的菜谱
            // The cached detail is passed to the view as found, including null when nothing was
            // cached for this id.
            MenuDetailsBean detailsBean = RealmUtil.getInstance().getMenuDetail(cookbookId);
            if(mView!=null){
                mView.loadMenuDetailsSuccess(detailsBean);
            }
        }else{
            mModel.loadMenuDetails(cookbookId, new DataCallback<MenuDetailsDataBean>() {
                @Override
                public void onSuccess(MenuDetailsDataBean bean) {
                    if(mView!=null){
                        if(bean!=null&&bean.getCookbook()!=null){
                            mView.loadMenuDetailsSuccess(bean.getCookbook());
                            //获得详情之后，保存到本地数据库
                            RealmUtil.getInstance().saveMenuDetail(bean);
                            //保存菜谱详情信息的时候，同时更新飞厨的食谱信息
                            RealmUtil.getInstance().updatePlatformMenu(bean.getCookbook().getCookbookId(),bean.getCookbook());
                        }else{
                            // A reply without a cookbook is handled like a failure: the error is
                            // shown and the recipe id is removed through PlatformMenuUtil.
                            mView.loadError(ToastEnum.load_err.toast());
                            PlatformMenuUtil.delPlatformById(cookbookId);
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if(mView!=null){
                        mView.loadError(""+message);
                        // Removes the id as in the empty-reply case, so a failed load also drops
                        // the recipe from the platform menus.
                        PlatformMenuUtil.delPlatformById(cookbookId);
                    }
                }
            });
        }
    }

    @Override
    public void collect(String cookbookId, final int flag) {
        // Offline, the network error goes through clickFailure, the same callback the like action
        // uses.
        if(!mView.checkNet()){
            mView.clickFailure(ToastEnum.net_error.toast());
        }else {
            mModel.collect(cookbookId, flag, new DataCallback<CollectRetBean>() {
                @Override
                public void onSuccess(CollectRetBean bean) {
                    if (mView != null) {
                        if (bean != null) {
                            // Flag 0 is a state query and goes to isCollect; any other flag is the
                            // collect action itself and goes to collectSuccess.
                            if (flag == 0) {
                                mView.isCollect(bean);
                            } else {
                                mView.collectSuccess(bean);
                            }
                        } else {
                            mView.collectFailure("failure!");
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        mView.collectFailure("" + message);
                    }
                }
            });
        }
    }

    @Override
    public void click(final String cookbookId, final int flag, final MenuDetailsBean detailsBean) {
        if(!mView.checkNet()){
            mView.clickFailure(ToastEnum.net_error.toast());
        }else{
            mModel.click(cookbookId, flag, new DataCallback<ClickRetBean>() {
                @Override
                public void onSuccess(ClickRetBean bean) {
                    if (mView != null) {
                        if (bean != null) {
                            // Flag 0 only queries the like state; any other flag performs the like
                            // and updates the stored count below.
                            if (flag == 0) {
                                mView.isClick(bean);
                            } else {
                                mView.clickSuccess(bean);
                                // Only after a real like does the detail bean take the server's
                                // new like count and get written to the platform cache, so the
                                // list shows the same count. For any non-zero flag, detailsBean
                                // must be non-null.
                                detailsBean.setClickgoodNum(bean.getClickGoodNum());
                                RealmUtil.getInstance().updatePlatformMenu(cookbookId,detailsBean);
                            }
                        } else {
                            mView.clickFailure("failure!");
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        mView.clickFailure("" + message);
                    }
                }
            });
        }
    }

    @Override
    public void queryCanCook(String cookbookId, String machineId) {
        if(!mView.checkNet()){
            mView.queryFailure(ToastEnum.net_error.toast());
        }else{
            // A null reply is shown with the query_failure toast, while a request error passes the
            // server message to queryFailure.
            mModel.queryCanCook(cookbookId, machineId, new DataCallback<QueryCanCookBean>() {
                @Override
                public void onSuccess(QueryCanCookBean bean) {
                    if(mView!=null){
                        if(bean!=null){
                            mView.queryCanCook(bean);
                        }else{
                            mView.queryFailure(ToastEnum.query_failure.toast());
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if(mView!=null){
                        mView.queryFailure(message);
                    }
                }
            });
        }
    }

    @Override
    public void queryCanConsume(String cookbookId) {
        // Handles offline, null-reply and error cases as queryCanCook does, reporting through
        // queryCanConsume or queryFailure.
        if(!mView.checkNet()){
            mView.queryFailure(ToastEnum.net_error.toast());
        }else{
            mModel.queryCanConsume(cookbookId, new DataCallback<QueryPointBean>() {
                @Override
                public void onSuccess(QueryPointBean bean) {
                    if(mView!=null){
                        if(bean!=null){
                            mView.queryCanConsume(bean);
                        }else{
                            mView.queryFailure(ToastEnum.query_failure.toast());
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if(mView!=null){
                        mView.queryFailure(message);
                    }
                }
            });
        }
    }
}
