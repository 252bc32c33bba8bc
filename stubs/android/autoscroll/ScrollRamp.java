// Stand-in for androidx.core.widget.AutoScrollHelper.ClampedScroller under the name autoscroll.ScrollRamp: a ramp value that climbs to 0.5 while scrolling and on to 1 after the stop.
package autoscroll;

public class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    /** Pixels per millisecond; negative scrolls up. */
    public float targetVelocity;

    public float getValueAt(long now) {
        if (now < startTime) return 0f;
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * Math.min(1f, (now - startTime) / (float) rampUpDuration);
        }
        return stopValue + (1f - stopValue) * Math.min(1f, (now - stopTime) / (float) rampDownDuration);
    }
}
