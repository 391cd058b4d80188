/*
 * Holds numbered spoken-text fragments in Chinese and English; getVoice() picks the language per
 * call and valueOf(int) maps keys 1 to 9 back to constants.
 */
package com.garretix.fathercook.enums;

import com.garretix.fathercook.utils.LanguageUtil;

public enum SpeakTextEnum {

    /**
     * Fragments carry their own punctuation, such as the leading comma in AndAddWater and AndAdd
     * and the full stop opening AddFinishToPlay, so they read as pieces to be joined rather than
     * whole sentences.
     */
    AddOil(1,"请加油，","Please add the bottom oil,"),
    Qiangguoing(2,"炝锅中","Oil flavoring"),
    PleaseAdd(3,"请加","Please add"),
    AndAddWater(4,"，再加水，",", add water,"),
    AddTiaoliao(5,"调料","minor ingredients"),
    AddFinishToPlay(6,"。加好后可以去玩，菜熟了通知您啦",".After you add, you can go to play, and the dish is ready to inform you"),
    AndAdd(7,"，再加",",add"),
    WaterAndTiaoliao(8,"水，调料","water,minor ingredients"),
    CookFinish(9,"菜好了，可以出锅了","The dishes is finished"),
    ;

    private int key;

    private String voiceZh;
    private String voiceEn;

    private SpeakTextEnum(int key, String voiceZh, String voiceEn){
        this.key = key;
        this.voiceZh = voiceZh;
        this.voiceEn = voiceEn;
    }

    /**
     * Any key outside 1 to 9, e.g. 0, returns AddOil.
     */
    public static SpeakTextEnum valueOf(int key){
        switch (key){
            case 1: return AddOil;
            case 2: return Qiangguoing;
            case 3: return PleaseAdd;
            case 4: return AndAddWater;
            case 5: return AddTiaoliao;
            case 6: return AddFinishToPlay;
            case 7: return AndAdd;
            case 8: return WaterAndTiaoliao;
            case 9: return CookFinish;
            default: return AddOil;
        }
    }

    public int getKey() {return key;}

    public String getVoiceZh() {return voiceZh;}
    public String getVoiceEn() {return voiceEn;}
    public String getVoice() {
        if(LanguageUtil.isEnglish()){
            return voiceEn;
        }else {
            return voiceZh;
        }
    }

}
