// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Play services maps, not served here); its body is inlined into NativeStub group 4.
package app.maps;

public interface MapReadyCallback {
}
