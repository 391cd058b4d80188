/*
 * Callbacks for the outcome of reading messages: the returned bean, or a failure text.
 */
package com.garretix.fathercook.ui.user.view;

import com.garretix.fathercook.beans.MessageMainBean;

public interface IMessageMainView {

    void readMessageSuccess(MessageMainBean data);
    void readMessageFailure(String msg);

}
