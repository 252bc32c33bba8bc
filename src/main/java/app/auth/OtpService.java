package app.auth;

/**
 * app.otp.OtpService under the name this package's callers import.
 */
public class OtpService extends app.otp.OtpService {
    public OtpService(int kind, Object target) {
        super(kind, target);
    }
}
