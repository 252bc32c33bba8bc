// Stand-in for com.bumptech.glide.load.engine.Resource (Glide, renamed here): a decoded value.
package resource;

public interface Resource {
    Object get();
}
