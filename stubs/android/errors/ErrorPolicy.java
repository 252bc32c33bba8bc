// Stand-in for RxJava 2 ErrorMode (not served here): when an inner error ends a concatMap.
package errors;

public enum ErrorPolicy {
    IMMEDIATE, BOUNDARY, END
}
