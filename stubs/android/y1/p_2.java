// Stand-in for com.bumptech.glide.load.model.ModelLoader (Glide, obfuscated name): turns a model into the data to decode.
package y1;

public interface p_2 {
    boolean handles(Object model);

    Object load(Object model);
}
