// Stand-in for a library in-memory store (renamed here): the entries a bounded cache keeps.
package storage;

import java.util.LinkedHashMap;

public class MemoryStore extends LinkedHashMap {
}
