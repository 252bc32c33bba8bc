// Stand-in for a bounded regular-expression cache under the shortened name j3.g1_2 (k = the compiled pattern, least recently used dropped first).
package j3;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class g1_2 {
    private final LinkedHashMap<String, Pattern> cache;

    public g1_2(final int size) {
        cache = new LinkedHashMap<String, Pattern>(size, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Pattern> eldest) {
                return size() > size;
            }
        };
    }

    public synchronized Pattern k(String regex) {
        Pattern pattern = cache.get(regex);
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            cache.put(regex, pattern);
        }
        return pattern;
    }
}
