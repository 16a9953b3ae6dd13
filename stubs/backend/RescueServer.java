// Stand-in for the rescue backend that app.rescue.api.RescueService talks to: a small HTTP server on
// 127.0.0.1:18080 serving the 27 endpoints as form POSTs (addEvaluateInfo as multipart), answering
// {"code":200,"msg":..,"data":..,"count":..}. State is kept in memory, seeded from backend/seed.json
// (stubs/backend/seed.json, put on the class path by the pom).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class RescueServer {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18080;
    /** RescueOrder.status texts. */
    static final String[] STATUS = {"", "待接单", "待出发", "已出发", "作业中", "待支付", "已完成", "已取消"};
    /** getCaseInfo's status filter: the order list's tab ids (0 lists every case). */
    static final String[] TAB_STATUS = {"", "已完成", "待接单", "待出发", "已出发", "作业中", "已取消"};

    private static HttpServer server;

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final JsonObject rule;
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final List<JsonObject> cars = new ArrayList<>();
    private final List<JsonObject> linkMen = new ArrayList<>();
    private final List<JsonObject> cases = new ArrayList<>();
    /** sendSMS and addBusinessCooperation requests, in arrival order. */
    final List<JsonObject> requests = new ArrayList<>();
    private long nextId = 1;

    /** An answer with an error code and message instead of data. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * Starts the server once per process. A second call, also from another class loader (each
     * Robolectric sandbox loads this class anew), finds the port taken and leaves the running
     * server in place.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        HttpServer s;
        try {
            s = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
        } catch (BindException alreadyRunning) {
            return;
        }
        RescueServer backend = new RescueServer();
        s.createContext("/", backend::handle);
        s.start();
        server = s;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("rescue backend stand-in on http://" + HOST + ":" + PORT + "/");
    }

    RescueServer() throws IOException {
        try (InputStream in = RescueServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IOException("backend/seed.json is not on the class path");
            }
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        rule = seed.getAsJsonObject("priceRule");
        for (JsonElement a : seed.getAsJsonArray("accounts")) {
            accounts.add(a.getAsJsonObject().deepCopy());
        }
        for (JsonElement c : seed.getAsJsonArray("cases")) {
            JsonObject given = c.getAsJsonObject();
            JsonObject kase = newCase(given.get("userId").getAsLong(), given.get("rescueType").getAsInt(),
                    given.get("carPlate").getAsString(), given.get("carType").getAsInt(),
                    str(given, "rescueAddress"), str(given, "desAddress"), given.get("workKm").getAsDouble(), 1);
            kase.addProperty("status", STATUS[given.get("status").getAsInt()]);
            kase.addProperty("expectedRescueTime", given.get("expectedRescueTime").getAsLong());
            kase.add("driverName", given.get("driverName"));
        }
    }

    void handle(HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                throw new Refusal(405, "POST only");
            }
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> form = type.startsWith("multipart/") ? multipart(type, body) : form(body);
            String path = ex.getRequestURI().getPath().substring(1);
            JsonElement data;
            synchronized (this) {
                data = answer(path, form);
            }
            reply.addProperty("code", 200);
            reply.addProperty("msg", "success");
            reply.add("data", data);
            if (data.isJsonArray()) {
                reply.addProperty("count", data.getAsJsonArray().size());
            }
        } catch (Refusal r) {
            reply.addProperty("code", r.code);
            reply.addProperty("msg", r.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("code", 400);
            reply.addProperty("msg", "bad request: " + e);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    JsonElement answer(String path, Map<String, String> f) {
        switch (path) {
            case "appClientLogin": {
                String phone = str(seed.getAsJsonObject("oneKeyTokens"), String.valueOf(f.get("loginToken")));
                for (JsonObject a : accounts) {
                    if (a.get("phone").getAsString().equals(phone)) {
                        return session(a, f.get("jPushId"));
                    }
                }
                throw new Refusal(401, "one-key login token not recognised");
            }
            case "appClientCustomerLogin":
                for (JsonObject a : accounts) {
                    if (a.get("loginName").getAsString().equals(f.get("loginName"))
                            && a.get("password").getAsString().equals(f.get("password"))) {
                        return session(a, f.get("jPushId"));
                    }
                }
                throw new Refusal(401, "wrong user name or password");
            case "sendSMS":
                return record("sms", f, need(f, "contactPhone"));
            case "addBusinessCooperation":
                need(f, "contactName");
                return record("cooperation", f, need(f, "contactPhone"));
            default:
                return withToken(path, f, account(f));
        }
    }

    private JsonElement withToken(String path, Map<String, String> f, JsonObject user) {
        long userId = user.get("userId").getAsLong();
        switch (path) {
            case "appLoginOut":
                sessions.remove(f.get("tokenCode"));
                return new JsonPrimitive("logged out");
            case "clientCancel":
                if (userId != Long.parseLong(need(f, "userId"))) {
                    throw new Refusal(403, "not this account");
                }
                accounts.remove(user);
                sessions.values().removeIf(id -> id == userId);
                return new JsonPrimitive("account deleted");
            case "getKeyExpiration":
                return new JsonPrimitive(ChronoUnit.DAYS.between(LocalDate.now(),
                        LocalDate.parse(user.get("keyExpiration").getAsString())));
            case "getCarBrand": {
                JsonArray hits = new JsonArray();
                for (JsonElement b : seed.getAsJsonArray("carBrands")) {
                    String search = f.get("search");
                    if (search == null || b.getAsJsonObject().get("brandName").getAsString().contains(search)) {
                        hits.add(b);
                    }
                }
                return page(hits, num(f, "pageSize", 1000), num(f, "pageNumber", 1), false);
            }
            case "getPVehicleType":
                return seed.getAsJsonArray("vehicleTypes");
            case "getPServiceType":
                return seed.getAsJsonArray("serviceTypes");
            case "getPlatUserCarInfoList":
                return mine(cars, userId, null);
            case "saveOrUpdatePlatUserCarInfo": {
                JsonObject car = saved(cars, f, userId);
                car.addProperty("carPlateName", f.get("carPlateName"));
                car.addProperty("carPlateNumber", need(f, "carPlateNumber"));
                JsonObject type = byId(seed.getAsJsonArray("vehicleTypes"), num(f, "carType", 0), "vehicle type");
                JsonObject brand = byId(seed.getAsJsonArray("carBrands"), num(f, "carBrand", 0), "car brand");
                car.addProperty("carType", type.get("id").getAsInt());
                car.addProperty("carTypeName", type.get("content").getAsString());
                car.add("type", type);
                car.addProperty("carBrand", brand.get("id").getAsInt());
                car.addProperty("carBrandName", brand.get("brandName").getAsString());
                car.add("brand", brand);
                setDefault(cars, car, userId, null, num(f, "isDefault", 0));
                return new JsonPrimitive("saved");
            }
            case "removePlatUserCarInfo":
                cars.remove(owned(cars, num(f, "id", 0), userId, "car"));
                return new JsonPrimitive("removed");
            case "getPlatUserAddressInfoList":
                return mine(linkMen, userId, num(f, "distinguish", 0));
            case "saveOrUpdatePlatUserAddressInfo": {
                JsonObject man = saved(linkMen, f, userId);
                man.addProperty("name", need(f, "name"));
                man.addProperty("phone", need(f, "phone"));
                man.addProperty("distinguish", num(f, "distinguish", 0));
                for (String key : new String[]{"address", "province", "city", "area"}) {
                    man.addProperty(key, f.get(key));
                }
                for (String key : new String[]{"longitude", "latitude"}) {
                    man.addProperty(key, f.containsKey(key) ? Double.valueOf(f.get(key)) : null);
                }
                setDefault(linkMen, man, userId, num(f, "distinguish", 0), num(f, "isDefault", 0));
                return new JsonPrimitive("saved");
            }
            case "removePlatUserAddressInfo": {
                JsonObject man = owned(linkMen, num(f, "id", 0), userId, "contact");
                if (man.get("distinguish").getAsInt() != num(f, "distinguish", 0)) {
                    throw new Refusal(404, "no such contact in this list");
                }
                linkMen.remove(man);
                return new JsonPrimitive("removed");
            }
            case "getEstimatedPrice":
                return quote(dbl(f, "gokm"), dbl(f, "workkm"), dbl(f, "backkm"), num(f, "type", 1),
                        accountWithFac(Long.parseLong(need(f, "pid"))));
            case "sendCase": {
                JsonObject service = byId(seed.getAsJsonArray("serviceTypes"), Integer.parseInt(need(f, "rescueType")), "service type");
                double km = distanceKm(dbl(f, "rescueLatitude"), dbl(f, "rescueLongitude"), dbl(f, "targetLatitude"), dbl(f, "targetLongitude"));
                JsonObject kase = newCase(userId, service.get("id").getAsInt(), need(f, "carPlate"),
                        Integer.parseInt(need(f, "carType")), need(f, "rescueAddressDetail"), f.get("targetAddressDetail"), km,
                        "顺风车".equals(service.get("content").getAsString()) ? 2 : 1);
                if (f.get("rescueTime") != null) {
                    try {
                        kase.addProperty("expectedRescueTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(f.get("rescueTime")).getTime());
                    } catch (java.text.ParseException e) {
                        throw new Refusal(400, "rescueTime is not yyyy-MM-dd HH:mm:ss");
                    }
                }
                for (Map.Entry<String, String> e : f.entrySet()) {
                    if (!kase.has(e.getKey()) && !"tokenCode".equals(e.getKey())) {
                        kase.addProperty(e.getKey(), e.getValue());
                    }
                }
                JsonObject notice = new JsonObject();
                notice.addProperty("caseId", kase.get("id").getAsLong());
                notice.addProperty("Code", kase.get("caseNumber").getAsString());
                notice.addProperty("Flag", "1");
                notice.addProperty("msg", "case received, waiting for a driver");
                notice.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
                return notice;
            }
            case "cancelCase": {
                JsonObject kase = owned(cases, num(f, "caseId", 0), userId, "case");
                String status = kase.get("status").getAsString();
                if (!status.equals(STATUS[1]) && !status.equals(STATUS[2])) {
                    throw new Refusal(409, "a case that is " + status + " cannot be cancelled");
                }
                kase.addProperty("status", STATUS[7]);
                return new JsonPrimitive("cancelled");
            }
            case "modifySendMsg": {
                JsonObject kase = owned(cases, num(f, "caseId", 0), userId, "case");
                kase.addProperty("sendMsgType", num(f, "type", 0));
                return new JsonPrimitive("updated");
            }
            case "getOrderInfo":
                return page(mine(cases, userId, null), 1000, 1, true);
            case "getCaseInfo": {
                JsonArray hits = new JsonArray();
                for (JsonElement e : mine(cases, userId, null)) {
                    JsonObject c = e.getAsJsonObject();
                    String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.get("expectedRescueTime").getAsLong());
                    if ((f.get("serviceItem") == null || c.get("rescueType").getAsInt() == num(f, "serviceItem", 0))
                            && (num(f, "status", 0) == 0 || c.get("status").getAsString().equals(TAB_STATUS[num(f, "status", 0)]))
                            && (f.get("startTime") == null || day.compareTo(f.get("startTime")) >= 0)
                            && (f.get("endTime") == null || day.compareTo(f.get("endTime")) <= 0)
                            && (f.get("search") == null || gson.toJson(c).contains(f.get("search")))) {
                        hits.add(c);
                    }
                }
                return page(hits, num(f, "pageSize", 10), num(f, "pageNumber", 1), true);
            }
            case "getNoPayOrder":
                for (JsonObject c : cases) {
                    if (c.get("userId").getAsLong() == userId && STATUS[5].equals(c.get("status").getAsString())) {
                        return c.get("id");
                    }
                }
                return JsonNull.INSTANCE;
            case "getTransactionInfo": {
                JsonObject kase = owned(cases, num(f, "caseId", 0), userId, "case");
                JsonObject info = new JsonObject();
                info.add("trscId", kase.get("trscId"));
                info.add("caseId", kase.get("id"));
                info.add("trscCarNumber", kase.get("carPlate"));
                info.add("cashResult", kase.get("fee"));
                return info;
            }
            case "getEvaluateInfo": {
                JsonObject kase = owned(cases, num(f, "caseId", 0), userId, "case");
                JsonObject record = new JsonObject();
                record.add("caseId", kase.get("id"));
                record.add("trscId", kase.get("trscId"));
                record.add("carPlateNumber", kase.get("carPlate"));
                record.add("carContent", byId(seed.getAsJsonArray("vehicleTypes"), kase.get("carType").getAsInt(), "vehicle type").get("content"));
                record.add("corkDriverName", kase.get("driverName"));
                return record;
            }
            case "addEvaluateInfo": {
                JsonObject kase = owned(cases, num(f, "caseId", 0), userId, "case");
                if (kase.get("trscId").getAsLong() != num(f, "trscId", 0)) {
                    throw new Refusal(404, "no such transaction for this case");
                }
                kase.addProperty("technicianScore", num(f, "technicianScore", 0));
                kase.addProperty("serviceScore", num(f, "serviceScore", 0));
                kase.addProperty("photos", num(f, "file", 0));
                return new JsonPrimitive("evaluation saved");
            }
            case "wxPay": {
                String product = need(f, "productid");
                for (JsonObject c : cases) {
                    if (c.get("userId").getAsLong() == userId
                            && (product.equals(c.get("id").getAsString()) || product.equals(c.get("trscId").getAsString()))) {
                        JsonObject pay = new JsonObject();
                        // This stub returns a fixed appid and partnerid, a prepayid built from the
                        // case, and a sign that is the MD5 of this object's JSON text. WeChat Pay
                        // differs: the prepay id comes from its unified order call, and the sign
                        // covers the sorted key=value fields with the merchant's API key appended.
                        pay.addProperty("appid", "wx-standin-app");
                        pay.addProperty("partnerid", "1900000001");
                        pay.addProperty("prepayid", "prepay-" + c.get("trscId").getAsString() + "-" + Math.round(c.get("fee").getAsDouble() * 100));
                        pay.addProperty("package", "Sign=WXPay");
                        pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                        pay.addProperty("sign", md5(pay.toString()));
                        return pay;
                    }
                }
                throw new Refusal(404, "no such order");
            }
            default:
                throw new Refusal(404, "no endpoint " + path);
        }
    }

    private JsonObject session(JsonObject account, String jPushId) {
        String token = "tk-" + UUID.randomUUID();
        sessions.put(token, account.get("userId").getAsLong());
        account.addProperty("jPushId", jPushId);
        JsonObject s = new JsonObject();
        s.addProperty("token", token);
        for (String key : new String[]{"userId", "facId", "loginName", "customName", "photoUrl"}) {
            s.add(key, account.get(key));
        }
        return s;
    }

    private JsonObject account(Map<String, String> f) {
        Long userId = sessions.get(f.get("tokenCode"));
        for (JsonObject a : accounts) {
            if (userId != null && a.get("userId").getAsLong() == userId) {
                return a;
            }
        }
        throw new Refusal(401, "token missing, unknown or ended");
    }

    private JsonObject accountWithFac(long facId) {
        for (JsonObject a : accounts) {
            if (facId != 0 && a.get("facId").getAsLong() == facId && a.get("business").getAsBoolean()) {
                return a;
            }
        }
        return null;
    }

    private JsonElement record(String kind, Map<String, String> f, String phone) {
        JsonObject r = gson.toJsonTree(f).getAsJsonObject();
        r.addProperty("kind", kind);
        r.addProperty("id", nextId++);
        requests.add(r);
        return new JsonPrimitive(kind + " request " + r.get("id") + " recorded for " + phone);
    }

    /** The fee by the price rule; a business account is billed (gz), anyone else pays cash (xj). */
    private JsonObject quote(double goKm, double workKm, double backKm, int type, JsonObject company) {
        double go = rule.get("useGoKm").getAsBoolean() ? goKm * rule.get("goPerKm").getAsDouble() : 0;
        double over = rule.get("useWorkKm").getAsBoolean() ? Math.max(0, workKm - rule.get("startKm").getAsDouble()) : 0;
        double back = rule.get("useBackKm").getAsBoolean() ? backKm * rule.get("backPerKm").getAsDouble() : 0;
        double rate = type == 2 ? rule.get("shareRate").getAsDouble() : 1;
        double fee = Math.round((go + rule.get("startPrice").getAsDouble() + over * rule.get("perKm").getAsDouble() + back) * rate * 100) / 100.0;
        String formula = String.format(Locale.US, "(%.2f+%.2f+%.2f*%.2f+%.2f)*%.2f=%.2f", go,
                rule.get("startPrice").getAsDouble(), over, rule.get("perKm").getAsDouble(), back, rate, fee);
        JsonObject q = new JsonObject();
        q.addProperty("havegokm", rule.get("useGoKm").getAsBoolean());
        q.addProperty("haveworkkm", rule.get("useWorkKm").getAsBoolean());
        q.addProperty("havebackkm", rule.get("useBackKm").getAsBoolean());
        q.addProperty("priceformualconfig", rule.toString());
        q.addProperty(company != null ? "gzresult" : "xjresult", fee);
        q.addProperty(company != null ? "jsgzresult" : "jsxjresult", formula);
        q.addProperty("gzmsg", company != null ? "billed to " + company.get("customName").getAsString() : "no company account");
        q.addProperty("xjmsg", company != null ? "no cash part" : "cash");
        return q;
    }

    private JsonObject newCase(long userId, int rescueType, String carPlate, int carType, String from, String to, double km, int type) {
        JsonObject c = new JsonObject();
        long id = nextId++;
        c.addProperty("id", id);
        c.addProperty("trscId", 500000 + id);
        c.addProperty("caseNumber", String.format(Locale.US, "RC%08d", id));
        c.addProperty("userId", userId);
        c.addProperty("rescueType", rescueType);
        c.addProperty("serviceitemname", byId(seed.getAsJsonArray("serviceTypes"), rescueType, "service type").get("content").getAsString());
        c.addProperty("status", STATUS[1]);
        c.addProperty("carPlate", carPlate);
        c.addProperty("carType", carType);
        c.addProperty("rescueAddress", from);
        c.addProperty("desAddress", to);
        c.addProperty("workKm", Math.round(km * 100) / 100.0);
        c.addProperty("expectedRescueTime", System.currentTimeMillis());
        JsonObject q = quote(0, km, 0, type, null);
        c.add("fee", q.get("xjresult"));
        cases.add(c);
        return c;
    }

    /** Great-circle distance; 0 when an end is missing. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        if ((lat1 == 0 && lng1 == 0) || (lat2 == 0 && lng2 == 0)) {
            return 0;
        }
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonArray mine(List<JsonObject> rows, long userId, Integer distinguish) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            if (r.get("userId").getAsLong() == userId && (distinguish == null || r.get("distinguish").getAsInt() == distinguish)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The row to update (id given: it must be the user's) or a new one. */
    private JsonObject saved(List<JsonObject> rows, Map<String, String> f, long userId) {
        if (f.get("id") != null) {
            JsonObject row = owned(rows, num(f, "id", 0), userId, "record");
            row.addProperty("updateTime", System.currentTimeMillis());
            return row;
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId++);
        row.addProperty("userId", userId);
        row.addProperty("createTime", System.currentTimeMillis());
        row.addProperty("updateTime", System.currentTimeMillis());
        rows.add(row);
        return row;
    }

    /** isDefault 1 makes this row the user's only default (per list for contacts). */
    private void setDefault(List<JsonObject> rows, JsonObject row, long userId, Integer distinguish, int isDefault) {
        if (isDefault == 1) {
            for (JsonElement other : mine(rows, userId, distinguish)) {
                other.getAsJsonObject().addProperty("isDefault", 0);
            }
        }
        row.addProperty("isDefault", isDefault == 1 ? 1 : 0);
    }

    private JsonObject owned(List<JsonObject> rows, long id, long userId, String what) {
        for (JsonObject r : rows) {
            if (r.get("id").getAsLong() == id && r.get("userId").getAsLong() == userId) {
                return r;
            }
        }
        throw new Refusal(404, "no such " + what + " " + id);
    }

    private static JsonObject byId(JsonArray rows, long id, String what) {
        for (JsonElement r : rows) {
            if (r.getAsJsonObject().get("id").getAsLong() == id) {
                return r.getAsJsonObject();
            }
        }
        throw new Refusal(404, "no such " + what + " " + id);
    }

    /** Page pageNumber (from 1) of rows; as {"rows","total"} or as the bare list. */
    private static JsonElement page(JsonArray rows, int pageSize, int pageNumber, boolean wrapped) {
        JsonArray part = new JsonArray();
        for (int i = Math.max(0, (pageNumber - 1) * pageSize); i < rows.size() && part.size() < pageSize; i++) {
            part.add(rows.get(i));
        }
        if (!wrapped) {
            return part;
        }
        JsonObject p = new JsonObject();
        p.add("rows", part);
        p.addProperty("total", rows.size());
        return p;
    }

    private static String need(Map<String, String> f, String key) {
        String v = f.get(key);
        if (v == null || v.isEmpty()) {
            throw new Refusal(400, key + " is required");
        }
        return v;
    }

    private static int num(Map<String, String> f, String key, int absent) {
        return f.get(key) == null ? absent : (int) Long.parseLong(f.get(key));
    }

    private static double dbl(Map<String, String> f, String key) {
        return f.get(key) == null ? 0 : Double.parseDouble(f.get(key));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> form(byte[] body) throws IOException {
        Map<String, String> f = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                f.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return f;
    }

    /** Text parts by name; file parts are counted under their name. */
    static Map<String, String> multipart(String type, byte[] body) {
        Map<String, String> f = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            String value = part.substring(split + 4, part.length() - 2);
            if (head.contains("filename=")) {
                f.put(name, String.valueOf(num(f, name, 0) + 1));
            } else {
                f.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return f;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
