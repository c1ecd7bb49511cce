/*
 * Wraps the DataCapture analytics library for the app. Each constructor resolves a device id and
 * calls init, which starts DataCapture with the application context, sets the device id, app id,
 * app name and server URL, and rebuilds a static map holding the device type. The tracking methods
 * copy the caller's properties into a new map, merge in the device type and advertising id, and
 * hand the result to DataCapture. Static helpers set and clear the auth and user id session
 * properties and format refund data. The device-type map and the initialized flag are static, so
 * every instance shares them.
 */
package com.intuit.turbotaxuniversal.appshell.analytics;

import android.content.Context;

import com.intuit.mobile.analytics.datacapture.DataCapture;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.model.DeviceId;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.RefundInfo;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.RefundInfoData;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Helper class for sending analytics events through DataCapture.
 */
public class AnalyticsUtil {

    /**
     * APP_ID is passed to setAppID after the configured analytics app id, so it is the later of
     * the two values given to DataCapture.
     */
    private final static String APP_ID = "com.Intuit.TTUApp";
    private final static String APP_NAME = "TTU";
    private static final String USER_ID_KEY = "session.properties.auth_id";
    public static final String AUTH_ID_KEY = "session.user_id";
    //Predefined Screen Ids
    public static final String SCREEN_ID_TTO = "TTO Player Screen";
    public static final String SCREEN_ID_OCR_CAPTURE = "OCR Capture";
    public static final String SCREEN_ID_MYTT = "MyTT";
    public static final String SCREEN_ID_ANSWERXCHANGE = "AnswerXchange";
    public static final String SCREEN_ID_OCR_OR_START_BY_TYPING_W2 = "OCRorStartByTypingW2";
    public static final String SCREEN_ID_OCR_OR_START_BY_TYPING_1099_MISC = "OCRorStartByTyping1099Misc";
    public static final String SCREEN_ID_WEB_FAILOVER = "WebFailOver";
    public static final String SCREEN_ID_SETTINGS = "TTUSettings";
    public static final String SCREEN_ID_APP_SETTINGS = "AppSettings";
    public static final String SCREEN_ID_EXTERNAL_VIEW = "ExternalView";
    public static final String SCREEN_ID_DEV_OPTIONS = "DevOptions";
    public static final String SCREEN_ID_CONVOUI ="ConvoUI";
    public static final String SCREEN_ID_RECRUITMENT_OFFER ="recruitment_offer";
    public static final String SCREEN_ID_PIN ="PIN";
    public static final String SCREEN_ID_PRIVACY_SETTINGS = "PrivacySettings";
    public static final String SCREEN_ID_LIFE_EVENTS = "LifeEvents";
    public static final String SCREEN_ID_GOOGLE_PAY = "Google_Pay";
    public static final String EVENT_NAME_PAY_IN_APP = "Pay in app";
    public static final String EVENT_NAME_PAY_WITH_RT = "Pay with your federal refund";
    public static final String EVENT_NAME_RT_POPUP = "RT_Popup";
    public static final String EVENT_NAME_PLAY_STORE_DOWN = "Play store down";
    public static final String SCREEN_ID_W2_BARCODE_EXPECTATION = "w2_barcode_expectation_screen";
    public static final String SCREEN_ID_OCR_INSTRUCTION_STEP = "ocr-instructions-step-";

    //Predefined Error Types
    public static final String ERROR_TYPE_SESSION_RESPONSE = "Initial Session Response or Signout Error";
    public static final String ERROR_TYPE_FUEGO_RESPONSE = "Fuego Response Error";

    //Events name
    public static final String EVENT_NAME_CLICK_PRINT ="Click Print";
    public static final String EVENT_NAME_LOGOUT = "end";
    public static final String EVENT_NAME_CLICK = "click";
    public static final String EVENT_NAME_PAGE_VIEW = "PageView";
    public static final String EVENT_NAME_HELP_PANEL_EVENT_LIST = "event.properties.event_list";
    public static final String EVENT_PROPERTY_PAGE_HIERARCHY = "event.page.page_heirarchy";

    //AnalyticsPropertyNames
    public static final String PROPERTY_EVENT_NAME ="event.event_name";
    public static final String PROPERTY_EVENT_VALUE ="event.event_value";
    public static final String PROPERTY_EVENT_CATEGORY ="event.event_category";

