/*
 * Presenter for the workbench screen. It routes five button ids and three touch targets to view
 * methods and runs cook and consume queries through the menu model. Unlike the exchange presenter,
 * these queries make no network check here and go straight to the model. Click and touch routing
 * read mView without a null check, while the query callbacks check it first.
 */
package com.garretix.fathercook.ui.equipment.presenter.impl;

import android.view.MotionEvent;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.QueryCanCookBean;
import com.garretix.fathercook.beans.QueryPointBean;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.ui.equipment.presenter.IWorkbenchPresenter;
import com.garretix.fathercook.ui.equipment.view.IWorkbenchView;
import com.garretix.library.network.DataCallback;

public class IWorkbenchPresenterImpl extends BasePresenter<IWorkbenchView> implements IWorkbenchPresenter {
    /**
     * One model instance per presenter, shared by both queries.
     */
    private IMenuModel mModel = new IMenuModelImpl();

    @Override
    public void onBtnClick(int viewId) {
        switch (viewId) {
            case R.id.btn_time:
                mView.onTimeClick();
                break;
            case R.id.btn_temp:
                mView.onTempClick();
                break;
            case R.id.btn_stir:
                mView.onStirClick();
                break;
            case R.id.btn_start_pause:
                mView.onStartPauseClick();
                break;
            case R.id.btn_switch_ui:
                mView.onSwitchUIClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTouchClick(int viewId, MotionEvent event) {
        switch (viewId) {
            case R.id.btn_add:
                mView.onAddClick(event);
                break;
            case R.id.img_main:
                mView.onImgMainClick(event);
                break;
            case R.id.btn_minus:
                mView.onMinusClick(event);
                break;
            default:
                break;
        }
    }

    @Override
    public void queryCanCook(String cookbookId, String machineCode) {
        // A null body is reported with the query_failure text, and a server error passes its own
        // message through.
        mModel.queryCanCook(cookbookId, machineCode, new DataCallback<QueryCanCookBean>() {
            @Override
            public void onSuccess(QueryCanCookBean queryCanCookBean) {
                if (mView != null) {
                    if (queryCanCookBean != null) {
                        mView.queryCanCook(queryCanCookBean);
                    } else {
                        mView.queryFailure(ToastEnum.query_failure.toast());
                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                if (mView != null) {
                    mView.queryFailure(msg);
                }
            }
        });
    }

    @Override
    public void queryCanConsume(String cookbookId) {
        // Same handling as queryCanCook, for the consume query.
        mModel.queryCanConsume(cookbookId, new DataCallback<QueryPointBean>() {
            @Override
            public void onSuccess(QueryPointBean queryPointBean) {
                if (mView != null) {
                    if (queryPointBean != null) {
                        mView.queryCanConsume(queryPointBean);
                    } else {
                        mView.queryFailure(ToastEnum.query_failure.toast());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mView != null) {
                    mView.queryFailure(msg);
                }
            }
        });
    }
}
