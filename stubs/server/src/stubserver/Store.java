// Stand-in for the app's backend state (not served here): users, sessions, OTPs and plants with their daily readings, loaded from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/** In-memory state. Readings are daily totals; entry i of a series is the day (first + i), where
 *  first is 364 days before the day the server started, so the last entry is that day. */
final class Store {
    static final Gson GSON = new Gson();
    static final ZoneId ZONE = ZoneId.systemDefault();
    /** Share of a day's consumption used in each hour. */
    static final double[] USE_W = {2, 2, 2, 2, 2, 3, 5, 6, 5, 4, 3, 3, 3, 3, 3, 4, 5, 7, 8, 8, 7, 5, 4, 3};

    final JsonObject seed;
    final JsonArray users, plants, testimonials;
    final LocalDate first = LocalDate.now(ZONE).minusDays(364);
    final Map<String, String> tokens = new HashMap<>();          // session token -> user id
    final Map<String, String[]> otps = new HashMap<>();          // e-mail -> {code, expiry millis}
    final Map<String, Long> resetGrants = new HashMap<>();       // user id -> expiry millis (after OTP)
    final Map<String, Long> outageTokens = new HashMap<>();      // outage-service token -> expiry
    final SecureRandom random = new SecureRandom();
    int nextId = 5000;

    Store(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        users = seed.getAsJsonArray("users");
        plants = seed.getAsJsonArray("plants");
        testimonials = seed.getAsJsonArray("testimonials");
    }

    synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    static JsonObject find(JsonArray a, Predicate<JsonObject> p) {
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    JsonObject user(String id) {
        return find(users, u -> s(u, "id").equals(id));
    }

    JsonObject userByLogin(String login) {
        return find(users, u -> s(u, "email").equalsIgnoreCase(login) || s(u, "phone").equals(login));
    }

    JsonObject plant(String id) {
        return find(plants, p -> s(p, "id").equals(id));
    }

    JsonObject plantUsing(String field, String section, String serial) {
        return find(plants, p -> s(p.getAsJsonObject(section), field).equalsIgnoreCase(serial));
    }

    boolean canSee(JsonObject plant, JsonObject user) {
        String id = s(user, "id");
        if (s(plant, "owner").equals(id) || plant.getAsJsonArray("secondaryUsers").contains(GSON.toJsonTree(id))) return true;
        String si = s(user, "installer_id");
        return !si.isEmpty() && si.equals(s(plant.getAsJsonObject("info"), "systemIntegratorId"));
    }

    // ---- readings ----

    /** Stored daily value of kind gen (kWh), use (kWh) or cut (minutes), or null when none is stored. */
    Double day(JsonObject plant, String kind, LocalDate d) {
        JsonArray a = plant.getAsJsonObject("readings").getAsJsonArray(kind);
        long i = ChronoUnit.DAYS.between(first, d);
        return i < 0 || i >= a.size() ? null : a.get((int) i).getAsDouble();
    }

    /** Hours of the day that have happened: 24 for a past day, up to the current hour for today. */
    static int hoursOf(LocalDate d) {
        LocalDateTime now = LocalDateTime.now(ZONE);
        return d.isBefore(now.toLocalDate()) ? 24 : d.equals(now.toLocalDate()) ? now.getHour() + 1 : 0;
    }

    /** The day's stored total spread over its hours: generation follows the sun between 6 and 18,
     *  consumption the household profile, power cuts run as one block from an hour fixed per day. */
    double[] hourly(JsonObject plant, String kind, LocalDate d) {
        Double total = day(plant, kind, d);
        double[] h = new double[24];
        if (total == null) return h;
        if (kind.equals("cut")) {
            int start = (int) ((ChronoUnit.DAYS.between(first, d) * 7 + Math.abs(s(plant, "id").hashCode())) % 24);
            double left = total;
            for (int i = 0; left > 0 && i < 24; i++, left -= 60) h[(start + i) % 24] = Math.min(60, left);
            return h;
        }
        double sum = 0;
        for (int i = 0; i < 24; i++) sum += h[i] = kind.equals("gen") ? Math.max(0, Math.sin(Math.PI * (i + 0.5 - 6) / 12)) * (i >= 6 && i < 18 ? 1 : 0) : USE_W[i];
        for (int i = 0; i < 24; i++) h[i] = h[i] * total / sum;
        return h;
    }

    /** Sum of the hours that have happened, over [from, to]; null when no day in range has readings. */
    Double total(JsonObject plant, String kind, LocalDate from, LocalDate to) {
        Double sum = null;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (day(plant, kind, d) == null) continue;
            double[] h = hourly(plant, kind, d);
            double v = 0;
            for (int i = 0; i < hoursOf(d); i++) v += h[i];
            sum = (sum == null ? 0 : sum) + v;
        }
        return sum;
    }

    double sum(JsonObject plant, String kind, LocalDate from, LocalDate to) {
        Double v = total(plant, kind, from, to);
        return v == null ? 0 : v;
    }

    static String fmt(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static long epoch(LocalDate d) {
        return d.atStartOfDay(ZONE).toEpochSecond();
    }

    static LocalDate date(long epochSeconds) {
        return java.time.Instant.ofEpochSecond(epochSeconds).atZone(ZONE).toLocalDate();
    }
}
