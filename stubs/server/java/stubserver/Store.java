// Part of the API server stand-in: its in-memory data, seeded from stub-data.json. Changes last for
// the server's life.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class Store {
    public static final int PAGE_SIZE = 10;

    private final JSONObject db;
    /** token -> user id */
    final Map<String, String> tokens = new HashMap<>();
    /** mobile -> the SMS code last "sent" to it */
    final Map<String, String> smsCodes = new HashMap<>();
    /** file name -> bytes, served under /uploads/ */
    final Map<String, byte[]> uploads = new HashMap<>();

    private Store(JSONObject db) {
        this.db = db;
    }

    static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("/stub-data.json")) {
            return new Store(JSON.parseObject(new String(ApiServer.readAll(in), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A table of the seed (created empty when the seed has none). */
    public JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            db.put(name, t);
        }
        return t;
    }

    /** A single object of the seed, such as the about-us data. */
    public JSONObject object(String name) {
        return db.getJSONObject(name);
    }

    public List<JSONObject> where(String table, String field, Object value) {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < table(table).size(); i++) {
            JSONObject row = table(table).getJSONObject(i);
            if (Objects.equals(String.valueOf(row.get(field)), String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public JSONObject find(String table, String field, Object value) {
        List<JSONObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds a row with the next numeric id (as a string) and returns it. */
    public JSONObject insert(String table, JSONObject row) {
        int max = 0;
        for (int i = 0; i < table(table).size(); i++) {
            max = Math.max(max, table(table).getJSONObject(i).getIntValue("id"));
        }
        row.put("id", String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    /** Page p (from 1) of rows, PAGE_SIZE a page; past the end it is empty. */
    public static <T> List<T> page(List<T> rows, int p) {
        int from = Math.max(0, (p - 1) * PAGE_SIZE);
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    public JSONObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    public String login(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("id"));
        return token;
    }

    /** Makes and keeps a code for the mobile; the SMS gateway is outside, so it goes to the log. */
    public String sendSms(String mobile) {
        String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        smsCodes.put(mobile, code);
        System.out.println("[stub sms] code for " + mobile + ": " + code);
        return code;
    }

    /** True once for the code last sent to the mobile. */
    public boolean checkSms(String mobile, String code) {
        if (code != null && !code.isEmpty() && code.equals(smsCodes.get(mobile))) {
            smsCodes.remove(mobile);
            return true;
        }
        return false;
    }

    /** The user as replies show it: everything but the password. */
    public static JSONObject publicUser(JSONObject user) {
        JSONObject u = (JSONObject) user.clone();
        u.remove("password");
        return u;
    }
}
