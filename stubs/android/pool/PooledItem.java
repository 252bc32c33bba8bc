// Stand-in for a Glide pooled key/value holder (renamed here): emptied before it goes back to its pool.
package pool;

public class PooledItem {
    public Object key;
    public Object value;
}
