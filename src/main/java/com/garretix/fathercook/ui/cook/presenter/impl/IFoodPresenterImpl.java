/*
 * Drives a two-level food screen. loadClassify fetches the categories, marks the first as selected
 * and sets each one's page number to 1, while loadFood fetches the foods of one category.
 * loadLocalFood uses a category's load flag to decide between requesting from the server and
 * reusing foods already held on the bean. Results reach the view through replaceClassify,
 * replaceList, replaceLocalList or loadListErr.
 */
package com.garretix.fathercook.ui.cook.presenter.impl;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.FoodBean;
import com.garretix.fathercook.beans.FoodClassifyBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.ui.cook.presenter.IFoodPresenter;
import com.garretix.fathercook.ui.cook.view.IFoodView;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

/**
 * 食材菜式分类
 */
public class IFoodPresenterImpl extends BasePresenter<IFoodView> implements IFoodPresenter {
    private IMenuModel mModel = new IMenuModelImpl();

    @Override
    public void loadClassify(int queryType) {
        if (!mView.checkNet()) {
            mView.noNet();
        } else {
            mModel.loadFoodClassify(queryType, new DataCallback<ReturnDataBean<FoodClassifyBean>>() {
                @Override
                public void onSuccess(ReturnDataBean<FoodClassifyBean> bean) {
                    if (mView != null) {
                        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                            // Only index 0 is set here; the other entries keep whatever selection
                            // flag the server returned.
                            bean.getList().get(0).setIsSelect(true);//默认第一个选中
                            for(int i=0;i<bean.getList().size();i++){
                                // Every category starts at page 1, so each bean's paging state
                                // begins fresh after the categories are reloaded.
                                bean.getList().get(i).setPageNum(1);
                            }
                            mView.replaceClassify(bean.getList());
                        } else {
                            mView.noData(ToastEnum.no_data.toast());
                        }
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (mView != null) {
                        mView.loadError("" + message);
                    }
                }
            });
        }
    }

    @Override
    public void loadFood(long id, int pageNumber, int pageSize) {
        mModel.loadFood(id, pageNumber, pageSize, new DataCallback<ReturnDataBean<FoodBean>>() {
            @Override
            public void onSuccess(ReturnDataBean<FoodBean> bean) {
                if (mView != null) {
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        // Passes false as the next-page flag whatever the server's reply holds.
                        mView.replaceList(bean.getList(),false);
                    } else {
                        // true marks an empty result, while onFailure passes false for a request
                        // error, letting the view tell the two apart.
                        mView.loadListErr(true, ToastEnum.no_data.toast());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    mView.loadListErr(false, "" + message);
                }
            }
        });
    }

    @Override
    public void loadLocalFood(FoodClassifyBean classifyBean) {
        if(classifyBean!=null&&!classifyBean.isLoad()){
            // A category not yet loaded requests page 1 with a page size of 9999, so one request
            // asks for up to 9999 foods.
            loadFood(classifyBean.getId(),1,9999);
        }else {
            // A loaded category reuses its held foods and next-page flag. A null bean also lands
            // here and reports no data.
            if (classifyBean!=null&&classifyBean.getFoodVO() != null && classifyBean.getFoodVO().size() > 0) {
                mView.replaceLocalList(classifyBean.getFoodVO(),classifyBean.isNext());
            } else {
                mView.loadListErr(true, ToastEnum.no_data.toast());
            }
        }

    }
}
