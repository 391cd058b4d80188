/*
 * Declares loading one page of messages by type, page number and page size.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IMessagePresenter {
    void loadMessage(int type, int pageNum, int pageSize);
}
