/*
 * Sends every server request. send copies the caller's fields and adds the saved token, then runs
 * request on a shared pool of daemon threads. request writes either a URL-encoded body or a
 * multipart body and returns the reply text. send parses that text and posts code, msg and data to
 * the main thread. The pool and the main-thread Handler are the only shared state, so callers may
 * use any thread. Replies arrive in the order they complete, not the order they were sent, and
 * each call reaches its Callback once.
 */
package com.pririren.tianyuweishi.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pririren.tianyuweishi.App;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The app's one HTTP helper. It POSTs form fields (with the token once logged in) to
 * {@code <base><Controller>/<action>} off the main thread and hands the reply's code, msg and
 * data (as JSON text) to the callback on the main thread. A failed connection is code 0.
 * The base URL is the system property {@code app.server}.
 */
public final class Api {
    /**
     * base() reads the property on every request, so setting app.server changes the target of
     * later calls. The path is appended directly: base ".../api/" plus "Login/login" gives
     * ".../api/Login/login".
     */
    public static final String DEFAULT_SERVER = "https://app-server.example/api/";

    public interface Callback {
        /**
         * code is the server's code, or 0 when the request or the parse failed. msg is never null.
         * data is the reply's data field as text, or null when the field is absent.
         */
        void onResult(int code, String msg, String data);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * A cached pool hands each call an idle thread or a new one, so simultaneous requests never
     * queue behind each other.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "api");
            t.setDaemon(true);
            return t;
        }
    });

    private Api() {
    }

    public static String base() {
        return System.getProperty("app.server", DEFAULT_SERVER);
    }

    /** Pairs of name and value; a null value is sent as an empty string. */
    public static Map<String, String> params(Object... nameValues) {
        Map<String, String> map = new LinkedHashMap<>();
        // Walks the array two at a time, and a trailing odd name is dropped. Example: ("a", 1,
        // "b", null, "c") gives {a="1", b=""}, because at i = 4 the test 5 < 5 fails.
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            Object v = nameValues[i + 1];
            // The names also go through String.valueOf, so a number such as pay_type 1 is sent as
            // "1".
            map.put(String.valueOf(nameValues[i]), v == null ? "" : String.valueOf(v));
        }
        return map;
    }

    public static void post(String path, Map<String, String> params, Callback callback) {
        send(path, params, null, null, callback);
    }

    /** The same call as a multipart form with one file under fileField. */
    public static void upload(String path, Map<String, String> params, String fileField, String filePath,
                              Callback callback) {
        send(path, params, fileField, filePath, callback);
    }

    private static void send(final String path, final Map<String, String> params, final String fileField,
                             final String filePath, final Callback callback) {
        // The copy leaves the caller's map untouched. LinkedHashMap keeps the caller's order, and
        // token goes last. If the caller already has a token key, it keeps its slot and the saved
        // token replaces its value.
        final Map<String, String> fields = new LinkedHashMap<>(params);
        String token = App.getToken();
        if (!TextUtils.isEmpty(token)) {
            fields.put("token", token);
        }
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                // Starting at 0 means any exception thrown before the code is read reports
                // failure.
                int code = 0;
                String msg;
                String data = null;
                try {
                    // Every failure lands in the catch below. That covers a failed connect, an
                    // error status that makes getInputStream throw, and a reply that is not a JSON
                    // object.
                    JSONObject reply = JSON.parseObject(request(base() + path, fields, fileField, filePath));
                    // getIntValue gives 0 when code is missing, which looks the same as a failure.
                    code = reply.getIntValue("code");
                    msg = reply.getString("msg");
                    Object d = reply.get("data");
                    // A string is passed through as it is, and any other value is turned back into
                    // JSON text. Example: data {"token":"t1"} reaches the callback as the text
                    // {"token":"t1"}, which presenters parse again.
                    data = d == null ? null : d instanceof String ? (String) d : JSON.toJSONString(d);
                } catch (Exception e) {
                    // Every failure gets this one fixed message. code keeps whatever was already
                    // read, which is 0 unless the reply was parsed that far.
                    msg = "网络连接失败";
                }
                final int c = code;
                // Final copies for the main-thread Runnable. A missing msg becomes "".
                final String m = msg == null ? "" : msg;
                final String d = data;
                // The callback runs on the main thread, so presenters can touch views directly.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(c, m, d);
                    }
                });
            }
        });
    }

    private static String request(String url, Map<String, String> fields, String fileField, String filePath)
            throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // 10 s to connect and 20 s per read. A timeout throws and is reported like any other
        // failure.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        // Without a file field the plain form encoding is used. upload always passes a file field,
        // so it always gets the multipart branch.
        if (fileField == null) {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // Example: mobile=138 and token="a b" encode as mobile=138&token=a+b. Non-ASCII
                // text becomes UTF-8 percent escapes.
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
        } else {
            // nanoTime gives each request its own boundary. Every part opens with "--" plus the
            // boundary, and the body ends with "--" plus the boundary plus "--".
            String boundary = "----api" + System.nanoTime();
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            for (Map.Entry<String, String> e : fields.entrySet()) {
                // Text fields go first, one part each, written as raw UTF-8 with no escaping.
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
            }
            // Only the file's name goes into filename. The file is read whole into memory before
            // it is written, so a large file costs its full size in heap.
            File file = new File(filePath);
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField
                    + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                    .getBytes("UTF-8"));
            // readAll closes the file stream even when reading fails.
            out.write(readAll(new FileInputStream(file)));
            out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
            out.close();
        }
        try {
            // The reply is decoded as UTF-8. disconnect runs in finally, so it also runs when
            // getInputStream throws for an error status.
            return new String(readAll(conn.getInputStream()), "UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, and the loop stops at the first count that
            // is not positive.
            while ((n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
            return bytes.toByteArray();
        } finally {
            // Closes the stream it was given, so callers need not.
            in.close();
        }
    }
}
