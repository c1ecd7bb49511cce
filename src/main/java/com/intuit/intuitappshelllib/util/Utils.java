/*
 * Collects static helpers for the shell library. Two wrappers run NetworkEngineTask and adapt its
 * Result for callers: hydration turns response headers into a HydrationResponse, and the status
 * check forwards only the code. Other helpers store a hydration result's cookies, query device,
 * network and battery state, work with JSON through Gson, and walk the stack to locate log call
 * sites. One static list of enabled bridge message categories is shared: setEnabledCategories
 * rebuilds it from a sandbox's delegates and getEmbeddedAppInfo serialises it, so it reflects the
 * sandbox passed in last.
 */
package com.intuit.intuitappshelllib.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.gson.Gson;
import com.intuit.appshellwidgetinterface.Analytics.ECS;
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.bridge.MessageCategory;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.intuitappshelllib.delegate.NoopAnalyticsDelegate;
import com.intuit.intuitappshelllib.delegate.NoopLocalPubSubDelegate;
import com.intuit.intuitappshelllib.delegate.NoopLoggingDelegate;
import com.intuit.intuitappshelllib.delegate.NoopPerformanceDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultActionDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultAppDataDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultContextDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultHelpDelegate;
import com.intuit.intuitappshelllib.eventBase.DefaultWidgetEventDelegate;
import com.intuit.intuitappshelllib.extensionaction.ActionsHandled;
import com.intuit.intuitappshelllib.extensionaction.BridgedExtensionActionManager;
import com.intuit.intuitappshelllib.extensionaction.EmbeddedAppInfo;
import com.intuit.intuitappshelllib.hydration.HydrationResponse;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    private static final String TAG = "AppshellUtils";
    /**
     * Frame offset from the locator method's own stack frame; added to the line argument, it picks
     * which caller gets reported.
     */
    private static final int TARGET_ELEMENT_INDEX_POSITION = 3;
    /**
     * Captures three groups: everything up to and including Chrome/, a major version of exactly
     * two digits, and the rest starting at the following dot.
     */
    private static final Pattern chromeUserAgentPattern = Pattern.compile("(.*Chrome/)(\\d\\d)(\\..*)");
    /**
     * Shared, mutable and static: setEnabledCategories rebuilds it, getEmbeddedAppInfo serialises
     * it, and getEnabledCategories hands out this same instance.
     */
    private static ArrayList<String> enabledCategories = new ArrayList<String>();

    /**
     * Requests the URL with the given headers and reports a HydrationResponse. A malformed URL is
     * caught before any task starts. A task failure is wrapped in a hydration Internal error whose
     * mCausedBy holds the original error.
     */
    public static void doHydrationUsingURLConnection(final String pUrlStr, Map<String, String> pHeaders, final ICompletionCallback pCompletionCallback) {
     try {
         final URL url = new URL(pUrlStr);
         new NetworkEngineTask(new ICompletionCallback<NetworkEngineTask.Result>() {
             @Override
             public void onSuccess(NetworkEngineTask.Result result) {
                 HydrationResponse hydrationResponse = getHydrationResponse(result);
                 // Null here means no Set-Cookie header came back, so the request counts as a
                 // failure even though it completed.
                 if (hydrationResponse == null) {
                     AppShellError error = new AppShellError("com.intuit.appshell.hydration",
                             AppShellErrorCodes.HydrationErrorCode.Internal.getValue(),
                             "No response from hydration service: " + url);
                     pCompletionCallback.onFailure(error);
                 } else {
                     pCompletionCallback.onSuccess(hydrationResponse);
                 }
             }

             @Override
             public void onFailure(AppShellError error) {
                 AppShellError returnedError = new AppShellError("com.intuit.appshell.hydration",
                         AppShellErrorCodes.HydrationErrorCode.Internal.getValue(),
                         "Failed to do hydration using url connection: " + pUrlStr);
                 returnedError.mCausedBy = error;
                 pCompletionCallback.onFailure(returnedError);
             }
         }, url).execute(pHeaders);
     } catch (Exception e) {
         AppShellError error = new AppShellError("com.intuit.appshell.hydration",
                 AppShellErrorCodes.HydrationErrorCode.Internal.getValue(),
                 "Exception occurred during hydration request: " + e.getMessage());
         pCompletionCallback.onFailure(error);
     }
    }

    /**
     * Walks every response header, matching names without regard to case. The first value of the
     * base-URL header becomes baseUrl when it is not empty, and the whole Set-Cookie value list
     * becomes cookies. The null-keyed status-line entry never matches because
     * equalsIgnoreCase(null) is false. Cookies are required and null is returned without them,
     * while a missing base URL just leaves baseUrl unset; the status code is copied only on the
     * non-null path.
     */
    private static HydrationResponse getHydrationResponse(NetworkEngineTask.Result data) {
        HydrationResponse hydrationResponse = new HydrationResponse();
        Iterator it = data.mResponseHeaders.entrySet().iterator();
        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            Logger.logDebug("Response Headers", "Key : " + entry.getKey() + " ,Value : " + entry.getValue());
            if("QBO-Base-Url".equalsIgnoreCase((String) entry.getKey())) {
                if(((List)entry.getValue()).size() > 0) {
                    String baseURL = (String)((List)entry.getValue()).get(0);
                    if(!TextUtils.isEmpty(baseURL)) {
                        hydrationResponse.baseUrl = baseURL;
                    }
                }
            } else if("Set-Cookie".equalsIgnoreCase((String) entry.getKey())) {
                hydrationResponse.cookies = (List<String>) entry.getValue();
            }
        }

        if(hydrationResponse.cookies == null) {
            return null;
        }
        hydrationResponse.responseCode = data.mResponseCode;
        return hydrationResponse;
    }

    /**
     * Sends a GET and passes its status code to onSuccess as a boxed Integer. Statuses for which
     * reading the body throws arrive through onFailure instead, with the task's own error. A
     * malformed URL fails at once with a NetworkRequestError.
     */
    public static void checkForHttpStatus(final String url, Map<String, String> headers, final ICompletionCallback completionCallback) {
        try {
            final URL httpURL = new URL(url);
            new NetworkEngineTask(new ICompletionCallback<NetworkEngineTask.Result>() {
                @Override
                public void onSuccess(NetworkEngineTask.Result result) {
                    Object responseCode = result.mResponseCode;
                    completionCallback.onSuccess(responseCode);
                }

                @Override
                public void onFailure(AppShellError appShellError) {
                    completionCallback.onFailure(appShellError);
                }
            }, httpURL).execute(headers);
        } catch (Exception e) {
            AppShellError error = new AppShellError("com.intuit.appshell",
                    AppShellErrorCodes.AppShellErrorCode.NetworkRequestError.getValue(),
                    "Exception during check for http status on: " + url);
            completionCallback.onFailure(error);
        }
    }

    /**
     * Both ranges are inclusive and only these two count, 400 to 404 and 500 to 599: 404 and 503
     * give true, while 405 and 302 give false.
     */
    public static boolean isErrorCode(int httpResponseCode) {
        return isValueBetween(httpResponseCode, 404, 400) || isValueBetween(httpResponseCode, 599, 500);
    }

    public static String getJsonString(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    /**
     * Requires API 19 or higher; on API 19 itself only the release string 4.4.4 passes, so 4.4.2
     * returns false.
     */
    public static boolean isPromiseSupportedByOS() {
        // Promises are supported by OS 4.4 and above

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // On KitKat only 4.4.4 is treated as supported
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                return Build.VERSION.RELEASE.equals("4.4.4");
            }
            // i.e. > KitKat, so return true
            else {
                return true;
            }

        } else {
            // < KitKat, so return false
            return false;
        }
    }

    /**
     * Replaces every underscore with a hyphen, so en_US becomes en-US; null and empty input are
     * returned unchanged.
     */
    public static String toL10FormatLocale(String locale) {
        return locale != null && !locale.isEmpty() ? locale.replace('_', '-') : locale;
    }

    // used for replacing user agent string in tests.
    public static String replaceUserAgentStringForTesting(String chromeUserAgent, String chromeMilestoneNumber) {
        // The greedy pattern spans the whole input, so find succeeds at most once and the loop
        // makes one replacement. With milestone 70, Chrome/89.0.4389 becomes Chrome/70.0.4389 and
        // the surrounding text is kept. A version without exactly two digits before its dot, such
        // as Chrome/100.0, does not match, and the input comes back as is.
        Matcher matcher = chromeUserAgentPattern.matcher(chromeUserAgent);
        while(matcher.find()) {
            chromeUserAgent = matcher.group(1) + chromeMilestoneNumber + matcher.group(3);
        }
        return chromeUserAgent;
    }

    /**
     * Before API 21 the CookieSyncManager singleton has to exist before CookieManager is used and
     * before saveCookies calls sync on it, so it is created first.
     */
    private static CookieManager getCookieManager() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(ConfigManager.INSTANCE.getAppContext());
        }
        return CookieManager.getInstance();
    }

    /**
     * Stores each cookie under the response's base URL, then persists with sync before API 21 or
     * flush from API 21 on. With a null response or a null base URL nothing is stored, but the
     * sync or flush still runs.
     */
    public static void saveCookies(HydrationResponse hydrationResponse) {
        CookieManager cookieManager = getCookieManager();
        if(hydrationResponse == null || hydrationResponse.baseUrl == null) {
            Logger.logError(TAG, "onFailure: Failed to save cookies and baseURL is null");
        } else {
            for (String cookie : hydrationResponse.cookies) {
                cookieManager.setCookie(hydrationResponse.baseUrl, cookie);
            }
            Logger.logDebug(TAG, "onSuccess: Cookie string: " + hydrationResponse.cookies);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.flush();
        }
    }

    /**
     * Gives null, not the text null, for a null argument.
     */
    public static String nullSafeToString(Object object) {
        return (object == null) ? null: object.toString();
    }

    /**
     * Reads the asset in one read sized by available() and decodes it as UTF-8. Any failure while
     * opening or reading is rethrown as a plain Exception that keeps the cause and adds its text
     * to the message.
     */
    public static String loadJSONFromAsset(Context context, String fileName) throws Exception {
        String json = null;
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Exception("json file could not be loaded: " + e.toString(), e);
        } finally {
            if(is != null) {
                try {
                    is.close();
                } catch(Exception e) {
                    throw e;
                }
            }
        }
        return json;
    }

    /**
     * From API 21 the capacity property already is a percentage. Earlier versions divide level by
     * scale from the last battery broadcast: level 45 with scale 100 gives 0.45, then 45.
     */
    public static int getBatteryPercentage(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

        } else {

            IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // A null receiver registers nothing; the call just returns the current sticky battery
            // intent, which may be null.
            Intent batteryStatus = context.registerReceiver(null, iFilter);

            int level = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
            int scale = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;

            double batteryPct = level / (double) scale;

            return (int) (batteryPct * 100);
        }
    }

    /**
     * Mobile data is checked before Wi-Fi, so if both are connected or connecting the answer is
     * cellular. Wi-Fi in the UNKNOWN state gives unavailable. Every other case falls through to
     * none, including a missing service and any exception.
     */
    public static String getNetworkConnection(Context context) {

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
                    NetworkInfo.State state = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
                    if (state == NetworkInfo.State.CONNECTED
                            || state == NetworkInfo.State.CONNECTING) {
                        return "cellular";
                    }
                }
                if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
                    NetworkInfo.State state = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
                    if (state == NetworkInfo.State.CONNECTED
                            || state == NetworkInfo.State.CONNECTING) {
                        return "wifi";
                    } else if (state == NetworkInfo.State.UNKNOWN){
                        return "unavailable";
                    }
                }
            }
        } catch (Exception e) { }

        return "none";
    }

    /**
     * Returns unknown when the telephony service is missing or the lookup throws.
     */
    public static String getNetworkOperatorName(Context context) {

        try {
            TelephonyManager telephonyManager = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE));
            if (telephonyManager !=null) {
                return telephonyManager.getNetworkOperatorName();
            }
        } catch (Exception e) { }

        return "unknown";
    }

    /**
     * Reads ANDROID_ID through the application context held by ConfigManager; on any exception it
     * logs and returns ECS.NoValueProvided.
     */
    public static String getDeviceId() {
        try {
            return Settings.Secure.getString(
                    ConfigManager.INSTANCE.getAppContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

        } catch (Exception e) {
            Logger.logInfo(TAG, "Error getting DeviceID: " + e);
            return ECS.NoValueProvided;
        }
    }

    /**
     * Builds a JSON description of the host from ConfigManager values, the bridged actions, the OS
     * release and the shared category list. The secrets list holds fci only when the remote
     * config's shell observability flag is on. Call setEnabledCategories first, or the categories
     * field is empty or left over from an earlier sandbox.
     */
    public static String getEmbeddedAppInfo() {
        String appId = ConfigManager.INSTANCE.getAppID();
        String appName = ConfigManager.INSTANCE.getAppName();
        String appVersion = ConfigManager.INSTANCE.getAppVersion();
        List<ActionsHandled> actions = BridgedExtensionActionManager.INSTANCE.getBridgedActions();
        String platform = "Android";
        String platformVersion = Build.VERSION.RELEASE;
        InternalRemoteConfigManager configManager = InternalRemoteConfigManager.INSTANCE;
        boolean isCSVObservabilityEnabled = configManager.getRemoteConfigData().getShellObservability();
        List<String> secrets = new ArrayList<>();
        if (isCSVObservabilityEnabled)
            secrets.add("fci");
        String browserEnvironment = ConfigManager.INSTANCE.getAppEnvironment().toString();
        String appshellVersion = "3.3.25";
        EmbeddedAppInfo appInfo = new EmbeddedAppInfo(appId, appName, appVersion, actions, platform,
                platformVersion, browserEnvironment, appshellVersion, secrets, enabledCategories);


        Gson gson = new Gson();
        String appInfoAsString = gson.toJson(appInfo);
        return appInfoAsString;
    }

    /**
     * Reports the frame that called getLineAndMethod; the int overload moves the reported frame
     * further up the stack.
     */
    public static Map<String,String> getLineAndMethod() {
        return defaultLoggingDelegatesLogLocator_0xDEADFACE(-1);
    }

    public static Map<String,String> getLineAndMethod(int line) {
        return defaultLoggingDelegatesLogLocator_0xDEADFACE(line);
    }

    private static Map<String,String> defaultLoggingDelegatesLogLocator_0xDEADFACE(int line) {

        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        int targetStackTraceIndex = 0;

        for (int i = 0; i< stackTraceElements.length; i++) {
            if (stackTraceElements[i].getMethodName().equals("defaultLoggingDelegatesLogLocator_0xDEADFACE")) {
                targetStackTraceIndex = i + TARGET_ELEMENT_INDEX_POSITION + line;
                break;
            }
        }

        HashMap lineAndMethodName = new HashMap<String,String>();

        //sending even stackTraceElements[index] can throw index out of bound exception
        try {
            lineAndMethodName.put("name",stackTraceElements[targetStackTraceIndex].getClassName());
            lineAndMethodName.put("file", stackTraceElements[targetStackTraceIndex].getFileName());
            lineAndMethodName.put("function",stackTraceElements[targetStackTraceIndex].getMethodName());
            lineAndMethodName.put("line",String.valueOf(stackTraceElements[targetStackTraceIndex].getLineNumber()));

        } catch (IndexOutOfBoundsException index) {
            // Negative indexes land here too, because ArrayIndexOutOfBoundsException extends
            // IndexOutOfBoundsException; either way all four keys are filled.
            lineAndMethodName.put("name","Error in getting namespace");
            lineAndMethodName.put("file","Error in getting file name");
            lineAndMethodName.put("function","Error in getting method name");
            lineAndMethodName.put("line","Error in getting line number");
        }
        return lineAndMethodName;
    }

    /**
     * Inclusive at both ends; the arguments come in the order value, max, min.
     */
    private static boolean isValueBetween(int value, int max, int min) {
        if(value >= min && value <= max) {
            return true;
        }
        return false;
    }

    /**
     * nextDouble is uniform in [0, 1), so this returns true with probability about sampleRate:
     * 0.25 passes roughly one call in four, a rate of 1 or more always passes, and a negative rate
     * never does.
     */
    public static boolean calculateSampleRate(double sampleRate) {
        Random random = new Random();
        double result_random = random.nextDouble();
        if(result_random <= sampleRate) {
            return true;
        }
        return false;
    }

    /**
     * Counts as valid when Gson can parse the string into some object; any parse exception gives
     * false.
     */
    public static boolean isJSONValid(String jsonString) {
        Gson gson = new Gson();
        try {
            gson.fromJson(jsonString, Object.class);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Clears and rebuilds the shared list. A delegate's category is listed only when the sandbox
     * supplies something other than the default or no-op class. promise, ui and webShellEvent are
     * always listed, and extensionAction only when a bridged extension delegate is registered. A
     * null sandbox logs an error and leaves the previous list as it was. Entries appear in the
     * order of the checks below.
     */
    public static void setEnabledCategories(ISandbox sandboxDelegates) {
        if(sandboxDelegates == null) {
            Logger.logError("SetEnabledCategories", " Sandbox is null");
            return;
        }

        enabledCategories.clear();
        if(!(sandboxDelegates.getActionDelegate() instanceof DefaultActionDelegate)) {
            enabledCategories.add(MessageCategory.actions.name());
        }

        if(!(sandboxDelegates.getAnalyticsDelegate() instanceof NoopAnalyticsDelegate)) {
            enabledCategories.add(MessageCategory.analytics.name());
        }

        if(!(sandboxDelegates.getContextDelegate() instanceof DefaultContextDelegate)) {
            enabledCategories.add(MessageCategory.context.name());
        }

        if(!(sandboxDelegates.getAppDataDelegate() instanceof DefaultAppDataDelegate)) {
            enabledCategories.add(MessageCategory.data.name());
        }

        if(!(sandboxDelegates.getHelpDelegate() instanceof DefaultHelpDelegate)) {
            enabledCategories.add(MessageCategory.help.name());
        }

        if(!(sandboxDelegates.getLoggingDelegate() instanceof NoopLoggingDelegate)) {
            enabledCategories.add(MessageCategory.logging.name());
        }

        enabledCategories.add(MessageCategory.promise.name());
        enabledCategories.add(MessageCategory.ui.name());
        enabledCategories.add(MessageCategory.webShellEvent.name());

        if(!(sandboxDelegates.getWidgetEventDelegate() instanceof DefaultWidgetEventDelegate)) {
            enabledCategories.add(MessageCategory.widgetEvent.name());
        }

        if(!(sandboxDelegates.getPerformanceDelegate() instanceof NoopPerformanceDelegate)) {
            enabledCategories.add(MessageCategory.performance.name());
        }

        if(!(sandboxDelegates.getLocalPubSubDelegate() instanceof NoopLocalPubSubDelegate)) {
            enabledCategories.add(MessageCategory.pubsub.name());
        }

        if (!BridgedExtensionActionManager.INSTANCE.getListBridgedExtensionDelegate().isEmpty()) {
            enabledCategories.add(MessageCategory.extensionAction.name());
        }

    }

    /**
     * Returns the live shared list, not a copy, so changes made by the caller or by a later
     * setEnabledCategories show through.
     */
    static ArrayList<String> getEnabledCategories() {
        return enabledCategories;
    }
}
