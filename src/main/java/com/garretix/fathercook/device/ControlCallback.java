/*
 * Callbacks through which startCook reports whether the device is connecting, working, busy with
 * another menu, or needs a menu upload.
 */
package com.garretix.fathercook.device;

public interface ControlCallback {


    /**
     * 设备已经在工作中
     */
    public void onWorking(byte state);

    /**
     * 设备忙(正在工作其它菜单)
     */
    public void onWorkingNotThisMenu();


    /**
     * 设备正在连接
     */
    public void onToConnDevice();

    /**
     * 正在上传菜单
     */
    public void onUploadMenu();

}
