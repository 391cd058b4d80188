/*
 * Pairs each numbered image with a Chinese and an English drawable resource ID, and getImage()
 * picks one of the two by the current language.
 */
package com.garretix.fathercook.enums;

import com.garretix.fathercook.R;
import com.garretix.fathercook.utils.LanguageUtil;

public enum ImageResEnum {

    add_oil_chn(1,R.drawable.add_oil_chn,R.drawable.add_oil_chn_en),
    add_oil_qgl_chn(2,R.drawable.add_oil_qgl_chn,R.drawable.add_oil_qgl_chn_en),
    qiangguo_ing_chn(3,R.drawable.qiangguo_ing_chn,R.drawable.qiangguo_ing_chn_en),
    add_zhuliao_chn(4,R.drawable.add_zhuliao_chn,R.drawable.add_zhuliao_chn_en),
    add_zhuliao_tiaoliao_chn(5,R.drawable.add_zhuliao_tiaoliao_chn,R.drawable.add_zhuliao_tiaoliao_chn_en),
    add_zhuliao_water_tiaoliao_chn(6,R.drawable.add_zhuliao_water_tiaoliao_chn,R.drawable.add_zhuliao_water_tiaoliao_chn_en),
    add_zhuliao_water_chn(7,R.drawable.add_zhuliao_water_chn,R.drawable.add_zhuliao_water_chn_en),
    add_fuliao_tiaoliao_chn(8,R.drawable.add_fuliao_tiaoliao_chn,R.drawable.add_fuliao_tiaoliao_chn_en),
    add_fuliao_water_tiaoliao_chn(9,R.drawable.add_fuliao_water_tiaoliao_chn,R.drawable.add_fuliao_water_tiaoliao_chn_en),
    cook_finish(10,R.drawable.cook_finish,R.drawable.cook_finish_en),
    bg_cook_bar(11,R.drawable.bg_cook_bar,R.drawable.bg_cook_bar_en),

    ;

    /**
     * Keys run 1 to 11 in declaration order, and no method here turns a key back into a constant.
     */
    private int key;

    private int imageZh;
    private int imageEn;

    private ImageResEnum(int key, int resZh, int resEn){
        this.key = key;
        this.imageZh = resZh;
        this.imageEn = resEn;
    }

    public int getKey() {return key;}

    public int getImageZh() {return imageZh;}
    public int getImageEn() {return imageEn;}
    /**
     * Checks LanguageUtil.isEnglish() on every call rather than storing the choice, so the same
     * constant yields the English ID after a language switch and the Chinese ID otherwise;
     * getImageZh and getImageEn bypass that check.
     */
    public int getImage() {
        if(LanguageUtil.isEnglish()){
            return imageEn;
        }else {
            return imageZh;
        }
    }

}
