/*
 * Declares Realm accessor pairs for a cooking step record. It holds a long id, a cookBookId
 * string, an int makeOrder and a boolean empty. String settings cover temperature, level, time,
 * water, describe, language and timeString. Two to-many lists hold StepMaterialBean and
 * RealmString objects.
 */
package io.realm;

import com.garretix.fathercook.beans.RealmString;
import com.garretix.fathercook.beans.StepMaterialBean;

public interface StepBeanRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$cookBookId();
    public void realmSet$cookBookId(String value);
    /**
     * makeOrder is the only int field; the step settings below are all held as strings.
     */
    public int realmGet$makeOrder();
    public void realmSet$makeOrder(int value);
    public String realmGet$temperature();
    public void realmSet$temperature(String value);
    public String realmGet$level();
    public void realmSet$level(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$water();
    public void realmSet$water(String value);
    public String realmGet$describe();
    public void realmSet$describe(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public boolean realmGet$empty();
    public void realmSet$empty(boolean value);
    public String realmGet$timeString();
    public void realmSet$timeString(String value);
    /**
     * Materials for a step are separate StepMaterialBean objects in a to-many list, not inline
     * string fields.
     */
    public RealmList<StepMaterialBean> realmGet$material();
    public void realmSet$material(RealmList<StepMaterialBean> value);
    public RealmList<RealmString> realmGet$photoList();
    public void realmSet$photoList(RealmList<RealmString> value);
}
