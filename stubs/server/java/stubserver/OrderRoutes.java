// Part of the API server stand-in: settings (push switch, feedback, about us), the user's
// agreement, VIP and course orders (unpaid until a payment service, which is outside, says
// otherwise), their logistics, and the handouts offered for download.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static stubserver.ApiServer.fail;
import static stubserver.ApiServer.ok;
import static stubserver.ApiServer.reply;

final class OrderRoutes {
    /** The answer to an order of a course the user has already paid for. */
    static final int BOUGHT = 6;

    private OrderRoutes() {
    }

    static void register(ApiServer s) {
        final Store db = s.store;
        s.route("User/setCoursePush", true, c -> {
            int push = c.user.getIntValue("is_push") == 1 ? 0 : 1;
            c.user.put("is_push", push);
            JSONObject data = new JSONObject(true);
            data.put("is_push", push);
            return ok(push == 1 ? "直播提醒已开启" : "直播提醒已关闭", data);
        });
        s.route("User/setFeedBack", true, c -> {
            String content = c.param("content").trim();
            if (content.isEmpty()) {
                return fail("请输入反馈内容");
            }
            JSONObject row = new JSONObject(true);
            row.put("uid", c.user.getString("id"));
            row.put("content", content);
            row.put("create_time", now());
            db.insert("feedbacks", row);
            return ok("感谢您的反馈", null);
        });
        s.route("Publics/getAboutUs", false, c -> {
            JSONObject about = db.object("about_us");
            return about == null ? fail("暂无数据") : ok("获取成功", about);
        });
        s.route("User/getMyAgreement", true, c -> {
            // An agreement signed with an order counts once that order is paid.
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject ag : newestFirst(db.where("agreements", "uid", c.user.getString("id")))) {
                JSONObject order = db.find("orders", "id", ag.getString("order_id"));
                if (order != null && order.getIntValue("is_pay") == 1) {
                    mine.add(ag);
                }
            }
            if (mine.isEmpty()) {
                return fail("您还没有签署协议");
            }
            JSONObject ag = mine.get(0);
            JSONObject data = new JSONObject(true);
            for (String k : new String[]{"real_name", "buy_mobile", "card_id", "ag"}) {
                data.put(k, ag.getString(k));
            }
            return ok("获取成功", data);
        });
        s.route("Order/payVip", true, c -> {
            int payType = c.intParam("pay_type", 0);
            if (payType != 1 && payType != 2) {
                return fail("请选择支付方式");
            }
            JSONObject vip = db.object("vip_goods");
            JSONObject order = new JSONObject(true);
            order.put("uid", c.user.getString("id"));
            order.put("order_sn", orderSn("V"));
            order.put("name", vip.getString("name"));
            order.put("price", vip.getString("price"));
            order.put("days", vip.getIntValue("days"));
            order.put("pay_type", payType);
            order.put("is_pay", 0);
            order.put("create_time", now());
            db.insert("vip_orders", order);
            return ok("下单成功", payData(order, payType));
        });
        s.route("Order/confirmOrder", true, c -> {
            JSONObject goods = db.find("goods", "id", c.param("id"));
            if (goods == null) {
                return fail("课程不存在");
            }
            if (bought(db, c.user, goods)) {
                return reply(BOUGHT, "您已购买过该课程", null);
            }
            JSONObject data = new JSONObject(true);
            for (String k : new String[]{"id", "name", "price", "group_price", "class_name", "is_book",
                    "protocol_type"}) {
                data.put(k, goods.get(k));
            }
            return ok("获取成功", data);
        });
        s.route("Order/confirmPay", true, c -> {
            String uid = c.user.getString("id");
            int payType = c.intParam("pay_type", 0);
            JSONObject goods = db.find("goods", "id", c.param("id"));
            if (!c.param("uid").isEmpty() && !uid.equals(c.param("uid"))) {
                return fail("用户信息有误");
            }
            if (goods == null) {
                return fail("课程不存在");
            }
            if (bought(db, c.user, goods)) {
                return reply(BOUGHT, "您已购买过该课程", null);
            }
            if (payType != 1 && payType != 2) {
                return fail("请选择支付方式");
            }
            JSONObject address = null;
            if (goods.getIntValue("is_book") == 1) {
                address = db.find("addresses", "id", c.param("address_id"));
                if (address == null || !uid.equals(address.getString("uid"))) {
                    return fail("请选择收货地址");
                }
            }
            boolean protocol = goods.getIntValue("protocol_type") == 1;
            if (protocol && (c.param("buy_name").trim().isEmpty() || c.param("buy_mobile").trim().isEmpty()
                    || c.param("buy_id").trim().isEmpty())) {
                return fail("请填写协议信息");
            }
            JSONObject order = new JSONObject(true);
            order.put("uid", uid);
            order.put("order_sn", orderSn("C"));
            order.put("goods_id", goods.getString("id"));
            order.put("course_name", goods.getString("name"));
            order.put("price", "1".equals(c.param("is_group")) ? goods.getString("group_price") : goods.getString("price"));
            order.put("is_group", "1".equals(c.param("is_group")) ? 1 : 0);
            order.put("is_book", goods.getIntValue("is_book"));
            order.put("address_id", address == null ? "" : address.getString("id"));
            order.put("pay_type", payType);
            order.put("is_pay", 0);
            order.put("create_time", now());
            order.put("express_name", "");
            order.put("express_number", "");
            order.put("traces", new JSONArray());
            db.insert("orders", order);
            if (protocol) {
                JSONObject ag = new JSONObject(true);
                ag.put("uid", uid);
                ag.put("order_id", order.getString("id"));
                ag.put("real_name", c.param("buy_name").trim());
                ag.put("buy_mobile", c.param("buy_mobile").trim());
                ag.put("card_id", c.param("buy_id").trim());
                ag.put("ag", goods.getString("agreement"));
                db.insert("agreements", ag);
            }
            return ok("下单成功", payData(order, payType));
        });
        s.route("Order/getMyOrder", true, c -> {
            JSONArray rows = new JSONArray();
            for (JSONObject o : Store.page(newestFirst(db.where("orders", "uid", c.user.getString("id"))),
                    c.intParam("page", 1))) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"id", "order_sn", "course_name", "price", "is_pay", "is_book",
                        "create_time"}) {
                    row.put(k, o.get(k));
                }
                rows.add(row);
            }
            return ok("获取成功", rows);
        });
        s.route("Order/getExpress", true, c -> {
            if (c.param("order_id").trim().isEmpty()) {
                return fail("订单号不正确");
            }
            JSONObject order = db.find("orders", "id", c.param("order_id").trim());
            if (order == null || !c.user.getString("id").equals(order.getString("uid"))) {
                return fail("订单不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("express_name", order.getString("express_name"));
            data.put("express_number", order.getString("express_number"));
            JSONArray traces = order.getJSONArray("traces");
            data.put("list", traces == null ? new JSONArray() : traces);
            return ok("获取成功", data);
        });
        s.route("Course/getDownload", true, c -> ok("获取成功",
                Store.page(db.where("handouts", "uid", c.user.getString("id")), c.intParam("page", 1))));
    }

    /** Paid course orders count as bought; unpaid ones may be ordered again. */
    private static boolean bought(Store db, JSONObject user, JSONObject goods) {
        for (JSONObject o : db.where("orders", "uid", user.getString("id"))) {
            if (goods.getString("id").equals(o.getString("goods_id")) && o.getIntValue("is_pay") == 1) {
                return true;
            }
        }
        return false;
    }

    /** What the payment channel is handed for an order, and the channel echoed back. */
    private static JSONObject payData(JSONObject order, int payType) {
        JSONObject data = new JSONObject(true);
        data.put("order_id", order.getString("id"));
        data.put("pay_type", payType);
        data.put("pay_param", "order_sn=" + order.getString("order_sn") + "&total_amount=" + order.getString("price")
                + "&channel=" + (payType == 1 ? "alipay" : "wxpay"));
        return data;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, (a, b) -> Integer.compare(b.getIntValue("id"), a.getIntValue("id")));
        return sorted;
    }

    private static int sn;

    private static String orderSn(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++sn % 10000);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