    public static final String PROPERTY_SCREEN_ID = "event.screen_id";
    public static final String PROPERTY_PRODUCT_ID = "application.properties.product_id";
    public static final String PROPERTY_SCOPE_AREA = "event.scope_area";
    public static final String PROPERTY_UI_ELEMENTS = "event.properties.ui_elements";
    public static final String PROPERTY_TOPIC_ID = "event.page.topic_id";
    public static final String PROPERTY_RETAKE_COUNT = "event.properties.retake_count";
    public static final String PROPERTY_ERROR_DETAIL = "event.properties.error.detail";
    public static final String PROPERTY_UI_ELEMENT_TEXT = "event.properties.ui_element.text";
    public static final String PROPERTY_UI_ELEMENT_ID = "event.properties.ui_element.id";
    public static final String PROPERTY_TRAFFIC_REFERRER_URL = "event.traffic.referrer_url";
    public static final String PROPERTY_EVENT_TRAFFIC_TEST_ID = "event.traffic.test_id";
    public static final String PROPERTY_EVENT_TRAFFIC_RECIPE_ID = "event.traffic.recipe_id";
    public static final String PROPERTY_EVENT_PROPERTIES_UI_ELEMENT_CONTEXT= "event.properties.ui_element.context";
    public static final String PROPERTY_EVENT_PLAYER_TYPE= "event.properties.beacon_source";
    public static final String PROPERTY_PAGE_NAME= "page_name";

    public static final String PROPERTY_VALUE_SNAP_W2 = "Snap W2 Photo";
    public static final String PROPERTY_VALUE_SNAP_MISC = "Snap MISC Photo";
    public static final String PROPERTY_VALUE_CANCEL_IMAGE_CAPTURE = "Cancel Image Capture";
    public static final String PROPERTY_VALUE_USE_PHOTO_BUTTON = "Use Photo Button";
    public static final String PROPERTY_VALUE_RETAKE_BUTTON = "Retake Button";
    public static final String PROPERTY_VALUE_EVENT_CATEGORY_APP = "app";
    public static final String PROPERTY_VALUE_EVENT_CATEGORY_APP_SESSION = "appSession";
    public static final String PROPERTY_VALUE_EVENT_CATEGORY_ERROR = "Error";
    public static final String PROPERTY_VALUE_ACTIVE = "active";
    public static final String PROPERTY_VALUE_INACTIVE = "inactive";
    public static final String PROPERTY_WEBSDK_BEACON_SRC = "beacon_source";
    public static final String PROPERTY_WEBSDK_BEACON = "beacon";
    public static final String PROPERTY_VALUE_EVENT_PLAYER_TYPE_NATIVE = "native screen";
    public static final String PROPERTY_VALUE_EVENT_PLAYER_TYPE_WEB_PLAYER = "websdk";
    public static final String PROPERTY_VALUE_EVENT_CATEGORY_DOM = "dom";
    public static final String PROPERTY_VALUE_EVENT_CATEGORY_PAGE = "page";
    public static final String PROPERTY_VALUE_EVENT_CATEGORY_CLIENT = "client";
    public static final String PROPERTY_VALUE_EVENT_SEARCH_VALUE = "search";
    public static final String PROPERTY_VALUE_EVENT_NAME_DEEPLINK = "Deeplink";
    public static final String PROPERTY_VALUE_EVENT_VALUE_PAGE_HIERARCHY= "Federal Taxes - Wages & Income";
    public static final String PROPERTY_VALUE_EVENT_VALUE_PAGE_TOPIC= "IMPORTFUEGOW2";
    public static final String PROPERTY_VALUE_EVENT_VALUE_LAUNCH_CAMERA= "Launch camera";
    public static final String PROPERTY_VALUE_EVENT_HELP_PANEL_SOURCE= "M";
    public static final String PROPERTY_VALUE_EVENT_HELP_PANEL_ACTION_OPEN= "Panel Open";
    public static final String PROPERTY_VALUE_EVENT_HELP_PANEL_ACTION_CLOSE= "Panel Close";
    public static final String PROPERTY_VALUE_EVENT_NAME_HELP_PANEL_EVENT_54 = "event54";
    public static final String PROPERTY_VALUE_EVENT_NAME_HELP_PANEL_EVENT_62 = "event62";
    private static final String PROPERTY_DEVICE_TYPE ="application.mobile.device_type";
    private static final String PROPERTY_VALUE_TABLET = "tablet";
    private static final String PROPERTY_VALUE_SMARTPHONE = "smartphone";
    private final static String PROPERTY_EVENT_ADVERTISING_ID = "event.properties.advertising_id";

