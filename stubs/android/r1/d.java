// Stand-in for com.bumptech.glide.load.Encoder (Glide, obfuscated name): writes data to a file.
package r1;

import java.io.File;

public interface d {
    boolean p(Object data, File file, i_2 options);
}
