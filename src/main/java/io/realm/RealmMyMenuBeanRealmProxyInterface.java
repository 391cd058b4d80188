/*
 * Declares Realm accessor pairs for a user's own menu record. It has the same strings, int flags,
 * long editTime, boolean isShowDel, fileName and UserBean link as the hot-menu accessors. It adds
 * cookbookPhotoList, a to-many list of RealmString objects.
 */
package io.realm;

import com.garretix.fathercook.beans.RealmString;
import com.garretix.fathercook.beans.UserBean;

public interface RealmMyMenuBeanRealmProxyInterface {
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
    public int realmGet$deleteFlag();
    public void realmSet$deleteFlag(int value);
    public String realmGet$introduce();
    public void realmSet$introduce(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public int realmGet$checkStatus();
    public void realmSet$checkStatus(int value);
    public UserBean realmGet$createuser();
    public void realmSet$createuser(UserBean value);
    public long realmGet$editTime();
    public void realmSet$editTime(long value);
    public int realmGet$myType();
    public void realmSet$myType(int value);
    public boolean realmGet$isShowDel();
    public void realmSet$isShowDel(boolean value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    /**
     * The photo list is the one field that the hot-menu accessors lack; each element is a
     * RealmString object rather than a bare String.
     */
    public RealmList<RealmString> realmGet$cookbookPhotoList();
    public void realmSet$cookbookPhotoList(RealmList<RealmString> value);
}
