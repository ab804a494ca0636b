/*
 * Filled by fastjson from the Order/payVip reply, which ignores any other keys in that reply.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

/** The VIP order the server made: the parameter string handed to the payment channel. */
public class PayVipModel {
    private String pay_param;

    public String getPay_param() {
        return pay_param;
    }

    public void setPay_param(String pay_param) {
        this.pay_param = pay_param;
    }
}
