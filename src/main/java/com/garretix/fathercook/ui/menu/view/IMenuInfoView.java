/*
 * Receives the result of adding files: a list of strings or an error message.
 */
package com.garretix.fathercook.ui.menu.view;

import java.util.List;

public interface IMenuInfoView {

    void addFileSucceed(List<String> fileList);

    void addFileFailure(String msg);

}
