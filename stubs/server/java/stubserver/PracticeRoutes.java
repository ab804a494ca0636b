// Part of the API server stand-in: the practice calls (exam papers, questions, collections,
// practice records; wrong lists, history and the data report computed from the records).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.ApiServer.fail;
import static stubserver.ApiServer.ok;

final class PracticeRoutes {
    private PracticeRoutes() {
    }

    static void register(ApiServer s) {
        final Store db = s.store;

        s.route("Exam/getExamQuestions", true, c -> {
            JSONObject paper = db.find("exam_papers", "id", c.param("exam_paper_id"));
            if (paper == null) {
                return fail("试卷不存在");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject q : db.where("exam_questions", "exam_paper_id", paper.getString("id"))) {
                rows.add(questionModel(db, c.user, paper, q, rows.size(), ""));
            }
            return ok("获取成功", rows);
        });

        s.route("Exam/submitExam", true, c -> {
            JSONObject paper = db.find("exam_papers", "id", c.param("exam_paper_id"));
            if (paper == null) {
                return fail("试卷不存在");
            }
            Map<String, String> given = new HashMap<>();
            try {
                JSONArray answers = JSON.parseArray(c.param("answers"));
                for (int i = 0; answers != null && i < answers.size(); i++) {
                    JSONObject a = answers.getJSONObject(i);
                    given.put(a.getString("exam_id"), a.getString("user_answer"));
                }
            } catch (Exception e) {
                return fail("答案格式错误");
            }
            JSONArray kept = new JSONArray();
            for (JSONObject q : db.where("exam_questions", "exam_paper_id", paper.getString("id"))) {
                JSONObject a = new JSONObject(true);
                a.put("exam_id", q.getString("id"));
                String answer = given.get(q.getString("id"));
                a.put("user_answer", answer == null ? "" : answer);
                kept.add(a);
            }
            JSONObject log = new JSONObject(true);
            log.put("uid", c.user.getString("id"));
            log.put("exam_paper_id", paper.getString("id"));
            log.put("add_time", System.currentTimeMillis() / 1000);
            log.put("answer_time", Math.max(0, c.intParam("answer_time", 0)));
            log.put("answers", kept);
            db.insert("exam_logs", log);
            int[] g = grade(db, log);
            JSONObject data = new JSONObject(true);
            data.put("exam_log_id", log.getString("id"));
            data.put("exam_paper_name", paper.getString("name"));
            data.put("total", String.valueOf(g[0]));
            data.put("right", String.valueOf(g[1]));
            data.put("wrong", String.valueOf(g[2]));
            data.put("score", String.valueOf(score(g)));
            return ok("交卷成功", data);
        });

        s.route("Exam/getUserWrongList", true, c -> {
            Map<String, Map<String, String>> wrong = wrongByPaper(db, c.user);
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<String, Map<String, String>> e : wrong.entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("exam_paper_id", e.getKey());
                row.put("exam_name", paperName(db, e.getKey()));
                row.put("wrong", String.valueOf(e.getValue().size()));
                rows.add(row);
            }
            return ok("获取成功", Store.page(rows, c.intParam("page", 1)));
        });

        s.route("Exam/getWrongExam", true, c -> {
            JSONObject paper = db.find("exam_papers", "id", c.param("exam_paper_id"));
            if (paper == null) {
                return fail("试卷不存在");
            }
            Map<String, String> wrong = wrongByPaper(db, c.user).get(paper.getString("id"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject q : db.where("exam_questions", "exam_paper_id", paper.getString("id"))) {
                if (wrong != null && wrong.containsKey(q.getString("id"))) {
                    rows.add(questionModel(db, c.user, paper, q, rows.size(), wrong.get(q.getString("id"))));
                }
            }
            return ok("获取成功", rows);
        });

        s.route("Exam/getExamLogDetail", true, c -> {
            JSONObject log = ownLog(db, c.user, c.param("exam_log_id"));
            if (log == null) {
                return fail("记录不存在");
            }
            JSONObject paper = db.find("exam_papers", "id", log.getString("exam_paper_id"));
            Map<String, String> given = answers(log);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject q : db.where("exam_questions", "exam_paper_id", log.getString("exam_paper_id"))) {
                String a = given.get(q.getString("id"));
                rows.add(questionModel(db, c.user, paper, q, rows.size(), a == null || a.isEmpty() ? "未作答" : a));
            }
            return ok("获取成功", rows);
        });

