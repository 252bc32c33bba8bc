/*
 * Holds one mutable MapParcelWriter reference in a public field named interpolator.
 */
package app.animation;

import app.base.MapParcelWriter;

public final class InterpolatorHolder {
    public MapParcelWriter interpolator;
}
