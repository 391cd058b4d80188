/*
 * Codes the five start sections 1 to 5, with value() and valueOf(int) converting between constant
 * and code.
 */
package com.garretix.fathercook.enums;

public enum StartMenuType {

    START_FOOD(1),//去食材
    START_CUISINE(2),//去菜系
    START_HOT(3),//去热门
    START_PLATFORM(4),//去平台
    START_MINE(5);//去我的

    private int type;

    private StartMenuType(int type){ this.type = type;}

    /**
     * Unknown codes fall back to START_HOT, code 3, rather than the first constant; valueOf(9)
     * returns START_HOT.
     */
    public static StartMenuType valueOf(int type){
        switch (type){
            case 1: return START_FOOD;
            case 2: return START_CUISINE;
            case 3: return START_HOT;
            case 4: return START_PLATFORM;
            case 5: return START_MINE;
            default: return START_HOT;
        }
    }

    public int value(){ return type; }

}
