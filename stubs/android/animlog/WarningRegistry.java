// Stand-in for Lottie's LogcatLogger warning set (renamed here): warnings already logged once.
package animlog;

import java.util.HashSet;

public final class WarningRegistry {
    public static final HashSet<String> loggedWarnings = new HashSet<>();

    private WarningRegistry() {
    }
}
