/*
 * Stores and reads app settings, feature flags and developer overrides as key/value pairs in one
 * private SharedPreferences file named by TTU_PREFS. Each public static method opens that file
 * from the given Context. It then either reads one key with a fixed or computed fallback, or
 * writes one key through an Editor, using commit for a synchronous disk write or apply for a
 * background one. Some fallbacks come from other components, such as the session info held by
 * TTOSessionManager or one of two Configuration classes. A stored integer version lets
 * cleanUpSharedPreferencesIfNeeded reset legacy keys once, so it must run before
 * setUpSharedPreferencesIfNeeded marks the file as version 1.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.ScreenToShow;

/**
 * Holds no instance state; every value lives in the preferences file, so all callers passing a
 * Context of the same app share the same keys. Writes by commit and by apply both update the
 * in-memory map at once; only the timing of the disk write differs.
 */
public class SharedPreferencesUtil {

    // Feature Flag categories
    public static final String TTU_PREFS = "ttu_prefs_2014";
    /**
     * Holds an int that setReviewState stores as given; the getter falls back to 0, the same value
     * as UNKNOWN.
     */
    private static final String RATING_STATE = "ratingState";
    /**
     * Read by isForcePush with a default of true; the only write in this class is
     * disableForcePush, which stores false.
     */
    public static final String FORCE_PUSH_UPDATE = "ForcePush";
    /**
     * Only read in this class; getGCMRegId returns a fixed text instead of null when nothing is
     * stored.
     */
    public static final String GCM_REG_ID = "gcmRegistrationId";
    /**
     * Written by setServerChoice with commit; getServerChoice computes its fallback from the
     * appshell.utils Configuration class.
     */
    public static final String SERVER_CHOICE = "serverChoice";
    /**
     * Written by setMyTTServerChoice; getMyTTServerChoice falls back to the endpoint URL from the
     * imported Configuration.
     */
    public static final String MYTT_SERVER_CHOICE = "myTTServerChoice";
    /**
     * Read by getPersistedUserId, which returns null rather than an empty string when the key is
     * absent.
     */
    public static final String PERSISTED_USERID = "PNUserId";
    public static final String HAS_OCR_PERMISSION ="HAS_OCR_PERMISSION";
    public static final String HAS_SOS_PERMISSION ="HAS_SOS_PERMISSION";
    public static final String KEY_IS_NATIVE_DASHBOARD_ENABLED = "isNativeDashboardEnabled";
    // enable/disable swipe hints.
    public static final String SWIPE_HELP_PREF_KEY = "swipe_help_perf";
    /**
     * UNKNOWN is the default of the swipe hint state. isSkuStrikethroughPriceEnabled and
     * isAbsoluteZeroActive also return it when the Context is null.
     */
    public static final int UNKNOWN = 0;
    public static final int GAVE_REVIEW = 2;
    public static final int NEVER_ASK = 3;

    // dev setting for FUE( first use experience) animation
    public static final String FUE_ANIMATION_PREF_KEY = "show_fue_animation";

    // dev setting flag to enable India number
    private static final String INDIA_NUMBER_ENABLED_PREF_KEY = "india_number_enabled";

    // dev settings for ConvoUI V2 flag to launch.
    private static final int DEFAULT_CONVOUI_ENABLED = 2;
    private static final String KEY_CONVOUI_ENABLED = "dev_convoui_enabled";

    // dev settings for ConvoUI V2 Pre Launch flag to launch.
    private static final int DEFAULT_CONVOUI_PRE_LAUNCH_ENABLED = 2;
    /**
     * Stored by setConvoUiPreLaunchEnabledThroughDevSettings. When the key is absent or the
     * Context is null, the getter returns 2 rather than 0, so 2 is what callers see until a value
     * is written.
     */
    private static final String KEY_CONVOUI_PRE_LAUNCH_ENABLED = "dev_convoui_pre_launch_enabled";

    //dev settings for CaaS
    public static final String CAAS_ENABLED_KEY = "caas_enabled";

