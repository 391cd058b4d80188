/*
 * Presenter calls for loading machine recipes, checking whether a recipe can be cooked or
 * consumed, and submitting replacement logs.
 */
package com.garretix.fathercook.ui.equipment.presenter;

import com.garretix.fathercook.beans.ReplaceLogBean;

import java.util.List;

public interface IExchangeMenuPresenter {

    void loadMachineMenu(int[] ids);

    void queryCanCook(String cookbookId, String machineCode);

    void queryCanConsume(String cookbookId);

    void submitReplaceLog(List<ReplaceLogBean> list);
}
