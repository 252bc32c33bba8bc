// Stand-in for com.bumptech.glide.load.engine.Resource (Glide, obfuscated name): the same type as resource.Resource.
package u1;

public interface z_2 extends resource.Resource {
}
