package app.charts;

/**
 * The chart set-up under the name this package's callers import.
 */
public class ChartUtils extends chartutil.ChartUtils {
}
