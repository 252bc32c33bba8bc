package app.network;

import app.network2.ApiService;

/**
 * The primary and secondary services of the chart screens; the screens read the one they call
 * through as apiService.
 */
public final class ChartRepository extends ApiServiceHolderF {
    public ApiService primaryService;
    public ApiService secondaryService;
}
