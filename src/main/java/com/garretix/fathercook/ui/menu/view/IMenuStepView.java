/*
 * Same file-add result as IMenuInfoView, with the position passed back alongside the list.
 */
package com.garretix.fathercook.ui.menu.view;

import java.util.List;

public interface IMenuStepView {

    void addFileSucceed(int position, List<String> fileList);

    void addFileFailure(String msg);

}
