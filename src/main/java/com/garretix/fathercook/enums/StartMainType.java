/*
 * Codes the four start destinations 1 to 4; valueOf(int) decodes them and value() returns the
 * code.
 */
package com.garretix.fathercook.enums;

public enum StartMainType {


    START_COOK(1),//去智能
    START_MENU(2),//去菜谱
    START_MALLS(3),//去商城
    START_USER(4);//去个人

    private int type;

    private StartMainType(int type){ this.type = type;}

    /**
     * Unknown codes, e.g. 0 or 7, go to START_COOK.
     */
    public static StartMainType valueOf(int type){
        switch (type){
            case 1: return START_COOK;
            case 2: return START_MENU;
            case 3: return START_MALLS;
            case 4: return START_USER;
            default: return START_COOK;
        }
    }

    public int value(){ return type; }

}
