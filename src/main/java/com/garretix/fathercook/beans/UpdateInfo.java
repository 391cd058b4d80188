package com.garretix.fathercook.beans;

/**
 * Passed with the update status to UpdateVersionUtil.UpdateListener. The version check carries
 * nothing in it yet; it is always newly constructed and empty.
 */
public class UpdateInfo {

    @Override
    public String toString() {
        return "UpdateInfo{}";
    }
}
