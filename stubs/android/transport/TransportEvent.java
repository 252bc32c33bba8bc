// Stand-in for com.google.android.datatransport.Event (DataTransport, not served here).
package transport;

public final class TransportEvent {
    public final Object payload;
    public final AddonSettingsManager priority;
    public final Object productData;

    /**
     * Unlike DataTransport's Event, a null payload or priority is not rejected.
     */
    public TransportEvent(Object payload, AddonSettingsManager priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
