/*
 * Receives Firebase data messages, trims one character off each end of the "message" field and
 * parses the rest with Gson into a PushMessage. While any listener is subscribed through the
 * static subscribe and unsubscribe methods, each one gets the message and no notification is
 * shown. With no listeners, showNotification posts a grouped inbox-style notification. It skips
 * the notification when the user turned notifications off or the sender is over 100 km away.
 * Static state outlives service instances: the listener list, the request-code counter and the
 * list of earlier message texts.
 */
package com.as.cargolink.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.as.cargolink.activity.CheckInListActivity;
import com.as.cargolink.activity.StartActivity;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.chat.ChatUtils;
import com.as.cargolink.chat.PushMessage;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.newdesign.utils.PhotoUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CoreGcmPushListenerService extends FirebaseMessagingService {

    private static final String TAG = CoreGcmPushListenerService.class.getSimpleName();
    /** The notification channel of the drivers' messages (target SDK 26+ drops a notification without one). */
    private static final String CHANNEL_ID = "messages";

    /**
     * Static, so subscribers registered from activities stay visible to every instance of this
     * service.
     */
    private static List<OnPushReceiveListener> sOnPushReceiveListeners = new ArrayList<>();

    /**
     * Never assigned here, so it keeps its default of 0 and each notify call replaces the previous
     * notification.
     */
    private static int NOTIFICATION_ID;

    /**
     * Incremented once per notification so each PendingIntent gets its own request code and a new
     * FLAG_ONE_SHOT intent does not replace an older one.
     */
    private static int REQUEST_ID;

    /**
     * Holds the text of each earlier notification, prefixed with ": ", and replays it as inbox
     * lines; nothing in this class clears it.
     */
    public static ArrayList<String> messages = new ArrayList<>();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            String from = remoteMessage.getFrom();
            Map<String, String> data = remoteMessage.getData();
            Log.e(TAG, "From: " + from);
            Log.e(TAG, "Message: " + data);

            String message = data.get("message");

            // Drops the first and last character, e.g. a 12-character value keeps characters 1 to
            // 10. A missing or too-short field or bad JSON throws, and the catch below only prints
            // it.
            message = message.substring(1, message.length() - 1);

            Log.e(TAG, message);

            Gson gson = new Gson();

            notifyListeners(gson.fromJson(message, PushMessage.class));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void notifyListeners(PushMessage message) {
        Log.e("GCMRECIEVER", message.toString());

        // The two paths exclude each other: when listeners exist, they handle the message and
        // nothing is posted.
        if (sOnPushReceiveListeners.isEmpty()) {
            showNotification(message);
        } else {
            for (OnPushReceiveListener onPushReceiveListener : sOnPushReceiveListeners) {
                onPushReceiveListener.onReceive(message);
            }
        }
    }

    public void showNotification(PushMessage pushMessage) {
        SharedPreferences prefs = getSharedPreferences("QuickBloxPreferences", Context.MODE_PRIVATE);
        // A missing key counts as enabled.
        boolean notificationsEnabled = prefs.getBoolean("notificationsEnabled", true);
        if (!notificationsEnabled) {
            return;
        }
        boolean notify = true;
        try {

            Location lastKnownLocation = Constants.getLastKnownLocation(this);
            if (lastKnownLocation != null) {
                // The result is divided by 1000 and compared with 100 below, so it is treated as
                // meters: 150000 becomes 150 and the notification is skipped.
                double distance = ChatUtils.distance(lastKnownLocation.getLatitude(), pushMessage.latitude, lastKnownLocation.getLongitude(), pushMessage.longitude, 0, 0);

                distance /= 1000;

                Log.e("GCM_QB", "DISTANCE " + distance);
                // Only notify about messages sent within 100 km
                notify = distance <= 100;
            }
        } catch (Exception e) {
            // If the location lookup or distance call throws, notify stays true, so the finally
            // block still posts the notification.
            e.printStackTrace();
        } finally {
            if (!notify) return;
            Intent intent = new Intent(this, CheckInListActivity.class);
            intent.putExtra("reset", true);
            // With no live map context, the tap opens StartActivity with goToChat instead of the
            // check-in list.
            if (CargolinkMaps.sContext == null) {
                intent = new Intent(this, StartActivity.class);
                intent.putExtra("goToChat", true);
            }

            // This single intent serves both the reply action and the tap on the notification
            // body.
            PendingIntent dismissIntent = PendingIntent.getActivity(this, REQUEST_ID++, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(this, CHANNEL_ID)
                            .setSmallIcon(getNotificationIcon())
                            .setContentTitle("")
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setAutoCancel(true)
                            .setGroup("NAVIGATOR")
                            .setGroupSummary(true)
                            .setTicker(": " + pushMessage.text)
                            .setSound(Uri.parse("android.resource://" +
                                    getPackageName() + "/2131820546"), AudioManager.STREAM_NOTIFICATION)
                            .setColor(getResources().getColor(R.color.colorPrimaryDark))
                            .addAction(R.drawable.ic_reply_black_24dp, getString(R.string.reply_text), dismissIntent)
                            .setContentText(pushMessage.text);
            // The current text becomes the first line, followed by all earlier texts. It is stored
            // afterwards, so it appears in the next notification too.
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle(builder)
                    .addLine(pushMessage.text)
                    .setSummaryText(getString(com.onesignal.R.string.app_name));

            // The count covers only earlier messages: with 2 stored texts the summary shows 2;
            // with 0 or 1 it keeps the app name.
            if (messages.size() > 1) {
                inboxStyle.setSummaryText("" + messages.size() + " новых сообщения");
            }

            for (String message : messages) {
                inboxStyle.addLine(message);
            }
            messages.add(": " + pushMessage.text);

            builder.setStyle(inboxStyle);

            try {
                // If the bitmap fails to load, the error is printed and the notification is still
                // posted without a large icon.
                builder.setLargeIcon(PhotoUtils.loadBitmapBlocking(this, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setVibrate(new long[0]);
            }
            builder.setContentIntent(dismissIntent);
            NotificationManager notificationManager =
                    (NotificationManager) this.getSystemService(
                            Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists is allowed, so this runs before every notify
            // on API 26 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
            }

            try {
                // Any error from cancel is ignored so the notify below still runs.
                notificationManager.cancel(0);
            } catch (Exception e) {
            }
            notificationManager.notify(
                    NOTIFICATION_ID,
                    builder.build());
        }

    }

    /**
     * API 21 and above gets the separate small-icon drawable.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.notifications_small_lollipop : R.drawable.notifications_small;
    }

    public static void subscribe(OnPushReceiveListener onPushReceiveListener) {
        // contains uses equals, so a listener registered twice is stored once and gets each
        // message once.
        if (!sOnPushReceiveListeners.contains(onPushReceiveListener)) {
            sOnPushReceiveListeners.add(onPushReceiveListener);
        }
    }

    public static void unsubscribe(OnPushReceiveListener onPushReceiveListener) {
        sOnPushReceiveListeners.remove(onPushReceiveListener);
    }

    public interface OnPushReceiveListener {
        void onReceive(PushMessage message);
    }
}
