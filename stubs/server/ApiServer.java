// ApiServer: the stand-in for the app's API server (what APIAdress.BASE points at). JDK only, in memory, bound to
// 127.0.0.1. It answers exactly the class/method pairs the app posts to (form posts, and the multipart upload with its
// file part "file"), the ad pages under /h5/addetail/ (AD_DETAIL_H5) and the uploaded images at their image_url.
// Prices, problems, banners, call-feedback reasons, the customer-service config and the users who sign in (by phone
// number) come from api-data.txt beside it (path: system property haoyunhl.apidata). The access token is never
// decoded: empty is refused, any other is the one user. Standalone: java stubs/server/ApiServer.java [port]; in tests: ApiServer.start(port) ... stop().
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class ApiServer {
    static final String[] HOLDER = {"holder_name", "recognizee_name", "contact_person", "contact_phone", "holder_identy",
            "recognizee_identy", "holder_start_date", "holder_end_date", "recognizee_start_date", "recognizee_end_date"};
    static final String[] LOGIN = {"id", "is_member", "member_grade", "detail", "detailx", "ad_read", "ad_connect"};

    static final class Raw {
        final String s;
        Raw(String s) { this.s = s; }
    }

    static final class Upload {
        final String type;
        final byte[] bytes;
        final String path;
        Upload(String path, String type, byte[] bytes) { this.path = path; this.type = type; this.bytes = bytes; }
    }

    private final HttpServer http;
    private final Map<String, List<String[]>> data = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, Map<String, String>> ads = new LinkedHashMap<>(), insurances = new LinkedHashMap<>(),
            logs = new HashMap<>(), mmsiRequests = new LinkedHashMap<>(), shipRequests = new LinkedHashMap<>();
    private final Map<String, String> enterprise = new HashMap<>();
    private final Map<String, Integer> clicks = new HashMap<>();
    private int free, seq, telUsed;
    private String telDay = "";

    private ApiServer(int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get(System.getProperty("haoyunhl.apidata", "stubs/server/api-data.txt")),
                StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            rows(f[0]).add(Arrays.copyOfRange(f, 1, f.length));
        }
        free = Integer.parseInt(rows("free").get(0)[0]);
        enterprise.put("review", "0");
        enterprise.put("licence_id", "");
        for (String[] b : rows("banner")) {
            BufferedImage img = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
            Color c = new Color(Integer.parseInt(b[3], 16));
            for (int x = 0; x < 640; x++) for (int y = 0; y < 240; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            uploads.put("b" + b[1], new Upload("/uploads/b" + b[1] + ".png", "image/png", png.toByteArray()));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
        System.out.println("ApiServer on http://127.0.0.1:" + s.port());
    }

    private List<String[]> rows(String kind) {
        List<String[]> r = data.get(kind);
        if (r == null) data.put(kind, r = new ArrayList<>());
        return r;
    }

    // ---- HTTP ----

    private synchronized void serve(HttpExchange ex) throws IOException {
        String type = "application/json; charset=utf-8", path = ex.getRequestURI().getPath(), reply = null;
        byte[] out = null;
        int code = 200;
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            byte[] body = readAll(ex.getRequestBody());
            boolean post = "POST".equals(ex.getRequestMethod());
            String[] s = path.split("/");
            if (!post && path.startsWith("/uploads/")) {
                String name = path.substring(9);
                Upload u = uploads.get(name.contains(".") ? name.substring(0, name.indexOf('.')) : name);
                if (u != null && path.equals(u.path)) { type = u.type; out = u.bytes; }
            } else if (!post && path.startsWith("/h5/addetail/")) {
                type = "text/html; charset=utf-8";
                reply = page(path.substring(13).split("/"), base);
                if (reply == null) { code = 404; reply = html("<h1>广告不存在</h1>"); }
            } else if (post && s.length == 3 && (s[1] + "/" + s[2]).equals("MediaClass/UploadMothod")) {
                reply = upload(ex.getRequestHeaders().getFirst("Content-Type"), body, base);
            } else if (post && s.length == 3) {
                reply = call(s[1] + "/" + s[2], form(new String(body, StandardCharsets.UTF_8)), base);
            }
            if (out == null && reply == null) { code = 404; reply = "not found"; type = "text/plain; charset=utf-8"; }
        } catch (RuntimeException e) {
            code = 500; reply = String.valueOf(e); type = "text/plain; charset=utf-8";
        }
        if (out == null) out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) != -1; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> p = new HashMap<>();
        for (String kv : body.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return p;
    }

    // ---- JSON, built by hand ----

    static String q(String s) {
        if (s == null) return "null";
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c == '\n') b.append("\\n");
            else if (c == '\r') b.append("\\r");
            else if (c == '\t') b.append("\\t");
            else if (c < 0x20 || c == '\u2028' || c == '\u2029') b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    static String obj(Object... kv) {
        StringBuilder b = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            b.append(i > 0 ? "," : "").append(q((String) kv[i])).append(':')
                    .append(v instanceof String ? q((String) v) : v instanceof Raw ? ((Raw) v).s : String.valueOf(v));
        }
        return b.append('}').toString();
    }

    static String obj(Map<String, String> m) {
        List<Object> kv = new ArrayList<>();
        for (Map.Entry<String, String> e : m.entrySet()) { kv.add(e.getKey()); kv.add(e.getValue()); }
        return obj(kv.toArray());
    }

    static Raw arr(List<String> items) { return new Raw("[" + String.join(",", items) + "]"); }

    static String ok(Object... kv) {
        Object[] all = new Object[kv.length + 2];
        all[0] = "status";
        all[1] = true;
        System.arraycopy(kv, 0, all, 2, kv.length);
        return obj("result", new Raw(obj(all)));
    }

    /** The error shape: status false with the message under the key the app's handler reads ("error" sits on top). */
    static String fail(String key, String msg) {
        return "error".equals(key) ? obj("result", new Raw(obj("status", false)), "error", msg)
                : obj("result", new Raw(obj("status", false, key, msg)));
    }

    static boolean signed(Map<String, String> p) {
        String t = p.get("access_token");
        return t != null && !t.isEmpty();
    }

    static boolean num(String s) { return s != null && s.matches("\\d{1,9}"); }

    static String v(Map<String, String> p, String k) { return p.get(k) == null ? "" : p.get(k).trim(); }

    private String next() { return String.valueOf(++seq); }

    // ---- the API ----

    private String call(String key, Map<String, String> p, String base) {
        switch (key) {
            case "UserClass/LoginMethod": {
                if (v(p, "mobile").isEmpty()) return fail("msg", "请输入手机号");
                for (String[] u : rows("login")) {
                    if (!u[0].equals(v(p, "mobile"))) continue;
                    Map<String, String> user = new LinkedHashMap<>();
                    for (int i = 0; i < LOGIN.length; i++) user.put(LOGIN[i], u[i + 1]);
                    return ok("data", new Raw(obj(user)));
                }
                return fail("msg", "该手机号未注册");
            }
            case "OIL/VIP_AUTHORITY":
                if (!signed(p)) return fail("msg", "请先登录");
                return ok("data", obj("total", free));
            case "ShipClass/AD_PRICE": {
                String unit = unit(p.get("showtype"), p.get("facetype"));
                if (unit == null) return fail("data", "不支持的广告类型");
                List<String> tiers = new ArrayList<>();
                for (String[] t : rows("tier"))
                    if (t[0].equals(p.get("showtype"))) tiers.add(obj("row", t[1], "money", price(t[1], unit, t[2]), "discount", t[2]));
                return ok("data", arr(tiers));
            }
            case "ShipClass/AD_CUSTOM": {
                String unit = unit(p.get("type"), p.get("facetype")), amount = v(p, "amount"), disc = "10";
                if (unit == null) return fail("data", "不支持的广告类型");
                if (!num(amount)) return fail("data", "请输入正确的数量");
                for (String[] t : rows("tier"))
                    if (t[0].equals(p.get("type")) && Long.parseLong(t[1]) <= Long.parseLong(amount)) disc = t[2];
                return ok("data", price(amount, unit, disc));
            }
            case "ShipClass/AD_REQUEST": {
                if (!signed(p)) return fail("data", "请先登录");
                if (v(p, "title").isEmpty() || v(p, "words").isEmpty()) return fail("data", "请填写广告标题和内容");
                if (v(p, "city").isEmpty()) return fail("data", "请选择广告显示地区");
                if (unit(p.get("showtype"), p.get("type")) == null) return fail("data", "不支持的广告类型");
                if (!num(p.get("strip")) || !v(p, "money").matches("\\d+(\\.\\d+)?")) return fail("data", "广告数量或金额有误");
                for (String img : v(p, "image_id").split(","))
                    if (!img.isEmpty() && !uploads.containsKey(img)) return fail("data", "图片不存在：" + img);
                boolean member = "1".equals(p.get("is_member"));
                if (member && free <= 0) return fail("data", "广告次数不足，请升级会员");
                if (member) free--;
                String id = next();
                Map<String, String> ad = new LinkedHashMap<>();
                ad.put("id", id);
                for (String k : new String[]{"title", "words", "strip", "money", "city", "type", "showtype", "image_id"}) ad.put(k, v(p, k));
                ad.put("readcount", "0");
                ad.put("telcount", "0");
                ad.put("username", rows("user").get(0)[0]);
                ad.put("mobile", rows("user").get(0)[1]);
                ads.put(id, ad);
                return ok("id", id, "data", "广告投放成功");
            }
            case "ShipClass/AD_RECORD": {
                if (!signed(p)) return fail("msg", "请先登录");
                Map<String, String> ad = ads.get(p.get("id"));
                if (ad == null) return fail("msg", "广告不存在");
                String field = "1".equals(p.get("type")) ? "readcount" : "2".equals(p.get("type")) ? "telcount" : null;
                if (field == null) return fail("msg", "记录类型有误");
                ad.put(field, String.valueOf(Integer.parseInt(ad.get(field)) + 1));
                return ok("readcount", ad.get("readcount"), "telcount", ad.get("telcount"));
            }
            case "ShipClass/AD_DETAIL": {
                Map<String, String> ad = ads.get(p.get("id"));
                return ad == null ? fail("msg", "广告不存在") : ok("data", obj(ad));
            }
            case "ShipClass/MMSI_CHANGE": {
                if (!signed(p)) return fail("res", "请先登录");
                if (v(p, "ship_name").isEmpty()) return fail("res", "请填写船舶名称");
                if (!v(p, "mmsi").matches("\\d{9}")) return fail("res", "MMSI应为九位数字");
                if (!"1".equals(p.get("type")) && !"2".equals(p.get("type"))) return fail("res", "类型有误");
                String id = next();
                Map<String, String> r = new LinkedHashMap<>();
                for (String k : new String[]{"ship_name", "mmsi", "remark", "type"}) r.put(k, v(p, k));
                mmsiRequests.put(id, r);
                return ok("id", id, "res", "提交成功，等待审核");
            }
            case "EnterpriseClass/GetEnterpriseInfoMethod": {
                if (!signed(p)) return fail("msg", "请先登录");
                String[] review = {"", "", ""};
                for (String[] r : rows("review")) if (r[0].equals(enterprise.get("review"))) review = r;
                Upload licence = uploads.get(enterprise.get("licence_id"));
                return ok("enterprise", new Raw(obj("review", enterprise.get("review"), "review_name", review[1],
                        "review_content", review[2], "licence_url", licence == null ? "" : base + licence.path)));
            }
            case "EnterpriseClass/SubmitEnterpriseInfoMethod": {
                if (!signed(p)) return fail("msg", "请先登录");
                if (!uploads.containsKey(v(p, "licence_id"))) return fail("msg", "营业执照不存在，请重新上传");
                if ("1".equals(enterprise.get("review")) || "2".equals(enterprise.get("review"))) return fail("msg", "认证信息已提交，请勿重复提交");
                enterprise.put("review", "1");
                enterprise.put("licence_id", v(p, "licence_id"));
                return ok("msg", "提交成功，请等待审核");
            }
            case "InsuranceShip/getProblemList": {
                if (!num(p.get("max")) || !num(p.get("offset")) || Integer.parseInt(p.get("offset")) < 1) return fail("msg", "参数有误");
                List<String> list = new ArrayList<>();
                List<String[]> all = rows("problem");
                int max = Integer.parseInt(p.get("max")), from = (Integer.parseInt(p.get("offset")) - 1) * max;
                for (int i = from; i < all.size() && i < from + max; i++) list.add(obj("title", all.get(i)[0], "content", all.get(i)[1]));
                return ok("list", arr(list));
            }
            case "InsuranceShip/addClickLog": {
                if (!signed(p)) return fail("msg", "请先登录");
                if (!num(p.get("page"))) return fail("msg", "参数有误");
                Integer n = clicks.get(p.get("page"));
                clicks.put(p.get("page"), n = n == null ? 1 : n + 1);
                return ok("count", n);
            }
            case "InsuranceShip/getCustomServiceConfig": {
                List<Object> kv = new ArrayList<>();
                for (String[] c : rows("cs")) { kv.add(c[0]); kv.add(c[1]); }
                return ok(kv.toArray());
            }
            case "InsuranceShip/addInsuranceShip": {
                if (!signed(p)) return fail("msg", "请先登录");
                if (v(p, "fileId").isEmpty()) return fail("msg", "请上传单据");
                for (String f : v(p, "fileId").split(",")) if (!uploads.containsKey(f)) return fail("msg", "单据不存在：" + f);
                String id = next();
                Map<String, String> r = new LinkedHashMap<>();
                r.put("fileId", v(p, "fileId"));
                shipRequests.put(id, r);
                return ok("id", id, "msg", "提交成功");
            }
            case "ContentClass/GetListByCateLog": {
                if (!num(p.get("max")) || !num(p.get("page")) || Integer.parseInt(p.get("page")) < 1) return fail("msg", "参数有误");
                List<String> list = new ArrayList<>();
                int max = Integer.parseInt(p.get("max")), skip = (Integer.parseInt(p.get("page")) - 1) * max;
                for (String[] b : rows("banner"))
                    if (b[0].equals(p.get("identity")) && skip-- <= 0 && list.size() < max)
                        list.add(obj("id", b[1], "title", b[2], "image_url", base + uploads.get("b" + b[1]).path,
                                "link", base + "/h5/addetail/type/2/id/" + b[1] + "/title/" + enc(b[2])));
                return obj("result", arr(list));
            }
            case "InsureClass/StartInsurance": {
                if (v(p, "uid").isEmpty()) return fail("error", "请先登录");
                String id = next();
                Map<String, String> r = new LinkedHashMap<>();
                r.put("id", id);
                r.put("insure_type", v(p, "insure_type"));
                r.put("source", v(p, "source"));
                for (String k : HOLDER) r.put(k, "");
                insurances.put(id, r);
                return ok("id", id);
            }
            case "InsureClass/GetInsurance": {
                if (!signed(p)) return fail("error", "请先登录");
                Map<String, String> r = insurances.get(p.get("insurance_id"));
                return r == null ? fail("error", "投保单不存在") : ok("data", new Raw(obj(r)));
            }
            case "InsureClass/SaveHolderInfoNew": {
                Map<String, String> r = insurances.get(p.get("id"));
                if (r == null) return fail("msg", "投保单不存在");
                for (int i = 0; i < 4; i++) if (v(p, HOLDER[i]).isEmpty()) return fail("msg", "请填写完整的投保信息");
                for (int i = 6; i < 10; i++)
                    if (!v(p, HOLDER[i]).matches("(\\d{4}-\\d{2}-\\d{2})?")) return fail("msg", "日期格式有误");
                for (String k : HOLDER) r.put(k, v(p, k));
                return ok("msg", "保存成功");
            }
            case "InsureClass/GetInsuranceUserList": {
                if (!signed(p)) return fail("msg", "请先登录");
                if (!v(p, "max").isEmpty() && !num(p.get("max"))) return fail("msg", "参数有误");
                int max = v(p, "max").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(p.get("max"));
                Map<String, String> byName = new LinkedHashMap<>();
                List<Map<String, String>> recs = new ArrayList<>(insurances.values());
                for (int i = recs.size() - 1; i >= 0 && byName.size() < max; i--) {
                    Map<String, String> r = recs.get(i), h = new LinkedHashMap<>();
                    if (r.get("holder_name").isEmpty() || byName.containsKey(r.get("holder_name"))) continue;
                    for (String k : HOLDER) h.put(k, r.get(k));
                    byName.put(r.get("holder_name"), obj(h));
                }
                return ok("data", arr(new ArrayList<>(byName.values())));
            }
            case "LogClass/ApplyForTelMethod": {
                if (!signed(p)) return obj("result", new Raw(obj("status", false, "msg", "请登录后拨打电话", "auth_req", false)));
                if (!LocalDate.now().toString().equals(telDay)) { telDay = LocalDate.now().toString(); telUsed = 0; }
                int limit = Integer.parseInt(rows("tel").get(0)[0]);
                if (!"2".equals(enterprise.get("review")) && telUsed >= limit)
                    return obj("result", new Raw(obj("status", false, "msg", "未认证用户每天可拨打" + limit + "次电话，请先完成认证", "auth_req", true)));
                telUsed++;
                return ok();
            }
            case "LogClass/AddAppLogMethod": {
                if (!signed(p)) return fail("msg", "请先登录");
                if (!num(p.get("event"))) return fail("msg", "事件有误");
                String id = next();
                Map<String, String> log = new LinkedHashMap<>();
                log.put("object_id", v(p, "object_id"));
                log.put("event", p.get("event"));
                log.put("remark", "");
                logs.put(id, log);
                return ok("id", id);
            }
            case "LogClass/GetAppLogRemarkMethod": {
                if (!num(p.get("event"))) return fail("msg", "事件有误");
                List<String> list = new ArrayList<>();
                for (String[] r : rows("reason")) list.add(obj("remark", r[0]));
                return ok("data", arr(list));
            }
            case "LogClass/UpdateAppLogRemarkMethod": {
                if (!signed(p)) return fail("msg", "请先登录");
                Map<String, String> log = logs.get(p.get("log_id"));
                if (log == null) return fail("msg", "日志不存在");
                if (v(p, "remark").isEmpty()) return fail("msg", "请选择反馈原因");
                log.put("remark", v(p, "remark"));
                return ok("msg", "提交成功");
            }
            default:
                return null;
        }
    }

    private String unit(String showtype, String facetype) {
        for (String[] u : rows("unit")) if (u[0].equals(showtype) && u[1].equals(facetype)) return u[2];
        return null;
    }

    static String price(String rows, String unit, String discount) {
        return new BigDecimal(rows).multiply(new BigDecimal(unit)).multiply(new BigDecimal(discount))
                .divide(BigDecimal.TEN, 0, RoundingMode.HALF_UP).toPlainString();
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the upload (multipart/form-data) ----

    private String upload(String contentType, byte[] body, String base) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return obj("status", false, "msg", "请使用multipart/form-data上传");
        byte[] delim = ("--" + contentType.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileType = "image/jpeg", ext = ".jpg";
        for (int at = indexOf(body, delim, 0); at >= 0; ) {
            int start = at + delim.length + 2, end = indexOf(body, delim, start);
            if (end < 0 || start > body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            if (headEnd < 0 || headEnd > end) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end - 2));
            String name = attr(head, "name"), filename = attr(head, "filename");
            if ("file".equals(name) && filename != null) {
                file = value;
                for (String h : head.split("\r\n"))
                    if (h.toLowerCase().startsWith("content-type:")) fileType = h.substring(13).trim();
                if (filename.contains(".")) ext = filename.substring(filename.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "");
            } else if (name != null) {
                fields.put(name, new String(value, StandardCharsets.UTF_8));
            }
            at = end;
        }
        if (!signed(fields)) return obj("status", false, "msg", "请先登录");
        if (file == null || file.length == 0) return obj("status", false, "msg", "没有收到文件");
        String id = next();
        Upload u = new Upload("/uploads/" + id + ext, fileType, file);
        uploads.put(id, u);
        return obj("status", true, "id", id, "image_url", base + u.path);
    }

    static String attr(String head, String name) {
        int i = head.indexOf("; " + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 4;
        return head.substring(s, head.indexOf('"', s));
    }

    static int indexOf(byte[] a, byte[] x, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (a[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- the ad pages (AD_DETAIL_H5): /h5/addetail/type/{t}/id/{id}[/key/value...] ----

    private String page(String[] seg, String base) {
        Map<String, String> kv = new HashMap<>();
        for (int i = 0; i + 1 < seg.length; i += 2) kv.put(seg[i], seg[i + 1]);
        StringBuilder b = new StringBuilder();
        Map<String, String> ad = "1".equals(kv.get("type")) ? ads.get(kv.get("id")) : null;
        String[] banner = null;
        if ("2".equals(kv.get("type"))) for (String[] r : rows("banner")) if (r[1].equals(kv.get("id"))) banner = r;
        if (ad != null) {
            b.append("<h1>").append(h(ad.get("title"))).append("</h1><p>").append(h(ad.get("words"))).append("</p>");
            for (String img : ad.get("image_id").split(","))
                if (uploads.containsKey(img)) b.append("<img style=\"max-width:100%\" src=\"").append(base).append(uploads.get(img).path).append("\">");
            b.append("<p>地区：").append(h(ad.get("city"))).append("</p><p>").append(ad.get("readcount")).append("阅读量，")
                    .append(ad.get("telcount")).append("位用户已致电联系</p><p>联系人：").append(h(ad.get("username")))
                    .append(" ").append(h(ad.get("mobile"))).append("</p>");
        } else if (banner != null) {
            b.append("<h1>").append(h(kv.containsKey("title") ? kv.get("title") : banner[2])).append("</h1><img style=\"max-width:100%\" src=\"")
                    .append(base).append(uploads.get("b" + banner[1]).path).append("\">");
        } else {
            return null;
        }
        return html(b.toString());
    }

    static String html(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>广告详情</title></head><body>" + body + "</body></html>";
    }

    static String h(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
