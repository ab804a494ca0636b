/*
 * Checks the order list and the logistics screen opened from it. row forces a fixed-size measure
 * and layout so view holders exist to be read, text reads a TextView inside a row, and
 * openLogistics clicks a row's trace button and expects TraceInfoActivity. One test places an
 * unpaid order first and expects it at the head of the list. The other checks the empty states for
 * orders and for a missing order id.
 */
package com.pririren.tianyuweishi.ui.mine.myorder;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.account.login.LoginActivity;
import com.pririren.tianyuweishi.ui.course.confirmorder.ConfirmOrderActivity;
import com.pririren.tianyuweishi.ui.mine.myorder.traceinfo.TraceInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders and the logistics of an order. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void login(String mobile, String password) {
        host.start(LoginActivity.class);
        host.type("et_phone", mobile);
        host.type("et_password", password);
        host.click("tv_login");
    }

    /**
     * Measuring and laying out at 480 by 4000 binds the rows before they are looked up; a position
     * that was not laid out would give a null holder and a NullPointerException on itemView.
     */
    private View row(int position) {
        RecyclerView list = (RecyclerView) host.view("mList");
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * settle runs after the click so the started activity is on top before the check.
     */
    private void openLogistics(int position) {
        row(position).findViewById(R.id.tv_trace).performClick();
        host.settle();
        assertTrue(host.top() instanceof TraceInfoActivity);
    }

    @Test
    public void listsOrdersIncludingNewOneAndOpensLogistics() {
        login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        intent.putExtra("id", "4");
        intent.putExtra("is_group", "1");
        host.start(ConfirmOrderActivity.class, intent);
        // Paying for course 4 ends with the unfinished-payment toast after at most 40 settle
        // rounds, but still leaves an unpaid order that must head the list.
        host.click("tv_confirm_pay");
        for (int i = 0; i < 40 && !"支付未完成".equals(host.toast()); i++) {
            host.settle();
        }
        host.back();

        host.click("ll_my_order");
        // Four rows are expected: the new order as row 0, unpaid and with no trace button, and
        // paid order 1 as row 3.
        assertEquals(4, host.rows("mList"));
        assertEquals("市政实务冲刺班", text(row(0), R.id.tv_course_name));
        assertEquals("¥ 599.00", text(row(0), R.id.tv_price));
        assertEquals("未支付", text(row(0), R.id.tv_pay_status));
        assertEquals(View.GONE, row(0).findViewById(R.id.tv_trace).getVisibility());
        assertEquals("一级建造师全程班", text(row(3), R.id.tv_course_name));
        assertEquals("已支付", text(row(3), R.id.tv_pay_status));

        // The trace button of row 3 must pass order_id 1. The logistics list then holds three
        // steps, with the first drawn in color_traceRed and the second not.
        openLogistics(3);
        assertEquals("1", host.top().getIntent().getStringExtra("order_id"));
        assertEquals("物流配送:顺丰速运", host.text("tv_traceComName"));
        assertEquals("快递编号:SF1234567890", host.text("tv_traceNo"));
        assertEquals(3, host.rows("mList"));
        assertEquals("已签收,签收人:本人", text(row(0), R.id.tv_text));
        int red = ContextCompat.getColor(host.top(), R.color.color_traceRed);
        assertEquals(red, ((TextView) row(0).findViewById(R.id.tv_text)).getCurrentTextColor());
        assertTrue(red != ((TextView) row(1).findViewById(R.id.tv_text)).getCurrentTextColor());
        assertEquals(View.GONE, host.view("layout_empty").getVisibility());
        host.back();

        // Order 3 posts a book that has not been shipped yet.
        openLogistics(1);
        // No steps means an empty list with the empty layout visible.
        assertEquals(0, host.rows("mList"));
        assertEquals(View.VISIBLE, host.view("layout_empty").getVisibility());
    }

    @Test
    public void noOrdersShowsEmptyLayoutAndNoOrderIdSaysSo() {
        // Moving order 4 to uid 1 leaves the second account with no orders at all.
        host.server.store.find("orders", "id", "4").put("uid", "1");
        login("13800000002", "654321");
        host.click("ll_my_order");
        assertEquals(0, host.rows("mList"));
        assertEquals(View.VISIBLE, host.view("layout_empty").getVisibility());

        // Started without an order_id extra, the logistics screen must refuse with its
        // bad-order-number toast.
        host.start(TraceInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), TraceInfoActivity.class));
        assertEquals("订单号不正确", host.toast());
    }
}
