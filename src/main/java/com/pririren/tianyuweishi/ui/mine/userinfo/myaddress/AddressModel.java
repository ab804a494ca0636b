/*
 * Holds one delivery address that fastjson parses from JSON and writes back to JSON through these
 * getters and setters, so the field names must match the server's keys.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress;

public class AddressModel {
    private String id;
    private String uid;
    private String consignee;
    private String mobile;
    private String address;
    /**
     * The list screen compares this against 1 and shows a default marker only for that value.
     */
    private int is_default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
