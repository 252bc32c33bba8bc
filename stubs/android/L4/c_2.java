// Stand-in for com.google.firebase.encoders.FieldDescriptor (firebase-encoders, not served here).
package L4;

public final class c_2 {
    public final String name;

    private c_2(String name) {
        this.name = name;
    }

    /** of(name) */
    public static c_2 a(String name) {
        return new c_2(name);
    }
}
