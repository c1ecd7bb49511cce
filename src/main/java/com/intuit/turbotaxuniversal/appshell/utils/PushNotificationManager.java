/*
 * Wraps the PNG push SDK behind static methods that share one PushClient, set by
 * initPushNotificationSDK; the methods that call that client check it first and do nothing while
 * it is null. Initialization configures the SDK from Configuration, seeds the tax-year property,
 * registers the device anonymously and replays beacons stored before launch. registerUser later
 * moves a device from the anonymous group into the signed-in groups, using the user id that
 * SharedPreferencesUtil holds after a successful registration to decide whether a request is
 * needed. Property setters hand values to the client, sendPushProperties uploads them, and
 * pushOpened reports a tapped notification.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.intuit.mobile.analytics.datacapture.DataCapture;
import com.intuit.mobile.png.sdk.PushClient;
import com.intuit.mobile.png.sdk.callback.PushCallback;
import com.intuit.mobile.png.sdk.cbo.PushEnvironment;
import com.intuit.mobile.png.sdk.cbo.PushInstallation;
import com.intuit.mobile.png.sdk.cbo.PushRegister;
import com.intuit.mobile.png.sdk.cbo.PushRemoveUsersFromGroup;
import com.intuit.mobile.png.sdk.cbo.PushUserType;
import com.intuit.mobile.png.sdk.cbo.internal.PushClientError;
import com.intuit.mobile.png.sdk.exception.PNGClientException;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.intuit.turbotaxuniversal.startup.beacons.PushNotificationBeacons;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class PushNotificationManager {

    //PNG properties
    public static String PUSH_PROP_OWN_BUSINESS = "own_business_2";
    public static String PUSH_PROP_SELF_EMPLOYED = "self_employed_2";
    public static String PUSH_PROP_HAVE_JOB = "have_job_2";
    public static String PUSH_PROP_FIRST_NAME = "first_name_2";
    public static String PUSH_PROP_TAX_YEAR = "tax_year_2";
    public static String PUSH_PROP_APP_LAUNCH = "app_launch_2";
    public static String PUSH_PROP_VIEW_SKU_SELECTOR = "view_sku_selector_2";
    public static String PUSH_PROP_START_SKU = "start_sku_2";
    public static String PUSH_PROP_AUTH = "auth_2";
    public static String PUSH_PROP_EXPERT_ADVICE = "expert_advice";
    public static String PUSH_PROP_TALK_TO_SPECIALIST = "talk_to_specialist_2";
    public static String PUSH_PROP_COMPLETED_SKU = "completed_sku_2";
    public static String PUSH_PROP_EXPERT_REVIEW = "expert_review";

    /**
     * Null until initPushNotificationSDK succeeds in getting it; until then setters, registration,
     * sending and open reports are silently skipped.
     */
    private static PushClient pushClient;

    public static void initPushNotificationSDK(Context context){
        try {
            pushClient = PushClient.getInstance(context.getApplicationContext());

            if(pushClient != null) {
                PushInstallation push = new PushInstallation();
                // The offering id is used both as the app id and as the offering id.
                push.setProjectNumber(Configuration.getApi().getGcmProjectNumber());
                push.setIntuitAppId(Configuration.getApp().getPngOfferingId());
                push.setIntuitApiKey(Configuration.getApi().getPngApiKey());
                push.setIntuitOfferingId(Configuration.getApp().getPngOfferingId());

                // Production turns SDK logging off; any other configuration targets the E2E
                // environment with logging on.
                if (Configuration.getApp().isProductionConfiguration()) {
                    push.setEnvironment(PushEnvironment.PRODUCTION);
                    push.setEnableLogging(false);
                } else {
                    push.setEnvironment(PushEnvironment.E2E);
                    push.setEnableLogging(true);
                }

                // Initialization must come first, because the property and registration calls
                // below go through the same client.
                pushClient.initPush(push);

                //default properties
                int taxYear = Configuration.getTax().getCurrentTaxYear();
                // The int is autoboxed, so this goes to the Integer overload.
                setPushProperties(PushNotificationManager.PUSH_PROP_TAX_YEAR, taxYear);

                //register push
                registerUser("", context);

                //send preLaunch beacon if any
                sendPreLaunchBeaconIfAny();
            }
        }catch(PNGClientException e){
            // Only PNGClientException is caught here; the failure is recorded as a startup event
            // against the started event.
            TurboTaxUniversalApp.getInstance().addEventRecord(
                    StartupEvents.StartUpEventType.INIT_PUSH_NOTIFICATION_SDK_EXCEPTIONED,
                    StartupEvents.StartUpEventType.INIT_PUSH_NOTIFICATION_SDK_STARTED, e.getMessage());
        }
    }

    /**
     * Decides between an anonymous registration and a signed-in one. For example, after a first
     * launch the persisted id equals the device id; when the user later signs in as "u1", the
     * device is removed from UnregisteredUsers and registered as "u1". Signing in again as "u1"
     * with no force flag returns at once.
     */
    public static void registerUser(final String userId, final Context ctx){

        if (StringUtils.isEmpty(userId)) {
            String persistedUser = SharedPreferencesUtil.getPersistedUserId(ctx);

            // Registration is repeated only when nothing is persisted yet or the force flag for
            // unregistered users is set.
            if (persistedUser == null || persistedUser.length() <= 0 || SharedPreferencesUtil.isForcePushForUnregisteredUsers(ctx)) {

                //register device with placeholder userId
                processRegisterRequest(ctx, AppDataModel.getInstance().getDeviceId(), new String[]{"UnregisteredUsers"});

                //reset forcePushForUnregisteredUsers flag
                SharedPreferencesUtil.disableForcePushForUnregisteredUsers(ctx);

            } else {
                /** There is a persisted user and no forced register, so registration is skipped*/
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.PUSH_REGISTRATION_SKIPPED_FOR_NEW_USER,
                        StartupEvents.StartUpEventType.PUSH_REGISTRATION_STARTED);
            }

        }else {

            String persistedUserId = SharedPreferencesUtil.getPersistedUserId(ctx);

            if ((persistedUserId != null && persistedUserId.equals(userId) && !SharedPreferencesUtil.isForcePush(ctx))) {
                // Don't update registration if there is already an exisiting userId and it hasnt changed and no force push for logged in users
                return;   /* exit condition */
            }

            // A persisted id equal to the device id means the last successful registration was
            // anonymous.
            if (persistedUserId != null && persistedUserId.equals(AppDataModel.getInstance().getDeviceId())) {
                // Need to unregister anonymous device ID from PNG

                TurboTaxUniversalApp.getInstance().addEventRecord(
                        StartupEvents.StartUpEventType.PUSH_UNREGISTER_PERSISTED_USER,
                        StartupEvents.StartUpEventType.PUSH_REGISTRATION_STARTED);

                PushRemoveUsersFromGroup push = new PushRemoveUsersFromGroup();
                push.addUser(persistedUserId);
                push.setDestinationGroup("UnregisteredUsers");

                if(pushClient != null) {
                    // The register request below is issued whatever the outcome of this removal;
                    // its callbacks only record events.
                    pushClient.removeUserFromGroup(push, new PushCallback() {
                        @Override
                        public void onSuccess(final Map<String, String> stringStringMap) {
                            //Track event
                            TurboTaxUniversalApp.getInstance().addEventRecord(
                                    StartupEvents.StartUpEventType.PUSH_UNREGISTER_PERSISTED_USER_SUCCESSFUL,
                                    StartupEvents.StartUpEventType.PUSH_UNREGISTER_PERSISTED_USER);
                        }

                        @Override
                        public void onFailure(final PushClientError pushClientError, final int i) {
                            // A failure with a null error object records nothing.
                            if (pushClientError != null) {
                                String errorDetails = String.format("Received error from PNG.\nError code= %s, description= %s, category= %s, pngStatusCode= %s",
                                        pushClientError.getCode(), pushClientError.getDescription(), pushClientError.getCategory(), i);

                                //Track event
                                TurboTaxUniversalApp.getInstance().addEventRecord(
                                        StartupEvents.StartUpEventType.PUSH_UNREGISTER_PERSISTED_USER_FAILED,
                                        StartupEvents.StartUpEventType.PUSH_UNREGISTER_PERSISTED_USER, "error="+errorDetails);
                            }
                        }
                    });
                }
            }

            //register device with push with userId and other audience
            processRegisterRequest(ctx, userId, new String[]{"RegisteredUsers", "NotFiledUsers"});

            //reset forcePush flag
            SharedPreferencesUtil.disableForcePush(ctx);
        }
    }

    /**
     * Sends one registration for this device under the given user id and groups; the user id is
     * persisted only after PNG reports success, which feeds the checks in registerUser.
     */
    private static void processRegisterRequest(final Context ctx, final String userId, final String[] pushGroups){

        PushRegister pushRegister = new PushRegister();
        pushRegister.setUserType(PushUserType.INTUIT_ID);
        pushRegister.setUserId(userId);
        // The device id always comes from AppDataModel, even when userId is that same device id on
        // the anonymous path.
        pushRegister.setDeviceId(AppDataModel.getInstance().getDeviceId());

        //set push audience
        for (String pushGroup : pushGroups) {
            pushRegister.addGroup(pushGroup);
        }

        if(pushClient != null) {
            pushClient.registerPush(pushRegister, new PushCallback() {
                @Override
                public void onSuccess(final Map<String, String> stringStringMap) {
                    String status = null;

                    // The success event is recorded only when PNG returns a map; the status can
                    // still be null if the map lacks "pushClientStatus".
                    if (stringStringMap != null) {
                        status = stringStringMap.get("pushClientStatus");

                        //Track event
                        TurboTaxUniversalApp.getInstance().addEventRecord(
                                StartupEvents.StartUpEventType.PUSH_REGISTRATION_SUCCESSFUL,
                                StartupEvents.StartUpEventType.PUSH_REGISTRATION_STARTED, " Status=" + status);
                    }

                    /** persist userId*/
                    if (!userId.isEmpty()) {
                        // Persisting only on success means a failed registration is attempted
                        // again on the next registerUser call.
                        SharedPreferencesUtil.setPersistedUserId(ctx, userId);
                    }
                }

                @Override
                public void onFailure(final PushClientError pushClientError, final int i) {

                    //Track event
                    if (pushClientError != null) {
                        String errorDetails = String.format("Received error from PNG.\nError code= %s, description= %s, category= %s, pngStatusCode= %s",
                                pushClientError.getCode(), pushClientError.getDescription(), pushClientError.getCategory(), i);

                        // Errors are recorded only when PNG supplies an error object; a null error
                        // is dropped.
                        TurboTaxUniversalApp.getInstance().addEventRecord(
                                StartupEvents.StartUpEventType.PUSH_REGISTRATION_FAILED,
                                StartupEvents.StartUpEventType.PUSH_REGISTRATION_STARTED, errorDetails);
                    }
                }
            });
        }
    }

    public static void setPushProperties(final String key, final String value){
        if(pushClient != null) {
            // Unlike the other overloads, the String value goes through the two-argument
            // setPushProperty.
            pushClient.setPushProperty(key, value);
        }
    }

    public static void setPushProperties(final String key, final Boolean value){
        if(pushClient != null) {
            // The Boolean, Integer and Date overloads pass null as the third argument to the SDK.
            pushClient.setPushProperty(key, value, null);
        }
    }

    public static void setPushProperties(final String key, final Integer value){
        if(pushClient != null) {
            pushClient.setPushProperty(key, value, null);
        }
    }

    public static void setPushProperties(final String key, final Date value){
        if(pushClient != null) {
            pushClient.setPushProperty(key, value, null);
        }
    }

    public static void sendPushProperties(){
        if(pushClient != null) {
            // Uploads the properties held by the client in a single request.
            pushClient.sendPushProperties(new PushCallback() {
                @Override
                public void onSuccess(final Map<String, String> stringStringMap) {
                    //after properties are send successfully, clear stored properties
                    pushClient.clearPushProperties();
                }

                @Override
                public void onFailure(final PushClientError pushClientError, final int i) {

                    if (pushClientError != null) {
                        String errorDetails = String.format("Received error from PNG.\nError code= %s, description= %s, category= %s, pngStatusCode= %s",
                                pushClientError.getCode(), pushClientError.getDescription(), pushClientError.getCategory(), i);

                        // No preceding event type is passed, so the failure is recorded without a
                        // link to a started event.
                        TurboTaxUniversalApp.getInstance().addEventRecord(
                                StartupEvents.StartUpEventType.PUSH_SEND_PROPERTIES_FAILED, null, "error="+errorDetails);
                    }
                }
            });
        }
    }

    public static void pushOpened(final Bundle pushExtras){

        if(pushClient != null) {
            // Passes the notification extras unchanged to PNG to mark the push as opened.
            pushClient.pushOpened(pushExtras, new PushCallback() {
                @Override
                public void onSuccess(final Map<String, String> stringStringMap) {
                    TurboTaxUniversalApp.getInstance().addEventRecord(
                            StartupEvents.StartUpEventType.PUSH_OPEN_STATUS_UPDATE_SUCCESS, null);
                }

                @Override
                public void onFailure(final PushClientError pushClientError, final int i) {
                    if (pushClientError != null) {
                        String errorDetails = String.format("Received error from PNG.\nError code= %s, description= %s, category= %s, pngStatusCode= %s",
                                pushClientError.getCode(), pushClientError.getDescription(), pushClientError.getCategory(), i);

                        TurboTaxUniversalApp.getInstance().addEventRecord(
                                StartupEvents.StartUpEventType.PUSH_OPEN_STATUS_UPDATE_FAILED, null, "error=" + errorDetails);
                    }
                }
            });
        }
    }

    /**
     * Replays beacons saved before the app launched, sending each delivered or opened beacon
     * through PushNotificationBeacons and then dropping it both from the persisted store and from
     * the list.
     */
    private static void sendPreLaunchBeaconIfAny() {
        List<Bundle> pushBeacons = AppDataModel.getInstance().getPreLaunchBeacon();
        if (pushBeacons != null && !pushBeacons.isEmpty()) {

            boolean isAppInForeground = TurboTaxUniversalApp.getInstance().isAppInActiveState();
            // While the app is not in its active state, DataCapture tracking is switched on so the
            // beacons can be sent.
            if (!isAppInForeground) {
                DataCapture.enableTracking();
            }

            // An explicit Iterator lets handled entries be removed during the loop without a
            // ConcurrentModificationException.
            Iterator<Bundle> beaconIterator = pushBeacons.iterator();
            while(beaconIterator.hasNext()) {
                final Bundle beacon = beaconIterator.next();
                String pushBeaconType = beacon.getString("STARTUP_PRELAUNCH_BEACON_TYPE");

                // Entries without a type are skipped and stay in the list.
                if(TextUtils.isEmpty(pushBeaconType)) {
                    continue;
                }

                if (TextUtils.equals(pushBeaconType, "PUSH_NOTIFICATION_BEACON_DELIVERED")) {
                    /** PNG Push Delivered Beacon*/
                    PushNotificationBeacons beacons = new PushNotificationBeacons();
                    beacons.pushNotificationDelivered(beacon.getString("PNG_PUSH_ID"),
                            beacon.getString("PNG_RECIPE_ID"),
                            beacon.getString("PNG_TEST_ID"));

                    //clear persisted beacon
                    AppDataModel.getInstance().clearPreLaunchBeacon("PUSH_NOTIFICATION_BEACON_DELIVERED");
                    beaconIterator.remove();

                } else if (TextUtils.equals(pushBeaconType, "PUSH_NOTIFICATION_BEACON_OPENED")) {
                    /** PNG Push Opened Beacon*/
                    PushNotificationBeacons beacons = new PushNotificationBeacons();
                    beacons.pushNotificationOpened(beacon.getString("PNG_PUSH_ID"),
                            beacon.getString("PNG_RECIPE_ID"),
                            beacon.getString("PNG_TEST_ID"),
                            beacon.getString("PNG_CAMPAIGN_ID"),
                            beacon.getString("PNG_CAMPAIGN_NAME"),
                            beacon.getString("PNG_CAMPAIGN_APP_ID"),
                            beacon.getString("PNG_PUSH_TEXT"),
                            "png");

                    //clear persisted beacon
                    AppDataModel.getInstance().clearPreLaunchBeacon("PUSH_NOTIFICATION_BEACON_OPENED");
                    // Entries of any other type are neither sent nor removed.
                    beaconIterator.remove();
                }
            }

            // Tracking is switched off again once every beacon in the list has been sent.
            if (!TurboTaxUniversalApp.getInstance().isAppInActiveState()) {
                DataCapture.disableTracking();
            }
        }
    }
}
