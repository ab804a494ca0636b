/*
 * Bean that fastjson fills from each element of the order list reply. The list screen reads all
 * five fields.
 */
package com.pririren.tianyuweishi.ui.mine.myorder;

/** One course order of the user: is_pay 1 once paid, is_book 1 when a book is posted with it. */
public class MyOrderModel {
    /**
     * Passed to the logistics screen as the order_id extra.
     */
    private String id;
    private String course_name;
    /**
     * Kept as the server's string and shown verbatim after the currency sign, so the client never
     * rounds or reformats it.
     */
    private String price;
    private int is_pay;
    private int is_book;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public int getIs_book() {
        return is_book;
    }

    public void setIs_book(int is_book) {
        this.is_book = is_book;
    }
}
