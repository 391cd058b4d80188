/*
 * Declares the help calls: a tutorial load, a paged common-problem load and a suggestion submit.
 * Each returns void and reports through a DataCallback typed with its result bean.
 */
package com.garretix.fathercook.model;

import com.garretix.fathercook.beans.InstructionsBean;
import com.garretix.fathercook.beans.ProblemBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

public interface IHelpModel {

    // 	学习教程
    void loadInstruction(DataCallback<InstructionsBean> callback);

    // 	常见问题
    void loadProblem(int pageIndex, int pageSize, DataCallback<ReturnDataBean<ProblemBean>> callback);

    // 	提交建议
    void submitSuggest(String content, DataCallback<ReturnDataObjectBean> callback);
}
