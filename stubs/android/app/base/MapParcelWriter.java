// Stand-in for the unidentified library type of app.animation.InterpolatorHolder's field (renamed here; no members used).
package app.base;

public interface MapParcelWriter {
}
