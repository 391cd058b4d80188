/*
 * Declares loading one page of problems by page number and page size.
 */
package com.garretix.fathercook.ui.user.presenter;

public interface IProblemPresenter {
    void loadProblem(int pageNum, int pageSize);
}
