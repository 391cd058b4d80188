package com.garretix.fathercook.ui.user.view;

/**
 * View contract for the address editor. It does not extend BaseView.
 */
public interface IEditAddressView {
    /**
     * 保存成功
     * @param msg
     */
    void saveSuccess(String msg);

    /**
     * 删除成功
     * @param msg
     */
    void delSuccess(String msg);

    /**
     * 错误处理，发生错误为弹出toast，toast自己实现
     * @param errMsg
     */
    void error(String errMsg);
}
