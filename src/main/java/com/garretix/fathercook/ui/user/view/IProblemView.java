/*
 * Problem list callbacks on top of BaseView: replace or extend the list with a haveNextPage flag,
 * or report a load error.
 */
package com.garretix.fathercook.ui.user.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.ProblemBean;

import java.util.List;

public interface IProblemView extends BaseView {

    void replaceList(List<ProblemBean> data, boolean haveNextPage);

    void addListAtEnd(List<ProblemBean> data, boolean haveNextPage);

    void loadListErr(String errorMessage);

}
