/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. Each incoming message is first
 * recorded as a startup event and offered to Braze. Only when Braze does not claim it does
 * handlePNGMessage take over: it reads the data map, builds a tap intent to
 * PushNotificationActivity carrying the push identifiers, and posts a notification on the news
 * channel that initChannels registers. It then reports delivery to PushClient and logs a delivered
 * beacon, either at once or, when analytics is not initialized yet, as a pre-launch bundle stored
 * in AppDataModel. onNewToken stores a new token and starts push SDK setup only when the device id
 * is not one of two sentinel strings.
 */
package com.intuit.turbotax.mobile;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.braze.push.BrazeFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.intuit.mobile.analytics.datacapture.DataCapture;
import com.intuit.mobile.png.sdk.PushClient;
import com.intuit.mobile.png.sdk.exception.PNGClientException;
import com.intuit.mobile.png.sdk.util.Util;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.utils.Constants;
import com.intuit.turbotaxuniversal.appshell.utils.PushNotificationManager;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.appshell.utils.TextUtilsKt;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.intuit.turbotaxuniversal.startup.activity.PushNotificationActivity;
import com.intuit.turbotaxuniversal.startup.beacons.PushNotificationBeacons;

import java.util.Map;

public class FcmListenerService extends FirebaseMessagingService {

    /**
     * Keys looked up in RemoteMessage.getData(); the push text comes from PNG_DATA, falling back
     * to PNG_PAYLOAD.
     */
    private static final String PNG_DATA = "data";
    private static final String PNG_PAYLOAD = "payload";
    private static final String PNG_PUSH_ID = "pushID";
    private static final String PNG_RECIPE_ID = "recipeID";
    private static final String PNG_TEST_ID = "testID";
    public static final String PNG_CAMPAIGN_ID = "campaignId";
    public static final String PNG_CAMPAIGN_NAME = "campaignName";
    public static final String PNG_CAMPAIGN_APP_ID = "campaignAppId";

