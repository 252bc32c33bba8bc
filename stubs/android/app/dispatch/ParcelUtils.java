// Stand-in for a library token callback (renamed here) that DelegatingHandler kind 2 keeps as its target; only its type is used.
package app.dispatch;

public class ParcelUtils {
}
