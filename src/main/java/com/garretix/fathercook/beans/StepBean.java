package com.garretix.fathercook.beans;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.StepBeanRealmProxyInterface;
import io.realm.annotations.Ignore;

import java.util.List;

/**
 * Realm entity for one step of a recipe (an element of cookbookMakeList). makeOrder 1 to 5 names
 * the step: 1 preparation, 2 stir-fry base (炝锅), 3 main ingredients, 4 side ingredients,
 * 5 seasoning. Temperature, level, time and water are kept as Strings, as the server sends them.
 *
 * No primary key: steps are stored as links of their recipe, and the steps of different drafts
 * share the id 0, so a key would merge them into one row.
 *
 * The accessors go through realmGet$/realmSet$. The setters are also what fastjson uses to fill
 * the steps of the bundled cookbook files.
 */
public class StepBean extends RealmObject implements StepBeanRealmProxyInterface {
    private long id;
    private String cookBookId;      //菜谱ID
    private int makeOrder;          //步骤序号
    private String temperature;     //温度
    private String level;           //搅拌档位
    private String time;            //时间
    private String water;           //加水 0/1/2
    private String describe;        //步骤描述
    private String language;        //语言
    /**
     * True when the user left this step blank. The getter is isEmpty and the setter setEmpty, so
     * Gson and the form parameter both use the name empty.
     */
    private boolean empty;          //是否为空步骤
    private String timeString;
    private RealmList<StepMaterialBean> material;  //食材
    /**
     * Persisted form of the photo URLs; keep it in step with photo before saving (see
     * EditMenuUtil.processMenuDetailsBean and RealmMenuUtil.setMenuDetail).
     */
    private RealmList<RealmString> photoList;      //数据库保存用
    /**
     * Not persisted: the photos as the server and the cookbook files send them. A step read back
     * from Realm has null here until it is rebuilt from photoList.
     */
    @Ignore
    private List<String> photo;                    //步骤图片

    public StepBean() {
    }

    @Override
    public String toString() {
        return "StepBean{" +
                "id=" + realmGet$id() +
                ", cookBookId='" + realmGet$cookBookId() + '\'' +
                ", makeOrder=" + realmGet$makeOrder() +
                ", temperature='" + realmGet$temperature() + '\'' +
                ", level='" + realmGet$level() + '\'' +
                ", time='" + realmGet$time() + '\'' +
                ", water='" + realmGet$water() + '\'' +
                ", describe='" + realmGet$describe() + '\'' +
                ", empty=" + realmGet$empty() +
                ", material=" + realmGet$material() +
                ", photo=" + photo +
                '}';
    }

    public int getMakeOrder() {
        return realmGet$makeOrder();
    }

    public void setMakeOrder(int makeOrder) {
        this.realmSet$makeOrder(makeOrder);
    }

    public String getTemperature() {
        return realmGet$temperature();
    }

    public void setTemperature(String temperature) {
        this.realmSet$temperature(temperature);
    }

    public String getLevel() {
        return realmGet$level();
    }

    public void setLevel(String level) {
        this.realmSet$level(level);
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        this.realmSet$time(time);
    }

    public String getWater() {
        return realmGet$water();
    }

    public void setWater(String water) {
        this.realmSet$water(water);
    }

    public String getDescribe() {
        return realmGet$describe();
    }

    public void setDescribe(String describe) {
        this.realmSet$describe(describe);
    }

    public boolean isEmpty() {
        return realmGet$empty();
    }

    public void setEmpty(boolean empty) {
        this.realmSet$empty(empty);
    }

    public RealmList<StepMaterialBean> getMaterial() {
        return realmGet$material();
    }

    public void setMaterial(RealmList<StepMaterialBean> material) {
        this.realmSet$material(material);
    }

    public RealmList<RealmString> getPhotoList() {
        return realmGet$photoList();
    }

    public void setPhotoList(RealmList<RealmString> photoList) {
        this.realmSet$photoList(photoList);
    }

    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$cookBookId() {
        return cookBookId;
    }

    @Override
    public void realmSet$cookBookId(String cookBookId) {
        this.cookBookId = cookBookId;
    }

    @Override
    public int realmGet$makeOrder() {
        return makeOrder;
    }

    @Override
    public void realmSet$makeOrder(int makeOrder) {
        this.makeOrder = makeOrder;
    }

    @Override
    public String realmGet$temperature() {
        return temperature;
    }

    @Override
    public void realmSet$temperature(String temperature) {
        this.temperature = temperature;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(String level) {
        this.level = level;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public String realmGet$water() {
        return water;
    }

    @Override
    public void realmSet$water(String water) {
        this.water = water;
    }

    @Override
    public String realmGet$describe() {
        return describe;
    }

    @Override
    public void realmSet$describe(String describe) {
        this.describe = describe;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public boolean realmGet$empty() {
        return empty;
    }

    @Override
    public void realmSet$empty(boolean empty) {
        this.empty = empty;
    }

    @Override
    public String realmGet$timeString() {
        return timeString;
    }

    @Override
    public void realmSet$timeString(String timeString) {
        this.timeString = timeString;
    }

    @Override
    public RealmList<StepMaterialBean> realmGet$material() {
        return material;
    }

    @Override
    public void realmSet$material(RealmList<StepMaterialBean> material) {
        this.material = material;
    }

    @Override
    public RealmList<RealmString> realmGet$photoList() {
        return photoList;
    }

    @Override
    public void realmSet$photoList(RealmList<RealmString> photoList) {
        this.photoList = photoList;
    }
}
