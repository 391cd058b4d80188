/*
 * View contract for the search screen, with a hot keyword list and a history list, each having its
 * own error callback that takes display text.
 */
package com.garretix.fathercook.ui.cook.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.HotSearchBean;

import java.util.List;

public interface ISearchMenuView extends BaseView {

    void replaceHotList(List<HotSearchBean> list);

    void loadHotErr(String msg);

    void replaceHistoryList(List<String> list);

    void loadHistoryErr(String msg);


}
