// Stand-in for a library size-bounded cache (renamed here): a store with its capacity.
package cache;

import storage.MemoryStore;

public class BoundedCache {
    public final MemoryStore store;
    public final int capacity;

    public BoundedCache(MemoryStore store, int capacity) {
        this.store = store;
        this.capacity = capacity;
    }
}
