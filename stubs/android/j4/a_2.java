// Stand-in for com.google.common.util.concurrent.internal.InternalFutureFailureAccess (Guava, not served here).
package j4;

public abstract class a_2 {
}
