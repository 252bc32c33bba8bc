/*
 * Packs many unrelated callback roles into one class: kind, fixed at construction, and the object
 * in target decide what each call does. Most methods simply cast target to the one type their role
 * needs, so calling one on a wrapper built for another role throws ClassCastException; only
 * onActivityResult and toString branch on kind. Some constructors store a given object, others
 * create an empty collection or a configured ShowcaseView as target. The collection targets are
 * shared state: LibraryVersionSet.describe locks and copies the HashSet, and release fills the
 * ArrayDeque pool under this wrapper's lock.
 */
package library.version;

import imageheader.ByteReader;
import imageheader.EndOfStreamException;

import app.ui.ResponseHandler;

import refresh.RefreshListener;

import results.ResultCallback;
import results.ResultHolder;
import results.ResultValue;

import common.Preconditions;

import tracking.HostFragment;
import tracking.PendingRequest;
import tracking.RequestTreeNode;

import compat.CircleShape;
import compat.InsetsListener;
import compat.RecyclerClickListener;
import compat.WindowInsetsWrapper;

import util.Util;

import app.home.SiPlantAdapter;

import showcase.LayoutListener;
import showcase.ShowcaseView;

import app.slider.FlagValueProvider;
import slider.SlideListener;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.H_2;
import androidx.fragment.app.x_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoNotificationList;
import com.mitalio.connect.activity.ManualyAddDevice;
import com.mitalio.connect.activity.Plant.Battery_info_plant;
import com.mitalio.connect.activity.WifiConfigurationActivity;

import delegate.ActivityDelegate;
import delegate.PanelState;

import maps.GoogleMapDelegate;

import screens.ActionCallback;
import screens.BusyScreen;

import menu.MenuCallback;
import menu.MenuModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import search.QueryTextListener;

import text.StringAppender;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import tasks.FailureListener;

import camera.CameraUpdate;

import modules.ModuleProvider;
import modules.ViewModelProviderFactory;

import app.dispatch.RunnableTask;
import app.dispatch.TaskRunnable;
import app.dispatch2.DelegatingHandler;
import app.listeners.ManualDeviceRetry;
import app.overview.PlantListFragment;
import app.overview.ProfileEditFragment;
import app.work.LocationFetcher;

import wifi.ConfigurationCallback;
import wifi.ConfigurationResult;

import supply.ValueFactory;

import config.Configuration;

import sheet.EdgeToEdgeCallback;
import sheet.SheetDialog;

import api.ApiFailure;
import api.ResolvableFailure;

import panel.ViewController;

import component.MainComponent;

import factories.SwitchingProvider;

import inject.CachingProvider;

import provider.Provider;

import workdata.WorkData;

import pool.PooledItem;

import animation.RevealAnimationFactory;

import requests.RequestOwner;
import requests.ResultDispatcher;

/**
 * Multi-purpose wrapper: {@code kind} selects the behaviour and {@code target} holds the wrapped
 * object that the callbacks act on.
 */
public final class TaggedWrapper implements InsetsListener, ByteReader, RefreshListener, SlideListener, ConfigurationCallback, RequestTreeNode, ActivityResultCallback, RecyclerClickListener, QueryTextListener, FailureListener, ResultCallback, ValueFactory, MenuCallback, ActionCallback {
  public static final int DEFAULT_KIND = 0;
  /**
   * Role selector. onActivityResult treats 9 and 15 as image picks and any other value as fragment
   * result routing; toString special-cases 8 and 11.
   */
  public final int kind;
  /**
   * The object the callbacks act on; a wrong pairing of method and role fails at the call, not at
   * construction.
   */
  public Object target;
  public Object service;
  public Object owner;

  public static volatile TaggedWrapper instance;

  public TaggedWrapper(int kind, Object target) {
    this.kind = kind;
    this.target = target;
    this.owner = target;
  }

