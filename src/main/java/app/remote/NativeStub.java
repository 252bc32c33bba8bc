/*
 * Receives incoming Binder transactions and routes them by transactionGroup, which is fixed at
 * construction, to one of several handlers. Groups 0 to 3 forward to dispatch methods that
 * subclasses supply. Group 4 treats this object as a MapFragmentHost: on code 1 it stores a map
 * delegate, reverse-geocodes the owner's coordinates and sends marker, camera and circle requests
 * through RemoteProxy. Group 5 treats it as an AssetPackListener and completes a pending result,
 * and any other group handles status callbacks. Every group first lets Binder take its reserved
 * system codes and checks the caller's interface token for the rest.
 */
package app.remote;

import app.appupdate.AppUpdateManager;
import app.appupdate.ParcelCodec;

import app.assetpack.AssetPackException;
import app.assetpack.AssetPackListener;
import app.assetpack.AssetPackStorage;

import app.camera.CameraUpdateFactory;

import app.cameraupdate.CameraUpdate;
import app.cameraupdate.CameraUpdateConverter;

import app.common.Preconditions;

import app.errors.ApiException;

import app.install.InstallErrorException;

import app.logging.ParcelItem;
import app.logging.ParcelableOption;

import app.mapcallback.MapFragmentHost;

import app.mapdelegate.GoogleMapDelegate;

import app.mapmodel.CircleDelegate;
import app.mapmodel.MarkerDelegate;
import app.mapmodel.ParcelWriter;

import app.mapoptions.CircleOptions;
import app.mapoptions.MarkerOptions;

import app.tasks.ReportSink;

import app.util.ResponseLogger;

import android.app.PendingIntent;
import android.location.Address;
import android.location.Geocoder;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.clearcut.B0_2;
import com.google.android.gms.internal.clearcut.r_2;
import com.google.android.gms.maps.model.LatLng;
import com.mitalio.connect.activity.Overview.PlantRoofTop;

import library.version.TaggedWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * The casts in group 4, group 5 and the default group assume the subclass is also the matching
 * type; otherwise the first transaction in that group throws ClassCastException.
 */
public abstract class NativeStub extends Binder implements IInterface {

    /**
     * Set once per instance and never changed; it picks the branch of onTransact, and any value
     * outside 0 to 5 reaches the default branch.
     */
    public final int transactionGroup;

    /**
     * Registers this object under the descriptor, so queryLocalInterface with the same string in
     * this process returns the stub itself rather than a proxy.
     */
    public NativeStub(final String descriptor, final int transactionGroup) {
        super();
        this.transactionGroup = transactionGroup;
        this.attachInterface(this, descriptor);
    }

    /**
     * Skips attachInterface, so queryLocalInterface on this binder returns null for every
     * descriptor.
     */
    public NativeStub(final int transactionGroup) {
        super();
        this.transactionGroup = transactionGroup;
    }

    @Override
    public final IBinder asBinder() {
        final int transactionGroup = this.transactionGroup;
        // The stub is itself the Binder, so this same object is what gets sent whenever it is
        // written as a strong binder.
        return this;
    }

    /**
     * Runs for group 0 after the token check; its boolean is returned from onTransact as the
     * handled flag.
     */
    public abstract boolean dispatchType0(final int n, final Parcel parcel, final Parcel parcel2);

    public abstract boolean dispatchType1(final int n, final Parcel parcel, final Parcel parcel2);

    /**
     * The default for group 2 handles nothing, so a group-2 subclass that does not override it
     * answers every code with false.
     */
    public boolean dispatchType2(final int n, final Parcel parcel, final Parcel parcel2) {
        return false;
    }

    /**
     * Takes the parcel before the code and gets no reply parcel, so group 3 handlers cannot write
     * a reply.
     */
    public abstract boolean dispatchType3(final Parcel p0, final int p1);

