// Stand-in for com.bumptech.glide.load.model.ModelLoaderFactory (Glide, obfuscated name).
package y1;

public interface q_2 {
    p_2 q(v_2 multiFactory);
}