  /**
   * Creates an empty collection as target, chosen by kind: 7 gives the ArrayDeque that release
   * fills, 10 the HashMap that putAll fills, and any other kind a HashSet, the type
   * LibraryVersionSet.describe locks on when this wrapper is its registry.
   */
  public TaggedWrapper(int kind) {
      this.kind = kind;
      switch (kind) {
          case 7:
              char[] charTable = Util.CHAR_TABLE;
              this.target = new ArrayDeque<>(0);
              return;
          case 10:
              this.target = new HashMap<>();
              return;
          default:
              this.target = new HashSet<>();
              return;
      }
  }

      /**
       * Kind 13: creates a ShowcaseView, sets its options, wires its listeners and inflates its
       * content before storing it, so build and setTarget work on a prepared view.
       */
      public TaggedWrapper(x_2 activity) {
          this.kind = 13;
          ShowcaseView showcaseView = new ShowcaseView(activity);
          showcaseView.dismissed = false;
          showcaseView.skipped = false;
          showcaseView.shapePadding = 10;
          showcaseView.dismissOnTouch = false;
          showcaseView.shouldRender = false;
          showcaseView.renderOverNavigation = false;
          showcaseView.shouldAnimate = true;
          showcaseView.useRevealAnimation = false;
          showcaseView.fadeDurationMillis = 300L;
          showcaseView.delayMillis = 0L;
          showcaseView.bottomMargin = 0;
          showcaseView.dismissOnTargetTouch = false;
          showcaseView.targetTouchable = true;
          showcaseView.setWillNotDraw(false);
          showcaseView.listeners = new ArrayList<>();
          LayoutListener layoutListener = new LayoutListener(0, showcaseView);
          showcaseView.layoutListener = layoutListener;
          showcaseView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
          showcaseView.setOnTouchListener(showcaseView);
          showcaseView.maskColor = Color.parseColor("#80000000");
          showcaseView.setVisibility(View.INVISIBLE);
          // attachToRoot is true, so the returned view is the showcase itself and the findViewById
          // calls below search its newly added children.
          View inflate = LayoutInflater.from(showcaseView.getContext()).inflate(R.layout.show_case_button, showcaseView, true);
          showcaseView.contentBox = inflate.findViewById(R.id.singleShowCaseView);
          showcaseView.titleView = (TextView) inflate.findViewById(R.id.titleTextView);
          showcaseView.contentView = (TextView) inflate.findViewById(R.id.contentTextView);
          TextView textView = (TextView) inflate.findViewById(R.id.detailsTextView);
          showcaseView.dismissButton = textView;
          textView.setOnClickListener(showcaseView);
          TextView textView2 = (TextView) inflate.findViewById(R.id.skipTextView);
          showcaseView.skipButton = textView2;
          textView2.setOnClickListener(showcaseView);
          this.target = showcaseView;
      }

      /**
       * Kind 11. getClass() throws NullPointerException on a null argument, so a missing
       * ContentInfo fails here rather than later in getClip, getSource or getFlags.
       */
      public TaggedWrapper(ContentInfo contentInfo) {
          this.kind = 11;
          contentInfo.getClass();
          this.target = contentInfo;
      }

      public TaggedWrapper(LinearLayoutCompat linearLayoutCompat, SwipeRefreshLayout swipeRefreshLayout) {
          this.kind = 14;
          this.target = swipeRefreshLayout;
      }

      public TaggedWrapper(CameraUpdate delegate) {
        this.kind = 28;
        Preconditions.checkNotNull(delegate);
       this.target = delegate;
  }

  public TaggedWrapper(GoogleMapDelegate delegate) {
    this.kind = 25;
    new HashMap<>();
    new HashMap<>();
    Preconditions.checkNotNull(delegate);
     this.target = delegate;
  }

    /**
     * Only the kind is set; target stays null, so it must be assigned before any method that uses
     * it is called.
     */
    public TaggedWrapper(int kind, boolean ignored) {
        this.kind = kind;
    }

  /**
   * getWrapped, getClip, getSource and getFlags read the ContentInfo stored by the kind 11
   * constructor.
   */
  @Override
  public ContentInfo getWrapped() {return (ContentInfo) this.target;}

  @Override
  public ClipData getClip() {return ((ContentInfo) target).getClip();}

  @Override
  public int getSource() {return ((ContentInfo) target).getSource();}

