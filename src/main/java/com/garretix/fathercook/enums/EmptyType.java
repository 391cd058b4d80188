/*
 * Names the kinds of empty or failed state, with no attached data.
 */
package com.garretix.fathercook.enums;

public enum EmptyType {

    /**
     * 为空
     */
    STATE_EMPTY,
    /**
     * 平台错误
     */
    STATE_PLATFORM,
    /**
     * 网络异常/错误
     */
    STATE_NO_NET,
    /**
     * 系统错误
     */
    STATE_ERROR,

}
