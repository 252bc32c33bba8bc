// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool (Glide, renamed here): the same class as v1.f_2.
package pool;

public class ArrayPool extends v1.f_2 {
}
