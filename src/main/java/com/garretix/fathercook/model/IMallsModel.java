/*
 * Declares one call that fetches a web token, reported as a WebTokenBean.
 */
package com.garretix.fathercook.model;

import com.garretix.fathercook.beans.WebTokenBean;
import com.garretix.library.network.DataCallback;

public interface IMallsModel {
    // 	查询token
    void loadWebToken(DataCallback<WebTokenBean> callback);

}
