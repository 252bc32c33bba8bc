// Stand-in for com.google.firebase.installations.InstallationTokenResult with its id (FIAM InstallationIdResult; not served here).
package installations;

public final class InstallationResult {
    public final String id;
    public final Token token;

    public InstallationResult(String id, Token token) {
        this.id = id;
        this.token = token;
    }

    public static final class Token {
        public final String value;

        public Token(String value) { this.value = value; }
    }
}
