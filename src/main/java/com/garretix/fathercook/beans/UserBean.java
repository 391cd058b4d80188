/*
 * Holds one user's profile and points as a Realm-backed object. Every public getter and setter
 * delegates to the matching realmGet$/realmSet$ method of UserBeanRealmProxyInterface, and in this
 * class those methods only read or write the private field. Eight stored fields have no public
 * getter or setter: district, the four money amounts, gradeName, entryTimeStr and integral. Only
 * realmGet$/realmSet$ reach them, so anything that fills the object through public setters leaves
 * them at their defaults. getProvinceNickname is the only derived value; every other accessor
 * returns exactly what was stored.
 */
package com.garretix.fathercook.beans;

import io.realm.RealmObject;
import io.realm.UserBeanRealmProxyInterface;

/**
 * Realm entity for a user: the account of the signed-in user (LoginBean.user) and the author of a
 * recipe (createuser of the menu beans). It has no primary key, because it is only stored as a
 * link from the menu rows. The getters and setters go through realmGet$/realmSet$, so a managed
 * instance reads and writes its stored row. The setters also let fastjson fill the createuser of
 * the bundled cookbook files, since fastjson sets properties through setters.
 */
public class UserBean extends RealmObject implements UserBeanRealmProxyInterface {
    /**
     * A plain unmanaged instance on which setId has never been called holds 0 here.
     */
    private long id;                        //用户ID
    private String email;                   //邮箱
    private String mobile;                  //手机号
    private String name;                    //用户名
    private String nickname;                //昵称
    private String city;                    //市
    private String district;                //区
    private String province;                //省
    private String sexStr;                  //性别
    /**
     * The four money amounts are doubles with no public getter or setter, and toString does not
     * print them.
     */
    private double consumptionCurrency;     //消费币
    private double withdrawingCommission;   //提现中佣金
    private double commission;              //佣金
    private double withdrawedCommission;    //已提现佣金
    private String headImage;               //头像
    private String signature;               //签名
    /**
     * Birth date is kept as three separate ints. A part that was never set stays 0, and nothing
     * here checks that the three parts form a real date.
     */
    private int birthYear;                  //出生年
    private int birthMonth;                 //出生月
    private int birthDay;                   //出生日
    private String gradeName;               //等级名
    /**
     * The grade number, 1 to 9, that picks the badge shown next to the user.
     */
    private int gradeDesc;                  //等级
    /**
     * Stored as text, with a public getter and setter but no toString entry.
     */
    private String membershipCard;          //会员卡号
    /**
     * Registration time kept as text; only realmGet$entryTimeStr and realmSet$entryTimeStr touch
     * it.
     */
    private String entryTimeStr;            //注册时间
    /**
     * Points. toString prints them, but no public getter or setter exists, so code outside this
     * class reads them through realmGet$integral.
     */
    private int integral;                   //积分

    /**
     * Realm and setter-based parsers both create instances empty and then fill them, so this
     * public no-argument constructor has to stay.
     */
    public UserBean() {
    }

