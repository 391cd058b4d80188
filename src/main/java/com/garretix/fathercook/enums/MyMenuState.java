/*
 * Describes each menu filter as a numeric key, a group title and an item name, each in Chinese and
 * English; getTitle() and getName() choose the language at call time, and valueOf(int) turns a key
 * back into a constant.
 */
package com.garretix.fathercook.enums;

import com.garretix.fathercook.utils.LanguageUtil;

public enum MyMenuState {

    /**
     * All and AllSearch share the same title but differ in key and name.
     */
    All(-1,"全部","All","全部","All"),
    AllSearch(-2,"全部","All","搜索","Search"),

    Enable(1,"自编菜谱","DIY","可使用","Enable"),
    Reviewing(2,"自编菜谱","DIY","审核中","Auditing"),
    Editing(3,"自编菜谱","DIY","编辑中","Editing"),
    NotPassed(0,"自编菜谱","DIY","未通过","Not pass"),

    /**
     * Machine keys are 101 and 110, not consecutive, and valueOf(int) lists each one explicitly.
     */
    Equipment1(101,"机内菜谱","Machine","一号机","Machine No.1"),
    Equipment2(110,"机内菜谱","Machine","二号机","Machine No.2"),

    CollectDefault(4,"收藏菜谱","Collected","默认","Default"),

    ;

    private int key;

    private String titleZh;
    private String titleEn;

    private String nameZh;
    private String nameEn;

    private MyMenuState(int key, String titleZh, String titleEn, String nameZh, String nameEn){
        this.key = key;

        this.titleZh = titleZh;
        this.titleEn = titleEn;

        this.nameZh = nameZh;
        this.nameEn = nameEn;
    }



    /**
     * AllSearch's key -2 is not listed, so valueOf(-2) returns All, as does any other unknown key
     * such as 5.
     */
    public static MyMenuState valueOf(int key){
        switch (key){
            case -1: return All;
            case 0: return NotPassed;
            case 1: return Enable;
            case 2: return Reviewing;
            case 3: return Editing;
            case 4: return CollectDefault;
            case 101: return Equipment1;
            case 110: return Equipment2;
            default: return All;
        }
    }

    public int getKey() {return key;}

    public String getTitleZh(){return  titleZh;}
    public String getTitleEn(){return  titleEn;}
    public String getTitle(){
        if(LanguageUtil.isEnglish()){
            return titleEn;
        }else {
            return titleZh;
        }
    }
    public String getNameZh(){return  nameZh;}
    public String getNameEn(){return  nameEn;}
    public String getName(){
        if(LanguageUtil.isEnglish()){
            return nameEn;
        }else {
            return nameZh;
        }
    }

}
