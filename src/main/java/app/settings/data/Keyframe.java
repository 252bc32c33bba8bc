/*
 * Holds the values of one keyframe in final fields set only by the constructor: a timestamp, a
 * GradientColorParser, a KeyframeInterpolator, start and end values, and a frame count.
 */
package app.settings.data;

public final class Keyframe {
    public final long timestamp;
    public final GradientColorParser parser;
    public final KeyframeInterpolator interpolator;
    public final double startValue;
    public final double endValue;
    public final int frameCount;

    public Keyframe(long timestamp, GradientColorParser parser, KeyframeInterpolator interpolator, double startValue, double endValue, int frameCount) {
        this.timestamp = timestamp;
        this.parser = parser;
        this.interpolator = interpolator;
        this.startValue = startValue;
        this.endValue = endValue;
        this.frameCount = frameCount;
    }
}
