/*
 * Holds the last status a cooking device reported, with defaults until real values arrive.
 * CookUtil reads time, temp, setTemp, zhuliaoTime, fuliaoTime and dishId from it, and reads temp
 * as unsigned.
 */
package com.garretix.fathercook.device;

import com.hiflying.smartlink.SmartLinkedModule;

public class DeviceState {
    //当前工作模式的剩余时间
    public short time = 580;
    //实时温度
    public byte temp = -76;
    //主料温度/炒菜温度
    public int setTemp =180;
    //搅拌
    public byte mix =5;
    //工作的菜品Id
    public int dishId =1;
    //是否加锅中,1,加锅中
    public byte isPotIn =1;
    // 是否解锁,0是锁住,1是解锁
    public byte isUnlock =0;
    //主料的时间
    public short zhuliaoTime =0;
    //辅料的时间
    public short fuliaoTime =0;
    //设备Id,默认-1
    public int deviceId =-1;
    //内置菜品信息是否获取默认否
    public boolean gotBuiltin =false;
    //是否设置静音，默认否
    public byte isSound =0;
    //语音类型。默认中文
    public byte isEnglish =0;

    public SmartLinkedModule modelInfo;
    // ap模式,sta模式
    public String wifiMode = "AP";
    //内置菜品Id
    public int[] builtinDishIds  =new int [12];
    //内置菜品烹饪时间
    public short[] cookTimes;
    /**
     * Fills the twelve built-in dish ids with 1 to 12.
     */
    public DeviceState(){
        for (int i=0;i<builtinDishIds.length;i++){
            builtinDishIds[i] = (short)(i+1);
        }
    }
    /**
     * Only deviceId is reset; every other field keeps its last value.
     */
    public void emptyDeviceState(){
        this.deviceId = -1;
    }

    public boolean isLocked(){

        return  isUnlock==0;
    }
}