        s.route("Exam/getExamCollectList", true, c -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JSONObject row : db.where("exam_collects", "uid", c.user.getString("id"))) {
                String paper = row.getString("exam_paper_id");
                counts.put(paper, counts.containsKey(paper) ? counts.get(paper) + 1 : 1);
            }
            List<JSONObject> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("exam_paper_id", e.getKey());
                row.put("exam_name", paperName(db, e.getKey()));
                row.put("count", String.valueOf(e.getValue()));
                rows.add(row);
            }
            return ok("获取成功", Store.page(rows, c.intParam("page", 1)));
        });

        s.route("Exam/getHistoryExamPaper", true, c -> {
            boolean mock = c.intParam("type", 1) == 2;
            List<JSONObject> rows = new ArrayList<>();
            List<JSONObject> logs = db.where("exam_logs", "uid", c.user.getString("id"));
            for (int i = logs.size() - 1; i >= 0; i--) {
                JSONObject log = logs.get(i);
                JSONObject paper = db.find("exam_papers", "id", log.getString("exam_paper_id"));
                if (paper == null || (paper.getIntValue("is_mock") == 1) != mock) {
                    continue;
                }
                String title = paper.getString("name") + " "
                        + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(log.getLongValue("add_time") * 1000));
                JSONObject row = new JSONObject(true);
                row.put("id", log.getString("id"));
                row.put("exam_paper_id", paper.getString("id"));
                row.put(mock ? "name" : "title", title);
                rows.add(row);
            }
            return ok("获取成功", Store.page(rows, c.intParam("page", 1)));
        });

        s.route("Exam/getHistoryExam", true, c -> {
            JSONObject log = ownLog(db, c.user, c.param("exam_log_id"));
            if (log == null || !log.getString("exam_paper_id").equals(c.param("exam_paper_id"))) {
                return fail("记录不存在");
            }
            Map<String, String> given = answers(log);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject q : db.where("exam_questions", "exam_paper_id", log.getString("exam_paper_id"))) {
                String a = given.get(q.getString("id"));
                rows.add(parsingModel(db, c.user, q, a == null || a.isEmpty() ? "未作答" : a));
            }
            return ok("获取成功", rows);
        });

        s.route("Exam/getAllParsing", true, c -> {
            if (db.find("exam_papers", "id", c.param("exam_real_id")) == null) {
                return fail("试卷不存在");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject q : db.where("exam_questions", "exam_paper_id", c.param("exam_real_id"))) {
                rows.add(parsingModel(db, c.user, q, ""));
            }
            return ok("获取成功", rows);
        });

        s.route("Exam/getExamCollectInfo", true, c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject q : db.where("exam_questions", "exam_paper_id", c.param("exam_real_id"))) {
                if (collect(db, c.user, q.getString("id")) != null) {
                    rows.add(parsingModel(db, c.user, q, ""));
                }
            }
            return ok("获取成功", rows);
        });

        s.route("Exam/setExamCollect", true, c -> {
            JSONObject q = db.find("exam_questions", "id", c.param("exam_id"));
            if (q == null || !q.getString("exam_paper_id").equals(c.param("exam_real_id"))) {
                return fail("试题不存在");
            }
            JSONObject row = collect(db, c.user, q.getString("id"));
            int type = c.intParam("type", 0);
            if (type == 1) {
                if (row == null) {
                    row = new JSONObject(true);
                    row.put("uid", c.user.getString("id"));
                    row.put("exam_paper_id", q.getString("exam_paper_id"));
                    row.put("exam_id", q.getString("id"));
                    db.insert("exam_collects", row);
                }
                return ok("收藏成功", null);
            }
            if (type == 2) {
                db.table("exam_collects").remove(row);
                return ok("已取消收藏", null);
            }
            return fail("参数错误");
        });

        s.route("Exam/getDataReport", true, c -> {
            List<JSONObject> logs = db.where("exam_logs", "uid", c.user.getString("id"));
            int sum = 0;
            int best = 0;
            int mock = 0;
            int answered = 0;
            int right = 0;
            int seconds = 0;
            Set<String> days = new HashSet<>();
            for (JSONObject log : logs) {
                int[] g = grade(db, log);
                sum += score(g);
                best = Math.max(best, score(g));
                answered += g[1] + g[2];
                right += g[1];
                seconds += log.getIntValue("answer_time");
                days.add(new SimpleDateFormat("yyyy-MM-dd").format(new Date(log.getLongValue("add_time") * 1000)));
                JSONObject paper = db.find("exam_papers", "id", log.getString("exam_paper_id"));
                if (paper != null && paper.getIntValue("is_mock") == 1) {
                    mock++;
                }
            }
            int ahead = 0;
            Map<String, Integer> bestOf = new HashMap<>();
            for (int i = 0; i < db.table("exam_logs").size(); i++) {
                JSONObject log = db.table("exam_logs").getJSONObject(i);
                Integer b = bestOf.get(log.getString("uid"));
                bestOf.put(log.getString("uid"), Math.max(b == null ? 0 : b, score(grade(db, log))));
            }
            for (Map.Entry<String, Integer> e : bestOf.entrySet()) {
                if (!e.getKey().equals(c.user.getString("id")) && (logs.isEmpty() || e.getValue() > best)) {
                    ahead++;
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("forecast", String.valueOf(logs.isEmpty() ? 0 : Math.round((float) sum / logs.size())));
            data.put("max_forecast", String.valueOf(best));
            data.put("user_ranking", String.valueOf(ahead + 1));
            data.put("exam_count", String.valueOf(mock));
            data.put("answer_rate", String.valueOf(answered == 0 ? 0 : right * 100 / answered));
            data.put("practice_today", String.valueOf(days.size()));
            data.put("answer_time", String.valueOf(seconds / 60));
            data.put("practice_num", String.valueOf(logs.size() - mock));
            return ok("获取成功", data);
        });
    }

    private static String paperName(Store db, String paperId) {
        JSONObject paper = db.find("exam_papers", "id", paperId);
        return paper == null ? "" : paper.getString("name");
    }

    private static JSONObject ownLog(Store db, JSONObject user, String logId) {
        JSONObject log = db.find("exam_logs", "id", logId);
        return log == null || !log.getString("uid").equals(user.getString("id")) ? null : log;
    }

    private static JSONObject collect(Store db, JSONObject user, String examId) {
        for (JSONObject row : db.where("exam_collects", "uid", user.getString("id"))) {
            if (row.getString("exam_id").equals(examId)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, String> answers(JSONObject log) {
        Map<String, String> map = new LinkedHashMap<>();
        JSONArray list = log.getJSONArray("answers");
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject a = list.getJSONObject(i);
            map.put(a.getString("exam_id"), a.getString("user_answer") == null ? "" : a.getString("user_answer"));
        }
        return map;
    }

    private static int[] grade(Store db, JSONObject log) {
        int[] g = new int[3];
        Map<String, String> given = answers(log);
        for (JSONObject q : db.where("exam_questions", "exam_paper_id", log.getString("exam_paper_id"))) {
            g[0]++;
            String a = given.get(q.getString("id"));
            if (a != null && !a.isEmpty()) {
                g[a.equals(q.getString("answer")) ? 1 : 2]++;
            }
        }
        return g;
    }

    private static int score(int[] g) {
        return g[0] == 0 ? 0 : Math.round(g[1] * 100f / g[0]);
    }

    private static Map<String, Map<String, String>> wrongByPaper(Store db, JSONObject user) {
        Map<String, String> last = new LinkedHashMap<>();
        for (JSONObject log : db.where("exam_logs", "uid", user.getString("id"))) {
            for (Map.Entry<String, String> a : answers(log).entrySet()) {
                if (!a.getValue().isEmpty()) {
                    last.remove(a.getKey());
                    last.put(a.getKey(), a.getValue());
                }
            }
        }
        Map<String, Map<String, String>> byPaper = new LinkedHashMap<>();
        for (Map.Entry<String, String> a : last.entrySet()) {
            JSONObject q = db.find("exam_questions", "id", a.getKey());
            if (q == null || a.getValue().equals(q.getString("answer"))) {
                continue;
            }
            Map<String, String> wrong = byPaper.get(q.getString("exam_paper_id"));
            if (wrong == null) {
                byPaper.put(q.getString("exam_paper_id"), wrong = new LinkedHashMap<>());
            }
            wrong.put(q.getString("id"), a.getValue());
        }
        return byPaper;
    }

    private static JSONObject questionModel(Store db, JSONObject user, JSONObject paper, JSONObject q, int num,
                                            String userAnswer) {
        JSONObject info = new JSONObject(true);
        info.put("id", q.getString("id"));
        info.put("exam_paper_id", paper.getString("id"));
        info.put("exam_paper_name", paper.getString("name"));
        info.put("num", String.valueOf(num));
        info.put("title", q.getString("title"));
        info.put("img", q.getString("img") == null ? "" : q.getString("img"));
        info.put("answer", q.getString("answer"));
        info.put("parsing", q.getString("parsing"));
        info.put("is_collect", collect(db, user, q.getString("id")) == null ? 0 : 1);
        JSONArray options = new JSONArray();
        JSONArray source = q.getJSONArray("options");
        for (int i = 0; i < source.size(); i++) {
            JSONObject o = source.getJSONObject(i);
            JSONObject option = new JSONObject(true);
            option.put("option", o.getString("option"));
            option.put("content", o.getString("content"));
            option.put("is_right", o.getString("option").equals(q.getString("answer")) ? 1 : 0);
            option.put("select", o.getString("option").equals(userAnswer));
            options.add(option);
        }
        info.put("exam_answer", options);
        JSONObject row = new JSONObject(true);
        row.put("exam_info", info);
        row.put("user_answer", userAnswer);
        return row;
    }

    private static JSONObject parsingModel(Store db, JSONObject user, JSONObject q, String userAnswer) {
        JSONObject info = new JSONObject(true);
        info.put("title", q.getString("title"));
        info.put("options", q.getJSONArray("options"));
        info.put("answer", q.getString("answer"));
        info.put("parsing", q.getString("parsing"));
        info.put("user_answer", userAnswer);
        info.put("is_collect", collect(db, user, q.getString("id")) == null ? 0 : 1);
        JSONObject row = new JSONObject(true);
        row.put("exam_real_id", q.getString("exam_paper_id"));
        row.put("exam_id", q.getString("id"));
        row.put("exam_info", info);
        return row;
    }
}
