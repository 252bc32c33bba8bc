// Stand-in for the Play services parcel helper constants (not served here).
package parcel;

public final class ParcelSupport {
    public static final int MARKER = 0;
}
