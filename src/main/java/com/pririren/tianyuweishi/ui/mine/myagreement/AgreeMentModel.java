/*
 * Bean filled by fastjson from the getMyAgreement reply through its setters, so field names must
 * match the reply's JSON keys; MyAgreementPresenter builds it only for code 1.
 */
package com.pririren.tianyuweishi.ui.mine.myagreement;

/** The user's signed agreement: the buyer's real name, mobile, ID number and the agreement text. */
public class AgreeMentModel {
    private String real_name;
    private String buy_mobile;
    private String card_id;
    /**
     * Agreement text, as returned by the server.
     */
    private String ag;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getBuy_mobile() {
        return buy_mobile;
    }

    public void setBuy_mobile(String buy_mobile) {
        this.buy_mobile = buy_mobile;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getAg() {
        return ag;
    }

    public void setAg(String ag) {
        this.ag = ag;
    }
}
