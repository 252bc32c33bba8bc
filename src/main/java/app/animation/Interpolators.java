/*
 * Shares a single BounceEasing instance, created when the class loads, as a static constant.
 */
package app.animation;

public abstract class Interpolators {

     public static final BounceEasing bounceInterpolator;

     static {
        bounceInterpolator = new BounceEasing();
    }
}
