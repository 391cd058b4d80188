package com.garretix.fathercook.beans;

/**
 * Reply to the version query: whether a newer version exists and its name. Nothing reads it yet;
 * the version checks read the same keys from the raw JSON.
 */
public class VersionBean {
    private boolean hasLatest;       //是否有新版本
    private String latestVersion;    //最新版本号

    @Override
    public String toString() {
        return "VersionBean{" +
                "hasLatest=" + hasLatest +
                ", latestVersion='" + latestVersion + '\'' +
                '}';
    }

    public boolean isHasLatest() {
        return hasLatest;
    }

    public String getLatestVersion() {
        return latestVersion;
    }
}
