/*
 * Smaller response record than RespPackageBean: an ok flag, request ids from header and body, the
 * device id, and command-type bytes from header and body. The fields are public and also have
 * getters and setters, so both routes change the same values. A new instance starts as ok with
 * every number at zero.
 */
package com.garretix.fathercook.beans;

import java.io.Serializable;

/**
 * 点击执行响应的菜谱 包
 */
public class RespPackageBean1 implements Serializable {
    /**
     * Starts true, so a response counts as ok until something sets it false.
     */
    public boolean is_ok = true; // 默认ok

    public int reqid_head = 0; // 包头reqid  int
    public int reqid_body = 0; // 包体reqid int
    public int device_id = 0; // 机器id  int

    public byte cmdtype_head = 0; // 响应cmd_header byte
    public byte cmdtype_body = 0; // 响应cmd_body byte

    /**
     * The label reads RespPackageBean, the same text the other response class prints, so log lines
     * from the two start alike.
     */
    @Override
    public String toString() {
        return "RespPackageBean{" +
                "is_ok=" + is_ok +
                ", reqid_head=" + reqid_head +
                ", reqid_body=" + reqid_body +
                ", device_id=" + device_id +
                ", cmdtype_head=" + cmdtype_head +
                ", cmdtype_body=" + cmdtype_body +
                '}';
    }

    /**
     * The getter is named is_ok after the field, so bean-style mapping by getter name will not
     * find it as a property.
     */
    public boolean is_ok() {
        return is_ok;
    }

    public void setIs_ok(boolean is_ok) {
        this.is_ok = is_ok;
    }

    public int getReqid_head() {
        return reqid_head;
    }

    public void setReqid_head(int reqid_head) {
        this.reqid_head = reqid_head;
    }

    public int getReqid_body() {
        return reqid_body;
    }

    public void setReqid_body(int reqid_body) {
        this.reqid_body = reqid_body;
    }

    public int getDevice_id() {
        return device_id;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public byte getCmdtype_head() {
        return cmdtype_head;
    }

    public void setCmdtype_head(byte cmdtype_head) {
        this.cmdtype_head = cmdtype_head;
    }

    public byte getCmdtype_body() {
        return cmdtype_body;
    }

    public void setCmdtype_body(byte cmdtype_body) {
        this.cmdtype_body = cmdtype_body;
    }

}
