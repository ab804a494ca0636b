/*
 * Plain bean that fastjson fills from the invite reply, matching each field to a key of the same
 * name; invite_count stays 0 when the key is absent.
 */
package com.pririren.tianyuweishi.ui.mine.myinvite;

/** The user's invite code and how many accounts registered with it. */
public class MyInviteModel {
    private String invite_code;
    private int invite_count;

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }
}
