package com.example.haoyunhl.thread;

import android.os.Handler;
import android.os.Message;

import com.example.haoyunhl.API.APIAdress;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * POSTs "key:value" params (split at the first ':') as a UTF-8 form to BASE/cls/method.
 * The handler gets what 200 with the body in obj, or what 600 on a network failure or a
 * non-2xx reply; with the nethand form, nethand gets that 600 as well.
 */
public class HttpPostThread implements Runnable {
    private final Handler hand;
    private final Handler nethand;
    private final String cls;
    private final String method;
    private final List<String> params;

    public HttpPostThread(Handler hand, String cls, String method, List<String> params) {
        this(hand, null, cls, method, params);
    }

    public HttpPostThread(Handler hand, Handler nethand, String cls, String method, List<String> params) {
        this.hand = hand;
        this.nethand = nethand;
        this.cls = cls;
        this.method = method;
        this.params = params;
    }

    @Override
    public void run() {
        String body;
        try {
            StringBuilder form = new StringBuilder();
            for (String p : params) {
                int i = p.indexOf(':');
                String key = i < 0 ? p : p.substring(0, i);
                String value = i < 0 ? "" : p.substring(i + 1);
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
            HttpURLConnection conn = open(cls, method);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            body = readReply(conn);
        } catch (Exception e) {
            body = null;
        }
        reply(hand, nethand, body);
    }

    static HttpURLConnection open(String cls, String method) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(APIAdress.BASE + "/" + cls + "/" + method).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        return conn;
    }

    /** The body of a 2xx reply, else null. */
    static String readReply(HttpURLConnection conn) throws Exception {
        try {
            int code = conn.getResponseCode();
            if (code < 200 || code > 299) return null;
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) != -1) buf.write(b, 0, n);
            in.close();
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    static void reply(Handler hand, Handler nethand, String body) {
        if (body != null) {
            hand.sendMessage(Message.obtain(hand, 200, body));
        } else {
            hand.sendEmptyMessage(600);
            if (nethand != null) nethand.sendEmptyMessage(600);
        }
    }
}
