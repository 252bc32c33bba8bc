package app.network;

import app.network2.ApiService;

/**
 * Two services (firstService, secondService), set by the view model that owns them; the plant
 * screens read it as a DualServiceHolder, under the field names the view model joins to these two.
 */
public final class ServicePairRepository extends DualServiceHolder {
    public ApiService firstService;
    public ApiService secondService;
}
