/*
 * Contract with one call that hands on a list of local file paths.
 */
package com.garretix.fathercook.ui.menu.presenter;

import java.util.List;

public interface IMenuInfoPresenter {
    void addFile(List<String> localFile);
}
