/*
 * Bean filled by fastjson from the getAboutUs reply through these setters; a field stays null when
 * its key is missing from the reply, so the view may get nulls.
 */
package com.pririren.tianyuweishi.ui.mine.about;

/** The app's about-us data: app name, service phone, Weibo and WeChat. */
public class AboutUsModel {
    private String app_name;
    private String mobile;
    private String weibo;
    private String weixin;

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
