// Stand-in for a library cache validator (renamed here) passed to DelegatingHandler kind 2 and not kept; only its type is used.
package app.cache;

public class CacheValidator {
}
