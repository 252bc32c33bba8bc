// Stand-in for com.google.firebase.encoders.ObjectEncoder (firebase-encoders, not served here).
package L4;

import java.io.IOException;

public interface d {
    void a(Object value, Object context) throws IOException;
}
