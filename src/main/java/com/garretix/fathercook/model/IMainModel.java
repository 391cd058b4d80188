/*
 * Declares the startup calls: version check by imei, launch info, guide pages, an upload and the
 * start-up video. Results arrive through DataCallback; checkVersion and upload take a raw one, so
 * their result type is unchecked.
 */
package com.garretix.fathercook.model;

import com.garretix.fathercook.beans.GuideBean;
import com.garretix.fathercook.beans.LaunchBean;
import com.garretix.fathercook.beans.StartVideoBean;
import com.garretix.library.network.DataCallback;
import com.garretix.library.network.ReturnDataBean;

public interface IMainModel {

    // 检查版本
    void checkVersion(String imei, DataCallback callback);

    // 	初始化版本信息
    void loadLaunch(DataCallback<LaunchBean> callback);

    // 	获取引导页
    void loadGuide(DataCallback<ReturnDataBean<GuideBean>> callback);

    // 上传
    void upload(DataCallback callback);

    // 获取开机视频
    void loadStartVideo(DataCallback<StartVideoBean> callback);
}