    // dev setting flag to enable Strikethrough price for SKUs
    private static final int DEFAULT_SKU_STRIKETHROUGH_PRICE_ENABLED = 2;
    /**
     * Public so other classes can refer to the key; the getter falls back to
     * DEFAULT_SKU_STRIKETHROUGH_PRICE_ENABLED, which is 2.
     */
    public static final String SKU_STRIKETHROUGH_PRICE_ENABLED_KEY = "dev_sku_strikethrough_price_enabled";
    // dev setting flag to enable prices defaulting to $0.00 for SKUs
    private static final int DEFAULT_SKU_ABSOLUTE_ZERO_ENABLED = 2;
    /**
     * Read by isAbsoluteZeroActive with DEFAULT_SKU_ABSOLUTE_ZERO_ENABLED, 2, as the fallback when
     * a Context is given.
     */
    private static final String SKU_ABSOLUTE_ZERO_ENABLED_KEY = "dev_absolute_zero_enabled";
    

    /* These flags are persisted to enable or disable Deep linking
    functionality. In the case of a customer issue, where the process triggers
    a deep link with bad configuration, you can disable the deep link functionality*/

    public static final int DL_QA_MASTER_FLAG_ENABLE = 0;
    /**
     * The three deep link master flag values are 0, 1 and 2. The getter falls back to
     * DL_QA_MASTER_FLAG_DISABLED (1) both when nothing is stored and when the Context is null.
     */
    public static final int DL_QA_MASTER_FLAG_DISABLED = 1;
    public static final int DL_QA_MASTER_FLAG_IGNORE = 2;
    /**
     * Holds one int written by setDlQAMasterFlagEnabled, which does not check it against the three
     * values above.
     */
    private static final String DL_MASTER_QA_FLAG_ENABLED_PREF_KEY = "dl_master_qa_flag_enabled";

    // Dev mode persisted flag for Sos server and Sos availability
    private static final int DEFAULT_SOS_AVAILABILITY=0;
    /**
     * The getter falls back to DEFAULT_SOS_AVAILABILITY, 0, for both a missing key and a null
     * Context.
     */
    private static final String SOS_AVAILABILITY_FLAG_PREF_KEY = "sos_availability_option_key";

    private static final int DEFAULT_SOS_SERVER=0;
    /**
     * Same pattern as the availability flag: an int that defaults to DEFAULT_SOS_SERVER, 0.
     */
    private static final String SOS_SERVER_PREF_KEY = "sos_server_option_key";

    //dev settings for OII E2E and prod touchpoints
    private static final int OII_IDENTITY_ENVIRONMENT_E2E = 0;
    /**
     * Package-private, unlike the neighbouring keys, so classes in this package can use it
     * directly. The stored int defaults to OII_IDENTITY_ENVIRONMENT_E2E, which is 0.
     */
    static final String OII_IDENTITY_ENVIRONMENT_PREF_KEY="identity_environment_oii";

    // flag to store if the user has seen the first use experience
    private static final String IS_FIRST = "is_first";

    // Keep track of the OCR instruction dialog dismiss settings.
    private static final String OCR_INSTRUCTION_PREF_KEY = "hide_ocr_inst";

    // Keep track of whether the welcome experience should be skipped.
    public static final String WELCOME_EXPERIENCE_PREF_KEY = "hide_welcome_experience";

    // version control the shared preference
    private static final String VERSION = "version";
    /**
     * Read by isForcePushForUnregisteredUsers with a default of true; the only write here stores
     * false.
     */
    public static final String SHOULD_REGISTER_FOR_UNREGISTERED_GROUP = "Push_isRegisteredForUnregistered";

    // Persisted preferences as part of adobe data collection
    private static final String SHARE_DATA_FOR_ADVERTISING = "shareDataForAdvertising";

    public static final String KEY_TTO_DOWN_LEVEL = "tto_downlevel";

    // shared preference key to persist srs host
    public static final String KEY_SRS_HOST = "srs_host";
    /**
     * Read by getSrsAlias, which falls back to the alias from the current session info.
     */
    public static final String KEY_SRS_ALIAS = "srs_alias";
    /**
     * Read by getSrsConfigHost, whose fallback is an empty string rather than a session value.
     */
    public static final String KEY_SRS_CONFIG_HOST="srs_config_host";

    // shared preference key to persist TTO version
    public static final String KEY_SRS_TTO_VERSION = "srs_tto_version";
    /**
     * Holds the name() of a ScreenToShow constant. storeWelcomePageDeepLinkScreen writes it and
     * getWelcomePageDeepLinkScreen turns it back into the enum.
     */
    public static final String KEY_WELCOME_SCREEN_DEEP_LINK="KEY_WELCOME_SCREEN_DEEP_LINK";

