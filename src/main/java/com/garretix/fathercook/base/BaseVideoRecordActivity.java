package com.garretix.fathercook.base;

import android.util.Log;

import com.garretix.library.utils.FileUtils;
import com.google.gson.Gson;
import com.yixia.camera.model.MediaObject;

/**
 * 录制视频预览界面的基类：从文件恢复录制对象
 */
public abstract class BaseVideoRecordActivity<V, P extends BasePresenter<V>> extends BaseActivity<V, P> {

    /**
     * Reads the MediaObject saved as JSON in the file at path; null when the file is missing or
     * can't be parsed.
     */
    protected MediaObject restoneMediaObject(String path) {
        try {
            return new Gson().fromJson(FileUtils.readFile(path), MediaObject.class);
        } catch (Exception e) {
            Log.e("BaseVideoRecord", "can't restore " + path + ": " + e.getMessage());
            return null;
        }
    }
}
