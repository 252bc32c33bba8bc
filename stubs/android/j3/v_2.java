// Stand-in for the measurement flags (Firebase Analytics measurement, obfuscated; not served here): each reads the system property "measurement.<name>" or keeps its default.
package j3;

public final class v_2 {
    private v_2() {}

    public static final Flag d = new Flag("health_monitor.window_ms", 86400000L);
    public static final Flag M0 = new Flag("triggers.store_timestamps", false);
    public static final Flag H0 = new Flag("triggers.enabled", false);

    public static final class Flag {
        public final String name;
        public final Object fallback;

        Flag(String name, Object fallback) {
            this.name = name;
            this.fallback = fallback;
        }

        /** The value (the argument is an override; null = none). */
        public Object a(Object override) {
            if (override != null) return override;
            String value = System.getProperty("measurement." + name);
            if (value == null) return fallback;
            return fallback instanceof Long ? (Object) Long.valueOf(value) : (Object) Boolean.valueOf(value);
        }
    }
}
