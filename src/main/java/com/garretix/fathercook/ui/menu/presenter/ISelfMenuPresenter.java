/*
 * Contract to submit a cookbook entity with a type and copy flag, and to fetch details by cookbook
 * number.
 */
package com.garretix.fathercook.ui.menu.presenter;

import com.garretix.fathercook.beans.SubmitMenuBean;

public interface ISelfMenuPresenter {
    void addCookbook(SubmitMenuBean cookbookEntity, int mType, boolean isCopy);
    void getCookbookDetails(String cookbookNo);
}
