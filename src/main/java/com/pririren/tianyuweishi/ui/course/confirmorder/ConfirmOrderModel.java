/*
 * Order details as fastjson maps them from confirmOrder's data. Field names follow the server's
 * JSON keys, and prices stay as the server's text rather than numbers.
 */
package com.pririren.tianyuweishi.ui.course.confirmorder;

/**
 * The course being ordered: is_book 1 when a book is posted (an address is needed), protocol_type
 * 1 when an agreement must be signed, the prices, and class_name, the gift text.
 */
public class ConfirmOrderModel {
    private String id;
    private String name;
    private String price;
    private String group_price;
    private String class_name;
    /**
     * Both ints default to 0 when the reply omits them, which reads as no book to post and no
     * agreement to sign.
     */
    private int is_book;
    private int protocol_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getIs_book() {
        return is_book;
    }

    public void setIs_book(int is_book) {
        this.is_book = is_book;
    }

    public int getProtocol_type() {
        return protocol_type;
    }

    public void setProtocol_type(int protocol_type) {
        this.protocol_type = protocol_type;
    }
}
