/*
 * Holds the decoded fields of a response packet from the cooking machine. The fields cover header
 * values, command, device id and state, then the current cook's countdown, temperature, stir time,
 * dish id and mode flags, and per-slot dish ids and times for twelve slots. Many values come in
 * pairs: a raw byte saying whether the value is valid, plus the typed value or its boolean form.
 * The class only stores and prints values and does no parsing. Serializable lets an instance be
 * passed whole wherever Java serialization is accepted.
 */
package com.garretix.fathercook.beans;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 点击执行响应的菜谱 包
 */
public class RespPackageBean implements Serializable {
    /**
     * Request id taken from the packet header, kept apart from reqBody, which holds the id from
     * the body.
     */
    int reqHead;
    byte cmd; //cmd
    int deviceId; //机器码
    /**
     * Raw state byte with no boolean twin, so callers compare the byte value themselves.
     */
    byte state; //是否点击成功
    int reqBody;


    short time;   //倒计时
    /**
     * Validity byte for temp. The class stores both but never checks one against the other, so
     * temp can hold a value even when this byte marks it invalid.
     */
    byte tempByte;   //温度是否有效
    int temp;   //温度

    byte mixByte; //翻炒时间是否有效
    int mix;   //翻炒时间

    int dishId;   //菜谱ID
    /**
     * The raw byte and the boolean are set through separate setters, so nothing here keeps them in
     * step; setting one leaves the other unchanged.
     */
    byte isPotInByte;  //点击提交后锅内是否有菜
    boolean isPotIn;   //点击提交后锅内是否有菜?

    byte isLockByte;
    boolean isLock; //是否锁定

    byte isVoiceByte;
    boolean isVoice;

    byte isEnglishByte;
    boolean isEnglish;  //是否英文模式运行

    /**
     * Set temperature, kept apart from temp, with its own validity byte.
     */
    byte setTempByte; //设置温度是否有效
    int setTemp;  //设置温度

    byte zhuliaoTimeByte; //主料时间是否有效
    short zhuliaoTime;   //设置主料时间

    byte fuliaoTimeByte;  //副料时间是否有效
    short fuliaoTime; //副料时间

    /**
     * isSuccess and isSuccessByte are stored separately and are never derived from this byte.
     */
    byte cmdType; //cmd预定义为0x0，菜谱信息为0x1，菜谱发送成功为0x2，菜谱发送失败为0x3

    byte isSuccessByte;
    boolean isSuccess;  //菜谱是否发送成功

    int index;

    //查询机器码后查询所有的菜谱id 和 所有的菜谱对应的时间
    int[] builtinDishs = new int[12]; //仓位上每个菜谱id
    /**
     * Both arrays start with twelve zeroed entries, one per slot, and index i of cookTimes goes
     * with index i of builtinDishs. The setters replace the array reference outright, so the
     * twelve-slot length and the index pairing hold only if callers pass matching arrays.
     */
    short[] cookTimes = new short[12]; //如果是库存，表示每个菜谱时间--》cookTime 如果是网络菜谱表示保存时间的大小

    /**
     * Prints every field, including both the raw bytes and the booleans. The arrays are expanded
     * with Arrays.toString, so slot values appear in place of array identities.
     */
    @Override
    public String toString() {
        return "RespPackageBean{" +
                "reqHead=" + reqHead +
                ", cmd=" + cmd +
                ", deviceId=" + deviceId +
                ", state=" + state +
                ", reqBody=" + reqBody +
                ", time=" + time +
                ", tempByte=" + tempByte +
                ", temp=" + temp +
                ", mixByte=" + mixByte +
                ", mix=" + mix +
                ", dishId=" + dishId +
                ", isPotInByte=" + isPotInByte +
                ", isPotIn=" + isPotIn +
                ", isLockByte=" + isLockByte +
                ", isLock=" + isLock +
                ", isVoiceByte=" + isVoiceByte +
                ", isVoice=" + isVoice +
                ", isEnglishByte=" + isEnglishByte +
                ", isEnglish=" + isEnglish +
                ", setTempByte=" + setTempByte +
                ", setTemp=" + setTemp +
                ", zhuliaoTimeByte=" + zhuliaoTimeByte +
                ", zhuliaoTime=" + zhuliaoTime +
                ", fuliaoTimeByte=" + fuliaoTimeByte +
                ", fuliaoTime=" + fuliaoTime +
                ", cmdType=" + cmdType +
                ", isSuccessByte=" + isSuccessByte +
                ", isSuccess=" + isSuccess +
                ", index=" + index +
                ", builtinDishs=" + Arrays.toString(builtinDishs) +
                ", cookTimes=" + Arrays.toString(cookTimes) +
                '}';
    }