    public final static String PROPERTY_EVENTS_LIST = "event.properties.events_list";

    //Notification values
    public static final String PROPERTY_VALUE_SCREEN_ID_PUSH_OPENED = "push notification opened";
    public static final String PROPERTY_VALUE_SCREEN_ID_PUSH_DELIVERED = "push notification delivered";

    public static final String TTLIVE_BASIC_SKU = "TurboTax Live Basic";
    public static final String TTLIVE_DELUXE_SKU = "TurboTax Live Deluxe";
    public static final String TTLIVE_PREMIER_SKU = "TurboTax Live Premier";
    public static final String TTLIVE_SELF_EMPLOYED_SKU = "TurboTax Live SE";
    public static final String BASIC_SKU = "Free";
    public static final String DELUXE_SKU = "Deluxe";
    public static final String PREMIER_SKU = "Premier";
    public static final String SELF_EMPLOYED_SKU = "SE";
    public static final String PROPERTY_VALUE_SKU_INFO = "btn";

    public static final String UPDATE_TTU = "UpdateTtu";
    public static final String LAUNCH_TURBO = "LaunchTurbo";
    public static final String LAUNCH_MINT = "LaunchMint";
    public static final String LAUNCH_TAXCASTER = "LaunchTaxcaster";
    public static final String LAUNCH_QBSE = "LaunchQbse";
    public static final String LAUNCH_ITS_DEDUCTIBLE =  "LaunchItsDeductible";

    public static final String EXTERNAL_APP_LAUNCH = "externalAppLaunch";

    /**
     * Passed to DataCapture.setDeviceID in init and added to events as the advertising id; when
     * null, both steps are skipped.
     */
    private String mDeviceId;
    /**
     * Static and replaced by each instance's init, so events from all instances carry the map
     * built by the latest init; it stays null until some init runs.
     */
    private static HashMap<String, String> deviceTypePayload;

    /**
     * Progress of init; init itself moves an instance only through INPROGRESS to SUCCESSFUL.
     */
    public enum Status {
        NOT_INITIALIZED,
        SUCCESSFUL,
        INPROGRESS,
        FAILED
    }

    /**
     * Null means init has not yet run on this instance; once it holds any value, later init calls
     * return it at once.
     */
    private Status mStatus = null;

    /**
     * Static and set only at the end of a completed init; nothing in this class sets it back to
     * false.
     */
    private static boolean isAnalyticsInitialized = false;

    /**
     * A null context falls back to the application's context for the device id lookup; init
     * applies the same fallback on its own.
     */
    public AnalyticsUtil(Context context) {
        mDeviceId = getDeviceId(context != null ? context : TurboTaxUniversalApp.getInstance().getApplicationContext());
        init(context);
    }

    public AnalyticsUtil(){
        Context context = TurboTaxUniversalApp.getInstance().getApplicationContext();
        mDeviceId = getDeviceId(context);
        init(context);
    }

    /**
     * Uses the given id as is, with no stored-id lookup; a null id means no device id is set and
     * no advertising id is added to events.
     */
    public AnalyticsUtil(Context context, String deviceId) {
        mDeviceId = deviceId;
        init(context);
    }

    /**
     * A caller-supplied advertising id is kept; mDeviceId fills the key only when the key is
     * absent.
     */
    private void addAdvertisingId(Map<String, String> eventPayload){

        if(mDeviceId != null){
            if(!eventPayload.containsKey(PROPERTY_EVENT_ADVERTISING_ID)){
                eventPayload.put(PROPERTY_EVENT_ADVERTISING_ID, mDeviceId);
            }
        }
    }

    /**
     * Reads the stored id through a new DeviceId helper each time it is called.
     */
    private String getDeviceId(Context context){
        DeviceId deviceId = new DeviceId();
        return deviceId.getStoredDeviceId(context);
    }

