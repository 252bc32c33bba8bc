// Stand-in for com.bumptech.glide.load.Options (Glide, renamed here): the same class as r1.i_2.
package decode;

public class DecodeOptions extends r1.i_2 {
}