  @Override
  public int getFlags() {return ((ContentInfo) target).getFlags();}

  @Override
  public Object get() {
    // Asks the wrapped ValueFactory for its value and requires a non-null Configuration: null
    // throws NullPointerException with the message below, and a value of another type fails the
    // cast.
    Configuration configuration = (Configuration) ((ValueFactory) this.target).get();
    if (configuration == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return configuration;
  }

  @Override
  public void onActivityResult(Object value) {
    // Kinds 9 and 15 decode a picked image into their screen and upload it; every other kind
    // routes the result to the fragment that started the request, through the FragmentManager
    // target.
    switch (this.kind) {
      case 9: {
        ActivityResult result = (ActivityResult) value;
        // -1 is the success result code; any other code, such as a cancel, changes nothing.
        if (result.mResultCode == -1) {
          Intent intent = result.mData; Uri resultUri = null;
          if (intent != null) resultUri = intent.getData();
          Battery_info_plant b = ((Battery_info_plant) target); b.photoUri = resultUri;
          if (b.photoUri != null) {
            ImageDecoder.Source source = ImageDecoder.createSource(b.getContentResolver(), b.photoUri);
            // A decode failure only shows a toast; photoUri keeps the new URI while the old bitmap
            // and preview stay.
            try {
              // photoType picks which bitmap, preview and upload field name receive the image; any
              // other value decodes and uploads nothing.
              if (b.photoType.equals("Bill")) {
                b.billPhotoBitmap = ImageDecoder.decodeBitmap(source);
                b.billPhotoView.setImageBitmap(b.billPhotoBitmap); Battery_info_plant.uploadPhoto(b, "batteryPurchaseImage");
              } else if (b.photoType.equals("Battery")) {
                b.batteryPhotoBitmap = ImageDecoder.decodeBitmap(source);
                b.batteryPhotoView.setImageBitmap(b.batteryPhotoBitmap);
                Battery_info_plant.uploadPhoto(b, "batteryImage");
              }
            } catch (IOException e) {Toast.makeText(b, "Could not read the selected image", Toast.LENGTH_SHORT).show();}
          }
        }
        break;
      }
      case 15: {
        ActivityResult data = (ActivityResult) value;
        if (data.mResultCode == -1) {
          Intent intent = data.mData; Uri resultUri = null;
          if (intent != null) resultUri = intent.getData();
          ProfileEditFragment p = (ProfileEditFragment) target; p.selectedUri = resultUri;
          if (p.selectedUri != null) {
            ImageDecoder.Source source = ImageDecoder.createSource(p.T().getContentResolver(), p.selectedUri);
            // If decoding fails, the toast is shown and break leaves the switch, skipping the
            // preview, dialog and upload.
            try {p.selectedBitmap = ImageDecoder.decodeBitmap(source);}
            catch (IOException e) {Toast.makeText(p.T(), "Could not read the selected image", Toast.LENGTH_SHORT).show(); break;}
            p.photoView.setImageBitmap(p.selectedBitmap); StringBuilder strBuilder = new StringBuilder();
            // The file name is built from the profile name and the _profile_image suffix; .png is
            // added when the form part is made.
            String name = StringAppender.finish(p.name,"_profile_image",strBuilder);
            // The non-cancelable dialog is handed to the ResponseHandler below; this method does
            // not dismiss it.
            ProgressDialog dialog = new ProgressDialog(p.m());
            dialog.setMessage("Please wait........"); dialog.setCancelable(false); dialog.show();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            p.selectedBitmap.compress(Bitmap.CompressFormat.PNG, 50, os);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), os.toByteArray());
            // The image goes out as the multipart field file, with a metatag field set to users
            // passed alongside.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file",name+".png", requestBody);
            HashMap fields = new HashMap<>(); fields.put("metatag", "users");
            LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String uid = PreferenceManager.getDefaultSharedPreferences(p.m()).getString("userid", "");
            LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            PreferenceManager.getDefaultSharedPreferences(p.m()).getString("Authorization", "");
            p.photoViewModel.uploadMedia(filePart, uid, fields).observe(p, new ResponseHandler(p, 26, dialog));
          }
        }
        break;
      }
      default: {
        ActivityResult activityResult = (ActivityResult) value;
        // pollLast removes the newest launch record, so results are matched to launches
        // last-in-first-out; when none is left it returns null and the result is dropped after a
        // warning.
        FragmentManager manager = ((FragmentManager) this.target); H_2 info = (H_2) manager.D.pollLast();
        if (info == null) Log.w("FragmentManager", "No Activities were started for result for "+this);
        else {
          // The record names its fragment by id; if that fragment is no longer in the manager's
          // store, the result is dropped with a warning.
          var store = manager.c; String who = info.m; Fragment fragment = store.findFragmentByWho(who);
          if (fragment == null) Log.w("FragmentManager", "Activity result delivered for unknown Fragment "+who);
          else {
            int resultCode = activityResult.mResultCode; Intent intent = activityResult.mData;
            fragment.onActivityResult(info.n,resultCode,intent);
          }
        }
        break;
      }
    }
  }

  /**
   * Both Wi-Fi configuration callbacks hand their work to runOnUiThread, which runs it at once
   * when already on the UI thread and queues it otherwise; onResult also passes the result to its
   * task.
   */
  @Override
  public void onFinished() {((WifiConfigurationActivity) this.target).runOnUiThread(new TaskRunnable(6, this));}

  @Override
  public void onResult(ConfigurationResult result) {((WifiConfigurationActivity) this.target).runOnUiThread(new RunnableTask(7, this, result, false));}

  @Override
  public void onAction() {
      int flag = ManualyAddDevice.DEFAULT_FLAG;
      ((ManualyAddDevice) this.target).checkLocationPermission();
  }

  @Override
  public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets){
      // Rebuilds the sheet's edge-to-edge callback from the new insets. The previous callback is
      // removed from the behaviour first, so repeated insets changes do not pile up callbacks.
      SheetDialog dialog = (SheetDialog) this.target;
      EdgeToEdgeCallback callback = dialog.edgeToEdgeCallback;
      if (callback != null) {
          dialog.behavior.callbacks.remove(callback);
      }
      dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.container, insets);
      dialog.edgeToEdgeCallback.setWindow(dialog.getWindow());
      BottomSheetBehavior bottomSheetBehavior = dialog.behavior;
      EdgeToEdgeCallback newCallback = dialog.edgeToEdgeCallback;
      ArrayList arrayList = bottomSheetBehavior.callbacks;
      if (!arrayList.contains(newCallback)) {
          arrayList.add(newCallback);
      }
      return insets;
  }

  /**
   * Returns an item to the kind 7 pool. Key and value are cleared so a pooled item holds no
   * references, and synchronized guards the ArrayDeque, which is not thread-safe by itself.
   */
  public synchronized void release(PooledItem item) {
      item.key = null;
      item.value = null;
      ((ArrayDeque) this.target).offer(item);
  }

  public void setBusy(boolean isBusyVisible) {
    BusyScreen screen = (BusyScreen) this.target;
    screen.progressController.setVisible(screen.progressView, isBusyVisible);
  }

  /**
   * Changing and submitting the query filter the list the same way; with no selection listener
   * attached, both are ignored.
   */
  @Override
  public void onQueryTextChange(String query) {  if (((PlantListFragment) this.target).selectionListener != null) {((PlantListFragment) this.target).selectionListener.filterByQuery(query);}}

  @Override
  public void onQueryTextSubmit(String query) {  if (((PlantListFragment) this.target).selectionListener != null) {((PlantListFragment) this.target).selectionListener.filterByQuery(query);}}

  public MainComponent buildComponent() {
    // Needs a ViewModelProviderFactory as target and throws IllegalStateException when it is null.
    // The three module providers are built first, because the four SwitchingProviders read them;
    // those differ only by the selector 2, 3, 0 or 1. All but moduleProvider are wrapped by
    // CachingProvider.of.
    ViewModelProviderFactory factory = (ViewModelProviderFactory) this.target;
    if (factory == null) throw new IllegalStateException(ViewModelProviderFactory.class.getCanonicalName() + " must be set");
    MainComponent daggerMainComponent = new MainComponent();
    daggerMainComponent.primaryProvider = CachingProvider.of(new ModuleProvider(factory, 0));
    daggerMainComponent.secondaryProvider = CachingProvider.of(new ModuleProvider(factory, 2));
    daggerMainComponent.moduleProvider = new ModuleProvider(factory, 1);
    daggerMainComponent.viewModelProvider = CachingProvider.of(new SwitchingProvider((Provider) daggerMainComponent.primaryProvider, (Provider) daggerMainComponent.secondaryProvider, (ModuleProvider) daggerMainComponent.moduleProvider, 2));
    daggerMainComponent.repositoryProvider = CachingProvider.of(new SwitchingProvider((Provider) daggerMainComponent.primaryProvider, (Provider) daggerMainComponent.secondaryProvider, (ModuleProvider) daggerMainComponent.moduleProvider, 3));
    daggerMainComponent.serviceProvider = CachingProvider.of(new SwitchingProvider((Provider) daggerMainComponent.primaryProvider, (Provider) daggerMainComponent.secondaryProvider, (ModuleProvider) daggerMainComponent.moduleProvider, 0));
    daggerMainComponent.storeProvider = CachingProvider.of(new SwitchingProvider((Provider) daggerMainComponent.primaryProvider, (Provider) daggerMainComponent.secondaryProvider, (ModuleProvider) daggerMainComponent.moduleProvider, 1)); return daggerMainComponent;
  }

  /**
   * The view is hidden only while it still has a parent, but the controller state
   * is reset to 0 in every case.
   */
  public void dismiss(View view) {if (view.getParent() != null) view.setVisibility(View.GONE); ((ViewController) this.target).setState(0);}

  /**
   * Returns one unsigned byte in 0..255. End of stream, where read returns -1, throws
   * EndOfStreamException instead, so callers get no sentinel value.
   */
  @Override
  public short readUInt8() throws IOException {
    int read = ((InputStream)this.target).read();
    if (read != -1) return (short) read;
    throw new EndOfStreamException();
  }

  @Override
  public void onRefresh() {((DemoNotificationList) this.target).refreshLayout.setRefreshing(false);}

  /**
   * Expects a LocationFetcher target and an ApiFailure exception, or the casts throw
   * ClassCastException. Status 6 launches the failure's resolution for result with code 1001,
   * status 8502 logs and shows a long toast, and any other status does nothing.
   */
  @Override
  public void onFailure(Exception exception) {
      boolean hasResolution = false;
      LocationFetcher fetcher = (LocationFetcher) this.target;
      // Status 6 also needs a ResolvableFailure and an Activity context. Without a resolution
      // nothing starts, and a failed launch is only logged.
      if (((ApiFailure) exception).status.statusCode == 6) {
          try {
              ApiFailure failure = (ResolvableFailure) exception;
              Activity activity = (Activity) (Context) fetcher.context;
              PendingIntent pendingIntent = failure.status.resolution;
              if (pendingIntent != null) hasResolution = true;
              if (hasResolution) {
                  Preconditions.checkNotNull(pendingIntent);
                  activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, null, 0, 0, 0);
              }
          } catch (IntentSender.SendIntentException e) {
              Log.i("ContentValues", "PendingIntent unable to execute request.");
          }
      } else if (((ApiFailure) exception).status.statusCode == 8502) {
          Log.e("ContentValues", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
          Toast.makeText((Activity) (Context) fetcher.context, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show();
      }
  }

  @Override
  public void onComplete(ManualDeviceRetry manualDeviceRetry){
      // Clears the pending flag and reads the held value under the request's lock, then dispatches
      // with code 2441 after releasing it. A null value dispatches nothing but still clears the
      // flag.
      PendingRequest request = ((RequestOwner) this.target).request;
      ResultValue result;
      synchronized (request) {
          request.pending = false;
          result = (ResultValue) ((ResultHolder) request.holder).value;
      }
      if (result != null) {
          ((ResultDispatcher) request.dispatcher).dispatch(result, 2441);
      }
  }

  /** Copies every entry into the target map, boxing primitive arrays; other value types are rejected. */
  public void putAll(HashMap map){
      // Copies each entry into the kind 10 HashMap, and keys must be Strings. Null values are
      // kept; boxed primitives, String and their boxed arrays are stored as given; primitive
      // arrays are copied into boxed ones, so int[]{1, 2} becomes Integer[]{1, 2}. An unsupported
      // type throws IllegalArgumentException naming the key, after earlier entries were already
      // copied.
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          String key = (String) entry.getKey();
          Object value = entry.getValue();
          HashMap values = (HashMap) this.target;
          if (value == null) {
              values.put(key, null);
          } else {
              Class<?> type = value.getClass();
              // Exact class comparison: subclasses and types such as Short or Character are not
              // matched and reach the exception.
              if (type == Boolean.class || type == Byte.class || type == Integer.class || type == Long.class || type == Float.class || type == Double.class || type == String.class || type == Boolean[].class || type == Byte[].class || type == Integer[].class || type == Long[].class || type == Float[].class || type == Double[].class || type == String[].class) {
                  values.put(key, value);
              } else if (type == boolean[].class) {
                  boolean[] booleans = (boolean[]) value;
                  String tag = WorkData.TAG;
                  Boolean[] boxedBooleans = new Boolean[booleans.length];
                  for (int i = 0; i < booleans.length; i++) {
                      boxedBooleans[i] = Boolean.valueOf(booleans[i]);
                  }
                  values.put(key, boxedBooleans);
              } else if (type == byte[].class) {
                  byte[] bytes = (byte[]) value;
                  String tag = WorkData.TAG;
                  Byte[] boxedBytes = new Byte[bytes.length];
                  for (int i = 0; i < bytes.length; i++) {
                      boxedBytes[i] = Byte.valueOf(bytes[i]);
                  }
                  values.put(key, boxedBytes);
              } else if (type == int[].class) {
                  int[] ints = (int[]) value;
                  String tag = WorkData.TAG;
                  Integer[] boxedInts = new Integer[ints.length];
                  for (int i = 0; i < ints.length; i++) {
                      boxedInts[i] = Integer.valueOf(ints[i]);
                  }
                  values.put(key, boxedInts);
              } else if (type == long[].class) {
                  long[] longs = (long[]) value;
                  String tag = WorkData.TAG;
                  Long[] boxedLongs = new Long[longs.length];
                  for (int i = 0; i < longs.length; i++) {
                      boxedLongs[i] = Long.valueOf(longs[i]);
                  }
                  values.put(key, boxedLongs);
              } else if (type == float[].class) {
                  float[] floats = (float[]) value;
                  String tag = WorkData.TAG;
                  Float[] boxedFloats = new Float[floats.length];
                  for (int i = 0; i < floats.length; i++) {
                      boxedFloats[i] = Float.valueOf(floats[i]);
                  }
                  values.put(key, boxedFloats);
              } else if (type == double[].class) {
                  double[] doubles = (double[]) value;
                  String tag = WorkData.TAG;
                  Double[] boxedDoubles = new Double[doubles.length];
                  for (int i = 0; i < doubles.length; i++) {
                      boxedDoubles[i] = Double.valueOf(doubles[i]);
                  }
                  values.put(key, boxedDoubles);
              } else {
                  throw new IllegalArgumentException("Key " + key + " has invalid type " + type);
              }
          }
      }
  }

  /** Skips up to n bytes, reading single bytes when skip makes no progress; returns the number skipped. */
  @Override
  public long skip(long n) throws IOException {
      // Negative n skips nothing. When the stream's skip makes no progress, one byte is read to
      // test for end of stream and counted if data remains. Example: n = 5, skip gives 3, then 0
      // with a successful read, then 1, so 5 is returned. The result is below n only at end of
      // stream.
      if (n < 0) return 0;  long being_skipped = n;
      while (being_skipped > 0) {
          long skipped = ((InputStream) this.target).skip(being_skipped);
          if (skipped <= 0) {
              if (((InputStream) this.target).read() != -1) being_skipped--;
              else break;
          } else being_skipped -= skipped;
      }
      return n - being_skipped;
  }

  /**
   * Wraps the view in a DelegatingHandler for the kind 13 showcase. build reads that handler back
   * to size the default shape, so call setTarget first when no shape is set.
   */
  public void setTarget(View view){
      DelegatingHandler handler = new DelegatingHandler(15, view);
      ((ShowcaseView) this.target).setTarget(handler);
  }

  @Override
  public boolean onOpenSubMenu(MenuModel menu){
      // Only the root menu notifies the window callback; a submenu returns true without it. The
      // call is skipped without an action bar, without a callback, or once the delegate is
      // destroyed.
      if (menu == menu.getRootMenu()) {
          ActivityDelegate activityDelegate = (ActivityDelegate) this.target;
          if (activityDelegate.hasActionBar) {
              Window.Callback callback = activityDelegate.window.getCallback();
              if (callback != null && !activityDelegate.destroyed) {
                  callback.onMenuOpened(108, menu);
              }
          }
      }
      return true;
  }

  /**
   * Fills in defaults the caller has not set. Without a shape, the radius is half the larger side
   * of the target view's rect, so a 120 by 80 rect gives 60, with integer division. Without an
   * animation factory, useRevealAnimation chooses between the reveal factory and
   * FlagValueProvider.
   */
  public ShowcaseView build(){
      ShowcaseView showcaseView = (ShowcaseView) this.target;
      if (showcaseView.shape == null) {
          Rect rect = ((DelegatingHandler) showcaseView.target).getViewRect();
          int radius = Math.max(rect.width(), rect.height()) / 2;
          CircleShape circleShape = new CircleShape();
          circleShape.radius = radius;
          showcaseView.setShape(circleShape);
      }
      if (showcaseView.animationFactory == null) {
          if (!showcaseView.useRevealAnimation) {
              FlagValueProvider factory = new FlagValueProvider(9);
              new AccelerateDecelerateInterpolator();
              showcaseView.setAnimationFactory(factory);
          } else {
              RevealAnimationFactory factory = new RevealAnimationFactory(9);
              new AccelerateDecelerateInterpolator();
              showcaseView.setAnimationFactory(factory);
          }
      }
      showcaseView.shape.setPadding(showcaseView.shapePadding);
      return showcaseView;
  }

  @Override
  public int readUInt16() throws IOException {
    // Big-endian: the first byte read is the high half, so bytes 0x12 then 0x34 give 0x1234, which
    // is 4660; a lone trailing byte is consumed before the second read throws.
    int high = (readUInt8() << 8);
    return (readUInt8() | high);
  }

    @Override
    public String toString() {
        // Only kinds 8 and 11 add the wrapped object to the text; every other kind uses Object's
        // default form.
        switch (this.kind) {
            case 8:
                return super.toString() + "{fragment=" + ((HostFragment) this.target) + "}";
            case 11:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean closeAll) {
        boolean isSubMenu;
        PanelState panel;
        // A submenu is resolved to its root menu before the search. For a submenu the panel is
        // reported closed with the root menu and then closed with true; for the root menu,
        // closeAll is passed through. No matching panel means nothing is closed.
        MenuModel rootMenu = menu.getRootMenu();
        if (rootMenu != menu) {
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }
        if (isSubMenu) {
            menu = rootMenu;
        }
        ActivityDelegate activityDelegate = (ActivityDelegate) this.target;
        PanelState[] panels = activityDelegate.panels;
        // A null panels array counts as empty, so no panel is found.
        int length = panels != null ? panels.length : 0;
        int i = 0;
        while (true) {
            if (i < length) {
                PanelState candidate = panels[i];
                if (candidate != null && candidate.menu == menu) {
                    panel = candidate;
                    break;
                }
                i++;
            } else {
                panel = null;
                break;
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                activityDelegate.callPanelClosed(panel.featureId, panel, rootMenu);
                activityDelegate.closePanel(panel, true);
            } else {
                activityDelegate.closePanel(panel, closeAll);
            }
        }
    }

}
