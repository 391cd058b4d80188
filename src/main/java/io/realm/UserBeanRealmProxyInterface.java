/*
 * Declares a getter and setter pair for each user field, named with the realmGet$ and realmSet$
 * prefixes, so an implementing class exposes every field through methods instead of direct field
 * access. In each pair, the getter's return type matches the setter's parameter type, and every
 * setter returns void.
 */
package io.realm;

public interface UserBeanRealmProxyInterface {
    /**
     * The id is a primitive long, so it can never be null, unlike the String fields, which may
     * hold null.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$sexStr();
    public void realmSet$sexStr(String value);
    /**
     * The four amount fields use double, so a value such as 0.1 is stored as a binary
     * approximation, not exactly.
     */
    public double realmGet$consumptionCurrency();
    public void realmSet$consumptionCurrency(double value);
    public double realmGet$withdrawingCommission();
    public void realmSet$withdrawingCommission(double value);
    public double realmGet$commission();
    public void realmSet$commission(double value);
    public double realmGet$withdrawedCommission();
    public void realmSet$withdrawedCommission(double value);
    public String realmGet$headImage();
    public void realmSet$headImage(String value);
    public String realmGet$signature();
    public void realmSet$signature(String value);
    /**
     * The birth date is split into three separate ints, and nothing in these declarations ties
     * year, month and day into one valid date.
     */
    public int realmGet$birthYear();
    public void realmSet$birthYear(int value);
    public int realmGet$birthMonth();
    public void realmSet$birthMonth(int value);
    public int realmGet$birthDay();
    public void realmSet$birthDay(int value);
    public String realmGet$gradeName();
    public void realmSet$gradeName(String value);
    public int realmGet$gradeDesc();
    public void realmSet$gradeDesc(int value);
    public String realmGet$membershipCard();
    public void realmSet$membershipCard(String value);
    public String realmGet$entryTimeStr();
    public void realmSet$entryTimeStr(String value);
    public int realmGet$integral();
    public void realmSet$integral(int value);
}
