package app.text;

// Builds quoted Wi-Fi names for WifiConfiguration.
public final class SsidFormatter {
    /** Appends the SSID and the suffix to builder (which holds the opening quote). */
    public static String appendTo(String ssid, String suffix, StringBuilder builder) {
        builder.append(ssid);
        builder.append(suffix);
        return builder.toString();
    }
}
