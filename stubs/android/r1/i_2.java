// Stand-in for com.bumptech.glide.load.Options (Glide, obfuscated name): option values, each option falling back to its default.
package r1;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public final Map<Option, Object> values = new HashMap<>();

    public i_2 set(Option option, Object value) {
        values.put(option, value);
        return this;
    }

    public Object get(Option option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }

    /** One named option with its default value. */
    public static class Option {
        public final String key;
        public final Object defaultValue;

        public Option(String key, Object defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }
}