    // shared preference key to persist srs swimlane
    public static final String KEY_SRS_SWIMLANE = "srs_swimlane";

    /**
     * Holds a raw response text stored by setSrsJson; the getter returns null when the key is
     * absent.
     */
    private static final String KEY_SRS_JSON = "srs_json";

    //shared preference key to check is  Override Cass(SRS) settings dev flag is enabled
    public static final String KEY_OVERRIDE_CAAS_SRS_SETTINGS = "override_caas_srs_settings";

    /**
     * The cookie list and the URL parameter are each kept as one plain string, each defaulting to
     * an empty string on read.
     */
    public static final String KEY_COOKIE_LIST = "cookieList";
    public static final String KEY_URL_PARAM ="urlParam";
    private static final String KEY_W2_BARCODE_SPLASH_SCREEN_SEEN = "w2_barcode_splash_screen_seen";
    /**
     * The dashboard A/B value is stored as a String, and its default is the text "0" held in
     * DEFAULT_DASHBOARD_AB_VALUE, not an int.
     */
    public static final String KEY_NATIVE_DASHBOARD_ABTEST = "dashboard_abtest";
    private static final String DEFAULT_DASHBOARD_AB_VALUE = "0";

    //share key to check if refund monitor card is expanded or not
    public static final String REFUND_MONITOR_EXPANDED_KEY = "is_refund_monitor_expanded";

    // shared preference key to store Adobe ECID
    private static final String ADOBE_ECID_KEY = "adobe_ecid_key";

    // shared preference key to show bottom navigation
    public static final String KEY_BOTTOM_NAV_ENABLE = "bottomNavEnable";
    /**
     * Boolean read by isHostedShellEnabled with a default of false.
     */
    public static final String HOSTED_SHELL_ENABLED_KEY = "use_hosted_Shell";

    //dev settings for Ethnio
    public static final String ETHNIO_DIALOG_SHOWN = "ETHNIO_DIALOG_SHOWN";

    //share key to check if refund monitor card has been horizontally scrolled or not
    public static final String REFUND_MONITOR_HORIZONTALLY_SCROLLED_KEY = "has_refund_monitor_been_scrolled";

    //shared preference key to determine if refund monitor card is enabled
    public static final String KEY_IS_REFUND_MONITOR_ENABLED = "isRefundMonitorEnabled";

    //share key to check authorization dialog was shown or not
    private static final String AUTHORIZATION_DIALOG_SHOWN = "AuthorizationDialogShown";

    /**
     * Defaults to true, so advertising data sharing is reported as allowed until
     * setShareDataForAdvertising stores false.
     */
    public static boolean getShareDataForAdvertsing(Context context){
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        return prefs.getBoolean(SHARE_DATA_FOR_ADVERTISING, true);
    }

    /**
     * Uses apply, so the disk write happens in the background. A read right after still sees the
     * new value because the in-memory map is updated immediately.
     */
    public static void setShareDataForAdvertising(Context context, boolean canShare){
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(SHARE_DATA_FOR_ADVERTISING, canShare);
        editor.apply();
    }

