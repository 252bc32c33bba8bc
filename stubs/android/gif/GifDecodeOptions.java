// Stand-in for com.bumptech.glide.load.resource.gif.GifOptions (Glide, renamed here): the disable-animation option.
package gif;

import r1.i_2;

public final class GifDecodeOptions {
    public static final i_2.Option DISABLE_ANIMATION = new i_2.Option("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);

    private GifDecodeOptions() {
    }
}
