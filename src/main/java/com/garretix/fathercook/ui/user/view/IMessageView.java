/*
 * Message list callbacks on top of BaseView: replace the whole list or add to its end, each with a
 * noData flag, or report a failure.
 */
package com.garretix.fathercook.ui.user.view;

import com.garretix.fathercook.base.BaseView;
import com.garretix.fathercook.beans.MessageBean;

import java.util.List;

public interface IMessageView extends BaseView {

    void replaceList(List<MessageBean> data, boolean noData);

    void addListAtEnd(List<MessageBean> data, boolean noData);

    void loadListFailure(String errorMessage);

}
