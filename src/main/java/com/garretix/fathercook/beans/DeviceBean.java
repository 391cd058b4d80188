package com.garretix.fathercook.beans;

/**
 * A row of the my-devices list; only its title is shown.
 */
public class DeviceBean {
    private String title;    //设备名称

    @Override
    public String toString() {
        return "DeviceBean{" +
                "title='" + title + '\'' +
                '}';
    }

    public String getTitle() {
        return title;
    }
}
