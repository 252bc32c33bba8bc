// Stand-in for a measurement consent value (Firebase Analytics measurement, obfuscated; not served here).
package j3;

public enum A0_2 {
    UNINITIALIZED, POLICY, DENIED, GRANTED;

    /** The value a boolean setting stands for; null stands for no setting. */
    public static A0_2 of(Boolean value) {
        return value == null ? UNINITIALIZED : value ? GRANTED : DENIED;
    }
}
