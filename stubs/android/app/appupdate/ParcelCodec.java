// Stand-in for Play Core's parcel helper (app update, not served here).
package app.appupdate;

public final class ParcelCodec {
    public static final int flags = 0;
}
