/*
 * Turns Firebase Cloud Messaging data messages into grouped system notifications and saved
 * preference values. onMessageReceived builds a JSONObject from the data map and passes its "msg"
 * string to handlePushPayload. handlePushPayload parses that string with Gson into
 * FCMNotifications. It posts a child notification that opens HomeActivity and a group summary that
 * opens NotificationList. It also writes the plant id and alert state into the default
 * SharedPreferences. A message's notification block is only logged. notificationManager,
 * notificationBuilder and nextNotificationId are instance fields that every handled payload
 * overwrites or reads.
 */
package com.mitalio.connect.firebase;

import androidx.core.app.NotificationCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.Overview.NotificationList;
import com.mitalio.connect.model.response.FCMNotifications;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Rebuilt on each handled payload; it holds the group summary that is posted under the fixed
     * id 100.
     */
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    /**
     * Fixed value 100, used as the request code and "notification_id" extra for the
     * NotificationList intent. Inside handlePushPayload a local named notificationId hides it, so
     * that method reaches it as this.notificationId.
     */
    public final int notificationId = 100;
    /**
     * Request code and "notification_id" extra for the HomeActivity intent. It starts at 100, so
     * the check in handlePushPayload finds it equal to this.notificationId and keeps it at 100
     * unless other code changes the field.
     */
    public int nextNotificationId = notificationId;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());


        // An empty data map skips parsing entirely, so a message with only a notification block
        // posts nothing.
        if (remoteMessage.getData().isEmpty() == false) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            try {
                Map<String, String> params = remoteMessage.getData();
                // The map's values are strings, so the cast below holds whenever the "msg" key
                // exists. A missing key makes get throw JSONException, which the catch below logs.
                JSONObject object = new JSONObject(params);
                Log.e("JSON_OBJECT", object.toString());
                // The "msg" value is itself a JSON document, so the payload is parsed twice: once
                // as the flat data map and again by Gson inside handlePushPayload.
                handlePushPayload((String) object.get("msg"));
            } catch (Exception e) {
                // Exceptions that escape handlePushPayload end up here and are only logged. This
                // includes exceptions from its state check, which sits outside that method's own
                // try.
                Log.e("MyFirebaseMsgService", "Exception: " + e.getMessage());
            }
        }
        // The notification block is only logged; this method posts no notification for it.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());

        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is neither stored nor sent anywhere here.
        Log.d("MyFirebaseMsgService", "Refreshed token received");
    }

    /**
     * Does nothing when Gson yields null. Otherwise it posts two notifications in one group and
     * records the plant id and alert state in preferences. The notification work sits inside a try
     * whose failures are only logged, so the preference updates below still run after it.
     */
    public void handlePushPayload(String json) {

        Log.e("MyFirebaseMsgService", "push json: " + json);
        int mode = Context.MODE_PRIVATE;
        SharedPreferences preferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", mode);
        Gson gson = new Gson();
        // Gson returns null for null or empty input, which skips the whole block. Malformed JSON
        // throws JsonSyntaxException, which propagates to the catch in onMessageReceived.
        FCMNotifications fcmNotifications = gson.fromJson(json, FCMNotifications.class);

        if (fcmNotifications != null) {
            String notification_extra_data = fcmNotifications.toString();
            // The builders use notifcation_body as the content title and notifcation_title as the
            // content text. So the shown title is getTitle() and the shown text is getMessage().
            String notifcation_title = fcmNotifications.getMessage();
            String notifcation_body = fcmNotifications.getTitle();
            String plantId = fcmNotifications.getPlantId();

            try {

                // The current millisecond count is cast to int, keeping only its low 32 bits, so
                // the value can be negative. It gives each child notification its own id, so a
                // later push does not replace an earlier one; two pushes 5 ms apart get ids that
                // differ by 5.
                int notificationId = (int) System.currentTimeMillis();

                String summary_channel_id = "bundle_channel_id";
                // The summary is always posted under 100, so each push replaces the previous
                // summary. The same number forms the group key "bundle_notification_100".
                int bundleId = 100;
                String summary_channel_name = "bundle_channel_name";

                String channel_id = "channel_id";
                String channel_name = "channel_name";

                // Decoded on every payload and shared by both builders.
                Bitmap mLargeIconForNotification = BitmapFactory.decodeResource(getApplication().getResources(), 2131231379);
                Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALL);

                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                String GROUP_KEY_APPS = "bundle_notification_" + bundleId;

                // Tapping the summary opens NotificationList. The intent carries the payload's
                // toString() text and the fixed id 100.
                Intent intent=new Intent(getApplicationContext(), NotificationList.class);
                intent.putExtra("payloadExtraData", notification_extra_data);
                intent.putExtra("notification_id", this.notificationId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                PendingIntent pendingIntent;
                // From Android 12 a PendingIntent must state whether it is mutable, so this branch
                // passes FLAG_IMMUTABLE. The older branch passes FLAG_UPDATE_CURRENT, which
                // replaces the extras of an existing PendingIntent with the same request code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(this, this.notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(this, this.notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                /*
                 * For Display Grouped notifications
                 * */
                if (notificationManager.getNotificationChannels().size() < 2) {
                    // The summary channel is low importance and the child channel is default
                    // importance, so only the child can make sound.
                    int importance = NotificationManager.IMPORTANCE_LOW;

                    NotificationChannel notificationChannelSummary = new NotificationChannel(summary_channel_id, summary_channel_name, importance);
                    notificationManager.createNotificationChannel(notificationChannelSummary);

                    int importanceStandat = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel notificationChannel = new NotificationChannel(channel_id, channel_name, importanceStandat);
                    notificationManager.createNotificationChannel(notificationChannel);
                }


                /*
                 * Code for Display push notification
                 * */
                notificationBuilder = new NotificationCompat.Builder(this, summary_channel_id)
                        .setGroup(GROUP_KEY_APPS)
                        .setGroupSummary(true)
                        .setContentTitle(notifcation_body)
                        .setContentText(notifcation_title)
                        .setSmallIcon(2131231379)
                        .setDefaults(3)
                        .setLargeIcon(mLargeIconForNotification)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

                // Example: with the starting value 100, the equal branch runs and the value stays
                // 100. The else branch adds one only when the field already differs from 100.
                if (nextNotificationId == this.notificationId) {
                    nextNotificationId = this.notificationId;
                } else {
                    nextNotificationId = nextNotificationId + 1;
                }

                /*
                * Set the Pending intent to home screen
                * */
                Intent intentHome=new Intent(getApplicationContext(), HomeActivity.class);
                int mode1 = Context.MODE_PRIVATE;
                SharedPreferences preferFromServer = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", mode1);
                // Writes to the default preferences file, not the "shared_prefs" file opened
                // earlier. apply() updates memory at once and writes to disk in the background.
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                edit.putString("id", plantId);
                edit.apply();


                // The home intent carries the same payload text as the summary intent, but
                // nextNotificationId as its id.
                intentHome.putExtra("payloadExtraData", notification_extra_data);
                intentHome.putExtra("notification_id", nextNotificationId);
                intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                PendingIntent pendingIntentHome;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentHome = PendingIntent.getActivity(this, nextNotificationId, intentHome, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntentHome = PendingIntent.getActivity(this, nextNotificationId, intentHome, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // The child notification goes on the default-importance channel and joins the
                // summary's group with setGroupSummary(false). Tapping it opens HomeActivity.
                NotificationCompat.Builder notificationBuilder1 = new NotificationCompat.Builder(this, channel_id)
                        .setGroup(GROUP_KEY_APPS)
                        .setContentTitle(notifcation_body)
                        .setContentText(notifcation_title)
                        .setSmallIcon(2131231379)
                        .setLargeIcon(mLargeIconForNotification)
                        .setSound(notificationSoundUri)
                        .setDefaults(3)
                        .setAutoCancel(true)
                        .setGroupSummary(false)
                        .setContentIntent(pendingIntentHome);

                // Children pile up under their millisecond ids, while the summary under bundleId
                // is replaced on each call.
                notificationManager.notify(notificationId, notificationBuilder1.build());
                notificationManager.notify(bundleId, notificationBuilder.build());
            }  catch (Exception e){
                Log.d("Exception", e.getMessage());
            }



            // Runs outside the try above, so an exception here propagates to the catch in
            // onMessageReceived. Only state "1" together with blocking stores the title as the
            // active system alert.
            if (fcmNotifications.getState().equals("1") && fcmNotifications.isBlocking()) {
                String systemAlert = fcmNotifications.getTitle();
                String plantId1 = fcmNotifications.getPlantId();
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                edit.putString("id", plantId1);
                edit.apply();

                // Both editors open the default preferences, so "id", "systemAlert" and
                // "systemAlertId" all land in the same file.
                SharedPreferences.Editor editPlant = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).edit();
                editPlant.putString("systemAlert", systemAlert);
                editPlant.putString("systemAlertId", plantId1);
                editPlant.apply();
            } else {
                String systemAlert = fcmNotifications.getTitle();
                String plantId1 = fcmNotifications.getPlantId();
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                edit.putString("id", plantId1);
                edit.apply();
                // Only a title of exactly "Healthy" clears systemAlert to an empty string.
                // Example: a non-blocking payload titled "Low battery" changes only "id" and
                // leaves any earlier alert stored.
                if (systemAlert.equals("Healthy")) {
                    SharedPreferences.Editor editPlant = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).edit();
                    editPlant.putString("systemAlert", "");
                    editPlant.putString("systemAlertId", plantId1);
                    editPlant.apply();
                }
            }
        }

    }

}
