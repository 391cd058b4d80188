/*
 * Contract with one call that adds a list of file paths at a position.
 */
package com.garretix.fathercook.ui.menu.presenter;

import java.util.List;

public interface IMenuStepPresenter {
    void addFile(int position, List<String> list);
}
