package com.garretix.fathercook.beans;

import java.io.Serializable;

/**
 * A delivery address. Serializable because EditAddressActivity receives it in a Bundle. An id of
 * 0 marks an address not yet saved.
 */
public class AddressBean implements Serializable {
    private long id;            //地址ID
    private String name;        //收货人
    private String phone;       //电话
    private String province;    //省
    private String city;        //市
    private String address;     //详细地址
    /**
     * 1 marks the default address; any other value is an ordinary one.
     */
    private int acquiesce;      //是否默认地址

    @Override
    public String toString() {
        return "AddressBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", acquiesce=" + acquiesce +
                '}';
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAcquiesce() {
        return acquiesce;
    }

    public void setAcquiesce(int acquiesce) {
        this.acquiesce = acquiesce;
    }
}
