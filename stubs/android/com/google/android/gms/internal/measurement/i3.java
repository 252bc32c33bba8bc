// Stand-in for a measurement flag group (Firebase Analytics measurement phenotype flags, obfuscated; not served here). Flag is the flag type of every group: it reads the system property "measurement.<name>"
// or keeps its default.
package com.google.android.gms.internal.measurement;

public final class i3 {
    private i3() {}

    public static final Flag b = new Flag("b", 0L), h = new Flag("h", 0L), T = new Flag("T", 0L), V = new Flag("V", 0L),
            X = new Flag("X", 0L), Y = new Flag("Y", 0L);

    public static final class Flag {
        public final String name;
        public final Object fallback;

        public Flag(String name, Object fallback) {
            this.name = name;
            this.fallback = fallback;
        }

        public Object a() {
            String value = System.getProperty("measurement." + name);
            if (value == null) return fallback;
            return fallback instanceof Long ? (Object) Long.valueOf(value) : (Object) Boolean.valueOf(value);
        }
    }
}
