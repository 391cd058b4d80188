package com.garretix.fathercook.beans;

/**
 * Progress of an APK download, posted on the RxBus by LoadAppUtil: the package (or version) name,
 * the file path and the percentage done.
 */
public class LoadBean {
    private String packageName;    //下载标识
    private String path;           //文件路径
    private int process;           //下载进度(%)

    public LoadBean(String packageName, String path, int process) {
        this.packageName = packageName;
        this.path = path;
        this.process = process;
    }

    @Override
    public String toString() {
        return "LoadBean{" +
                "packageName='" + packageName + '\'' +
                ", path='" + path + '\'' +
                ", process=" + process +
                '}';
    }

    public String getPath() {
        return path;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }
}