    /**
     * Synchronized on the instance, so two threads calling init on one object cannot both pass the
     * null check. A repeated call records an INIT_ANALYTICS_RESTART startup event and returns the
     * existing status without redoing the setup.
     */
    public synchronized Status init(Context context) {
        if(mStatus != null) {
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.INIT_ANALYTICS_RESTART, StartupEvents.StartUpEventType.BOOTSTRAP_START);
            return mStatus;
        }
        // The status is set before any setup step, so if a step throws, the instance keeps
        // INPROGRESS and later calls return that value without retrying.
        mStatus = Status.INPROGRESS;
        // Builds a fresh map rather than clearing the old one, so a map already passed to
        // DataCapture by trackEvent(String) is left as it was.
        deviceTypePayload = new HashMap<>();
        initDataCapture(context);
        if (mDeviceId != null) {
            DataCapture.setDeviceID(mDeviceId);
        }

        DataCapture.setAppID(Configuration.getApi().getAnalyticsAppId());
        DataCapture.setAppID(AnalyticsUtil.APP_ID);
        DataCapture.setAppName(AnalyticsUtil.APP_NAME);
        // Exactly one device-type entry is stored: "tablet" or "smartphone".
        if(TTUGeneralUtil.isTabletDevice()){
            deviceTypePayload.put(PROPERTY_DEVICE_TYPE, PROPERTY_VALUE_TABLET);
        }
        else{
            deviceTypePayload.put(PROPERTY_DEVICE_TYPE, PROPERTY_VALUE_SMARTPHONE);
        }
        // Setup server.
        DataCapture.setServerURL(Configuration.getUrl().getAnalyticsUrl() + "mobile-clickstream");

        if (!Configuration.getApp().isProductionConfiguration()) {
            // Enable logging for debugging purposes
            DataCapture.enableLogging();
        }

