// Stand-in for the measurement component that handles a network response, under the shortened name j3.v1_2 (O = handle it).
package j3;

import java.io.IOException;
import java.util.Map;

public interface v1_2 {
    void O(String packageName, int code, IOException error, byte[] body, Map headers);
}
