/*
 * fastjson fills pay_param from confirmPay's reply and ignores every other key.
 */
package com.pririren.tianyuweishi.ui.course.confirmorder;

/** The order the server recorded: the parameter string handed to the payment channel. */
public class PayResultModel {
    private String pay_param;

    public String getPay_param() {
        return pay_param;
    }

    public void setPay_param(String pay_param) {
        this.pay_param = pay_param;
    }
}
