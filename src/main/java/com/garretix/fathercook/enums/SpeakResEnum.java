/*
 * Pairs each numbered voice prompt with a Chinese and an English raw audio resource ID, and
 * getVoice() returns one of them by the language in effect when it is called.
 */
package com.garretix.fathercook.enums;

import com.garretix.fathercook.R;
import com.garretix.fathercook.utils.LanguageUtil;

public enum SpeakResEnum {

    /**
     * Keys here follow a different order from ImageResEnum: key 1 is voice_add_oil_qgl_chn here
     * but add_oil_chn there, so a key from one enum does not identify the matching entry in the
     * other.
     */
    voice_add_oil_qgl_chn(1,R.raw.voice_add_oil_qgl_chn,R.raw.voice_add_oil_qgl_en_chn),
    voice_add_oil_chn(2,R.raw.voice_add_oil_chn,R.raw.voice_add_oil_en_chn),
    voice_add_zhuliao_chn(3,R.raw.voice_add_zhuliao_chn,R.raw.voice_add_zhuliao_en_chn),
    voice_add_zhuliao_tiaoliao_chn(4,R.raw.voice_add_zhuliao_tiaoliao_chn,R.raw.voice_add_zhuliao_tiaoliao_en_chn),
    voice_add_zhuliao_water_tiaoliao_chn(5,R.raw.voice_add_zhuliao_water_tiaoliao_chn,R.raw.voice_add_zhuliao_water_tiaoliao_en_chn),
    voice_add_zhuliao_water_chn(6,R.raw.voice_add_zhuliao_water_chn,R.raw.voice_add_zhuliao_water_en_chn),
    voice_add_fuliao_tiaoliao_chn(7,R.raw.voice_add_fuliao_tiaoliao_chn,R.raw.voice_add_fuliao_tiaoliao_en_chn),
    voice_add_fuliao_water_tiaoliao_chn(8,R.raw.voice_add_fuliao_water_tiaoliao_chn,R.raw.voice_add_fuliao_water_tiaoliao_en_chn),
    voice_qiangguo_ing_chn(9,R.raw.voice_qiangguo_ing_chn,R.raw.voice_qiangguo_ing_en_chn),
    voice_cook_finish_chn(10,R.raw.voice_cook_finish_chn,R.raw.voice_cook_finish_en_chn),
    /**
     * Entries 11 to 15 have no counterpart image in ImageResEnum, and their English resources use
     * an _en suffix instead of _en_chn.
     */
    voice_connect_abnormal(11,R.raw.voice_connect_abnormal,R.raw.voice_connect_abnormal_en),
    voice_stop_by_device(12,R.raw.voice_stop_by_device,R.raw.voice_stop_by_device_en),
    voice_stop_by_user(13,R.raw.voice_stop_by_user,R.raw.voice_stop_by_user_en),
    voice_pause(14,R.raw.voice_pause,R.raw.voice_pause_en),
    voice_heating(15,R.raw.voice_heating,R.raw.voice_heating_en),
    ;

    private int key;

    private int voiceZh;
    private int voiceEn;

    private SpeakResEnum(int key, int resZh, int resEn){
        this.key = key;
        this.voiceZh = resZh;
        this.voiceEn = resEn;
    }

    public int getKey() {return key;}

    public int getVoiceZh() {return voiceZh;}
    public int getVoiceEn() {return voiceEn;}
    /**
     * getVoiceZh and getVoiceEn ignore the language setting; only this method consults it.
     */
    public int getVoice() {
        if(LanguageUtil.isEnglish()){
            return voiceEn;
        }else {
            return voiceZh;
        }
    }

}
