/*
 * Lists three cache-handling options as constants; the enum holds no logic.
 */
package app.settings.data;

public enum CachePolicy {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION
}
