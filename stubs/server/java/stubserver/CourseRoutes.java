// Part of the API server stand-in: the screens the Mine tab opens: all the user's classes, the
// videos the user watched, the user's messages, invite code and own posts.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

import static stubserver.ApiServer.fail;
import static stubserver.ApiServer.ok;

final class CourseRoutes {
    private CourseRoutes() {
    }

    static void register(ApiServer s) {
        final Store db = s.store;
        s.route("Course/getMyCourse", true, c -> {
            List<JSONObject> rows = db.where("classes", "uid", c.user.getString("id"));
            rows.sort(Comparator.comparingLong(r -> r.getLongValue("start_time")));
            return ok("获取成功", Store.page(rows, c.intParam("page", 1)));
        });
        s.route("Course/getWatchHistory", true, c ->
                ok("获取成功", Store.page(newestFirst(db.where("watch_history", "uid", c.user.getString("id"))), c.intParam("page", 1))));
        s.route("Course/addWatchHistory", true, c -> {
            String uid = c.user.getString("id");
            JSONObject cls = db.find("classes", "id", c.param("schedule_id"));
            if (cls == null || !uid.equals(cls.getString("uid"))) {
                return fail("课程不存在");
            }
            JSONObject row = null;
            for (JSONObject h : db.where("watch_history", "uid", uid)) {
                if (cls.getString("id").equals(h.getString("schedule_id"))) {
                    row = h;
                }
            }
            if (row == null) {
                row = new JSONObject(true);
                row.put("uid", uid);
                row.put("schedule_id", cls.getString("id"));
                db.insert("watch_history", row);
            }
            String category = c.param("course_category_id");
            row.put("course_category_id", category.isEmpty() ? cls.getString("course_category_id") : category);
            row.put("course_name", cls.getString("course_name"));
            row.put("video", cls.getString("video"));
            row.put("emchat_id", cls.getString("emchat_id"));
            row.put("time", System.currentTimeMillis() / 1000);
            return ok("已记录", null);
        });
        s.route("Message/getMyMessage", true, c ->
                ok("获取成功", Store.page(newestFirst(db.where("messages", "uid", c.user.getString("id"))), c.intParam("page", 1))));
        s.route("Circle/getMyCircle", true, c ->
                ok("获取成功", Store.page(newestFirst(db.where("posts", "uid", c.user.getString("id"))), c.intParam("page", 1))));
        s.route("User/getInviteInfo", true, c -> {
            String code = c.user.getString("invite_code");
            if (code == null || code.isEmpty()) {
                // Every user has a code; one made before codes were given gets it now.
                code = "YQ" + c.user.getString("id");
                c.user.put("invite_code", code);
            }
            JSONObject data = new JSONObject(true);
            data.put("invite_code", code);
            data.put("invite_count", db.where("users", "invite_from", code).size());
            return ok("获取成功", data);
        });
    }

    /** Rows by their "time" (unix seconds), latest first. */
    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("time")).reversed());
        return rows;
    }
}
