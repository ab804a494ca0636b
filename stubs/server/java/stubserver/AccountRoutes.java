// Part of the API server stand-in: the account calls (login, SMS code, register, forgotten
// password), the user's own data (profile, head picture, nick name, password, mobile), the VIP
// state, the next class of the Mine tab and the delivery addresses.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.ApiServer.fail;
import static stubserver.ApiServer.ok;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(ApiServer s) {
        final Store db = s.store;
        s.route("Login/login", false, c -> {
            JSONObject user = db.find("users", "mobile", c.param("mobile"));
            if (user == null || !user.getString("password").equals(c.param("password"))) {
                return fail("手机号或密码错误");
            }
            JSONObject data = Store.publicUser(user);
            data.put("token", db.login(user));
            return ok("登录成功", data);
        });
        s.route("Login/sendSmsCode", false, c -> {
            if (c.param("mobile").trim().isEmpty()) {
                return fail("请输入手机号");
            }
            db.sendSms(c.param("mobile"));
            return ok("验证码已发送", null);
        });
        s.route("Login/register", false, c -> {
            String mobile = c.param("mobile");
            if (db.find("users", "mobile", mobile) != null) {
                return fail("该手机号已注册");
            }
            if (!db.checkSms(mobile, c.param("code"))) {
                return fail("验证码错误");
            }
            JSONObject user = new JSONObject(true);
            user.put("mobile", mobile);
            user.put("password", c.param("password"));
            user.put("nick_name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.put("head_pic", "");
            user.put("is_push", 1);
            user.put("invite_from", c.param("invite_code"));
            db.insert("users", user);
            user.put("invite_code", "YQ" + user.getString("id"));
            return ok("注册成功", null);
        });
        s.route("Login/forgetPassword", false, c -> {
            JSONObject user = db.find("users", "mobile", c.param("mobile"));
            if (user == null) {
                return fail("该手机号未注册");
            }
            if (!db.checkSms(c.param("mobile"), c.param("code"))) {
                return fail("验证码错误");
            }
            user.put("password", c.param("password"));
            return ok("密码已重置", null);
        });
        s.route("User/getUserInfo", true, c -> ok("获取成功", Store.publicUser(c.user)));
        s.route("User/saveUserImg", true, c -> {
            byte[] file = c.files.get("file");
            if (file == null || file.length == 0) {
                return fail("请选择图片");
            }
            String name = "head_" + c.user.getString("id") + "_" + (db.uploads.size() + 1);
            db.uploads.put(name, file);
            c.user.put("head_pic", s.uploadsUrl(name));
            return ok("头像已更新", Store.publicUser(c.user));
        });
        s.route("User/saveNickName", true, c -> {
            String name = c.param("nick_name").trim();
            if (name.isEmpty()) {
                return fail("请输入昵称");
            }
            c.user.put("nick_name", name);
            return ok("修改成功", Store.publicUser(c.user));
        });
        s.route("User/changePassword", true, c -> {
            if (!c.user.getString("password").equals(c.param("old_password"))) {
                return fail("原密码错误");
            }
            if (c.param("password").isEmpty()) {
                return fail("请输入新密码");
            }
            if (!c.param("password").equals(c.param("password2"))) {
                return fail("两次输入密码不一致");
            }
            c.user.put("password", c.param("password"));
            return ok("密码修改成功", null);
        });
        // Ids of users whose current mobile passed its code check: each may save one new mobile.
        final Set<String> mobileChecked = new HashSet<>();
        s.route("User/checkOldMobile", true, c -> {
            if (!c.user.getString("mobile").equals(c.param("mobile"))) {
                return fail("手机号与当前账号不符");
            }
            if (!db.checkSms(c.param("mobile"), c.param("code"))) {
                return fail("验证码错误");
            }
            mobileChecked.add(c.user.getString("id"));
            return ok("验证成功", null);
        });
        s.route("User/saveMobile", true, c -> {
            String mobile = c.param("mobile").trim();
            if (!mobileChecked.contains(c.user.getString("id"))) {
                return fail("请先验证当前手机号");
            }
            if (!mobile.matches("1\\d{10}")) {
                return fail("请输入正确的手机号");
            }
            if (db.find("users", "mobile", mobile) != null) {
                return fail("该手机号已被使用");
            }
            mobileChecked.remove(c.user.getString("id"));
            c.user.put("mobile", mobile);
            return ok("手机号修改成功", Store.publicUser(c.user));
        });
        s.route("User/getIsVip", true, c -> {
            // VIP while a record covers today; the dates are those of the record ending last.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            JSONObject last = null;
            int isVip = 0;
            for (JSONObject v : db.where("vips", "uid", c.user.getString("id"))) {
                if (v.getString("start_time").compareTo(today) <= 0 && v.getString("end_time").compareTo(today) >= 0) {
                    isVip = 1;
                }
                if (last == null || v.getString("end_time").compareTo(last.getString("end_time")) > 0) {
                    last = v;
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("isvip", isVip);
            data.put("start_time", last == null ? "" : last.getString("start_time"));
            data.put("end_time", last == null ? "" : last.getString("end_time"));
            return ok("获取成功", data);
        });
        s.route("Course/getMyClassSchedule", true, c -> {
            // The next class: the earliest of the user's classes that have not ended (status 3).
            JSONObject next = null;
            for (JSONObject cls : db.where("classes", "uid", c.user.getString("id"))) {
                if (cls.getIntValue("status") != 3
                        && (next == null || cls.getLongValue("start_time") < next.getLongValue("start_time"))) {
                    next = cls;
                }
            }
            return ok(next == null ? "暂无课程" : "获取成功", next);
        });
        s.route("Address/getAddressList", true, c -> {
            List<JSONObject> rows = db.where("addresses", "uid", c.user.getString("id"));
            rows.sort(Comparator.comparingInt(r -> -r.getIntValue("is_default")));
            return ok("获取成功", Store.page(rows, c.intParam("page", 1)));
        });
        s.route("Address/addAddress", true, c -> {
            String[][] fields = {{"consignee", "请输入姓名"}, {"mobile", "请输入手机号"}, {"province", "请选择省份"},
                    {"city", "请选择城市"}, {"district", "请选择区县"}, {"address", "请输入详细地址"}};
            for (String[] f : fields) {
                if (c.param(f[0]).trim().isEmpty()) {
                    return fail(f[1]);
                }
            }
            String uid = c.user.getString("id");
            JSONObject row = new JSONObject(true);
            row.put("uid", uid);
            row.put("consignee", c.param("consignee").trim());
            row.put("mobile", c.param("mobile").trim());
            row.put("address", c.param("province") + " " + c.param("city") + " " + c.param("district") + " "
                    + c.param("address").trim());
            // The user's first address is the default one.
            row.put("is_default", db.where("addresses", "uid", uid).isEmpty() ? 1 : 0);
            db.insert("addresses", row);
            return ok("保存成功", row);
        });
        s.route("Address/getDefaultAddress", true, c -> {
            for (JSONObject a : db.where("addresses", "uid", c.user.getString("id"))) {
                if (a.getIntValue("is_default") == 1) {
                    return ok("获取成功", a);
                }
            }
            return ok("暂无默认地址", null);
        });
    }
}
