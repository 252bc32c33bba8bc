// Stand-in for kotlin.coroutines.CoroutineContext.Key (Kotlin stdlib, renamed here).
package app.coroutine.context;

public interface Key {
}