    @Override
    public final boolean onTransact(int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // result starts true so the early return after Binder handles a system code reports
        // success; handled starts false and is set only by recognised codes.
        boolean handled = false;
        boolean result = true;

        switch (transactionGroup) {
            case 0:
                // Codes above LAST_CALL_TRANSACTION are Binder's reserved range; if the base class
                // does not take one, it still reaches the dispatch method without a token check.
                // Lower codes must carry this interface's token, and enforceInterface throws
                // SecurityException when it differs. The same pattern repeats in every group
                // below.
                if (n > LAST_CALL_TRANSACTION) {
                    if (super.onTransact(n, parcel, parcel2, n2)) {
                        return result;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                result = this.dispatchType0(n, parcel, parcel2);
                return result;
            case 1:
                if (n > LAST_CALL_TRANSACTION) {
                    if (super.onTransact(n, parcel, parcel2, n2)) {
                        return result;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                result = this.dispatchType1(n, parcel, parcel2);
                return result;
            case 2:
                if (n > LAST_CALL_TRANSACTION) {
                    if (super.onTransact(n, parcel, parcel2, n2)) {
                        return result;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                result = this.dispatchType2(n, parcel, parcel2);
                return result;
            case 3:
                if (n > LAST_CALL_TRANSACTION) {
                    if (super.onTransact(n, parcel, parcel2, n2)) {
                        return result;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                result = this.dispatchType3(parcel, n);
                return result;
            case 4: {
                if (n > LAST_CALL_TRANSACTION) {
                    if (super.onTransact(n, parcel, parcel2, n2)) {
                        return result;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                // The cast comes before the code check, so a group-4 subclass that is not a
                // MapFragmentHost fails on every transaction, including unknown codes.
                final MapFragmentHost mapFragmentHost = (MapFragmentHost) this;
                // Only code 1 is handled; any other code leaves handled false, writes no reply and
                // returns false.
                if (n == 1) {
                    final IBinder strongBinder = parcel.readStrongBinder();
                    GoogleMapDelegate mapDelegate;
                    if (strongBinder == null) {
                        mapDelegate = null;
                    }
                    else {
                        // In the same process queryLocalInterface returns the local object when
                        // its type matches; otherwise a GoogleMapDelegate proxy with variant 4
                        // wraps the binder for cross-process calls.
                        final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        mapDelegate = queryLocalInterface instanceof GoogleMapDelegate ? (GoogleMapDelegate) queryLocalInterface
                                : new GoogleMapDelegate(strongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
                    }
                    final int flags = ParcelWriter.flags;
                    // The delegate binder must be the only argument: any bytes left over, such as
                    // 4 from one extra int, throw BadParcelableException before any owner state
                    // changes.
                    final int unread = parcel.dataAvail();
                    if (unread > 0) {
                        throw new BadParcelableException(ResponseLogger.appendValue(unread, "Parcel data not fully consumed, unread size: "));
                    }
                    // The owner must be a PlantRoofTop; its mapHelper is replaced here before any
                    // map call and is read back for each request below.
                    final TaggedWrapper mapHelper = new TaggedWrapper(mapDelegate);
                    final PlantRoofTop plantRoofTop = (PlantRoofTop) mapFragmentHost.owner;
                    plantRoofTop.mapHelper = mapHelper;
                    // Reverse lookup of the owner's latitude and longitude, asking for at most one
                    // Address.
                    final Geocoder geocoder = new Geocoder(plantRoofTop, Locale.getDefault());
                    try {
                        plantRoofTop.markers = geocoder.getFromLocation(plantRoofTop.latitude.doubleValue(), plantRoofTop.longitude.doubleValue(), 1);
                    }
                    catch (IOException ex) {
                        Log.d("IOException", ex.getMessage());
                    }
                    final List markers = plantRoofTop.markers;
                    String locality;
                    String adminArea;
                    String countryName;
                    String postalCode;
                    // A null or empty result gives four empty strings, so the title still carries
                    // its separators.
                    if (markers != null && !markers.isEmpty()) {
                        ((Address) plantRoofTop.markers.get(0)).getAddressLine(0);
                        locality = ((Address) plantRoofTop.markers.get(0)).getLocality();
                        adminArea = ((Address) plantRoofTop.markers.get(0)).getAdminArea();
                        countryName = ((Address) plantRoofTop.markers.get(0)).getCountryName();
                        postalCode = ((Address) plantRoofTop.markers.get(0)).getPostalCode();
                    }
                    else {
                        locality = "";
                        adminArea = "";
                        countryName = "";
                        postalCode = "";
                    }
                    final LatLng latLng = new LatLng(plantRoofTop.latitude, plantRoofTop.longitude);
                    final TaggedWrapper taggedWrapper = plantRoofTop.mapHelper;
                    final MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.anchorU = 0.5f;
                    markerOptions.anchorV = 1.0f;
                    markerOptions.visible = true;
                    markerOptions.flat = false;
                    markerOptions.rotation = 0.0f;
                    markerOptions.infoWindowAnchorU = 0.5f;
                    markerOptions.infoWindowAnchorV = 0.0f;
                    markerOptions.alpha = 1.0f;
                    markerOptions.displayPriority = 0;
                    markerOptions.position = latLng;
                    // Example: with no geocoder result the title becomes placeName, two line
                    // breaks, a space and then ", , , ".
                    markerOptions.title = plantRoofTop.placeName + "\n\n " + locality + ", " + adminArea + ", " + countryName + ", " + postalCode;
                    try {
                        // The cast assumes the wrapped target is a GoogleMapDelegate proxy;
                        // transactForReplyChecked recycles the request, and the returned reply is
                        // recycled here once its binder has been read.
                        final RemoteProxy target = (GoogleMapDelegate) taggedWrapper.target;
                        final Parcel request = target.obtainParcelForVariant();
                        ParcelWriter.writeParcelable(request, markerOptions);
                        // Transaction 11 takes the parcelled marker options, and its reply carries
                        // a binder that is checked against IMarkerDelegate.
                        final Parcel reply = target.transactForReplyChecked(request, 11);
                        final IBinder markerBinder = reply.readStrongBinder();
                        if (markerBinder != null) {
                            final IInterface markerInterface = markerBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                            if (markerInterface instanceof MarkerDelegate) {
                                final MarkerDelegate markerDelegate = (MarkerDelegate) markerInterface;
                            }
                        }
                        reply.recycle();
                    }
                    catch (RemoteException ex) {
                        // Every RemoteException in this sequence is rethrown as ApiException with
                        // 13, which stops the remaining calls; requests already sent are not
                        // undone.
                        throw new ApiException(ex, 13);
                    }
                    final TaggedWrapper taggedWrapper2 = plantRoofTop.mapHelper;
                    try {
                        // transactVoidForVariant may throw RemoteException without declaring it
                        if (false) {
                            // Never runs; without a statement that can throw RemoteException, Java
                            // would reject the catch clause below as unreachable.
                            throw (RemoteException) null;
                        }
                        final RemoteProxy target = (GoogleMapDelegate) taggedWrapper2.target;
                        final Parcel request = target.obtainParcelForVariant();
                        // Transaction 16 carries the single int 2 after the interface token.
                        request.writeInt(2);
                        target.transactVoidForVariant(request, 16);
                    }
                    catch (RemoteException ex) {
                        throw new ApiException(ex, 13);
                    }
                    final TaggedWrapper mapHelper2 = plantRoofTop.mapHelper;
                    CameraUpdate cameraUpdate;
                    try {
                        final RemoteProxy factory = CameraUpdateFactory.delegate;
                        // CameraUpdateFactory.delegate has to be set before this point;
                        // requireNonNull is given the factory together with a message naming the
                        // missing initialisation.
                        Preconditions.requireNonNull("CameraUpdateFactory is not initialized", factory);
                        final Parcel request = factory.obtainParcelForVariant();
                        ParcelWriter.writeParcelable(request, latLng);
                        // Transaction 8 on the factory takes only the LatLng; the reply binder
                        // becomes a CameraUpdate through CameraUpdateConverter, and the reply is
                        // recycled before the null check.
                        final Parcel reply = factory.transactForReplyChecked(request, 8);
                        cameraUpdate = CameraUpdateConverter.asInterface(reply.readStrongBinder());
                        reply.recycle();
                        Preconditions.checkNotNull(cameraUpdate);
                    }
                    catch (RemoteException ex) {
                        throw new ApiException(ex, 13);
                    }
                    try {
                        // transactVoidForVariant may throw RemoteException without declaring it
                        if (false) {
                            throw (RemoteException) null;
                        }
                        final RemoteProxy target = (GoogleMapDelegate) mapHelper2.target;
                        final Parcel request = target.obtainParcelForVariant();
                        ParcelWriter.writeInterface(request, cameraUpdate);
                        // Transaction 4 on the map sends the camera update as an interface binder;
                        // it is sent again below with the second update, so that one goes out
                        // last.
                        target.transactVoidForVariant(request, 4);
                    }
                    catch (RemoteException ex) {
                        throw new ApiException(ex, 13);
                    }
                    final TaggedWrapper mapHelper3 = plantRoofTop.mapHelper;
                    CameraUpdate zoomUpdate;
                    try {
                        final RemoteProxy factory = CameraUpdateFactory.delegate;
                        Preconditions.requireNonNull("CameraUpdateFactory is not initialized", factory);
                        final Parcel request = factory.obtainParcelForVariant();
                        ParcelWriter.writeParcelable(request, latLng);
                        request.writeFloat(19.0f);
                        // Unlike transaction 8, transaction 9 also reads the float 19.0f written
                        // after the LatLng.
                        final Parcel reply = factory.transactForReplyChecked(request, 9);
                        zoomUpdate = CameraUpdateConverter.asInterface(reply.readStrongBinder());
                        reply.recycle();
                        Preconditions.checkNotNull(zoomUpdate);
                    }
                    catch (RemoteException ex) {
                        throw new ApiException(ex, 13);
                    }
                    try {
                        // transactVoidForVariant may throw RemoteException without declaring it
                        if (false) {
                            throw (RemoteException) null;
                        }
                        final RemoteProxy target = (GoogleMapDelegate) mapHelper3.target;
                        final Parcel request = target.obtainParcelForVariant();
                        ParcelWriter.writeInterface(request, zoomUpdate);
                        target.transactVoidForVariant(request, 4);
                    }
                    catch (RemoteException ex) {
                        throw new ApiException(ex, 13);
                    }
                    final LatLng circleCenter = new LatLng(plantRoofTop.latitude, plantRoofTop.longitude);
                    final CircleOptions circleOptions = new CircleOptions();
                    circleOptions.zIndex = 0.0f;
                    circleOptions.visible = true;
                    circleOptions.clickable = false;
                    circleOptions.strokePattern = null;
                    circleOptions.center = circleCenter;
                    circleOptions.radius = 20.0;
                    circleOptions.strokeColor = -16776961;
                    circleOptions.fillColor = 0;
                    circleOptions.strokeWidth = 2.0f;
                    final TaggedWrapper mapHelper4 = plantRoofTop.mapHelper;
                    try {
                        final RemoteProxy target = (GoogleMapDelegate) mapHelper4.target;
                        final Parcel request = target.obtainParcelForVariant();
                        ParcelWriter.writeParcelable(request, circleOptions);
                        // Transaction 35 takes the circle options; the returned binder is resolved
                        // locally or wrapped as a CircleDelegate proxy, and a null binder leaves
                        // circleDelegate null for Preconditions.checkNotNull.
                        final Parcel reply = target.transactForReplyChecked(request, 35);
                        final IBinder circleBinder = reply.readStrongBinder();
                        CircleDelegate circleDelegate;
                        if (circleBinder == null) {
                            circleDelegate = null;
                        }
                        else {
                            final IInterface circleInterface = circleBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
                            circleDelegate = circleInterface instanceof CircleDelegate ? (CircleDelegate) circleInterface
                                    : new CircleDelegate(circleBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 4);
                        }
                        reply.recycle();
                        Preconditions.checkNotNull(circleDelegate);
                    }
                    catch (RemoteException ex) {
                        throw new ApiException(ex, 13);
                    }
                    // The reply gets its no-exception header only after every map call succeeds;
                    // an ApiException thrown earlier leaves parcel2 without it.
                    parcel2.writeNoException();
                    handled = true;
                }
                result = handled;
                return result;
            }
            case 5: {
                if (n > LAST_CALL_TRANSACTION) {
                    if (super.onTransact(n, parcel, parcel2, n2)) {
                        return result;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                // As in group 4, the cast precedes the code check, so every group-5 transaction
                // requires an AssetPackListener.
                final AssetPackListener listener = (AssetPackListener) this;
                // Codes 2 and 3 are handled; any other code returns false.
                if (n != 2) {
                    if (n == 3) {
                        final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                        final int flags = ParcelCodec.flags;
                        // A leading int of 0 marks a null Bundle; any other value means a Bundle
                        // follows, read by Bundle.CREATOR.
                        final Bundle bundle = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
                        final int unread = parcel.dataAvail();
                        if (unread > 0) {
                            throw new BadParcelableException(ResponseLogger.appendValue(unread, "Parcel data not fully consumed, unread size: "));
                        }
                        listener.updateClient.manager.finishTask(listener.resultSink);
                        listener.logger.log("onCompleteUpdate", new Object[0]);
                        handled = true;
                    }
                }
                else {
                    final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    final int flags = ParcelCodec.flags;
                    final Bundle bundle2 = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
                    final int unread = parcel.dataAvail();
                    if (unread > 0) {
                        throw new BadParcelableException(ResponseLogger.appendValue(unread, "Parcel data not fully consumed, unread size: "));
                    }
                    final AppUpdateManager manager = listener.updateClient.manager;
                    final ReportSink resultSink = listener.resultSink;
                    // The task is finished before the bundle is examined, so resultSink receives
                    // its exception or result only after finishTask returns.
                    manager.finishTask(resultSink);
                    listener.logger.log("onRequestInfo", new Object[0]);
                    // A missing error.code reads as -2, which counts as an error, so an empty
                    // Bundle produces InstallErrorException(-2); only 0 reaches the success
                    // branch.
                    if (bundle2.getInt("error.code", -2) != 0) {
                        resultSink.setException(new InstallErrorException(bundle2.getInt("error.code", -2)));
                    }
                    else {
                        bundle2.getInt("version.code", -1);
                        final int int2 = bundle2.getInt("update.availability");
                        bundle2.getInt("install.status", 0);
                        if (bundle2.getInt("client.version.staleness", -1) != -1) {
                            bundle2.getInt("client.version.staleness");
                        }
                        bundle2.getInt("in.app.update.priority", 0);
                        bundle2.getLong("bytes.downloaded");
                        bundle2.getLong("total.bytes.to.download");
                        bundle2.getLong("additional.size.required");
                        final AssetPackStorage storage = listener.storageProvider.storage;
                        // Passes the assetpacks directory inside the app's files directory, taken
                        // from listener.storageProvider, to processDirectory.
                        AssetPackStorage.processDirectory(new File(storage.context.getFilesDir(), "assetpacks"));
                        final PendingIntent pendingIntent = (PendingIntent)bundle2.getParcelable("blocking.intent");
                        final PendingIntent pendingIntent2 = (PendingIntent)bundle2.getParcelable("nonblocking.intent");
                        final PendingIntent pendingIntent3 = (PendingIntent)bundle2.getParcelable("blocking.destructive.intent");
                        final PendingIntent pendingIntent4 = (PendingIntent)bundle2.getParcelable("nonblocking.destructive.intent");
                        final HashMap hashMap = new HashMap();
                        final ArrayList<Integer> integerArrayList = bundle2.getIntegerArrayList("update.precondition.failures:blocking.destructive.intent");
                        // Each precondition-failure list is copied into a set keyed by its intent
                        // name; a missing list gives an empty set and duplicates collapse, so [1,
                        // 1, 2] becomes {1, 2}.
                        final HashSet<Integer> value = new HashSet<Integer>();
                        if (integerArrayList != null) {
                            value.addAll(integerArrayList);
                        }
                        hashMap.put("blocking.destructive.intent", value);
                        final ArrayList<Integer> integerArrayList2 = bundle2.getIntegerArrayList("update.precondition.failures:nonblocking.destructive.intent");
                        final HashSet<Integer> value2 = new HashSet<Integer>();
                        if (integerArrayList2 != null) {
                            value2.addAll(integerArrayList2);
                        }
                        hashMap.put("nonblocking.destructive.intent", value2);
                        final ArrayList<Integer> integerArrayList3 = bundle2.getIntegerArrayList("update.precondition.failures:blocking.intent");
                        final HashSet<Integer> value3 = new HashSet<Integer>();
                        if (integerArrayList3 != null) {
                            value3.addAll(integerArrayList3);
                        }
                        hashMap.put("blocking.intent", value3);
                        final ArrayList<Integer> integerArrayList4 = bundle2.getIntegerArrayList("update.precondition.failures:nonblocking.intent");
                        final HashSet<Integer> value4 = new HashSet<Integer>();
                        if (integerArrayList4 != null) {
                            value4.addAll(integerArrayList4);
                        }
                        hashMap.put("nonblocking.intent", value4);
                        // The result is an AssetPackException built from update.availability,
                        // which getInt reads as 0 when the key is absent.
                        resultSink.setResult(new AssetPackException(int2));
                    }
                    handled = true;
                }
                result = handled;
                return result;
            }
            default: {
                boolean superHandled;
                // Here result stays true only when Binder handled a system code; in every other
                // case it becomes handled after the switch.
                if (n > LAST_CALL_TRANSACTION) {
                    superHandled = super.onTransact(n, parcel, parcel2, n2);
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                    superHandled = false;
                }
                if (!superHandled) {
                    // The cast happens only when Binder did not take the code, so system codes
                    // still work on a stub that is not a B0_2.
                    final B0_2 statusCallbackHost = (B0_2) this;
                    switch (n) {
                        default:
                            break;
                        case 1: {
                            // Code 1 casts the result of r_2.a with Status.CREATOR to Status and
                            // passes it to statusCallbackHost.c.Z; it is the only code here that
                            // returns true.
                            final Status status = (Status) r_2.a(parcel, Status.CREATOR);
                            statusCallbackHost.c.Z(status);
                            handled = true;
                            break;
                        }
                        case 2: {
                            final Status status = (Status) r_2.a(parcel, Status.CREATOR);
                            // Codes 2 to 9 read their arguments and then throw
                            // UnsupportedOperationException; unlisted codes break out with handled
                            // false.
                            throw new UnsupportedOperationException();
                        }
                        case 3: {
                            final Status status2 = (Status) r_2.a(parcel, Status.CREATOR);
                            parcel.readLong();
                            throw new UnsupportedOperationException();
                        }
                        case 4: {
                            final Status status3 = (Status) r_2.a(parcel, Status.CREATOR);
                            throw new UnsupportedOperationException();
                        }
                        case 5: {
                            final Status status4 = (Status) r_2.a(parcel, Status.CREATOR);
                            parcel.readLong();
                            throw new UnsupportedOperationException();
                        }
                        case 6: {
                            final Status status5 = (Status) r_2.a(parcel, Status.CREATOR);
                            final ParcelItem[] array = parcel.createTypedArray(ParcelItem.CREATOR);
                            throw new UnsupportedOperationException();
                        }
                        case 7: {
                            // Code 7 is the only one here that reads a DataHolder instead of a
                            // Status.
                            final DataHolder dataHolder = (DataHolder) r_2.a(parcel, DataHolder.CREATOR);
                            throw new UnsupportedOperationException();
                        }
                        case 8: {
                            final Status status6 = (Status) r_2.a(parcel, Status.CREATOR);
                            final ParcelableOption parcelableOption = (ParcelableOption) r_2.a(parcel, ParcelableOption.CREATOR);
                            throw new UnsupportedOperationException();
                        }
                        case 9: {
                            final Status status7 = (Status) r_2.a(parcel, Status.CREATOR);
                            final ParcelableOption parcelableOption2 = (ParcelableOption) r_2.a(parcel, ParcelableOption.CREATOR);
                            throw new UnsupportedOperationException();
                        }
                    }
                    result = handled;
                }
                return result;
            }
        }
    }
}