        // Set only after every setup step has run, so a step that throws leaves the flag false.
        isAnalyticsInitialized = true;
        mStatus = Status.SUCCESSFUL;
        return mStatus;
    }

    /**
     * DataCapture always receives an application context: either the given context's
     * getApplicationContext() or, when the context is null, the app singleton's.
     */
    private static void initDataCapture(Context context){
        Context applicationContext = context;
        if(applicationContext != null){
            applicationContext = context.getApplicationContext();
        }
        else{
            applicationContext = TurboTaxUniversalApp.getInstance().getApplicationContext();
        }

        DataCapture.initialize(applicationContext);
    }

    /**
     * The refunds of a TTO page for a page-view event: the federal entry first, then each state, as
     * "state:amount" joined by "|", an amount due being negative (e.g. "US:1234.50|CA:-200.00"); null
     * without refund data.
     */
    public static String getRefundParamsForAnalytics(RefundInfo refundInfo) {
        // Null refund info gives null instead of an empty string.
        if (refundInfo == null) {
            return null;
        }
        StringBuilder refunds = new StringBuilder();
        RefundInfoData federal = refundInfo.getFederalRefundInfo();
        if (federal != null) {
            appendRefund(refunds, federal);
        }
        // A null state list is skipped, and so is each null entry within it, so missing states
        // never add a separator.
        if (refundInfo.getAllStateRefundInfo() != null) {
            for (RefundInfoData state : refundInfo.getAllStateRefundInfo()) {
                if (state != null) {
                    appendRefund(refunds, state);
                }
            }
        }
        // Returns null rather than "" when neither a federal entry nor any state entry was
        // appended.
        return refunds.length() > 0 ? refunds.toString() : null;
    }

    private static void appendRefund(StringBuilder refunds, RefundInfoData refund) {
        // Adds the "|" only before the second and later entries, so the string never starts or
        // ends with a separator.
        if (refunds.length() > 0) {
            refunds.append('|');
        }
        // An amount due is negated; for example, isRefund false with an amount of 200 gives
        // -200.00. Formatting with Locale.US keeps a dot as the decimal mark, so 1234.5 always
        // becomes "1234.50", even on a device whose locale would write "1234,50".
        float amount = refund.isRefund() ? refund.getRefundAmount() : -refund.getRefundAmount();
        refunds.append(refund.getStateName()).append(':').append(String.format(Locale.US, "%.2f", amount));
    }

    public static boolean isAnalyticsInitialized(){
        return isAnalyticsInitialized;
    }

    /**
     * Set Auth ID of the logged in user so that analytics for that user will be tracked.
     *
     * @param authId Auth ID to assign to
     */
    public static void setAuthId(String authId) {
        DataCapture.setSessionProperty(AUTH_ID_KEY, authId);
    }

    /**
     * Set user id of the logged in user
     * @param userId user id to assign to
     */
    public static void setUserId(String userId) {
        DataCapture.setSessionProperty(USER_ID_KEY, userId);
    }

    /**
     * Clears the auth id and user id session properties.
     */
    public static void clearSessionProperty() {
        // Clears both session keys, undoing both setAuthId and setUserId.
        DataCapture.clearSessionProperty(AUTH_ID_KEY);
        DataCapture.clearSessionProperty(USER_ID_KEY);
    }

    /**
     * Track event with provided {@code eventName} and {@code eventProperties}
     *
     * @param eventName       name of the event to track
     * @param eventProperties properties for the event
     */
    public void trackEvent(String eventName, Map<String, String> eventProperties) {
        // The caller's map is copied, so the entries added below never change it, and a null map
        // is treated as empty.
        Map<String, String> properties  = new HashMap<>();
        if (eventProperties != null) {
            properties.putAll(eventProperties);
        }
        // Default the beacon source for click, page view and logout events.
        if (!properties.containsKey(PROPERTY_EVENT_PLAYER_TYPE) && isBeaconSourceNeeded(eventName)) {
            // The web-player beacon source is only a default: a caller-supplied value is kept, and
            // the event name is matched without regard to case.
            properties.put(PROPERTY_EVENT_PLAYER_TYPE,PROPERTY_VALUE_EVENT_PLAYER_TYPE_WEB_PLAYER);
        }
        // The device type is merged after the caller's entries, so it replaces any device_type the
        // caller supplied.
        if (deviceTypePayload != null) {
            properties.putAll(deviceTypePayload);
        }
        addAdvertisingId(properties);
        DataCapture.trackEvent(eventName, properties);
    }

    /**
     * Track event with provided {@code eventName}, {@code screenId} and {@code eventProperties}
     *
     * @param eventName       name of the event to track
     * @param screenId       name of the screen where this event happen
     * @param eventProperties properties for the event
     */
    public void trackEvent(String eventName, String screenId, Map<String, String> eventProperties) {
        Map<String, String> properties  = new HashMap<>();
        if (eventProperties != null) {
            properties.putAll(eventProperties);
        }
        // The screenId argument replaces any screen id in the caller's map, even when screenId is
        // null. Unlike the two-argument overload, this overload adds no default beacon source.
        properties.put(PROPERTY_SCREEN_ID,screenId);

        if (deviceTypePayload != null) {
            properties.putAll(deviceTypePayload);
        }
        addAdvertisingId(properties);
        DataCapture.trackEvent(eventName, properties);
    }

    /**
     * Passes the shared static map directly, with no copy and no advertising id; before any init
     * has run, that map is null.
     */
    public void trackEvent(String eventName) {
        DataCapture.trackEvent(eventName, deviceTypePayload);
    }

    /**
     * Track error with provided {@code eventName} and {@code errorProperties}
     *
     * @param eventName       name of the error to track
     * @param errorProperties properties for the error
     */
    public void trackError(String eventName, Map<String, String> errorProperties) {
        // Follows the same copy-and-merge steps as trackEvent but reports the event through
        // DataCapture.trackError, and adds no beacon source.
        Map<String, String> properties  = new HashMap<>();
        if (errorProperties != null) {
            properties.putAll(errorProperties);
        }
        if (deviceTypePayload != null) {
            properties.putAll(deviceTypePayload);
        }
        addAdvertisingId(properties);
        DataCapture.trackError(eventName, properties);
    }

    /**
     * Asks DataCapture to send any events it has queued.
     */
    public void flush() {
        DataCapture.flush();
    }

    /**
     * True for "click", "PageView" and "end" in any case; for example, "pageview" and "CLICK" both
     * match, and a null name gives false.
     */
    private static boolean isBeaconSourceNeeded(String eventName){
        return eventName != null &&
               (
                       eventName.equalsIgnoreCase(EVENT_NAME_CLICK) ||
                       eventName.equalsIgnoreCase(EVENT_NAME_PAGE_VIEW) ||
                       eventName.equalsIgnoreCase(EVENT_NAME_LOGOUT));
   }

    /**
     * Tracks the launch of an external app.
     */
    public void trackExternalLaunch(String sku){
        // The sku is sent as the screen id with the externalAppLaunch category. It goes through
        // the two-argument trackEvent, whose event name does not qualify for a default beacon
        // source.
        Map<String,String> payLoadOptions = new HashMap<>();
        payLoadOptions.put(PROPERTY_SCREEN_ID, sku);
        payLoadOptions.put(PROPERTY_EVENT_CATEGORY, EXTERNAL_APP_LAUNCH);
        trackEvent(EXTERNAL_APP_LAUNCH, payLoadOptions);
    }


    /**
     * Nested key constants for click beacons. EVENT_CATEGORY, EVENT_NAME, UiElement.ID and
     * UiElement.CONTEXT hold the same strings as the matching PROPERTY_ constants above. PAGE_NAME
     * is "event.properties.page_name", which differs from PROPERTY_PAGE_NAME ("page_name").
     */
    public interface TrinityBeacons {

        interface Events {
            String EVENT_CATEGORY = "event.event_category";
            String EVENT_NAME = "event.event_name";

            interface Properties {
                String PAGE_NAME = "event.properties.page_name";
                interface UiElement {
                    String ID = "event.properties.ui_element.id";
                    String CONTEXT = "event.properties.ui_element.context";
                }
            }

            interface Name {
                String CLICK = "click";
            }
        }
    }

        /**
     * Used to send click analytics
     * @param currentScreenName screen the click happened on
     * @param pageName id of the clicked UI element
     * @param eventProperties additional properties for the event
     */
    public void sendClickAnalytics(String currentScreenName, String pageName, Map<String, String> eventProperties)  {
        // Delegates with a null element context, so only a context already in eventProperties is
        // sent.
        sendClickAnalytics(currentScreenName, pageName, null,eventProperties);
    }

    /**
     * Used to send click analytics
     * @param currentScreenName screen the click happened on
     * @param pageName id of the clicked UI element
     * @param elementContext context of the clicked UI element, may be null
     * @param eventProperties additional properties for the event
     */
    public void sendClickAnalytics(String currentScreenName, String pageName, String elementContext, Map<String, String> eventProperties)  {

        Map<String, String> payloadOptions = new HashMap<>();
        if (eventProperties != null) {
            payloadOptions.putAll(eventProperties);
        }
        // The element id and page name replace any caller entries with those keys. The context is
        // written only when it is non-null, so a context in eventProperties survives a null
        // argument.
        payloadOptions.put(AnalyticsUtil.TrinityBeacons.Events.Properties.UiElement.ID, pageName);
        if (elementContext != null) {
            payloadOptions.put(TrinityBeacons.Events.Properties.UiElement.CONTEXT, elementContext);
        }
        payloadOptions.put(TrinityBeacons.Events.Properties.PAGE_NAME, currentScreenName);
        // Goes through the screen-id overload, so currentScreenName also becomes the screen id and
        // no default beacon source is added.
        trackEvent(TrinityBeacons.Events.Name.CLICK, currentScreenName, payloadOptions);

    }

    /**
     * Used to send PageView analytics for dynamically created screens
     * @param pageName screen name
     */
    public void sendPageViewAnalytics(String pageName){

        // pageName is sent twice: under the bare "page_name" key and as the screen id through the
        // screen-id overload. The beacon source is fixed to "native screen".
        Map<String, String> payloadOptions = new HashMap<>();
        payloadOptions.put(PROPERTY_EVENT_CATEGORY,PROPERTY_VALUE_EVENT_CATEGORY_PAGE);
        payloadOptions.put(PROPERTY_PAGE_NAME,pageName);
        payloadOptions.put(PROPERTY_EVENT_PLAYER_TYPE,PROPERTY_VALUE_EVENT_PLAYER_TYPE_NATIVE);
        trackEvent(EVENT_NAME_PAGE_VIEW,pageName,payloadOptions);
    }



}