    public int getReqHead() {
        return reqHead;
    }

    public void setReqHead(int reqHead) {
        this.reqHead = reqHead;
    }

    public byte getCmd() {
        return cmd;
    }

    public void setCmd(byte cmd) {
        this.cmd = cmd;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public byte getState() {
        return state;
    }

    public void setState(byte state) {
        this.state = state;
    }

    public int getReqBody() {
        return reqBody;
    }

    public void setReqBody(int reqBody) {
        this.reqBody = reqBody;
    }

    public short getTime() {
        return time;
    }

    public void setTime(short time) {
        this.time = time;
    }

    public byte getTempByte() {
        return tempByte;
    }

    public void setTempByte(byte tempByte) {
        this.tempByte = tempByte;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public byte getMixByte() {
        return mixByte;
    }

    public void setMixByte(byte mixByte) {
        this.mixByte = mixByte;
    }

    public int getMix() {
        return mix;
    }

    public void setMix(int mix) {
        this.mix = mix;
    }

    public int getDishId() {
        return dishId;
    }

    public void setDishId(int dishId) {
        this.dishId = dishId;
    }

    public byte getIsPotInByte() {
        return isPotInByte;
    }

    public void setIsPotInByte(byte isPotInByte) {
        this.isPotInByte = isPotInByte;
    }

    /**
     * Boolean getters drop the Is prefix while their setters keep it, for example isPotIn with
     * setIsPotIn.
     */
    public boolean isPotIn() {
        return isPotIn;
    }

    public void setIsPotIn(boolean isPotIn) {
        this.isPotIn = isPotIn;
    }

    public byte getIsLockByte() {
        return isLockByte;
    }

    public void setIsLockByte(byte isLockByte) {
        this.isLockByte = isLockByte;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    public byte getIsVoiceByte() {
        return isVoiceByte;
    }

    public void setIsVoiceByte(byte isVoiceByte) {
        this.isVoiceByte = isVoiceByte;
    }

    public boolean isVoice() {
        return isVoice;
    }

    public void setIsVoice(boolean isVoice) {
        this.isVoice = isVoice;
    }

    public byte getIsEnglishByte() {
        return isEnglishByte;
    }

    public void setIsEnglishByte(byte isEnglishByte) {
        this.isEnglishByte = isEnglishByte;
    }

    public boolean isEnglish() {
        return isEnglish;
    }

    public void setIsEnglish(boolean isEnglish) {
        this.isEnglish = isEnglish;
    }

    public byte getSetTempByte() {
        return setTempByte;
    }

    public void setSetTempByte(byte setTempByte) {
        this.setTempByte = setTempByte;
    }

    public int getSetTemp() {
        return setTemp;
    }

    public void setSetTemp(int setTemp) {
        this.setTemp = setTemp;
    }

    public byte getZhuliaoTimeByte() {
        return zhuliaoTimeByte;
    }

    public void setZhuliaoTimeByte(byte zhuliaoTimeByte) {
        this.zhuliaoTimeByte = zhuliaoTimeByte;
    }

    public short getZhuliaoTime() {
        return zhuliaoTime;
    }

    public void setZhuliaoTime(short zhuliaoTime) {
        this.zhuliaoTime = zhuliaoTime;
    }

    public byte getFuliaoTimeByte() {
        return fuliaoTimeByte;
    }

    public void setFuliaoTimeByte(byte fuliaoTimeByte) {
        this.fuliaoTimeByte = fuliaoTimeByte;
    }

    public short getFuliaoTime() {
        return fuliaoTime;
    }

    public void setFuliaoTime(short fuliaoTime) {
        this.fuliaoTime = fuliaoTime;
    }

    public byte getCmdType() {
        return cmdType;
    }

    public void setCmdType(byte cmdType) {
        this.cmdType = cmdType;
    }

    public byte getIsSuccessByte() {
        return isSuccessByte;
    }

    public void setIsSuccessByte(byte isSuccessByte) {
        this.isSuccessByte = isSuccessByte;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Returns the array held in the field, so writes by the caller change this bean's slot values.
     */
    public int[] getBuiltinDishs() {
        return builtinDishs;
    }

    public void setBuiltinDishs(int[] builtinDishs) {
        this.builtinDishs = builtinDishs;
    }

    public short[] getCookTimes() {
        return cookTimes;
    }

    public void setCookTimes(short[] cookTimes) {
        this.cookTimes = cookTimes;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
