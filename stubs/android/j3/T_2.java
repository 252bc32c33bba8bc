// Stand-in for the measurement network-response callback under the shortened name j3.T_2 (n = a response arrived).
package j3;

import java.io.IOException;
import java.util.Map;

public interface T_2 {
    void n(String packageName, int code, IOException error, byte[] body, Map headers);
}
