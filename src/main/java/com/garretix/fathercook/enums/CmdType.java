/*
 * Maps the numeric command codes carried by each message to named constants and back: value()
 * gives a constant's code and valueOf(int) decodes a code.
 */
package com.garretix.fathercook.enums;

public enum CmdType {

    Send_Dish(101),
    Set_Param(102),
    Get_Favorite(103),
    Update_Favorite(104),
    Set_Option(105),
    Img_Data(108),
    Voice_Data(109),
    Machine_State(201),
    Get_Favorite_Resp(203),
    ACK(127);

    private int type;

    private CmdType(int type){ this.type = type;}

    /**
     * Any code not listed, including 127 itself, decodes to ACK; for example valueOf(0) returns
     * ACK.
     */
    public static CmdType valueOf(int type){
        switch (type){
            case 101: return Send_Dish;
            case 102: return Set_Param;
            case 103: return Get_Favorite;
            case 104: return Update_Favorite;
            case 105: return Set_Option;
            case 108: return Img_Data;
            case 109: return Voice_Data;
            case 201: return Machine_State;
            case 203: return Get_Favorite_Resp;
            default: return ACK;
        }
    }

    public int value(){ return type; }

}