    // do not use this method - review is hard deprecated
    @Deprecated
    public static int getReviewState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        return prefs.getInt(RATING_STATE, 0);
    }

    // do not use this method - review is hard deprecated
    @Deprecated
    public static void setReviewState(Context context, int state) {
        // Stores any int without checking it against UNKNOWN, GAVE_REVIEW or NEVER_ASK.
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(RATING_STATE, state);
        editor.apply();
    }

    public static boolean isForcePush(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        return prefs.getBoolean(FORCE_PUSH_UPDATE, true);
    }

    /**
     * Uses commit, which writes to disk before returning. Its boolean result is ignored, so a
     * failed write is not reported to the caller.
     */
    public static void disableForcePush(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(FORCE_PUSH_UPDATE, false);
        editor.commit();
    }
    public static boolean isForcePushForUnregisteredUsers(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        return prefs.getBoolean(SHOULD_REGISTER_FOR_UNREGISTERED_GROUP, true);
    }
    public static void disableForcePushForUnregisteredUsers(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(SHOULD_REGISTER_FOR_UNREGISTERED_GROUP, false);
        editor.commit();
    }

    /**
     * When no id has been stored, the fallback text is returned verbatim, so callers must test for
     * that text rather than for null or empty.
     */
    public static String getGCMRegId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        return prefs.getString(GCM_REG_ID, "Failed to get regId");
    }

    /**
     * Written with commit, so the choice is on disk before the method returns.
     */
    public static void setServerChoice(Context context, String choice) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(SERVER_CHOICE, choice);
        editor.commit();
    }

    public static String getServerChoice(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        // The fallback comes from the Configuration class in the appshell.utils package, written
        // out in full because the imported Configuration is a different class. Java evaluates this
        // argument on every call, even when a choice is stored.
        return prefs.getString(SERVER_CHOICE, com.intuit.turbotaxuniversal.appshell.utils.Configuration.getTTUWebServer(context));
    }

    public static void setMyTTServerChoice(Context context, String choice) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(MYTT_SERVER_CHOICE, choice);
        editor.commit();
    }

    /**
     * A missing key yields an empty string, so empty means no list was stored.
     */
    public static String getCookieList(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        return prefs.getString(KEY_COOKIE_LIST, "");
    }

    /**
     * Replaces any earlier value under KEY_COOKIE_LIST with the whole string; the string's inner
     * format is left to callers.
     */
    public static void setCookieList(Context context, String choice) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_COOKIE_LIST, choice);
        editor.commit();
    }
    public static String getUrlParam(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        return prefs.getString(KEY_URL_PARAM, "");
    }

    public static void setUrlParam(Context context, String urlParam) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_URL_PARAM, urlParam);
        editor.commit();
    }

    public static String getMyTTServerChoice(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        // The fallback endpoint URL is obtained from Configuration.getMyTt() on each call, before
        // the stored value is looked up.
        return prefs.getString(MYTT_SERVER_CHOICE,
                Configuration.getMyTt().getEndpointUrl());
    }

    public static String getPersistedUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        return prefs.getString(PERSISTED_USERID, null);
    }
    public static void setPersistedUserId(Context context, String userId) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PERSISTED_USERID, userId);
        editor.commit();
    }

    /**
     * Returns UNKNOWN (0) when never set. After cleanUpSharedPreferencesIfNeeded has reset a
     * version 0 file, the stored value is -1, so callers may see -1, 0 or any value passed to
     * updateLeftRightSwipeHintState.
     */
    public static int getLeftRightSwipeHintState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        return prefs.getInt(SWIPE_HELP_PREF_KEY, UNKNOWN);
    }

    public static void updateLeftRightSwipeHintState(Context context, int state) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(SWIPE_HELP_PREF_KEY, state);
        editor.commit();
    }

    /**
     * Stored with apply; the getter defaults to true, so the animation stays on until false is
     * written here.
     */
    public static void setFUEAnimationPreference(Context context, boolean isAniamtionEnable) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(FUE_ANIMATION_PREF_KEY, isAniamtionEnable);
        editor.apply();
    }

    public static boolean getFUEAnimationPreference(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        return prefs.getBoolean(FUE_ANIMATION_PREF_KEY, true);
    }

    /**
     * A null Context makes this a no-op instead of throwing.
     */
    public static void skipWelcomeExperienceState(Context context, boolean hideWelcome) {
        if(context != null){
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(WELCOME_EXPERIENCE_PREF_KEY, hideWelcome);
            editor.commit();
        }
    }

    /**
     * A null Context and a missing key both give false, so the welcome experience is not skipped
     * by default.
     */
    public static boolean isSkipWelcomeExperience(Context context) {
        if(context != null){
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            return prefs.getBoolean(WELCOME_EXPERIENCE_PREF_KEY, false);
        }else{
            return false;
        }
    }

    public static void setIsFirstLaunch(Context context, boolean isFirst) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(IS_FIRST, isFirst);
        editor.commit();
    }

    /**
     * Defaults to false when nothing is stored, so a fresh install reads false here until
     * setIsFirstLaunch(true) is called. A missing key alone therefore reads the same as an
     * explicit false.
     */
    public static boolean getIsFirstLaunch(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        return prefs.getBoolean(IS_FIRST, false);
    }

    /**
     * Takes the flag first and the Context second, the reverse of the other setters. It goes
     * through the application Context, which reaches the same file because the name and mode
     * match.
     */
    public static void skipOCRInstruction(boolean hideInst , Context context) {
        if(context != null){
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(OCR_INSTRUCTION_PREF_KEY, hideInst);
            editor.commit();
        }
    }

    /**
     * Returns false for a null Context or a missing key, so the instruction is shown until
     * skipOCRInstruction(true, ...) runs.
     */
    public static boolean isSkipOCRInstruction(Context context) {
        if(context != null){
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            return prefs.getBoolean(OCR_INSTRUCTION_PREF_KEY, false);
        }else{
            return false;
        }
    }

    /**
     * Reads the schema version, 0 when never written. There is no null check, so the Context must
     * be non-null.
     */
    private static int getSharedPreferenceVersion(Context context)
    {
        return context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE).getInt(VERSION, 0);
    }

    private static void setSharedPreferenceVersion(Context context, int version)
    {
        // Written with apply through its own Editor, separate from any Editor the caller holds.
        context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE).edit().putInt(VERSION, version).apply();
    }

    public static void setIndiaNumberEnabled(Context context, boolean isIndiaNumberEnabled) {
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(INDIA_NUMBER_ENABLED_PREF_KEY, isIndiaNumberEnabled);
            editor.commit();
        }
    }

    /**
     * A null Context and a missing key both report false.
     */
    public static boolean isIndiaNumberEnabled(Context context) {
        if(context != null){
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            return prefs.getBoolean(INDIA_NUMBER_ENABLED_PREF_KEY, false);
        }else{
            return false;
        }
    }

    public static int getDlQAMasterFlagState(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // With no stored value, deep linking is reported as DL_QA_MASTER_FLAG_DISABLED; for
            // example, a fresh install returns 1.
            return prefs.getInt(DL_MASTER_QA_FLAG_ENABLED_PREF_KEY, DL_QA_MASTER_FLAG_DISABLED);
        } else {
            return DL_QA_MASTER_FLAG_DISABLED;
        }
    }

    public static void setDlQAMasterFlagEnabled(Context context, int isDlMasterQAFlag) {
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(DL_MASTER_QA_FLAG_ENABLED_PREF_KEY, isDlMasterQAFlag);
            editor.commit();
        }
    }

    public static int getSosAvailabilityFlagState(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // Falls back to 0 both when nothing is stored and when the Context is null.
            return prefs.getInt(SOS_AVAILABILITY_FLAG_PREF_KEY, DEFAULT_SOS_AVAILABILITY);
        } else {
            return DEFAULT_SOS_AVAILABILITY;
        }
    }

    /**
     * Stores the int as given with commit; no range check is made.
     */
    public static void setSosAvailabilityFlagState(Context context, int isSosAvailabilityFlag) {
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(SOS_AVAILABILITY_FLAG_PREF_KEY, isSosAvailabilityFlag);
            editor.commit();
        }
    }

    public static int getSosServerOption(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // Falls back to 0 when nothing is stored; a null Context also yields 0.
            return prefs.getInt(SOS_SERVER_PREF_KEY, DEFAULT_SOS_SERVER);
        } else {
            return DEFAULT_SOS_SERVER;
        }
    }

    public static void setSosServerOption(Context context, int sosServerOption) {
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(SOS_SERVER_PREF_KEY, sosServerOption);
            editor.commit();
        }
    }

    public static int getOIIIdentityEnvironmentState(Context context) {
        if(context!=null)
        {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // A fresh install returns 0, the E2E value, and so does a null Context.
            return prefs.getInt(OII_IDENTITY_ENVIRONMENT_PREF_KEY, OII_IDENTITY_ENVIRONMENT_E2E);
        }
        else
        {
            return OII_IDENTITY_ENVIRONMENT_E2E;
        }
    }

    /**
     * Stores any int with commit; the getter returns it unchanged.
     */
    public static void setOIIIdentityEnvironmentEnabled(Context context, int OII_Indentity_Env) {
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(OII_IDENTITY_ENVIRONMENT_PREF_KEY, OII_Indentity_Env);
            editor.commit();
        }
    }
    /**
     * Writes the int as given with commit; a null Context makes this a no-op.
     */
    public static void setConvoUiPreLaunchEnabledThroughDevSettings(Context context,
                                                              int convoUIEnable) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(KEY_CONVOUI_PRE_LAUNCH_ENABLED, convoUIEnable);
            editor.commit();
        }
    }
    public static int getConvoUiPreLaunchEnabledThroughDevSettings(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // For example, before any write this returns 2, not 0.
            return prefs.getInt(KEY_CONVOUI_PRE_LAUNCH_ENABLED, DEFAULT_CONVOUI_PRE_LAUNCH_ENABLED);
        }else{
            return DEFAULT_CONVOUI_PRE_LAUNCH_ENABLED;
        }
    }

    /**
     *  Feature flag to enable CaaS in uTT
     * @param context
     * @param isCaaSEnabled
     */
    public static void setCaaSEnabled(Context context, boolean isCaaSEnabled) {
        // Written with commit, so a following isCaaSEnabled call sees the new value once this
        // returns.
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(CAAS_ENABLED_KEY, isCaaSEnabled);
            editor.commit();
        }
    }

    /**
     * Feature flag to check whether CaaS is enabled in uTT
     * @param context
     * @return
     */
    public static boolean isCaaSEnabled(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // Defaults to false, so the flag is off until setCaaSEnabled(true) runs.
            return prefs.getBoolean(CAAS_ENABLED_KEY, false);
        } else {
            return false;
        }
    }


    /**
     * Feature flag to enable Strikethrough price in uTT
     *
     * @param context
     * @param priceState
     */
    public static void setSkuStrikethroughPriceEnabled(final Context context,
                                                       final int priceState) {
        // Stores the int state unchecked with commit; a null Context makes this a no-op.
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(SKU_STRIKETHROUGH_PRICE_ENABLED_KEY, priceState);
            editor.commit();
        }
    }

    /**
     * Feature flag to get Strikethrough price in uTT
     *
     * @param context
     * @return
     */
    public static int isSkuStrikethroughPriceEnabled(final Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // With a Context and no stored value this returns 2, but with a null Context it
            // returns UNKNOWN, 0. Callers therefore get different fallbacks in the two cases.
            return prefs.getInt(SKU_STRIKETHROUGH_PRICE_ENABLED_KEY,
                    DEFAULT_SKU_STRIKETHROUGH_PRICE_ENABLED);
        } else {
            return UNKNOWN;
        }
    }

    /**
     * Feature flag to enable Absolute zero prices in uTT
     *
     * @param context
     * @param activeState
     */
    public static void setAbsoluteZeroActive(final Context context,
                                             final int activeState) {
        // Stores the int state with commit; a null Context does nothing.
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(SKU_ABSOLUTE_ZERO_ENABLED_KEY, activeState);
            editor.commit();
        }
    }

    /**
     * Feature flag to get Absolute zero prices in uTT
     *
     * @param context
     * @return
     */
    public static int isAbsoluteZeroActive(final Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // Same fallback split as the strikethrough getter: 2 when a Context is given but
            // nothing is stored, and UNKNOWN (0) when the Context is null.
            return prefs.getInt(SKU_ABSOLUTE_ZERO_ENABLED_KEY,
                    DEFAULT_SKU_ABSOLUTE_ZERO_ENABLED);
        } else {
            return UNKNOWN;
        }
    }

    /**
     * Resets legacy values once, when the stored preference version is older than 1.
     */
    public static void cleanUpSharedPreferencesIfNeeded(Context context)
    {
        // The check passes only while the stored version is below 1, so the reset runs at most
        // once per file. For example, a version of 0 gives 1 > 0, which is true; after the write
        // the version is 1, and 1 > 1 is false on later calls.
        if(1 > SharedPreferencesUtil.getSharedPreferenceVersion(context)) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            // version control
            SharedPreferencesUtil.setSharedPreferenceVersion(context, 1);

            // clean up the legacy data
            editor.putBoolean(OCR_INSTRUCTION_PREF_KEY, false);

            // Stores -1 rather than UNKNOWN (0), so after this reset getLeftRightSwipeHintState
            // returns -1.
            editor.putInt(SWIPE_HELP_PREF_KEY, -1);

            // AUTHORIZATION_DIALOG_SHOWN is written only here, reset to false.
            editor.putBoolean(AUTHORIZATION_DIALOG_SHOWN, false);

            // None of this Editor's puts are saved until this apply. Without it only the version
            // bump would persist, and the legacy keys would keep their old values.
            editor.apply();
        }
    }

    public static void setUpSharedPreferencesIfNeeded(Context context)
    {
        // Marks a version 0 file as version 1 without resetting anything. If this runs before
        // cleanUpSharedPreferencesIfNeeded, that method's check fails and the legacy reset never
        // happens.
        if(SharedPreferencesUtil.getSharedPreferenceVersion(context)== 0)
        {
            SharedPreferencesUtil.setSharedPreferenceVersion(context, 1);
        }
    }

    public static boolean isOverrideCaasSrsSettings(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // A null Context and a missing key both give false, so the developer override is off
            // by default.
            return prefs.getBoolean(KEY_OVERRIDE_CAAS_SRS_SETTINGS, false);
        } else {
            return false;
        }
    }

    /**
     * Use for toggle button in developer setting to override CaaSSettings and use dev configurations
     * once build flag is enabled
     * @param context
     * @param isOverrideCaasSettings
     */
    public static void updateOverrideCaasSrsSettings(Context context, boolean isOverrideCaasSettings) {
        // Written with commit; a null Context makes this a no-op.
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(KEY_OVERRIDE_CAAS_SRS_SETTINGS, isOverrideCaasSettings);
            editor.commit();
        }
    }

    /**
     * Use for getting persisted srs host from SharedPreference
     * @param context
     * @return srs host(String)
     */
    public static String getSrsHost(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        // There is no null check on the Context. The fallback host is read from
        // TTOSessionManager's session info before getString runs, so that lookup happens even when
        // a host is stored.
        return prefs.getString(KEY_SRS_HOST, TTOSessionManager.getInstance().getSessionInfo().getHost());
    }
    /**
     * Use for getting persisted srs config host from SharedPreference
     * @param context
     * @return srs config host(String)
     */
    public static String getSrsConfigHost(Context context) {
        if (context != null) {
            final SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // Returns an empty string both for a missing key and for a null Context.
            return prefs.getString(KEY_SRS_CONFIG_HOST, "");
        } else {
            return "";
        }
    }

    public static String getSrsAlias(Context context) {
        if (context != null) {
            final SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // Unlike getSrsConfigHost, a null Context still yields the session alias here instead
            // of an empty string.
            return prefs.getString(KEY_SRS_ALIAS,
                    TTOSessionManager.getInstance().getSessionInfo().getAlias());
        } else {
            return TTOSessionManager.getInstance().getSessionInfo().getAlias();
        }
    }

    /**
     * Use for getting persisted srs swimlane from SharedPreference
     * @param context
     * @return String
     */
    public static String getSrsSwimlane(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // The fallback is the session's TTO version, not a separate swimlane value. A null
            // Context skips the session lookup and gives an empty string.
            return prefs.getString(KEY_SRS_SWIMLANE, TTOSessionManager.getInstance().getSessionInfo().getTtoVersion());
        }
        return "";
    }

    /**
     * Use for getting persisted ttoVersion from SharedPreference
     * @param context
     * @return String
     */
    public static String getSrsTtoVersion(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // Falls back to the session's TTO version when nothing is stored; a null Context gives
            // an empty string.
            return prefs.getString(KEY_SRS_TTO_VERSION, TTOSessionManager.getInstance().getSessionInfo().getTtoVersion());
        }
        return "";
    }
    // storing srs response json for further use
    public static void setSrsJson(Context context, String response) {
        // Overwrites any earlier response with commit; a null Context makes this a no-op.
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY_SRS_JSON, response);
            editor.commit();
        }
    }

    // to get srs json stored in shared preference
    public static String getSrsJson(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // Returns null when no response was stored, so callers must handle null before
            // parsing.
            return  prefs.getString(KEY_SRS_JSON, null);
        } else {
            return null;
        }
    }

    public static boolean isW2ScreenSeen(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // Defaults to false, so the splash screen counts as unseen until
            // setIsW2ScreenSeen(true) is called.
            return  prefs.getBoolean(KEY_W2_BARCODE_SPLASH_SCREEN_SEEN, false);
        } else {
            return false;
        }
    }

    public static void setIsW2ScreenSeen(Context context, boolean isW2ScreenSeen) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(KEY_W2_BARCODE_SPLASH_SCREEN_SEEN, isW2ScreenSeen);
            // Written with apply, so the disk write does not block the caller.
            editor.apply();
        }
    }

    public static String getAdobeECIDKey(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // Returns null both when nothing is stored and when the Context is null.
            return  prefs.getString(ADOBE_ECID_KEY, null);
        } else {
            return null;
        }
    }

    /**
     * Stored with apply; a null Context makes this a no-op.
     */
    public static void setAdobeECIDKey(Context context, String adobeECID) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(ADOBE_ECID_KEY, adobeECID);
            editor.apply();
        }
    }

    public static boolean isBottomNavDisabled(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // Reads KEY_BOTTOM_NAV_ENABLE, the same key disableBottomNav writes, and returns it
            // unchanged, false by default.
            return  prefs.getBoolean(KEY_BOTTOM_NAV_ENABLE, false);
        } else {
            return false;
        }
    }

    public static void disableBottomNav(Context context, boolean isEnable) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // Stores isEnable as given under KEY_BOTTOM_NAV_ENABLE, so isBottomNavDisabled later
            // returns that same boolean.
            editor.putBoolean(KEY_BOTTOM_NAV_ENABLE, isEnable);
            editor.apply();
        }
    }
    public static void storeWelcomePageDeepLinkScreen(Context context, ScreenToShow screenToShow) {
        if(context!=null){
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // screenToShow must be non-null because name() is called on it. Only the constant's
            // name is stored, so renaming a ScreenToShow constant leaves older stored values
            // unmatched.
            editor.putString(KEY_WELCOME_SCREEN_DEEP_LINK, screenToShow.name());
            editor.apply();
        }
    }

    public static ScreenToShow getWelcomePageDeepLinkScreen(Context context) {

        // Stays null when the Context is null or no name was stored, so callers must handle a null
        // result.
        ScreenToShow screenToShow = null;
        if(context!=null){
            final SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            final String screenToShowName = prefs.getString(KEY_WELCOME_SCREEN_DEEP_LINK, null);
            if(screenToShowName!=null){
                // valueOf throws IllegalArgumentException when the stored name matches no
                // constant, and the exception is not caught here.
                screenToShow = ScreenToShow.valueOf(screenToShowName);
            }
        }
        return screenToShow;
    }

    public static boolean isEthnioDialogShown(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // A null Context and a missing key both report false.
            return  prefs.getBoolean(ETHNIO_DIALOG_SHOWN, false);
        } else {
            return false;
        }
    }

    public static void setEthnioDialogShown(Context context, boolean isShown) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(ETHNIO_DIALOG_SHOWN, isShown);
            // Written with apply; a null Context makes this a no-op.
            editor.apply();
        }
    }

    public static boolean getRefundMonitorExpanded(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        // Defaults to true, so the refund monitor card is reported as expanded until false is
        // stored.
        return prefs.getBoolean(REFUND_MONITOR_EXPANDED_KEY, true);
    }

    /**
     * Takes a boxed Boolean. Passing null throws NullPointerException when it is unboxed for
     * putBoolean.
     */
    public static void setRefundMonitorExpanded(Context context, Boolean isExpanded) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(REFUND_MONITOR_EXPANDED_KEY, isExpanded);
        editor.apply();
    }

    public static boolean getRefundMonitorHorizontallyScrolled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        // Defaults to false until setRefundMonitorHorizontallyScrolled stores true. The Context
        // must be non-null here.
        return prefs.getBoolean(REFUND_MONITOR_HORIZONTALLY_SCROLLED_KEY, false);
    }

    /**
     * Also takes a boxed Boolean, so a null argument throws NullPointerException when it is
     * unboxed.
     */
    public static void setRefundMonitorHorizontallyScrolled(Context context, Boolean isHorizontallyScrolled) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(REFUND_MONITOR_HORIZONTALLY_SCROLLED_KEY, isHorizontallyScrolled);
        editor.apply();
    }

    public static String getNativeDashboardABTest(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        // Returns the stored text, or "0" when nothing is stored; there is no setter in this
        // class, so the value comes from code that writes the public key.
        return prefs.getString(KEY_NATIVE_DASHBOARD_ABTEST, DEFAULT_DASHBOARD_AB_VALUE);
    }

    public static boolean isHostedShellEnabled(Context context) {
        if (context != null) {
            final SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            // A null Context and a missing key both give false.
            return  prefs.getBoolean(HOSTED_SHELL_ENABLED_KEY, false);
        } else {
            return false;
        }
    }

    public static void setHostedShellEnabled(Context context, boolean isActive) {
        if (context != null) {
            final SharedPreferences prefs = context.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(HOSTED_SHELL_ENABLED_KEY, isActive);
            // Written with apply; a null Context makes this a no-op.
            editor.apply();
        }
    }

}
