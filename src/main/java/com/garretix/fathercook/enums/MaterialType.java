/*
 * Numbers the four material categories 1 to 4; value() encodes a constant and valueOf(int) decodes
 * a code.
 */
package com.garretix.fathercook.enums;

public enum MaterialType {

    QIANG_GUO(1),
    ZHU_LIAO(2),
    FU_LIAO(3),
    TIAO_LIAO(4);

    private int type;

    private MaterialType(int type){ this.type = type;}

    /**
     * Unknown codes, e.g. 0 or 5, fall back to ZHU_LIAO.
     */
    public static MaterialType valueOf(int type){
        switch (type){
            case 1: return QIANG_GUO;
            case 2: return ZHU_LIAO;
            case 3: return FU_LIAO;
            case 4: return TIAO_LIAO;
            default: return ZHU_LIAO;//默认为主料
        }
    }

    public int value(){ return type; }

}
