package util;

// The resend cool-down thread under the name this package's callers import.
public class DelayThread extends app.verification.DelayThread {
    public DelayThread(int kind, Object owner) {
        super(kind, owner);
    }
}