    @Override
    public String toString() {
        // Goes through realmGet$ rather than the fields so a managed instance prints its stored
        // values. Only some fields appear: district, the money amounts, signature, birth date,
        // gradeName, membershipCard and entryTimeStr are left out.
        return "UserBean{" +
                "id=" + realmGet$id() +
                ", email='" + realmGet$email() + '\'' +
                ", mobile='" + realmGet$mobile() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", nickname='" + realmGet$nickname() + '\'' +
                ", province='" + realmGet$province() + '\'' +
                ", city='" + realmGet$city() + '\'' +
                ", sexStr='" + realmGet$sexStr() + '\'' +
                ", headImage='" + realmGet$headImage() + '\'' +
                ", gradeDesc=" + realmGet$gradeDesc() +
                ", integral=" + realmGet$integral() +
                '}';
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        this.realmSet$id(id);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        this.realmSet$email(email);
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public void setMobile(String mobile) {
        this.realmSet$mobile(mobile);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public void setNickname(String nickname) {
        this.realmSet$nickname(nickname);
    }

    /**
     * Province and nickname joined, as the recipe lists show the author. A null part counts as
     * "", so a user without a province shows the nickname alone.
     */
    public String getProvinceNickname() {
        // Example: province "Hunan" and nickname "chef" give "Hunanchef". No separator is added,
        // and when both are null the result is "" rather than "nullnull".
        String province = realmGet$province();
        String nickname = realmGet$nickname();
        return (province == null ? "" : province) + (nickname == null ? "" : nickname);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        this.realmSet$city(city);
    }

    public String getProvince() {
        return realmGet$province();
    }

    public void setProvince(String province) {
        this.realmSet$province(province);
    }

    public String getSexStr() {
        return realmGet$sexStr();
    }

    public void setSexStr(String sexStr) {
        this.realmSet$sexStr(sexStr);
    }

    public String getHeadImage() {
        return realmGet$headImage();
    }

    public void setHeadImage(String headImage) {
        this.realmSet$headImage(headImage);
    }

    public String getSignature() {
        return realmGet$signature();
    }

    public void setSignature(String signature) {
        this.realmSet$signature(signature);
    }

    public int getBirthYear() {
        return realmGet$birthYear();
    }

    public void setBirthYear(int birthYear) {
        this.realmSet$birthYear(birthYear);
    }

    public int getBirthMonth() {
        return realmGet$birthMonth();
    }

    public void setBirthMonth(int birthMonth) {
        this.realmSet$birthMonth(birthMonth);
    }

    public int getBirthDay() {
        return realmGet$birthDay();
    }

    public void setBirthDay(int birthDay) {
        this.realmSet$birthDay(birthDay);
    }

    /**
     * Returns the stored number as it is. Neither this getter nor setGradeDesc checks it against
     * the 1 to 9 range noted on the field.
     */
    public int getGradeDesc() {
        return realmGet$gradeDesc();
    }

    public void setGradeDesc(int gradeDesc) {
        this.realmSet$gradeDesc(gradeDesc);
    }

    public String getMembershipCard() {
        return realmGet$membershipCard();
    }

    public void setMembershipCard(String membershipCard) {
        this.realmSet$membershipCard(membershipCard);
    }

    /**
     * The realmGet$/realmSet$ pairs from here down implement UserBeanRealmProxyInterface by
     * touching only the plain field. Each public accessor above must keep routing through them
     * instead of using the field directly.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    /**
     * district has only this accessor pair: no public getter, setter or toString line reads it.
     */
    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public void realmSet$district(String district) {
        this.district = district;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public String realmGet$sexStr() {
        return sexStr;
    }

    @Override
    public void realmSet$sexStr(String sexStr) {
        this.sexStr = sexStr;
    }

    /**
     * The money fields are written and read only through these pairs. Their values are kept
     * exactly as given, with no rounding.
     */
    @Override
    public double realmGet$consumptionCurrency() {
        return consumptionCurrency;
    }

    @Override
    public void realmSet$consumptionCurrency(double consumptionCurrency) {
        this.consumptionCurrency = consumptionCurrency;
    }

    @Override
    public double realmGet$withdrawingCommission() {
        return withdrawingCommission;
    }

    @Override
    public void realmSet$withdrawingCommission(double withdrawingCommission) {
        this.withdrawingCommission = withdrawingCommission;
    }

    @Override
    public double realmGet$commission() {
        return commission;
    }

    @Override
    public void realmSet$commission(double commission) {
        this.commission = commission;
    }

    @Override
    public double realmGet$withdrawedCommission() {
        return withdrawedCommission;
    }

    @Override
    public void realmSet$withdrawedCommission(double withdrawedCommission) {
        this.withdrawedCommission = withdrawedCommission;
    }

    @Override
    public String realmGet$headImage() {
        return headImage;
    }

    @Override
    public void realmSet$headImage(String headImage) {
        this.headImage = headImage;
    }

    @Override
    public String realmGet$signature() {
        return signature;
    }

    @Override
    public void realmSet$signature(String signature) {
        this.signature = signature;
    }

    @Override
    public int realmGet$birthYear() {
        return birthYear;
    }

    @Override
    public void realmSet$birthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    @Override
    public int realmGet$birthMonth() {
        return birthMonth;
    }

    @Override
    public void realmSet$birthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    @Override
    public int realmGet$birthDay() {
        return birthDay;
    }

    @Override
    public void realmSet$birthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    /**
     * gradeName is stored apart from gradeDesc. getGradeDesc never reads it, and the two are not
     * kept in step by this class.
     */
    @Override
    public String realmGet$gradeName() {
        return gradeName;
    }

    @Override
    public void realmSet$gradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    @Override
    public int realmGet$gradeDesc() {
        return gradeDesc;
    }

    @Override
    public void realmSet$gradeDesc(int gradeDesc) {
        this.gradeDesc = gradeDesc;
    }

    @Override
    public String realmGet$membershipCard() {
        return membershipCard;
    }

    @Override
    public void realmSet$membershipCard(String membershipCard) {
        this.membershipCard = membershipCard;
    }

    @Override
    public String realmGet$entryTimeStr() {
        return entryTimeStr;
    }

    @Override
    public void realmSet$entryTimeStr(String entryTimeStr) {
        this.entryTimeStr = entryTimeStr;
    }

    /**
     * integral is read here by toString; there is no public path to write it other than
     * realmSet$integral.
     */
    @Override
    public int realmGet$integral() {
        return integral;
    }

    @Override
    public void realmSet$integral(int integral) {
        this.integral = integral;
    }
}