    /**
     * Extra names put on the tap intent; all but LAUNCH_FROM_PNG are also keys of the pre-launch
     * beacon bundle, and PNG_PUSH_TEXT goes only into that bundle.
     */
    public static final String INTENT_EXTRA_LAUNCH_FROM_PNG = "LAUNCH_FROM_PNG";
    public static final String INTENT_EXTRA_PNG_PUSH_ID = "PNG_PUSH_ID";
    public static final String INTENT_EXTRA_PNG_RECIPE_ID = "PNG_RECIPE_ID";
    public static final String INTENT_EXTRA_PNG_TEST_ID = "PNG_TEST_ID";
    public static final String INTENT_EXTRA_PNG_CAMPAIGN_ID = "PNG_CAMPAIGN_ID";
    public static final String INTENT_EXTRA_PNG_CAMPAIGN_NAME = "PNG_CAMPAIGN_NAME";
    public static final String INTENT_EXTRA_PNG_CAMPAIGN_APP_ID = "PNG_CAMPAIGN_APP_ID";
    public static final String INTENT_EXTRA_PNG_PUSH_TEXT = "PNG_PUSH_TEXT";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Logged before any handling, so receipt is recorded for Braze and PNG messages alike.
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.EVENT_PUSH_NOTIFICATION_RECEIVED, null);

        // handleBrazeRemoteMessage returns true when it handled the message; this class builds its
        // own notification only for messages it returns false for.
        if (!BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            handlePNGMessage(remoteMessage);
        }
    }

    /**
     * Every identifier is normalized from null to an empty string, so intent extras and beacons
     * carry no nulls; only pushText may stay null, and then nothing at all is done.
     */
    private void handlePNGMessage(RemoteMessage remoteMessage) {

        Map<String, String> data = remoteMessage.getData();
        String providerId = remoteMessage.getFrom();
        // Example: a data map of {payload=Hi, pushID=7} gives pushText "Hi", pushId "7" and empty
        // strings for the other ids.
        String pushText = data.get(PNG_DATA);

        if (pushText == null) {
            pushText = data.get(PNG_PAYLOAD);
        }

        String pushId = data.get(PNG_PUSH_ID);

        if (pushId == null) {
            pushId = "";
        }

        String recipeId = data.get(PNG_RECIPE_ID);

        if (recipeId == null) {
            recipeId = "";
        }

        String testId = data.get(PNG_TEST_ID);

        if (testId == null) {
            testId = "";
        }

        String campaignId = data.get(PNG_CAMPAIGN_ID);

        if (campaignId == null) {
            campaignId = "";
        }

        String campaignName = data.get(PNG_CAMPAIGN_NAME);

        if (campaignName == null) {
            campaignName = "";
        }

        String campaignAppId = data.get(PNG_CAMPAIGN_APP_ID);

        if (campaignAppId == null) {
            campaignAppId = "";
        }

        // A message with neither text key is dropped without a notification, tracking call or
        // beacon.
        if (pushText != null) {
            final Context appContext = this.getApplicationContext();

            NotificationManager mNotificationManager =
                    (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            // Create app channels
            initChannels(appContext, mNotificationManager);

            Intent pngIntent = new Intent(appContext, PushNotificationActivity.class);
            // Intent matching for PendingIntent compares actions but not extras, so with request
            // code 0 a shared action would let FLAG_UPDATE_CURRENT overwrite the extras of an
            // earlier notification; pushes of one campaign share the campaignId action, while
            // campaign-less pushes get the current millisecond time as a distinct action.
            pngIntent.setAction(TextUtilsKt.isNotEmpty(campaignId) ? campaignId : String.valueOf(System.currentTimeMillis()));
            pngIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // REORDER_TO_FRONT brings an existing PushNotificationActivity to the front instead of
            // stacking a new instance.
            pngIntent.addFlags( Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );
            pngIntent.putExtra(INTENT_EXTRA_LAUNCH_FROM_PNG, true);
            pngIntent.putExtra(INTENT_EXTRA_PNG_PUSH_ID, pushId);
            pngIntent.putExtra(INTENT_EXTRA_PNG_RECIPE_ID, recipeId);
            pngIntent.putExtra(INTENT_EXTRA_PNG_TEST_ID, testId);
            pngIntent.putExtra(INTENT_EXTRA_PNG_CAMPAIGN_ID, campaignId);
            pngIntent.putExtra(INTENT_EXTRA_PNG_CAMPAIGN_NAME, campaignName);
            pngIntent.putExtra(INTENT_EXTRA_PNG_CAMPAIGN_APP_ID, campaignAppId);

            // An existing PendingIntent with an equal intent is reused and its extras replaced by
            // the ones above.
            PendingIntent pIntent = PendingIntent.getActivity(
                    appContext, 0, pngIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The channel id must be the one initChannels registers, or on Android O and later the
            // notification is not shown.
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(appContext, appContext.getString(R.string.news_channel_id));

            // The title is the push text itself and the body is a fixed string resource;
            // BigTextStyle shows the full push text when expanded, and auto-cancel removes the
            // notification once tapped.
            mBuilder.setSmallIcon(R.drawable.ic_stat_notify_msg1)
                    .setContentTitle(pushText)
                    .setContentText(appContext.getString(R.string.push_notification_title))
                    .setContentIntent(pIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(pushText))
                    .setPriority(3)
                    .setAutoCancel(true);

            Notification notification = mBuilder.build();

            // DEFAULT_ALL requests default sound, vibration and lights, which older Android
            // versions read from the notification; from Android O the channel's settings apply
            // instead.
            notification.defaults |= Notification.DEFAULT_ALL;

            // One fixed id is used, so a new PNG push replaces the one still shown rather than
            // stacking beside it.
            mNotificationManager.notify(Constants.GENERAL_PUSH_NOTITIFATION_ID, notification);

            // Tracking for push delivery
            try {
                // Every data entry is copied into a Bundle and sent with the sender from
                // getFrom(); a PNGClientException is not rethrown but recorded as a startup event
                // tied to the receive event, so the notification already posted stays.
                PushClient pushClient = PushClient.getInstance(appContext);

                Bundle pushDataBundle = new Bundle();

                for (Map.Entry<String, String> entry : data.entrySet()) {

                    pushDataBundle.putString(entry.getKey(), entry.getValue());
                }

                pushClient.trackPushEvent(providerId, pushDataBundle);
            } catch (PNGClientException ex) {

                TurboTaxUniversalApp.getInstance().addEventRecord(
                        StartupEvents.StartUpEventType.INIT_PUSH_NOTIFICATION_SDK_FAILED,
                        StartupEvents.StartUpEventType.EVENT_PUSH_NOTIFICATION_RECEIVED,
                        "error=" + ex.getMessage());
            }

            // With analytics ready, tracking is switched on only for the delivered beacon and off
            // again right after.
            if (AnalyticsUtil.isAnalyticsInitialized()) {

                DataCapture.enableTracking();

                PushNotificationBeacons pushNotificationBeacons = new PushNotificationBeacons();

                pushNotificationBeacons.pushNotificationDelivered(
                        pushId,
                        recipeId,
                        testId);

                DataCapture.disableTracking();
            } else {

                // Without analytics, the same identifiers plus the push text are stored through
                // addPreLaunchBeacon in a bundle whose STARTUP_PRELAUNCH_BEACON_TYPE marks it as a
                // delivery beacon.
                final Bundle preLaunchBeaconBundle = new Bundle();

                preLaunchBeaconBundle.putString(
                        "STARTUP_PRELAUNCH_BEACON_TYPE", "PUSH_NOTIFICATION_BEACON_DELIVERED");
                preLaunchBeaconBundle.putString(INTENT_EXTRA_PNG_PUSH_ID, pushId);
                preLaunchBeaconBundle.putString(INTENT_EXTRA_PNG_RECIPE_ID, recipeId);
                preLaunchBeaconBundle.putString(INTENT_EXTRA_PNG_TEST_ID, testId);
                preLaunchBeaconBundle.putString(INTENT_EXTRA_PNG_CAMPAIGN_ID, campaignId);
                preLaunchBeaconBundle.putString(INTENT_EXTRA_PNG_CAMPAIGN_NAME, campaignName);
                preLaunchBeaconBundle.putString(INTENT_EXTRA_PNG_CAMPAIGN_APP_ID, campaignAppId);
                preLaunchBeaconBundle.putString(INTENT_EXTRA_PNG_PUSH_TEXT, pushText);

                AppDataModel.getInstance().addPreLaunchBeacon(preLaunchBeaconBundle);
            }
        }
    }

    /**
     * Returns at once below Android O, where channels don't exist. createNotificationChannel on an
     * existing id keeps the user's settings and only updates name and description, so changes here
     * to importance, lights or vibration do not reach installs that already have the channel.
     */
    private void initChannels(final Context context, NotificationManager mNotificationManager) {
        if (!TTUGeneralUtil.isApiSupportedByDevice(Build.VERSION_CODES.O)) {
            return;
        }

        String id = context.getString(R.string.news_channel_id);
        CharSequence name = context.getString(R.string.news_channel_name);
        String description = context.getString(R.string.news_channel_description);

        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        NotificationChannel mChannel = new NotificationChannel(id, name, importance);
        mChannel.setDescription(description);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.enableVibration(true);
        // Alternating off and on durations in milliseconds, starting with a wait.
        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 100});
        mNotificationManager.createNotificationChannel(mChannel);
    }

    /**
     * Saves the token through Util.setCurrentToken every time, but starts push SDK setup only when
     * AppDataModel already holds a device id other than NOT_INITIALIZED or NOT_FETCHED_YET; until
     * then the token is just stored.
     */
    @Override
    public void onNewToken(String token) {
        Logger.d(
                Logger.Type.CONSOLE, "FcmListenerService", "onNewToken received");

        final Context appContext = TurboTaxUniversalApp.getInstance().getApplicationContext();

        Util.setCurrentToken(token, appContext);

        String deviceId = AppDataModel.getInstance().getDeviceId();

        if (!deviceId.equals("NOT_INITIALIZED") && !deviceId.equals("NOT_FETCHED_YET")) {
            PushNotificationManager.initPushNotificationSDK(appContext);
        }
    }
}
