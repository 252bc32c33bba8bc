// Stand-in for Crashlytics' FeatureFlagData (renamed here into the settings package): the feature flags part of the settings.
package app.settings.data;

public class KeyframeInterpolator {
}
