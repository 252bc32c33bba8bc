/*
 * Packs many small callbacks into one class, where the integer kind chosen at construction picks
 * what each interface method does. Most methods switch on kind and send unmatched values to a
 * default branch, so a kind meant for one interface still gives a result from another. onResult,
 * onSuccess and onApplyInsets ignore kind. Logging, value mapping, component creation, filtering
 * and window-inset padding are all handled this way.
 */
package inappmessaging.internal;

import app.encode.EncodableMessage;

import sources.ListSource;

import registry.ComponentContext;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsHolder;

import hooks.CompletionHook;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.firebase.datatransport.TransportRegistrar;
import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;

import callbacks.StatusCallback;

import geometry.EdgeInsets;

import installations.InstallationResult;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;

import events.EventHandler;

import factories.InstanceFactory;

import functions.CompletionAction;
import functions.ValueConsumer;
import functions.ValueMapper;
import functions.ValuePredicate;

import model.AppLogger;
import model.ExploreItemList;
import model.MessageCollection;
import model.MessageList;

import providers.ProviderCallback;

import tasks.SuccessListener;

import validation.NullChecks;

public final class InAppMessagingCallbacks implements StatusCallback, EventHandler, InsetsListener, InstanceFactory, SuccessListener, CompletionHook, ProviderCallback, ValueConsumer, CompletionAction, ValueMapper, ValuePredicate {
   public final int kind;

   /**
    * This constructor ignores its argument and fixes the kind at 13, which no switch names, so
    * every switching method takes its default branch.
    */
   public InAppMessagingCallbacks(WifiConnectActivity activity) {
      this.kind = 13;
   }

   public InAppMessagingCallbacks(int kind) {
      this.kind = kind;
   }

   @Override
   public void onResult(boolean value) {
      // This callback does no work.
   }

   @Override
   public void accept(Object value) {
      // Cases 17 and 19 log a fixed error without the throwable's message, and 24 and 26 log the
      // value; any other kind must receive a MessageList and logs its size.
      switch(this.kind) {
         case 17:
            Throwable storeError = (Throwable)value;
            Log.e("FIAM.Headless", "Impression store write failure");
            return;
         case 19:
            Throwable limiterError = (Throwable)value;
            Log.e("FIAM.Headless", "Rate limiter client write failure");
            return;
         case 24:
            AppLogger.debug("Event Triggered: " + (String)value);
            return;
         case 26:
            AppLogger.info("App foreground rate limited ? : " + (Boolean)value);
            return;
         default:
            MessageList messages = (MessageList)value;
            Locale locale = Locale.US;
            AppLogger.info("Successfully fetched " + messages.getMessages().size() + " messages from backend");
      }
   }

   @Override
   public Object apply(Object value) {
      // Kind 6 encodes a message to text and returns its UTF-8 bytes; kind 22 rejects a null list
      // before wrapping it; the default expects a MessageCollection and returns its entries.
      switch(this.kind) {
         case 6:
            EncodableMessage message = (EncodableMessage)value;
            String encoded = Codecs.MessageCodec.encode(message);
            return encoded.getBytes(Charset.forName("UTF-8"));
         case 21:
            return ((ExploreItemList)value).getItems();
         case 22:
            List list = (List)value;
            NullChecks.requireNonNull("source is null", list);
            return new ListSource((List)list);
         default:
            return ((MessageCollection)value).getEntries();
      }
   }

   @Override
   public Object create(ComponentContext container) {
      switch(this.kind) {
         case 7:
            return TransportRegistrar.c(container);
         case 8:
            return TransportRegistrar.b(container);
         default:
            return TransportRegistrar.a(container);
      }
   }

   @Override
   public void onSuccess(Object value) {
      AppLogger.info("Starting InAppMessaging runtime with Installation ID " + (String)value);
   }

   @Override
   public WindowInsetsHolder onApplyInsets(View view, WindowInsetsHolder insets) {

            // The combined insets for this flag value become the view's padding on all four sides,
            // replacing any earlier padding, and the same holder object is returned.
            int flags = 519;

            EdgeInsets insetsCompat = insets.impl.getInsets(flags);

            view.setPadding(
                    insetsCompat.left,
                    insetsCompat.top,
                    insetsCompat.right,
                    insetsCompat.bottom
            );

            return insets;
   }

   @Override
   public final void run() {
      // Kind 18 logs the impression-store success, and every other kind logs the rate-limiter
      // message.
      switch(this.kind) {
         case 18:
            AppLogger.debug("Impression store write success");
            return;
         default:
            AppLogger.debug("Rate limiter client write success");
      }
   }

   @Override
   public final boolean test(Object value) {
      // Kind 27 passes only a false Boolean; every other kind passes only results whose id and
      // token value are both neither null nor empty.
      switch(this.kind) {
         case 27:
            return !(Boolean)value;
         default:
            InstallationResult result = (InstallationResult)value;
            return !TextUtils.isEmpty(result.id) && !TextUtils.isEmpty(result.token.value);
      }
   }
}
