/*
 * Holds the user fields under their JSON names, so fastjson maps the server's reply onto them
 * directly. The logged-in user is kept as JSON text. LoginPresenter saves it after a login and
 * App.Exit clears it.
 */
package com.pririren.tianyuweishi.ui.account;

import com.alibaba.fastjson.JSON;

import lnkj.lnlibrary.util.utilcode.SPUtils;

/** The user as the server sends it; the logged-in one is kept in SPUtils under "user". */
public class UserInfoModel {
    private String id;
    private String mobile;
    private String nick_name;
    private String head_pic;
    private int is_push;

    public static UserInfoModel getUser() {
        // Parses a fresh object on every call, so changes to the returned object are kept only
        // once they are passed to saveUser.
        return JSON.parseObject(SPUtils.getInstance().getString("user", ""), UserInfoModel.class);
    }

    public static void saveUser(UserInfoModel user) {
        // null removes the key rather than storing anything, which is how Exit logs the user out.
        if (user == null) {
            SPUtils.getInstance().remove("user");
        } else {
            SPUtils.getInstance().put("user", JSON.toJSONString(user));
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public int getIs_push() {
        return is_push;
    }

    public void setIs_push(int is_push) {
        this.is_push = is_push;
    }
}
