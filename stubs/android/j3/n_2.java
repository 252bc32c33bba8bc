// Stand-in for the measurement DMA consent settings (Firebase Analytics measurement, obfuscated; not served here): a = source, e = values by type.
package j3;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public class n_2 {
    public final int a;
    public final Map<x0_2, A0_2> e;
    public final Boolean personalized;
    public final String cps;

    public n_2(EnumMap map, int source, Boolean personalized, String cps) {
        this.e = map;
        this.a = source;
        this.personalized = personalized;
        this.cps = cps;
    }

    public n_2(Boolean personalized, int source, Boolean adUserData, String cps) {
        this(new EnumMap<>(x0_2.class), source, personalized, cps);
        e.put(x0_2.AD_USER_DATA, A0_2.of(adUserData));
    }

    /** From the stored form "source:TYPE=VALUE;...". */
    public static n_2 b(String stored) {
        if (stored == null || stored.isEmpty()) return new n_2(new EnumMap<>(x0_2.class), 0, null, null);
        int colon = stored.indexOf(':');
        y0_2 values = y0_2.b(0, stored.substring(colon + 1));
        return new n_2(new EnumMap<>(values.a), Integer.parseInt(stored.substring(0, colon)), null, null);
    }

    /** From the init bundle ("ad_user_data" = "granted"/"denied"). */
    public static n_2 a(int source, Bundle bundle) {
        EnumMap<x0_2, A0_2> map = new EnumMap<>(x0_2.class);
        String value = bundle.getString("ad_user_data");
        map.put(x0_2.AD_USER_DATA, value == null ? A0_2.UNINITIALIZED : A0_2.of("granted".equals(value)));
        return new n_2(map, source, null, null);
    }

    /** allow_personalized_ads from the init bundle, or null. */
    public static Boolean c(Bundle bundle) {
        String value = bundle.getString("ad_personalization");
        return value == null ? null : "granted".equals(value);
    }
}
