// Stand-in for DynamiteModule.VersionPolicy.SelectionResult (Play services basement, not served here).
package font.provider;

public final class PlantSummaryAdapter {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
