// Stand-in for the measurement consent settings (Firebase Analytics measurement, obfuscated; not served here): a = value by consent type, b = the source that set them.
package j3;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public class y0_2 {
    public final Map<x0_2, A0_2> a;
    public final int b;

    public y0_2(int source) {
        this(new EnumMap<>(x0_2.class), source);
    }

    public y0_2(EnumMap map, int source) {
        this.a = map;
        this.b = source;
    }

    /** Whether a setting from source may replace one from the stored source: lower sources win. */
    public static boolean h(int source, int storedSource) {
        return source <= storedSource;
    }

    /** From the init bundle: "ad_storage"/"analytics_storage" = "granted"/"denied". */
    public static y0_2 b(int source, Bundle bundle) {
        EnumMap<x0_2, A0_2> map = new EnumMap<>(x0_2.class);
        for (x0_2 type : x0_2.values()) {
            String value = bundle == null ? null : bundle.getString(type.name().toLowerCase());
            map.put(type, value == null ? A0_2.UNINITIALIZED : A0_2.of("granted".equals(value)));
        }
        return new y0_2(map, source);
    }

    /** From the stored form "TYPE=VALUE;...". */
    public static y0_2 b(int source, String stored) {
        EnumMap<x0_2, A0_2> map = new EnumMap<>(x0_2.class);
        for (String pair : stored.split(";")) {
            String[] kv = pair.split("=");
            if (kv.length == 2) map.put(x0_2.valueOf(kv[0]), A0_2.valueOf(kv[1]));
        }
        return new y0_2(map, source);
    }

    /** Whether that type is granted (or not set). */
    public boolean i(x0_2 type) {
        A0_2 value = a.get(type);
        return value == null || value == A0_2.UNINITIALIZED || value == A0_2.GRANTED;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<x0_2, A0_2> e : a.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append(';');
        return sb.toString();
    }
}
