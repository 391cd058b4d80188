/*
 * Presenter for the recipe exchange screen. Each method calls the menu model and passes results to
 * the attached view, checking inside every callback that mView is still set. loadMachineMenu
 * merges the returned list with placeholder entries for requested ids that the server did not
 * return. The two queries report a missing network, an empty body or a server error through
 * queryFailure. submitReplaceLog only logs its outcome.
 */
package com.garretix.fathercook.ui.equipment.presenter.impl;

import android.util.Log;

import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.MachineMenuBean;
import com.garretix.fathercook.beans.QueryCanCookBean;
import com.garretix.fathercook.beans.QueryPointBean;
import com.garretix.fathercook.beans.ReplaceLogBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.device.DishUtil;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.model.IMenuModel;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.fathercook.ui.equipment.presenter.IExchangeMenuPresenter;
import com.garretix.fathercook.ui.equipment.view.IExchangeMenuView;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

import java.util.ArrayList;
import java.util.List;

public class IExchangeMenuPresenterImpl extends BasePresenter<IExchangeMenuView> implements IExchangeMenuPresenter {
    /**
     * One model instance per presenter, shared by all four calls.
     */
    private IMenuModel mModel = new IMenuModelImpl();

    @Override
    public void loadMachineMenu(final int[] ids) {
        // When offline, nothing is loaded and the view is not told. mView is read here without a
        // null check, so a view must be attached.
        if (mView.checkNet()) {
            mModel.loadMachineMenu(ids, new DataCallback<ReturnDataBean<MachineMenuBean>>() {
                @Override
                public void onSuccess(ReturnDataBean<MachineMenuBean> returnDataBean) {
                    if (mView != null) {
                        List<MachineMenuBean> mData = returnDataBean.getList();
                        List<MachineMenuBean> replaceData = replaceMachineMenu(ids, mData);
                        // For a non-empty ids array the merged list is never empty, so noData is
                        // reached only when ids is null or empty.
                        if (replaceData != null && replaceData.size() > 0) {
                            mView.replaceList(replaceData);
                        } else {
                            mView.noData(ToastEnum.no_data.toast());
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (mView != null) {
                        mView.loadError("" + msg);
                    }
                }
            });
        }
    }

    @Override
    public void submitReplaceLog(List<ReplaceLogBean> list) {
        // Neither outcome reaches the view.
        mModel.submitReplaceLog(list, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean returnDataObjectBean) {
                Log.e("===>>>", "替换成功");
            }

            @Override
            public void onFailure(String msg) {
                Log.e("===>>>", "替换失败." + msg);
            }
        });
    }

    /**
     * Returns null when ids is null or empty. Otherwise it copies the server beans in order, then
     * for each bean extracts a cookbook id from the bean's id with DishUtil and strikes one
     * matching entry from the requested ids. Every id left over is appended as a placeholder.
     * Example: ids {3, 5, 7} and beans whose extracted ids are 5 and 9 give both beans followed by
     * placeholders for 3 and 7. An extracted id that is not numeric makes parseInt throw out of
     * onSuccess.
     */
    private List<MachineMenuBean> replaceMachineMenu(int[] ids, List<MachineMenuBean> mData) {
        List<MachineMenuBean> newData = null;
        if (ids != null && ids.length != 0) {

            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                list.add(ids[i]);
            }

            Log.e("===>>>", "替换前的ID=" + list.toString());

            newData = new ArrayList<>();
            if (mData != null && mData.size() > 0) {
                for (MachineMenuBean bean : mData) {
                    newData.add(bean);
                }

                for (int i = 0; i < mData.size(); i++) {
                    String cookBookId = mData.get(i).getId() + "";
                    String id = DishUtil.getCookBookId(cookBookId);
                    int cooId = Integer.parseInt(id);
                    for (int j = 0; j < list.size(); j++) {
                        // The Integer is unboxed, so this compares values, not references.
                        if (list.get(j) == cooId) {
                            // remove(int) removes by position. The break strikes a single
                            // occurrence, so a duplicated id needs one matching bean for each
                            // copy.
                            list.remove(j);
                            break;
                        }
                    }
                }
            }

            Log.e("===>>>", "替换后的ID=" + list.toString());

            for (int i = 0; i < list.size(); i++) {
                MachineMenuBean bean = new MachineMenuBean();
                bean.setCookBookPhoto(new ArrayList<>());
                // Id -1 marks a placeholder. The requested id is kept as the cookbook id string,
                // with an empty photo list.
                bean.setId(-1L);
                bean.setCookBookId("" + list.get(i));

                // The placeholder name and brief follow the app language.
                if (LanguageUtil.isEnglish()) {
                    bean.setCookBookName("Waiting to join");
                    bean.setCookBookBrief("Replace the new recipe");
                } else {
                    bean.setCookBookName("等待加入");
                    bean.setCookBookBrief("来替换新菜谱吧");
                }
                bean.setCreateuser(null);
                newData.add(bean);
            }
        }

        return newData;
    }

    @Override
    public void queryCanCook(String cookbookId, String machineCode) {
        // When offline, the view gets a net_error failure at once and no request is made.
        if (!mView.checkNet()) {
            mView.queryFailure(ToastEnum.net_error.toast());
        } else {

            mModel.queryCanCook(cookbookId, machineCode, new DataCallback<QueryCanCookBean>() {
                @Override
                public void onSuccess(QueryCanCookBean queryCanCookBean) {
                    if (mView != null) {
                        // A null body counts as a failed query.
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
    }

    @Override
    public void queryCanConsume(String cookbookId) {
        // Same handling as queryCanCook, for the consume query.
        if (!mView.checkNet()) {
            mView.queryFailure(ToastEnum.net_error.toast());
        } else {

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
}
