/*
 * Declares the Realm accessor pairs for a platform menu record: each field has a realmGet$ reader
 * and a realmSet$ writer, and an implementing class sends its field access through them. Most
 * fields are scalars stored as long, int or String. createuser links one UserBean.
 * cookbookPhotoList and cookbookMakeList are to-many lists of RealmString and StepBean objects.
 */
package io.realm;

import com.garretix.fathercook.beans.RealmString;
import com.garretix.fathercook.beans.StepBean;
import com.garretix.fathercook.beans.UserBean;

public interface PlatformMenuRealmProxyInterface {
    /**
     * id is the only long field in this set; every other number is an int.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$cookBookId();
    public void realmSet$cookBookId(String value);
    public String realmGet$cookBookName();
    public void realmSet$cookBookName(String value);
    public String realmGet$cookPhotoUrl();
    public void realmSet$cookPhotoUrl(String value);
    public String realmGet$cookBookBrief();
    public void realmSet$cookBookBrief(String value);
    public String realmGet$cookBookMovie();
    public void realmSet$cookBookMovie(String value);
    public String realmGet$styleOfCookingName();
    public void realmSet$styleOfCookingName(String value);
    public String realmGet$originalMaterialName();
    public void realmSet$originalMaterialName(String value);
    public String realmGet$introduce();
    public void realmSet$introduce(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public int realmGet$deleteFlag();
    public void realmSet$deleteFlag(int value);
    public int realmGet$checkStatus();
    public void realmSet$checkStatus(int value);
    public UserBean realmGet$createuser();
    public void realmSet$createuser(UserBean value);
    public int realmGet$clickgoodNum();
    public void realmSet$clickgoodNum(int value);
    public int realmGet$clickGoodFlag();
    public void realmSet$clickGoodFlag(int value);
    /**
     * Photo entries are RealmString objects rather than bare String values, so the list's element
     * type is itself a Realm object.
     */
    public RealmList<RealmString> realmGet$cookbookPhotoList();
    public void realmSet$cookbookPhotoList(RealmList<RealmString> value);
    /**
     * Steps are kept as StepBean objects, each of which carries its own material and photo lists.
     */
    public RealmList<StepBean> realmGet$cookbookMakeList();
    public void realmSet$cookbookMakeList(RealmList<StepBean> value);
}
