/*
 * Declares Realm accessor pairs for a statistics record: int cookbookId and num, plus string
 * cookbookName, machineCode and cookTime.
 */
package io.realm;

public interface StatisticsBeanRealmProxyInterface {
    /**
     * cookbookId is an int here, while the menu accessors hold cookBookId as a String.
     */
    public int realmGet$cookbookId();
    public void realmSet$cookbookId(int value);
    public String realmGet$cookbookName();
    public void realmSet$cookbookName(String value);
    public int realmGet$num();
    public void realmSet$num(int value);
    public String realmGet$machineCode();
    public void realmSet$machineCode(String value);
    public String realmGet$cookTime();
    public void realmSet$cookTime(String value);
}
