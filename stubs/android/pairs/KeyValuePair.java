// Stand-in for kotlin.Pair under the name pairs.KeyValuePair.
package pairs;

public class KeyValuePair {
    public final String key;
    public final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
