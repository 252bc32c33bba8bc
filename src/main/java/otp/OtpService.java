package otp;

// The merged callback under the name this package's callers import.
public class OtpService extends app.otp.OtpService {
    public OtpService(int kind) {
        super(kind);
    }

    public OtpService(int kind, Object target) {
        super(kind, target);
    }
}
