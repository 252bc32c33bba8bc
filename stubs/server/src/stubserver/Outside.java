// Stand-in for the weather service and the sunrise-sunset service (not served here): replies computed from the request's coordinates and date, and plain placeholder icons.
package stubserver;

import static stubserver.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import javax.imageio.ImageIO;

final class Outside {
    private Outside() {
    }

    static double num(StubServer.Req r, String k) {
        try {
            return Double.parseDouble(r.q(k));
        } catch (RuntimeException e) {
            throw new StubServer.Fail(400, "wrong " + k);
        }
    }

    /** /weather: the current conditions; /forecast: a 5-day, 3-hourly list. */
    static JsonObject weather(StubServer.Req r) {
        // Only lat and lon are read and no appid is checked; the public weather service also finds
        // a place by city name or id and rejects a missing key.
        double lat = num(r, "lat"), lon = num(r, "lon");
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        String name = String.format(Locale.US, "%.2f, %.2f", lat, lon);
        JsonObject coord = obj("lat", lat, "lon", lon);
        if (r.path.endsWith("forecast")) {
            JsonArray list = new JsonArray();
            ZonedDateTime t = now.withMinute(0).withSecond(0).withNano(0).plusHours(3 - now.getHour() % 3);
            for (int i = 0; i < 40; i++, t = t.plusHours(3)) list.add(point(lat, lon, t, r.q("units")));
            return obj("cod", "200", "cnt", list.size(), "list", list, "city", obj("name", name, "coord", coord));
        }
        JsonObject current = point(lat, lon, now, r.q("units"));
        current.addProperty("name", name);
        // An id made from the coordinates, not a city id: lat 12.5, lon 77.25 gives 1250077250.
        current.addProperty("id", Math.abs((long) (lat * 1000) * 100000 + (long) (lon * 1000)));
        current.addProperty("cod", 200);
        current.add("coord", coord);
        return current;
    }

    /** /img/w/<code>.png for the codes that point() sends: one plain solid shape per kind of weather, the same by day and night. */
    static byte[] icon(StubServer.Req r) throws IOException {
        String code = r.p.get(0);
        // Only the four codes point() sends are drawn; other codes of the public service, such as
        // 04d or 13n, get 404 here.
        if (!code.matches("(01|02|03|10)[dn]\\.png")) throw new StubServer.Fail(404, "No such icon");
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        switch (code.substring(0, 2)) {
            case "01": g.setColor(new Color(0xF5B400)); g.fillOval(6, 6, 36, 36); break;            // clear: yellow disc
            case "02": g.setColor(new Color(0xB0BEC5)); g.fillOval(2, 12, 44, 24); break;           // few clouds: light grey oval
            case "03": g.setColor(new Color(0x78909C)); g.fillRect(4, 14, 40, 20); break;           // scattered clouds: grey bar
            default: g.setColor(new Color(0x1E88E5)); g.fillPolygon(new int[]{24, 8, 40}, new int[]{4, 44, 44}, 3); // rain: blue triangle
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        r.outHeaders.put("Content-Type", "image/png");
        return out.toByteArray();
    }

    /** Temperature from latitude, season and local solar hour; clouds from a hash of place and day. */
    static JsonObject point(double lat, double lon, ZonedDateTime t, String units) {
        int doy = t.getDayOfYear();
        double season = -Math.cos(2 * Math.PI * (doy + 10) / 365.0) * Math.signum(lat == 0 ? 1 : lat);
        double localHour = (t.getHour() + t.getMinute() / 60.0 + lon / 15 + 24) % 24;
        int clouds = Math.floorMod((String.format(Locale.US, "%.1f%.1f", lat, lon) + t.toLocalDate() + t.getHour() / 6).hashCode(), 100);
        double c = 30 - 0.35 * Math.abs(lat) + 9 * season * Math.min(1, Math.abs(lat) / 40) + 5 * Math.sin(2 * Math.PI * (localHour - 9) / 24) - clouds / 40.0;
        String main = clouds < 20 ? "Clear" : clouds < 75 ? "Clouds" : "Rain";
        String desc = clouds < 20 ? "clear sky" : clouds < 45 ? "few clouds" : clouds < 75 ? "scattered clouds" : "light rain";
        String icon = (clouds < 20 ? "01" : clouds < 45 ? "02" : clouds < 75 ? "03" : "10") + (localHour >= 6 && localHour < 18 ? "d" : "n");
        int humidity = 35 + clouds / 2;
        return obj("dt", t.toEpochSecond(), "dt_txt", t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "visibility", 10000 - clouds * 50,
                "weather", java.util.List.of(obj("id", main.equals("Clear") ? 800 : main.equals("Rain") ? 500 : 802, "main", main, "description", desc, "icon", icon)),
                "main", obj("temp", temp(c, units), "feels_like", temp(c + humidity / 25.0, units), "temp_min", temp(c - 1.5, units), "temp_max", temp(c + 1.5, units),
                        "pressure", 1013 - clouds / 10, "humidity", humidity, "sea_level", 1013 - clouds / 10, "grnd_level", 1005 - clouds / 10),
                "clouds", obj("all", clouds));
    }

    static double temp(double celsius, String units) {
        double v = "metric".equals(units) ? celsius : "imperial".equals(units) ? celsius * 9 / 5 + 32 : celsius + 273.15;
        return Math.round(v * 100) / 100.0;
    }

    /** NOAA solar equations: sunrise, sunset and solar noon in UTC for lat, lng and date (today or yyyy-MM-dd). */
    static JsonObject sunriseSunset(StubServer.Req r) {
        double lat = num(r, "lat"), lng = num(r, "lng");
        String date = r.q("date");
        // Only a missing date, "today" or yyyy-MM-dd works; relative or other date formats that
        // the public service accepts make LocalDate.parse throw.
        LocalDate day = date == null || date.equals("today") ? LocalDate.now(ZoneOffset.UTC) : LocalDate.parse(date);
        double g = 2 * Math.PI / 365 * (day.getDayOfYear() - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g) + 0.000907 * Math.sin(2 * g)
                - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double phi = Math.toRadians(lat);
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(phi) * Math.cos(decl)) - Math.tan(phi) * Math.tan(decl);
        double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHa))));
        double noon = 720 - 4 * lng - eqTime, rise = noon - 4 * ha, set = noon + 4 * ha;
        boolean formatted = !"0".equals(r.q("formatted"));
        JsonObject res = obj("sunrise", time(day, rise, formatted), "sunset", time(day, set, formatted), "solar_noon", time(day, noon, formatted),
                "day_length", formatted ? LocalTime.ofSecondOfDay(Math.min(86399, Math.round(8 * ha * 60))).toString() : Math.round(8 * ha * 60));
        return obj("results", res, "status", "OK", "tzid", "UTC");
    }

    static Object time(LocalDate day, double minutes, boolean formatted) {
        ZonedDateTime t = day.atStartOfDay(ZoneOffset.UTC).plusSeconds(Math.round(minutes * 60));
        // Unformatted times are OffsetDateTime text ending in Z, without seconds when they are
        // zero, where the public service writes +00:00 and always gives the seconds.
        return formatted ? t.format(DateTimeFormatter.ofPattern("h:mm:ss a", Locale.US)) : t.toOffsetDateTime().toString();
    }
}
