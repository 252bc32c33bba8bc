// Stand-in for the app's backend and the weather, sunrise-sunset and utility-outage services (not served here): a JDK HttpServer answering from Store.
package stubserver;

import static stubserver.Store.GSON;
import static stubserver.Store.d;
import static stubserver.Store.epoch;
import static stubserver.Store.fmt;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves every ApiService endpoint, /data/2.5/{weather,forecast} and /json (sunrise-sunset) on
 * 127.0.0.1. Settings: port from system property stub.server.port or env STUB_SERVER_PORT (8089);
 * seed file from stub.server.seed (stubs/server/seed.json); files written under stub.server.dir
 * (target/stub-server). Errors come as the HTTP code with a JSON body {status, message}.
 */
public final class StubServer {
    private static HttpServer server;
    static Store store;
    static Path dir;
    static int port;

    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter DMYHM = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    public static void main(String[] args) {
        start(port());
    }

    public static int port() {
        String p = System.getProperty("stub.server.port", System.getenv().getOrDefault("STUB_SERVER_PORT", "8089"));
        return Integer.parseInt(p.trim());
    }

    /** Starts the server (once) on 127.0.0.1:listenPort, 0 for any free port; returns the bound port. */
    public static synchronized int start(int listenPort) {
        if (server != null) return port;
        try {
            Path seed = Paths.get(System.getProperty("stub.server.seed", "stubs/server/seed.json"));
            if (!Files.exists(seed)) seed = Paths.get("seed.json");
            store = new Store(seed);
            dir = Paths.get(System.getProperty("stub.server.dir", "target/stub-server"));
            Files.createDirectories(dir.resolve("files"));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", listenPort), 0);
            port = server.getAddress().getPort();
            server.createContext("/", StubServer::handle);
            server.start();
            log("listening on http://127.0.0.1:" + port + "/ (seed " + seed + ")");
            return port;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    /** Stops outside the lock: stop waits for a request in flight, whose handler takes the lock. */
    public static void stop() {
        HttpServer s;
        synchronized (StubServer.class) {
            s = server;
            server = null;
        }
        if (s != null) s.stop(0);
    }

    /** The last OTP generated for this e-mail, or null: lets a test read the code it would get by mail. */
    public static synchronized String lastOtp(String email) {
        String[] o = store.otps.get(email.toLowerCase(Locale.ROOT));
        return o == null ? null : o[0];
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    // ---- plumbing ----

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Req {
        String method, path;
        final Map<String, String> q = new HashMap<>();
        final List<String> p = new ArrayList<>();
        byte[] body;
        HttpExchange ex;
        final Map<String, String> outHeaders = new LinkedHashMap<>();
        int code = 200;

        String q(String k) {
            String v = q.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        String h(String k) {
            String v = ex.getRequestHeaders().getFirst(k);
            return v == null ? "" : v.trim();
        }

        JsonObject json() {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) throw new Fail(400, "JSON object expected");
            return e.getAsJsonObject();
        }

        /** Matches "GET v1/plants/{}/statsV1": {} takes one path segment into p. */
        boolean is(String route) {
            String[] r = route.split(" ");
            String[] want = r[1].split("/"), got = path.split("/");
            if (!method.equals(r[0]) || want.length != got.length) return false;
            p.clear();
            for (int i = 0; i < want.length; i++) {
                if (want[i].equals("{}")) p.add(dec(got[i]));
                else if (!want[i].equals(got[i])) return false;
            }
            return true;
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        r.body = ex.getRequestBody().readAllBytes();
        Object out;
        try {
            synchronized (StubServer.class) {
                out = route(r);
            }
        } catch (Fail f) {
            r.code = f.code;
            // Errors of the weather and sunrise-sunset routes also take this {status, message}
            // shape, while the public weather service answers with cod and message and the
            // sunrise-sunset service with a status such as INVALID_REQUEST.
            out = msg(f.code, f.getMessage());
        } catch (com.google.gson.JsonParseException | IllegalStateException | NumberFormatException e) {
            r.code = 400;
            out = msg(400, "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            r.code = 500;
            out = msg(500, String.valueOf(e));
            e.printStackTrace();
        }
        if (out == null) {
            r.code = 404;
            out = msg(404, "No such endpoint: " + r.method + " /" + r.path);
        }
        log(r.method + " /" + r.path + (query == null ? "" : "?" + query) + " -> " + r.code);
        byte[] bytes = out instanceof byte[] ? (byte[]) out : GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
        String type = out instanceof byte[] ? r.outHeaders.getOrDefault("Content-Type", "application/octet-stream") : "application/json; charset=utf-8";
        ex.getResponseHeaders().set("Content-Type", type);
        r.outHeaders.forEach((k, v) -> { if (!k.equals("Content-Type")) ex.getResponseHeaders().set(k, v); });
        ex.sendResponseHeaders(r.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject msg(int status, String message) {
        return obj("status", status, "message", message);
    }

    static JsonObject ok(String message, Object data) {
        return obj("status", 200, "message", message, "data", data);
    }

    /** The user whose session token the Authorization header carries; X-Userid, when sent, must name the same user. */
    static JsonObject auth(Req r) {
        String token = r.h("Authorization").replaceFirst("(?i)^Bearer\\s+", "");
        String uid = store.tokens.get(token);
        if (uid == null) throw new Fail(401, "Session expired, please log in again");
        String claimed = r.h("X-Userid");
        if (!claimed.isEmpty() && !claimed.equals(uid)) throw new Fail(403, "X-Userid does not match the session");
        return store.user(uid);
    }

    static JsonObject self(Req r, String id) {
        JsonObject u = auth(r);
        if (!s(u, "id").equals(id)) throw new Fail(403, "Not your account");
        return u;
    }

    static JsonObject plant(Req r, String id, JsonObject user) {
        JsonObject p = store.plant(id);
        if (p == null) throw new Fail(404, "Plant not found");
        if (!store.canSee(p, user)) throw new Fail(403, "No access to this plant");
        return p;
    }

    static JsonObject plant(Req r) {
        return plant(r, r.p.get(0), auth(r));
    }

    static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String today() {
        return LocalDate.now(Store.ZONE).format(DMY);
    }

    // ---- routes ----

    static Object route(Req r) throws IOException {
        if (r.path.startsWith("v1/users/")) return users(r);
        if (r.path.startsWith("v1/plants/")) {
            Object o = plantInfo(r);
            return o != null ? o : plantData(r);
        }
        if (r.path.startsWith("v1/util/") || r.path.startsWith("v1/urjaMitraApi/")) return util(r);
        if (r.is("POST api/v1/upload/image/v1")) return upload(r);
        if (r.is("GET files/{}")) {
            Path f = dir.resolve("files").resolve(r.p.get(0).replaceAll("[^A-Za-z0-9._-]", ""));
            if (!Files.exists(f)) throw new Fail(404, "No such file");
            String type = Files.probeContentType(f);
            r.outHeaders.put("Content-Type", type != null ? type : f.toString().endsWith(".csv") ? "text/csv" : "application/octet-stream");
            return Files.readAllBytes(f);
        }
        if (r.is("GET data/2.5/weather") || r.is("GET data/2.5/forecast")) return Outside.weather(r);
        if (r.is("GET json")) return Outside.sunriseSunset(r);
        if (r.is("GET img/w/{}")) return Outside.icon(r);
        return null;
    }

    static JsonObject loginReply(Req r, JsonObject u) {
        String token = store.token();
        store.tokens.put(token, s(u, "id"));
        r.outHeaders.put("X-UserID", s(u, "id"));
        r.outHeaders.put("Authorization", "Bearer " + token);
        return userReply(u);
    }

    static JsonObject userReply(JsonObject u) {
        boolean hasPlant = Store.find(store.plants, p -> store.canSee(p, u) && !p.get("deleted").getAsBoolean()) != null;
        return obj("id", s(u, "id"), "installer_id", s(u, "installer_id"), "user_type", u.get("user_type").getAsInt(),
                "name", s(u, "name"), "isPlantExists", hasPlant, "phone", s(u, "phone"), "email", s(u, "email"));
    }

    static Object users(Req r) {
        if (r.is("POST v1/users/fetchUserByEmail")) {
            JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            String email = e.isJsonObject() ? s(e.getAsJsonObject(), "email") : e.getAsString();
            JsonObject u = store.userByLogin(email.trim());
            if (u == null) throw new Fail(404, "No user with this e-mail");
            return loginReply(r, u);
        }
        if (r.is("POST v1/users/loginEmail")) {
            JsonObject b = r.json();
            JsonObject u = store.userByLogin(s(b, "email").trim());
            String pw = s(b, "password");
            if (u == null || s(u, "password").isEmpty() || !(s(u, "password").equals(pw) || s(u, "password").equals(md5(pw))))
                throw new Fail(401, "Invalid credentials");
            return loginReply(r, u);
        }
        if (r.is("POST v1/users/registerNew")) {
            JsonObject b = r.json();
            String email = s(b, "email").trim();
            if (email.isEmpty() || s(b, "password").isEmpty()) throw new Fail(400, "E-mail and password are required");
            if (store.userByLogin(email) != null) throw new Fail(409, "A user with this e-mail already exists");
            JsonObject u = newUser(s(b, "name"), email, s(b, "phone"), b.has("user_type") && b.get("user_type").getAsInt() != 0 ? b.get("user_type").getAsInt() : 1);
            u.addProperty("password", s(b, "password"));
            JsonObject reply = loginReply(r, u);
            return obj("status", 200, "message", "Registered successfully", "id", s(u, "id"), "data", reply);
        }
        if (r.is("POST v1/users/forgot-password-new")) {
            String email = s(r.json(), "email").trim().toLowerCase(Locale.ROOT);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Please enter a valid e-mail");
            String code = String.format("%06d", store.random.nextInt(1_000_000));
            store.otps.put(email, new String[]{code, String.valueOf(System.currentTimeMillis() + 600_000)});
            log("OTP for " + email + ": " + code + " (valid 10 minutes, one use)");
            return msg(200, "OTP sent to " + email);
        }
        if (r.is("POST v1/users/otp/validateNew")) {
            JsonObject b = r.json();
            String email = s(b, "email").trim().toLowerCase(Locale.ROOT);
            String[] o = store.otps.get(email);
            if (o == null || Long.parseLong(o[1]) < System.currentTimeMillis() || !o[0].equals(s(b, "code").trim()))
                throw new Fail(400, "Invalid or expired OTP");
            store.otps.remove(email);
            JsonObject u = store.userByLogin(email);
            if (u != null) {
                loginReply(r, u);
                store.resetGrants.put(s(u, "id"), System.currentTimeMillis() + 600_000);
            }
            return ok("OTP verified", obj("email", email, "registered", u != null, "id", u == null ? "" : s(u, "id")));
        }
        if (r.is("PUT v1/users/{}/password") || r.is("PUT v1/users/{}/passwordV1")) {
            String id = r.p.get(0);
            JsonObject u;
            Long grant = store.resetGrants.get(id);
            if (r.path.endsWith("passwordV1") || grant == null || grant < System.currentTimeMillis()) u = self(r, id);
            else if (!r.h("X-Userid").equals(id)) throw new Fail(403, "X-Userid does not match");
            else u = store.user(id);
            String pw = s(r.json(), "password");
            if (pw.isEmpty()) throw new Fail(400, "Password is required");
            u.addProperty("password", pw);
            store.resetGrants.remove(id);
            return msg(200, "Password updated successfully");
        }
        if (r.is("GET v1/users/userInfo/{}")) {
            JsonObject u = self(r, r.p.get(0));
            long count = 0;
            for (JsonElement t : store.testimonials) if (s(t.getAsJsonObject(), "userId").equals(s(u, "id"))) count++;
            return ok("Success", obj("id", s(u, "id"), "name", s(u, "name"), "phone", s(u, "phone"), "email", s(u, "email"),
                    "user_type", s(u, "user_type"), "user_image", s(u, "user_image").isEmpty() ? null : s(u, "user_image"), "active", u.get("active").getAsBoolean(),
                    "testimonialCount", count, "secondryRoles", u.get("secondryRoles")));
        }
        if (r.is("PUT v1/users/updateUser")) {
            JsonObject u = auth(r), b = r.json();
            if (!s(b, "id").isEmpty() && !s(b, "id").equals(s(u, "id"))) throw new Fail(403, "Not your account");
            JsonObject other = s(b, "email").isEmpty() ? null : store.userByLogin(s(b, "email"));
            if (other != null && other != u) throw new Fail(409, "This e-mail belongs to another user");
            for (String k : new String[]{"name", "email", "phone", "user_image"}) if (!s(b, k).isEmpty()) u.addProperty(k, s(b, k));
            if (!s(b, "user_mage").isEmpty()) u.addProperty("user_image", s(b, "user_mage"));
            return msg(200, "Profile updated");
        }
        if (r.is("POST v1/users/{}/devices")) {
            JsonObject u = self(r, r.p.get(0)), b = r.json();
            if (!u.has("devices")) u.add("devices", new JsonArray());
            JsonArray devices = u.getAsJsonArray("devices");
            for (int i = devices.size() - 1; i >= 0; i--) if (s(devices.get(i).getAsJsonObject(), "token").equals(s(b, "token"))) devices.remove(i);
            devices.add(b);
            return msg(200, "Token registered, " + devices.size() + " device(s)");
        }
        if (r.is("POST v1/users/createNewUser")) {
            JsonObject si = auth(r), b = r.json();
            if (!s(si, "user_type").equals("3")) throw new Fail(403, "Only a system integrator can create customers");
            if (store.userByLogin(s(b, "email")) != null) throw new Fail(409, "A user with this e-mail already exists");
            JsonObject u = newUser(s(b, "customerName"), s(b, "email"), s(b, "mobileNumber"), 1);
            u.addProperty("createdBy", s(si, "id"));
            r.code = 201;
            return obj("status", 201, "message", "Customer created", "id", s(u, "id"));
        }
        if (r.is("GET v1/users/system-alert-plant")) {
            JsonObject u = auth(r);
            return ok("Success", alerts(plant(r, String.valueOf(r.q("plantId")), u), u));
        }
        return null;
    }

    static JsonObject newUser(String name, String email, String phone, int type) {
        JsonObject u = obj("id", store.newId("U"), "name", name, "email", email.trim(), "phone", phone, "password", "",
                "user_type", type, "installer_id", "", "user_image", "", "secondryRoles", new JsonArray(), "active", true);
        store.users.add(u);
        return u;
    }

    /** Alerts of a plant: its stored notifications, saved cleaning reminders and one per power cut of the last 7 days (from the readings). */
    static JsonArray alerts(JsonObject p, JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : p.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            long at = epoch(LocalDate.now(Store.ZONE).minusDays(n.get("daysAgo").getAsInt())) + n.get("hour").getAsInt() * 3600L;
            list.add(alert(p, u, n, at, n.has("resolvedAfterMin") ? at + n.get("resolvedAfterMin").getAsLong() * 60 : null));
        }
        for (JsonElement e : p.getAsJsonArray("cleanings")) {
            JsonObject c = e.getAsJsonObject(), rem = c.has("reminder") && c.get("reminder").isJsonObject() ? c.getAsJsonObject("reminder") : null;
            list.add(alert(p, u, obj("title", "Solar Cleaning Reminder", "alertName", "Info Alert", "body", "Cleaning (" + s(c, "cleaningMethod") + ") planned for "
                    + s(rem, "date") + " " + s(rem, "time"), "blocking", false, "state", "0", "actions", List.of()), c.get("savedAt").getAsLong(), null));
        }
        for (int back = 7; back >= 0; back--) {
            LocalDate day = LocalDate.now(Store.ZONE).minusDays(back);
            double[] h = store.hourly(p, "cut", day);
            int start = -1;
            for (int i = 0; i < 24 && start < 0; i++) if (h[i] > 0 && h[(i + 23) % 24] == 0) start = i;
            long at = epoch(day) + start * 3600L;
            int minutes = (int) store.sum(p, "cut", day, day);
            if (start < 0 || minutes == 0 || at > now) continue;
            list.add(alert(p, u, obj("title", "Grid Power Cut", "alertName", "Info Alert", "body", "Grid supply was off for " + minutes + " min.",
                    "blocking", false, "state", "0", "actions", List.of("Keep heavy loads off during power cuts")), at, Math.min(now, at + minutes * 60L)));
        }
        list.sort((a, b) -> Long.compare(b.getAsJsonObject("data").get("timestamp").getAsLong(), a.getAsJsonObject("data").get("timestamp").getAsLong()));
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static JsonObject alert(JsonObject p, JsonObject u, JsonObject n, long at, Long resolved) {
        JsonObject data = obj("alertName", s(n, "alertName"), "actions", n.get("actions"), "body", s(n, "body"), "title", s(n, "title"), "plantId", s(p, "id"),
                "register", "", "state", s(n, "state"), "timestamp", at, "blocking", n.get("blocking").getAsBoolean());
        if (resolved != null) data.addProperty("resolvedTimestamp", resolved);
        return obj("id", s(p, "id") + "-" + at + "-" + Math.abs(s(n, "title").hashCode() % 1000), "userId", s(u, "id"), "silent", false,
                "notificationDate", LocalDateTime.ofEpochSecond(at, 0, java.time.ZonedDateTime.now(Store.ZONE).getOffset()).format(DMYHM), "data", data);
    }

    // ---- plants: lists, devices, settings ----

    static Object plantInfo(Req r) {
        if (r.is("GET v1/plants/getAllV1/{}")) {
            JsonObject u = self(r, r.p.get(0));
            JsonArray primary = new JsonArray(), secondary = new JsonArray();
            for (JsonElement e : store.plants) {
                JsonObject p = e.getAsJsonObject();
                JsonObject row = obj("id", s(p, "id"), "plantName", s(p.getAsJsonObject("info"), "plantName"), "deviceId", s(p.getAsJsonObject("dataLogger"), "serialNo"),
                        "inverterType", s(p, "inverterType"), "online", String.valueOf(online(p)), "deleted", p.get("deleted").getAsBoolean());
                if (s(p, "owner").equals(s(u, "id"))) primary.add(row);
                else if (p.getAsJsonArray("secondaryUsers").contains(GSON.toJsonTree(s(u, "id")))) secondary.add(row);
            }
            return ok("Success", obj("primaryPlant", primary, "secondaryPlant", secondary));
        }
        if (r.is("GET v1/plants/getAllPlantsSI/{}")) {
            JsonObject u = auth(r);
            if (!s(u, "installer_id").equals(r.p.get(0))) throw new Fail(403, "Not your installer id");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.plants) {
                JsonObject p = e.getAsJsonObject(), info = p.getAsJsonObject("info"), owner = store.user(s(p, "owner"));
                if (!r.p.get(0).equals(s(info, "systemIntegratorId"))) continue;
                JsonObject bat = p.has("battery") && p.get("battery").isJsonObject() ? p.getAsJsonObject("battery") : null;
                LocalDate today = LocalDate.now(Store.ZONE);
                list.add(obj("customerInfo", obj("name", s(owner, "name"), "email", s(owner, "email"), "phoneNo", s(owner, "phone")),
                        "userId", s(p, "owner"), "plantId", s(p, "id"), "plantName", s(info, "plantName"),
                        "model", s(p, "inverterType").equals("GTI") ? "Grid Tie Inverter" : s(p, "inverterType"),
                        "installationDate", s(info, "installationDate"), "plantType", s(p, "plantType"),
                        "solarInstalledCapacity", s(p.getAsJsonObject("solar"), "totalInstalledCapacity"),
                        "totalBackupCapacity", s(bat, "totalBackUpCapacity"),
                        "currentBackupCapacity", bat == null ? "" : fmt(d(bat, "totalBackUpCapacity") * battery(p) / 100),
                        "solarStatus", online(p) ? "Active" : "Inactive", "todayGeneration", fmt(store.sum(p, "gen", today, today))));
            }
            return ok("Success", list);
        }
        if (r.is("GET v1/plants/getPlant/{}")) {
            JsonObject p = plant(r), info = p.getAsJsonObject("info").deepCopy();
            info.addProperty("id", s(p, "id"));
            return ok("Success", info);
        }
        if (r.is("GET v1/plants/getInverter/{}")) return ok("Success", plant(r).get("inverter"));
        if (r.is("GET v1/plants/getSolarInfo/{}")) return ok("Success", plant(r).get("solar"));
        if (r.is("GET v1/plants/getBattery/{}")) {
            JsonObject p = plant(r);
            if (!p.has("battery") || !p.get("battery").isJsonObject()) throw new Fail(404, "This plant has no battery");
            return ok("Success", p.get("battery"));
        }
        if (r.is("GET v1/plants/getDataLogger/{}")) {
            JsonObject dl = plant(r).getAsJsonObject("dataLogger").deepCopy();
            dl.remove("signal");
            return ok("Success", dl);
        }
        if (r.is("PUT v1/plants/updatePlant/{}")) {
            JsonObject p = plant(r), b = r.json(), info = p.getAsJsonObject("info");
            for (String k : new String[]{"averageMonthlyBill", "averageTariffRate", "gridFeedTariff", "totalInvestment"})
                if (b.has(k)) b.addProperty(k, d(b, k));
            merge(info, b);
            return msg(200, "Plant info updated");
        }
        if (r.is("PUT v1/plants/updateInverter/{}")) {
            merge(plant(r).getAsJsonObject("inverter"), r.json());
            return msg(200, "Inverter info updated");
        }
        if (r.is("PUT v1/plants/updateBattery/{}")) {
            JsonObject p = plant(r), b = r.json();
            if (!p.has("battery") || !p.get("battery").isJsonObject()) p.add("battery", new JsonObject());
            if (b.has("type")) b.add("batteryType", b.remove("type"));
            if (d(b, "capacity") > 0 && d(b, "totalBackUpCapacity") > 0) b.addProperty("noOfBatteries", Math.round(d(b, "totalBackUpCapacity") / d(b, "capacity")));
            merge(p.getAsJsonObject("battery"), b);
            return msg(200, "Battery info updated");
        }
        if (r.is("PUT v1/plants/updateSolarInfo/{}")) {
            JsonObject p = plant(r), b = r.json();
            if (b.has("noOfPanelsInSeries")) b.add("noofPanelsinSeries", b.remove("noOfPanelsInSeries"));
            if (b.has("noOfPanelsInParallel")) b.add("noofPanelsInParallel", b.remove("noOfPanelsInParallel"));
            if (b.has("tiltAngle")) b.addProperty("tiltAngle", (int) d(b, "tiltAngle"));
            if (b.has("panels")) for (JsonElement e : b.getAsJsonArray("panels")) e.getAsJsonObject().addProperty("noofPanel", (int) d(e.getAsJsonObject(), "noofPanel"));
            merge(p.getAsJsonObject("solar"), b);
            return msg(200, "Solar info updated");
        }
        if (r.is("GET v1/plants/getConnectedUsers/{}")) {
            JsonObject p = plant(r);
            JsonArray sec = new JsonArray();
            for (JsonElement id : p.getAsJsonArray("secondaryUsers")) sec.add(brief(store.user(id.getAsString())));
            return ok("Success", obj("primaryUser", brief(store.user(s(p, "owner"))), "seocndaryUsers", sec));
        }
        if (r.is("POST v1/plants/{}/addSecondaryUser")) {
            JsonObject u = auth(r), p = plant(r, r.p.get(0), u), b = r.json();
            if (p.getAsJsonArray("secondaryUsers").contains(GSON.toJsonTree(s(u, "id"))))
                throw new Fail(403, "Only the plant owner or its installer can add users");
            JsonObject add = store.userByLogin(s(b, "email").trim());
            if (add == null) add = newUser(s(b, "name"), s(b, "email"), s(b, "phone"), 2);
            if (store.canSee(p, add)) throw new Fail(409, s(add, "name") + " is already connected to this plant");
            p.getAsJsonArray("secondaryUsers").add(s(add, "id"));
            return msg(200, s(add, "name") + " added to " + s(p.getAsJsonObject("info"), "plantName"));
        }
        if (r.is("DELETE v1/plants/{}/remove_user/{}")) {
            JsonObject p = plant(r);
            if (!p.getAsJsonArray("secondaryUsers").remove(GSON.toJsonTree(r.p.get(1)))) throw new Fail(404, "User is not connected to this plant");
            return msg(200, "User removed");
        }
        if (r.is("GET v1/plants/getMasterDetails")) {
            auth(r);
            return ok("Success", store.seed.get("dropDownMaster"));
        }
        if (r.is("GET v1/plants/validateSerielNoV1/{}")) {
            auth(r);
            JsonObject inv = Store.find(store.seed.getAsJsonObject("serials").getAsJsonArray("inverters"), i -> s(i, "serialNo").equalsIgnoreCase(r.p.get(0)));
            if (inv == null) throw new Fail(400, "Invalid inverter serial number");
            if (store.plantUsing("serialNo", "inverter", r.p.get(0)) != null) throw new Fail(400, "This inverter is already registered with another plant");
            return ok(s(inv, "model") + " verified", inv);
        }
        if (r.is("GET v1/plants/isDeviceExistsWithPlant/{}")) {
            auth(r);
            checkLogger(r.p.get(0));
            return msg(200, "Data logger " + r.p.get(0) + " is available");
        }
        if (r.is("POST v1/plants/autoFillDetailsScan")) return createPlant(r);
        if (r.is("PUT v1/plants/updateDevice/{}")) {
            JsonObject p = plant(r), b = r.json();
            checkLogger(s(b, "deviceId"));
            JsonObject dl = p.getAsJsonObject("dataLogger");
            log("data logger of " + s(p, "id") + " replaced: " + s(dl, "serialNo") + " -> " + s(b, "deviceId") + " (" + s(b, "reasonForChange") + ")");
            dl.addProperty("serialNo", s(b, "deviceId"));
            dl.addProperty("installationDate", today());
            p.addProperty("ssid", "");
            return msg(200, "Data logger replaced");
        }
        if (r.is("PUT v1/plants/updateSSId")) {
            JsonObject b = r.json(), p = plant(r, s(b, "plantId"), auth(r));
            p.addProperty("ssid", s(b, "ssId"));
            return msg(200, "Wi-Fi " + s(b, "ssId") + " saved");
        }
        if (r.is("GET v1/plants/validateRegister/{}")) {
            auth(r);
            for (JsonElement e : store.seed.getAsJsonObject("serials").getAsJsonArray("legacyRegistered"))
                if (e.getAsString().equalsIgnoreCase(r.p.get(0))) return msg(200, "This data logger is registered through the earlier app. Please configure it there.");
            throw new Fail(404, "Data logger not registered through the earlier app");
        }
        if (r.is("PUT v1/plants/activate/{}") || r.is("DELETE v1/plants/delete/{}")) {
            JsonObject u = auth(r), p = plant(r, r.p.get(0), u);
            if (p.getAsJsonArray("secondaryUsers").contains(GSON.toJsonTree(s(u, "id")))) throw new Fail(403, "Only the owner or installer can do this");
            boolean activate = r.method.equals("PUT");
            p.addProperty("deleted", !activate);
            return msg(200, activate ? "Plant activated" : "Plant deactivated");
        }
        if (r.is("POST v1/plants/addSolarCleaningInfo")) {
            JsonObject b = r.json(), p = plant(r, s(b, "plantId"), auth(r));
            b.addProperty("savedAt", System.currentTimeMillis() / 1000);
            p.getAsJsonArray("cleanings").add(b);
            return msg(200, "Cleaning data saved");
        }
        return null;
    }

    static JsonObject brief(JsonObject u) {
        return obj("userId", s(u, "id"), "userName", s(u, "name"), "email", s(u, "email"));
    }

    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) if (!e.getValue().isJsonNull()) into.add(e.getKey(), e.getValue());
    }

    static void checkLogger(String serial) {
        boolean known = false;
        for (JsonElement e : store.seed.getAsJsonObject("serials").getAsJsonArray("dataLoggers")) known |= e.getAsString().equalsIgnoreCase(serial);
        if (!known) throw new Fail(400, "Invalid Data Logger serial number");
        if (store.plantUsing("serialNo", "dataLogger", serial) != null) throw new Fail(400, "The Data Logger Serial Number you provided already belongs to another plant.");
    }

    static boolean online(JsonObject p) {
        return !p.get("deleted").getAsBoolean() && !s(p, "ssid").isEmpty();
    }

    static Object createPlant(Req r) {
        JsonObject u = auth(r), b = r.json();
        boolean bySi = b.has("isCreatedBySI") && b.get("isCreatedBySI").getAsBoolean();
        JsonObject owner = bySi ? store.user(s(b, "user_id")) : u;
        if (bySi && !s(u, "user_type").equals("3")) throw new Fail(403, "Only a system integrator can create plants for others");
        if (owner == null) throw new Fail(400, "Unknown customer " + s(b, "user_id"));
        JsonObject inv = Store.find(store.seed.getAsJsonObject("serials").getAsJsonArray("inverters"), i -> s(i, "serialNo").equalsIgnoreCase(s(b, "serialNo")));
        if (inv == null) throw new Fail(400, "Invalid inverter serial number");
        if (store.plantUsing("serialNo", "inverter", s(b, "serialNo")) != null) throw new Fail(400, "This inverter is already registered with another plant");
        checkLogger(s(b, "device_id"));
        String type = s(inv, "type");
        JsonObject readings = obj("gen", new JsonArray(), "use", new JsonArray(), "cut", new JsonArray());
        JsonObject info = obj("plantName", s(owner, "name") + " Plant", "location", s(b, "location"), "pinCode", s(b, "pincode"), "timeZone", s(b, "timeZone"),
                "installationDate", today(), "currency", s(b, "currency"), "currencySymbol", s(b, "currency").equals("INR") ? "\u20b9" : "",
                "totalInvestment", 0.0, "averageTariffRate", 0.0, "gridFeedTariff", 0.0, "averageMonthlyBill", 0.0, "electricianNumber", "",
                "systemIntegratorId", bySi ? s(u, "installer_id") : "", "thirdPartyId", "", "utilityConsumerNo", "", "electricityBoard", s(b, "electricity_board"),
                "plantPhoto", "", "lat", d(b, "lat"), "lon", d(b, "Long"), "totalCapacity", "0", "loads", new JsonArray());
        JsonObject p = obj("id", store.newId("P"), "owner", s(owner, "id"), "secondaryUsers", new JsonArray(), "deleted", false, "ssid", "",
                "inverterType", type, "plantType", "SOLAR", "info", info,
                "inverter", obj("model", s(inv, "model"), "serialNo", s(inv, "serialNo"), "rating", s(inv, "rating"), "currentSetting", "UPS", "dateOfPurchase", "", "inverterPhoto", "", "purchaseBillPhoto", ""),
                "solar", obj("totalInstalledCapacity", "0", "typeSolarPanels", 0, "noofPanelsinSeries", 1, "noofPanelsInParallel", 1, "earthing", false, "lighteningArrester", false,
                        "panelImage", "", "purchaseBillImage", "", "solarTrackingSystem", false, "orientation", "", "tiltAngle", 0, "axisVaue", 0, "installationPlace", 0, "panels", new JsonArray()),
                "dataLogger", obj("serialNo", s(b, "device_id"), "firmWareVersion", "2.4.1", "connectivityType", "Wi-Fi", "installationDate", today(), "signal", 3),
                "readings", readings, "cleanings", new JsonArray(), "outages", new JsonArray(), "notifications", new JsonArray());
        if (!type.equals("GTI")) p.add("battery", obj("brand", "", "capacity", "", "batteryType", "", "serialNo", "", "noOfBatteries", 0, "totalBackUpCapacity", ""));
        store.plants.add(p);
        log("plant " + s(p, "id") + " created for " + s(owner, "email") + " with " + s(b, "serialNo") + " / " + s(b, "device_id"));
        return ok("Plant created", obj("id", s(p, "id"), "plantName", s(info, "plantName"), "currency", s(info, "currency"), "electricityBoard", s(info, "electricityBoard"),
                "location", s(info, "location"), "pincode", s(info, "pinCode"), "plantInstalledDate", today(), "timezone", s(info, "timeZone"), "userId", s(owner, "id"),
                "inverters", List.of(obj("model", s(inv, "model"), "inverterSerialNo", s(inv, "serialNo"), "inverterRating", s(inv, "rating"),
                        "battery", obj("connectedBatteryVoltage", 12, "noofBatteries", 0)))));
    }

    // ---- plants: readings ----

    /** Battery charge (%) now: 50% at midnight, moved by today's surplus of generation over use so far. */
    static double battery(JsonObject p) {
        LocalDate t = LocalDate.now(Store.ZONE);
        return Math.max(10, Math.min(100, 50 + 8 * (store.sum(p, "gen", t, t) - store.sum(p, "use", t, t))));
    }

    static Object plantData(Req r) throws IOException {
        if (r.is("GET v1/plants/{}/statsV1")) return stats(plant(r));
        if (r.is("GET v1/plants/{}/power-generations")) return ok("Success", energy(plant(r), "gen", r));
        if (r.is("GET v1/plants/{}/home-consumption")) return ok("Success", energy(plant(r), "use", r));
        if (r.is("GET v1/plants/{}/savings")) return ok("Success", savings(plant(r), r));
        if (r.is("GET v1/plants/{}/power-cut")) return ok("Success", powerCut(plant(r), r));
        if (r.is("GET v1/plants/{}/stringDetailsTrends")) return ok("Success", strings(plant(r), r));
        if (r.is("GET v1/plants/{}/data-logger-wifi-trends")) {
            JsonObject p = plant(r);
            LocalDate day = dayOf(r);
            JsonArray a = new JsonArray();
            int base = p.getAsJsonObject("dataLogger").get("signal").getAsInt();
            for (int h = 0; h < Store.hoursOf(day); h++) {
                int v = online(p) ? Math.max(0, Math.min(5, base - Math.floorMod((s(p, "id") + day + h).hashCode(), 3) + 1)) : 0;
                a.add(obj("time", epoch(day) + h * 3600L, "wifiSignalStrength", String.valueOf(v)));
            }
            return ok("Success", a);
        }
        if (r.is("GET v1/plants/{}/downloadReportV1")) return report(plant(r), r);
        return null;
    }

    static LocalDate dayOf(Req r) {
        return r.q("date") == null ? LocalDate.now(Store.ZONE) : Store.date(Long.parseLong(r.q("date")));
    }

    static JsonObject stats(JsonObject p) {
        if (s(p, "ssid").isEmpty()) return msg(400, "Wi-Fi configuration of the data logger is not complete");
        JsonObject info = p.getAsJsonObject("info");
        LocalDate t = LocalDate.now(Store.ZONE), y = t.minusDays(1), m = t.withDayOfMonth(1), yr = t.withDayOfYear(1);
        int hour = LocalTime.now(Store.ZONE).getHour();
        double genToday = store.sum(p, "gen", t, t), useToday = store.sum(p, "use", t, t);
        double lifeGen = store.sum(p, "gen", store.first, t), lifeUse = store.sum(p, "use", store.first, t);
        double yGen = store.sum(p, "gen", y, y), yUse = store.sum(p, "use", y, y);
        double solarNow = store.hourly(p, "gen", t)[hour], loadNow = store.hourly(p, "use", t)[hour];
        boolean gridOn = store.hourly(p, "cut", t)[hour] == 0;
        double tariff = d(info, "averageTariffRate"), invest = d(info, "totalInvestment"), savings = lifeGen * tariff;
        double bat = battery(p), rating = d(p.getAsJsonObject("inverter"), "rating");
        int cutY = (int) store.sum(p, "cut", y, y);
        boolean hasBattery = p.has("battery") && p.get("battery").isJsonObject();
        double batKwh = hasBattery ? d(p.getAsJsonObject("battery"), "totalBackUpCapacity") * 12 / 1000 : 0;
        int backupMin = loadNow > 0 ? (int) (batKwh * bat / 100 / loadNow * 60) : 0, chargeMin = solarNow > loadNow ? (int) (batKwh * (100 - bat) / 100 / (solarNow - loadNow) * 60) : 0;
        JsonObject st = obj("id", s(p, "id"), "grid_state", gridOn ? "1" : "0", "solar_state", solarNow > 0 ? "1" : "0",
                "generation", fmt(genToday), "consumption", fmt(useToday), "consumptionValue", fmt(loadNow), "energyToday", fmt(genToday), "energyYesterday", fmt(yGen),
                "energyThisMonth", fmt(store.sum(p, "gen", m, t)), "energyLastMonth", fmt(store.sum(p, "gen", m.minusMonths(1), m.minusDays(1))),
                "energyThisYear", fmt(store.sum(p, "gen", yr, t)), "energyLastYear", fmt(store.sum(p, "gen", yr.minusYears(1), yr.minusDays(1))), "totalEnergy", fmt(lifeGen),
                "battery_charge_percentage", fmt(bat), "battery_discharge_percentage", fmt(100 - bat), "batteryState", solarNow > loadNow ? "Charging" : "Discharging",
                "charging_current", fmt(solarNow > loadNow ? (solarNow - loadNow) * 1000 / 12 : 0), "discharge", fmt(solarNow > loadNow ? 0 : (loadNow - solarNow) * 1000 / 12),
                "time_remaining_for_charging", chargeMin / 60 + ":" + chargeMin % 60, "available_backup", backupMin / 60 + ":" + backupMin % 60,
                "solar_power", fmt(solarNow), "current_running_load_percentage", fmt(rating > 0 ? loadNow / rating * 100 : 0), "feed_in", fmt(Math.max(0, solarNow - loadNow)),
                "input_voltage", gridOn ? "230" : "0", "phase_a_voltage", gridOn ? "230" : "0", "phase_b_voltage", "0", "phase_c_voltage", "0",
                "wifi_signal_strength", p.getAsJsonObject("dataLogger").get("signal").getAsInt(), "last_updated_timestamp", System.currentTimeMillis() / 1000,
                "ac_output_type", "1", "system_state_flag", "0", "doubleBlocker", "", "gridCTCurrent", fmt(gridOn ? Math.max(0, loadNow - solarNow) * 1000 / 230 : 0),
                "inverterCurrent", fmt(loadNow * 1000 / 230), "inverterState", "1", "pvCurrent", fmt(solarNow * 1000 / 150), "roi", invest > 0 ? Math.round(savings / invest * 1000) / 10.0 : 0,
                "unitState", "1", "mappingProtocol", "STANDARD");
        // Energy-flow code: 1 = solar and grid, 2 = solar without grid, 3 = grid only, 4 = battery only.
        String flow = (s(p, "inverterType").equals("GTI") ? "2." : "1.") + (solarNow > 0 ? (gridOn ? 1 : 2) : (gridOn ? 3 : 4));
        return ok("Success", obj("lat", d(info, "lat"), "lon", d(info, "lon"), "solarPecentInConsumption", yUse > 0 ? Math.min(100, Math.round(yGen / yUse * 100)) : 0,
                "totalSavings", fmt(savings), "lifetimeGeneration", fmt(lifeGen) + " kWh", "animationFlow", flow, "stats", st, "plantType", s(p, "plantType"),
                "inverterType", s(p, "inverterType"), "batteryVoltage", hasBattery ? fmt(11.5 + bat / 100 * 1.5) : "0", "outputVoltage", "230", "solarVoltage", fmt(solarNow > 0 ? 140 : 0),
                "solarSetting", "Solar Priority", "deviceId", s(p.getAsJsonObject("dataLogger"), "serialNo"), "roi", st.get("roi").getAsDouble(), "operatingMode", "UPS",
                "inverterModel", s(p.getAsJsonObject("inverter"), "model"), "inverterRating", (int) rating, "modelName", s(p.getAsJsonObject("inverter"), "model"),
                "coalNotBurned", fmt(lifeGen * 0.7) + " kg", "todayConsumption", fmt(useToday) + " kWh", "lifetimeConsumption", fmt(lifeUse) + " kWh",
                "currencySymbol", s(info, "currencySymbol"), "totalPowerBackup", cutY == 0 ? "" : cutY / 60 + " Hr " + cutY % 60 + " Min",
                "co2EmissionSaved", fmt(lifeGen * 0.82) + " kg", "equivalentTreesPlanted", String.valueOf((int) (lifeGen * 0.82 / 21))));
    }

    /** generation (kind gen) or consumption (use): year=Y gives months, start_date/end_date gives days, date gives hours. */
    static JsonObject energy(JsonObject p, String kind, Req r) {
        boolean g = kind.equals("gen");
        String v = g ? "generation" : "consumption";
        JsonArray items = new JsonArray();
        double sum = 0, max = 0;
        long maxAt = 0;
        int n = 0;
        if (r.q("year") != null) {
            int year = Integer.parseInt(r.q("year"));
            for (int mo = 1; mo <= 12; mo++) {
                LocalDate a = LocalDate.of(year, mo, 1);
                Double tot = store.total(p, kind, a, a.plusMonths(1).minusDays(1));
                if (tot == null) continue;
                items.add(obj(v, fmt(tot), "month", mo));
                sum += tot;
                n++;
                if (tot > max) { max = tot; maxAt = mo; }
            }
            return g ? obj("generations", items, "avgGeneration", fmt(n > 0 ? sum / n : 0), "yearSumGenerations", fmt(sum), "maxMonthGenerationEntryValue", fmt(max), "maxMonthOfGeneration", String.valueOf(maxAt))
                    : obj("consumptions", items, "yearAvgConsumption", fmt(n > 0 ? sum / n : 0), "yearSumConsumption", fmt(sum), "maxMonthConsumptionEntryValue", fmt(max), "maxMonthOfConsumption", String.valueOf(maxAt));
        }
        if (r.q("start_date") != null && r.q("end_date") != null) {
            for (LocalDate day = Store.date(Long.parseLong(r.q("start_date"))); !day.isAfter(Store.date(Long.parseLong(r.q("end_date")))); day = day.plusDays(1)) {
                Double tot = store.total(p, kind, day, day);
                if (tot == null) continue;
                items.add(obj(v, fmt(tot), "date", epoch(day)));
                sum += tot;
                n++;
                if (tot > max) { max = tot; maxAt = epoch(day); }
            }
            return g ? obj("generations", items, "avgGeneration", fmt(n > 0 ? sum / n : 0), "dateRangeSumGenerations", fmt(sum), "maxDayGenerationEntryValue", fmt(max), "maxDayGenerationEntryTimeStamp", maxAt)
                    : obj("consumptions", items, "dateRangeAvgConsumptions", fmt(n > 0 ? sum / n : 0), "dateRangeSumConsumptions", fmt(sum), "maxDayConsumptionEntryValue", fmt(max), "maxDayConsumptionEntryTimeStamp", maxAt);
        }
        LocalDate day = dayOf(r);
        double[] h = store.hourly(p, kind, day);
        for (int i = 0; i < Store.hoursOf(day) && store.day(p, kind, day) != null; i++) {
            items.add(g ? obj("generation", fmt(h[i]), "time", epoch(day) + i * 3600L) : obj("consumption", (float) h[i], "time", epoch(day) + i * 3600L));
            sum += h[i];
        }
        return g ? obj("generation", items.size() == 0 ? "" : fmt(sum), "instantiateGeneration", items)
                : obj("consumption", items.size() == 0 ? "" : fmt(sum), "instantiateConsumption", items, "plantId", s(p, "id"));
    }

    /** Savings are generation times the plant's tariff: date gives that day, a range its days, a year its months. */
    static JsonObject savings(JsonObject p, Req r) {
        double tariff = d(p.getAsJsonObject("info"), "averageTariffRate");
        if (r.q("year") != null || (r.q("start_date") != null && r.q("end_date") != null)) {
            JsonObject e = energy(p, "gen", r);
            JsonArray out = new JsonArray();
            for (JsonElement i : e.getAsJsonArray("generations")) {
                JsonObject o = i.getAsJsonObject();
                out.add(o.has("month") ? obj("month", o.get("month"), "saving", fmt(d(o, "generation") * tariff)) : obj("date", o.get("date"), "saving", fmt(d(o, "generation") * tariff)));
            }
            return obj("savings", out);
        }
        LocalDate day = dayOf(r);
        Double gen = store.total(p, "gen", day, day);
        return obj("date", epoch(day), "saving", gen == null ? "null" : fmt(gen * tariff));
    }

    /** Power cuts: year=Y gives the months, start_date/end_date the days, date the hours that had a cut (one row each). */
    static JsonArray powerCut(JsonObject p, Req r) {
        JsonArray a = new JsonArray();
        if (r.q("year") != null) {
            int year = Integer.parseInt(r.q("year"));
            for (int mo = 1; mo <= 12; mo++) {
                LocalDate s = LocalDate.of(year, mo, 1);
                Double min = store.total(p, "cut", s, s.plusMonths(1).minusDays(1));
                if (min != null && min > 0) a.add(obj("month", mo, "hours", (int) (min / 60), "minutes", (int) (min % 60)));
            }
        } else if (r.q("start_date") != null && r.q("end_date") != null) {
            for (LocalDate day = Store.date(Long.parseLong(r.q("start_date"))); !day.isAfter(Store.date(Long.parseLong(r.q("end_date")))); day = day.plusDays(1)) {
                Double min = store.total(p, "cut", day, day);
                if (min != null && min > 0) a.add(obj("date", epoch(day), "minutes", min.intValue()));
            }
        } else {
            LocalDate day = dayOf(r);
            double[] h = store.hourly(p, "cut", day);
            for (int i = 0; i < Store.hoursOf(day) && store.day(p, "cut", day) != null; i++) if (h[i] > 0) a.add(obj("hour", i, "minutes", (int) h[i]));
        }
        return a;
    }

    /** PV strings: the day's generation split over the parallel strings (power in kW); voltage from the panels in series. */
    static JsonObject strings(JsonObject p, Req r) {
        LocalDate day = dayOf(r);
        JsonObject solar = p.getAsJsonObject("solar");
        int n = Math.max(1, solar.get("noofPanelsInParallel").getAsInt()), series = Math.max(1, solar.get("noofPanelsinSeries").getAsInt());
        double[] h = store.hourly(p, "gen", day);
        JsonArray cur = new JsonArray(), vol = new JsonArray(), pow = new JsonArray(), rows = new JsonArray();
        for (int s = 0; s < n; s++) {
            JsonArray c = new JsonArray(), v = new JsonArray(), w = new JsonArray();
            double lastV = 0, lastW = 0;
            for (int i = 0; i < Store.hoursOf(day); i++) {
                double watts = h[i] * 1000 / n * (1 - 0.03 * s), volts = watts > 0 ? series * (34 + 2 * Math.min(1, watts / 500)) : 0;
                long t = epoch(day) + i * 3600L;
                c.add(obj("current", fmt(volts > 0 ? watts / volts : 0), "time", t));
                v.add(obj("voltage", fmt(volts), "time", t));
                w.add(obj("power", fmt(watts / 1000), "time", t));
                lastV = volts;
                lastW = watts;
            }
            cur.add(obj("instantiatepVCurrent", c));
            vol.add(obj("instantiatepVVoltage", v));
            pow.add(obj("instantiatepVPower", w));
            rows.add(obj("pvNames", "PV" + (s + 1), "pvVolltage", fmt(lastV), "pvCurrent", fmt(lastV > 0 ? lastW / lastV : 0), "pvPower", fmt(lastW / 1000)));
        }
        return obj("id", s(p, "id") + "-" + day, "plantId", s(p, "id"), "date", epoch(day) + Math.max(0, Store.hoursOf(day) - 1) * 3600L, "current", cur, "voltage", vol, "power", pow, "strings", rows);
    }

    /** timeFlag 1..5 = last week, month, 3 months, 6 months, year: a CSV of the daily readings, served under /files. */
    static JsonObject report(JsonObject p, Req r) throws IOException {
        int flag = r.q("timeFlag") == null ? 1 : Integer.parseInt(r.q("timeFlag"));
        LocalDate to = LocalDate.now(Store.ZONE), from = flag <= 1 ? to.minusDays(6) : to.minusMonths(new int[]{1, 3, 6, 12}[Math.min(flag, 5) - 2]).plusDays(1);
        double tariff = d(p.getAsJsonObject("info"), "averageTariffRate");
        StringBuilder csv = new StringBuilder("date,generation_kwh,consumption_kwh,power_cut_min,savings\n");
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            if (store.day(p, "gen", day) == null) continue;
            double gen = store.sum(p, "gen", day, day);
            csv.append(day.format(DMY)).append(',').append(fmt(gen)).append(',').append(fmt(store.sum(p, "use", day, day))).append(',')
                    .append((int) store.sum(p, "cut", day, day)).append(',').append(fmt(gen * tariff)).append('\n');
        }
        String name = s(p, "id") + "-report-" + flag + "-" + System.currentTimeMillis() + ".csv";
        Files.writeString(dir.resolve("files").resolve(name), csv.toString());
        return obj("status", 200, "message", "Report ready (" + from.format(DMY) + " - " + to.format(DMY) + ", " + (r.q("timezone") == null ? "local" : r.q("timezone")) + ")",
                "data", "http://127.0.0.1:" + port + "/files/" + name);
    }

    // ---- util, outage service, upload ----

    static Object util(Req r) {
        if (r.is("GET v1/util/getFAQ") || r.is("GET v1/util/getDosDonts")) {
            auth(r);
            boolean faq = r.path.endsWith("getFAQ"), all = "true".equals(r.q("include_flag"));
            String cat = r.q("product_category");
            JsonArray list = new JsonArray(), dos = new JsonArray(), dont = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonArray(faq ? "faqs" : "dosDonts")) {
                JsonObject o = e.getAsJsonObject();
                JsonArray cats = o.getAsJsonArray("categories");
                if (!all && cats.size() > 0 && (cat == null || !cats.contains(GSON.toJsonTree(Integer.parseInt(cat))))) continue;
                if (faq) list.add(obj("question", s(o, "question"), "answer", s(o, "answer")));
                else { dos.addAll(o.getAsJsonArray("dos")); dont.addAll(o.getAsJsonArray("dont")); }
            }
            return ok("Success", faq ? list : obj("dos", dos, "dont", dont));
        }
        if (r.is("GET v1/util/getVideoGuide")) { auth(r); return ok("Success", store.seed.get("videos")); }
        if (r.is("GET v1/util/getExplore")) {
            auth(r);
            JsonArray a = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonArray("explore")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("date", LocalDateTime.parse(s(o, "contentDate"), DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")).atZone(Store.ZONE).toEpochSecond());
                a.add(o);
            }
            return ok("Success", a);
        }
        if (r.is("GET v1/util/getFeedback")) {
            auth(r);
            JsonArray a = new JsonArray();
            for (JsonElement e : store.testimonials) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                if (o.has("daysAgo")) o.addProperty("timeStamp", System.currentTimeMillis() / 1000 - o.remove("daysAgo").getAsLong() * 86400);
                a.add(o);
            }
            return ok("Success", a);
        }
        if (r.is("POST v1/util/feedback")) {
            JsonObject u = auth(r), b = r.json();
            if (s(b, "feedbackMessage").isBlank()) throw new Fail(400, "Feedback message is empty");
            JsonObject t = obj("id", store.newId("T"), "userId", s(u, "id"), "userName", s(u, "name"), "rating", s(b, "rating"), "feedbackMessage", s(b, "feedbackMessage"),
                    "testimonial", s(b, "feedbackMessage"), "source", s(b, "source"), "timeStamp", System.currentTimeMillis() / 1000);
            store.testimonials.add(t);
            return ok("Thank you for your feedback", t);
        }
        if (r.is("POST v1/util/submitQuery")) {
            JsonObject u = auth(r), b = r.json();
            if (s(b, "query").isBlank()) throw new Fail(400, "Query is empty");
            String ticket = store.newId("Q");
            JsonArray files = new JsonArray();
            JsonArray images = b.has("queryImages") && b.get("queryImages").isJsonArray() ? b.getAsJsonArray("queryImages") : new JsonArray();
            try {
                for (int i = 0; i < images.size(); i++) {
                    String name = ticket + "-" + (i + 1) + ".png";
                    Files.write(dir.resolve("files").resolve(name), Base64.getMimeDecoder().decode(images.get(i).getAsString()));
                    files.add("http://127.0.0.1:" + port + "/files/" + name);
                }
            } catch (IOException | IllegalArgumentException e) {
                throw new Fail(400, "Bad image: " + e.getMessage());
            }
            log("query " + ticket + " from " + s(u, "email") + " (plant " + s(b, "plantId") + "): " + s(b, "query") + " " + files);
            return ok("Query submitted, ticket " + ticket, obj("ticketId", ticket, "images", files));
        }
        if (r.is("POST v1/urjaMitraApi/getToken")) {
            auth(r);
            Map<String, String> form = new HashMap<>();
            for (String kv : new String(r.body, StandardCharsets.UTF_8).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) form.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            JsonObject acct = store.seed.getAsJsonObject("outageAccount");
            if (!s(acct, "username").equals(form.get("username")) || !s(acct, "password").equals(form.get("password"))) throw new Fail(401, "Outage service login failed");
            String token = store.token();
            store.outageTokens.put(token, System.currentTimeMillis() + 3_600_000);
            return ok("Success", obj("access_token", token, "token_type", "Bearer", "expires_in", 3600));
        }
        if (r.is("GET v1/urjaMitraApi/getUserOutage")) {
            JsonObject u = auth(r);
            Long exp = store.outageTokens.get(String.valueOf(r.q("accessToken")));
            if (exp == null || exp < System.currentTimeMillis() || !"Bearer".equalsIgnoreCase(r.q("tokenType"))) throw new Fail(401, "Outage service token invalid");
            if (r.q("userId") != null && !r.q("userId").equals(s(u, "id"))) throw new Fail(403, "Not your account");
            JsonArray outages = new JsonArray();
            for (JsonElement e : store.plants) {
                JsonObject p = e.getAsJsonObject(), info = p.getAsJsonObject("info");
                if (!store.canSee(p, u)) continue;
                for (JsonElement o : p.getAsJsonArray("outages")) {
                    JsonObject out = o.getAsJsonObject();
                    LocalDateTime from = LocalDate.now(Store.ZONE).plusDays(out.get("inDays").getAsInt()).atTime(LocalTime.parse(s(out, "from")));
                    outages.add(obj("plantId", s(p, "id"), "plantName", s(info, "plantName"), "area", s(info, "location"), "pincode", s(info, "pinCode"),
                            "startTime", from.format(DMYHM), "endTime", from.plusHours(out.get("hours").getAsInt()).format(DMYHM), "reason", s(out, "reason")));
                }
            }
            return ok("Success", obj("userId", s(u, "id"), "outages", outages));
        }
        return null;
    }

    /** Multipart "file" part, stored under target/stub-server/files; the reply carries its URL. */
    static Object upload(Req r) throws IOException {
        JsonObject u = store.user(String.valueOf(r.q("userId")));
        if (u == null) throw new Fail(401, "Unknown userId");
        String type = r.ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new Fail(400, "multipart body expected");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String raw = new String(r.body, StandardCharsets.ISO_8859_1);
        int head = raw.indexOf("filename=\"");
        if (head < 0) throw new Fail(400, "No file part");
        String fileName = raw.substring(head + 10, raw.indexOf('"', head + 10));
        int start = raw.indexOf("\r\n\r\n", head) + 4, end = raw.indexOf("\r\n" + boundary, start);
        String tag = r.q("metatag") != null ? r.q("metatag") : "upload";
        String name = s(u, "id") + "-" + tag + "-" + System.currentTimeMillis() + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(dir.resolve("files").resolve(name), java.util.Arrays.copyOfRange(r.body, start, end));
        log("upload " + name + " (" + (end - start) + " bytes, " + r.q + ")");
        return obj("status", 200, "message", "Uploaded", "data", "http://127.0.0.1:" + port + "/files/" + name);
    }
}
