/*
 * Builds a developer settings screen from an XML preference resource stored in a private
 * shared-preferences file. It fills each control from stored settings or from Configuration
 * overrides, and applies changes through one shared change listener. onCreatePreferences inflates
 * the screen and calls updatePreferences, which fills every control and attaches
 * mPrefChangeListener. That listener returns false on every path, so it writes each change itself
 * into SharedPreferencesUtil, Configuration, the AB-test override client or the view model. Rows
 * that act on click go through onPreferenceTreeClick to helpers that open URLs, manage the Sharey
 * module, end the session or show dialogs. The SRS alias, version and swimlane lists form a chain
 * driven by a validator held in a field: a new alias refreshes the versions, which refreshes the
 * swimlanes.
 */
package com.intuit.turbotaxuniversal.appshell.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.intuit.intuitappshelllib.AppShell;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.abtest.ABTestClient;
import com.intuit.turbotaxuniversal.abtest.ABTestOverrideClient;
import com.intuit.turbotaxuniversal.abtest.NativeDashboardTest;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsShowActivity;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.handler.EndSessionCallbackHandler;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.AuthModel;
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.appshell.utils.srsvalidation.SrsHostValidatorUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.SrsListPreference;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.dynamicDelivery.DynamicFeatureManager;
import com.intuit.turbotaxuniversal.sharey.Sharey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most setup and handler steps read getActivity() or getContext() and use lookups by key, so the
 * fragment must be attached and the inflated XML must hold each key used below.
 */
public class TTUDeveloperOptionsPreferenceFragment extends PreferenceFragmentCompat {
    /**
     * Validator for the SRS JSON. It is null until initializeSrsConfig runs, and
     * updateSrsFieldsCallback later replaces it. The refresh methods dereference it, so they
     * depend on initializeSrsConfig having run first.
     */
    private SrsHostValidatorUtil srsHostValidatorUtil = null;
    /**
     * Launches the Sharey module. startSharey calls it only after the feature manager reports the
     * module installed.
     */
    private Sharey sharey = new Sharey();
    /**
     * Created lazily by getDynamicFeatureManager. Read it through that method, not directly, so
     * the instance exists before use.
     */
    private DynamicFeatureManager dynamicFeatureManager;
    /**
     * One override client shared across all selections. assignDashboardABTest changes it and
     * installs it again as the AB-test override each time.
     */
    private ABTestOverrideClient overrideClient = new ABTestOverrideClient();
    /**
     * Keys from here to the Sharey and session keys are matched in onPreferenceTreeClick, for rows
     * that act on click rather than hold a value.
     */
    private static final String KEY_INVITE_FRIEND = "invite_a_friend";
    private static final String KEY_ABSOLUTE_ZERO = "absolute_zero";
    private static final String KEY_APP_STORE_REVIEW = "app_store_review";
    /**
     * Prefix for the store link. handleAppStoreReview appends the app's package name to it.
     */
    private static final String MARKET_URI = "market://details?id=";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_AUTH_ID = "auth_id";
    private static final String KEY_START_SHAREY = "start_sharey";
    private static final String KEY_INSTALL_SHAREY = "install_sharey";
    private static final String KEY_UNINSTALL_SHAREY = "uninstall_sharey";
    private static final String KEY_ISINSTALLED_SHAREY = "isintalled_sharey";
    private static final String KEY_FORCE_SESSION_TIMEOUT = "force_session_timeout";
    private static final String KEY_CONFIGURE_MEMORY = "configure_memory";
    private static final String KEY_OCR_ANIMATION_START_OVER = "ocr_animation_start_over";
    private static final String KEY_AUTOMATE_FUEGO_PLAYER = "automate_fuego_player";
    private static final String KEY_TTO_START_PAGE = "tto_start_page";
    private static final String KEY_FUEGO_FALLBACK = "fuego_fallback";
    private static final String KEY_CURRENT_PLAYER = "current_player";
    private static final String KEY_DL_QA_MASTER_FLAG = "dl_qa_master_flag";
    private static final String KEY_ENABLE_INDIA_NUMBER = "enable_india_number";
    private static final String KEY_SOS_AVAILABILITY_OPTIONS = "sos_availability_option";
    private static final String KEY_SOS_NETWORK_TEST = "sos_network_test";
    private static final String KEY_OII_IDENTITY_ENVIRONMENT = "oii_identity_environment";
    private static final String KEY_SKU_STRIKETHROUGH = "sku_strikethrough";
    private static final String KEY_SKU_ABSOLUTE_ZERO = "sku_absolute_zero";
    private static final String KEY_CAAS = "caas";
    private static final String KEY_SOS_SERVER_SELECTION = "sos_server_option";
    /**
     * Entry positions in the absolute-zero list. updateSkuAbsoluteZero and the listener both work
     * with the list by index, so these follow that list's entry order: 0 forces the flag on, 1
     * forces it off, 2 clears the override.
     */
    private static final int ABSOLUTE_ZERO_PREFERENCE_INDEX_ENABLED = 0;
    private static final int ABSOLUTE_ZERO_PREFERENCE_INDEX_DISABLED = 1;
    private static final int ABSOLUTE_ZERO_PREFERENCE_INDEX_NO_OVERRIDE = 2;
    /**
     * Entry positions in the strike-through pricing list, used by index the same way as the
     * absolute-zero positions: 0 enabled, 1 disabled, 2 no override.
     */
    private static final int STRIKETHROUGH_PRICING_PREFERENCE_INDEX_ENABLED = 0;
    private static final int STRIKETHROUGH_PRICING_PREFERENCE_INDEX_DISABLED = 1;
    private static final int STRIKETHROUGH_PRICING_PREFERENCE_INDEX_NO_OVERRIDE = 2;
    private static final String KEY_CONVOUI_PRE_LAUNCH_ENABLED = "convoui_pre_launch_enabled";
    private static final String KEY_NATIVE_DASHBOARD_ABTEST = "dashboard_abtest";

    /**
     * Receives SRS session parameters from the alias, version, swimlane and override handlers. It
     * is created in onCreatePreferences, before any listener can fire.
     */
    private DeveloperOptionsViewModel viewModel;
    private static final String KEY_USE_HOSTED_SHELL = "use_hosted_Shell";
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String s) {
        // The factory passes the TTO session manager singleton to the view model. Scoping the
        // provider to this fragment keeps the same view model instance across configuration
        // changes.
        viewModel = new ViewModelProvider(this, new DeveloperOptionsModelFactory(TTOSessionManager.getInstance())).get(DeveloperOptionsViewModel.class);
        // Name and mode must be set before the XML is inflated, so that the inflated preferences
        // read from and write to this private file rather than the default one.
        getPreferenceManager().setSharedPreferencesName("ttu_prefs_2014");
        getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
        addPreferencesFromResource(R.xml.developer_options_preferences);
        // Must follow inflation, because every update method looks its preference up by key.
        updatePreferences();
    }


    /**
     * Runs each setup step once. The SOS server map is filled first, so the SOS server case of the
     * listener can look options up. The SRS override switch is set before initializeSrsConfig,
     * which then enables the SRS lists from the stored override flag. setUpNativeDashboard
     * installs the stored AB-test override as soon as the screen opens.
     */
    private void updatePreferences() {
        initialiseSosServerConfig();
        updateDeviceIdPref();
        updateAuthIdPref();
        updateTTUUrlPref();
        updateMyTTUrlPref();
        updateFuegoFallbackPref();
        updateDLQAMasterFlagPref();
        updateCookies();
        updateUrlParam();
        updateIndiaNumberPref();
        updateSOSAvailabilityFlagPref();
        updateSOSNetworkTestPref();
        updateSOSServerPref();
        updateOIIIdentityEnvironmentFlagPref();
        updateSkuStrikethroughPricePref();
        updateCaaSPref();
        updateHostedShellPref();
        updateConvoUiPreLaunchPref();
        updateSkuAbsoluteZero();
        updateOverrideCaasSrsPref();
        initializeSrsConfig();
        setUpBottomNav();
        setUpNativeDashboard();
        setUpRefundMonitor();
    }

    /**
     * Shows the device id as the summary. The step is skipped when the key is absent from the XML.
     */
    private void updateDeviceIdPref() {
        Preference deviceIdPreference = findPreference(KEY_DEVICE_ID);
        if (deviceIdPreference != null) {
            deviceIdPreference.setSummary(AppDataModel.getInstance().getDeviceId());
        }
    }

    /**
     * Shows the signed-in user id, and makes the row visible only when the host is a
     * BaseTTUActivity with a session manager, an auth model and a non-empty user id. Any missing
     * link hides the row. With another host type, the row keeps the visibility declared in the
     * XML.
     */
    private void updateAuthIdPref() {
        Preference authIdPreference = findPreference(KEY_AUTH_ID);
        if (null != authIdPreference && getActivity() instanceof BaseTTUActivity) {
            boolean showAuthId = false;
            SessionManager sessionManager = ((BaseTTUActivity) getActivity())
                    .getSessionManager();
            if (null != sessionManager) {
                AuthModel authModel = sessionManager.getAuthModel();
                if (null != authModel) {
                    String authId = authModel.getUserId();
                    if (!TextUtils.isEmpty(authId)) {
                        authIdPreference.setSummary(authId);
                        showAuthId = true;
                    }
                }
            }
            authIdPreference.setVisible(showAuthId);
        }
    }

    /**
     * Copies the stored server choice into both the edit box text and the summary. The finishing
     * check avoids touching an activity that is closing. The listener attached here handles later
     * edits.
     */
    private void updateTTUUrlPref() {
        EditTextPreference ttuUrlChoice = findPreference("serverChoice");

        if (null != ttuUrlChoice && getActivity() != null && !getActivity().isFinishing()) {
            ttuUrlChoice.setText(SharedPreferencesUtil.getServerChoice(getActivity()));
            ttuUrlChoice.setSummary(SharedPreferencesUtil.getServerChoice(getActivity()));
            ttuUrlChoice
                    .setOnPreferenceChangeListener(mPrefChangeListener);
        }
    }

    /**
     * Same steps as updateTTUUrlPref, for the myTTServerChoice key and its stored value.
     */
    private void updateMyTTUrlPref() {
        EditTextPreference ttuUrlChoice = findPreference("myTTServerChoice");

        if (null != ttuUrlChoice && getActivity() != null && !getActivity().isFinishing()) {
            ttuUrlChoice.setText(SharedPreferencesUtil.getMyTTServerChoice(getActivity()));
            ttuUrlChoice.setSummary(SharedPreferencesUtil.getMyTTServerChoice(getActivity()));
            ttuUrlChoice
                    .setOnPreferenceChangeListener(mPrefChangeListener);
        }
    }

    /**
     * Loads the stored cookie list into the text and the summary. The result of findPreference is
     * used directly, so the cookieList key must exist in the XML.
     */
    private void updateCookies() {
        EditTextPreference cookieUrlChoice = findPreference("cookieList");
        if (getActivity() != null && !getActivity().isFinishing()) {
            String cookies = SharedPreferencesUtil.getCookieList(getActivity());
            cookieUrlChoice.setText(cookies);
            cookieUrlChoice.setSummary(cookies);
            cookieUrlChoice
                    .setOnPreferenceChangeListener(mPrefChangeListener);
        }
    }

    /**
     * Loads the stored URL parameters into the text and the summary. The urlParam key must exist,
     * because the lookup result is used directly.
     */
    private void updateUrlParam() {
        EditTextPreference urlParamChoice = findPreference("urlParam");
        if (getActivity() != null && !getActivity().isFinishing()) {
            String urlParams = SharedPreferencesUtil.getUrlParam(getActivity());
            urlParamChoice.setText(urlParams);
            urlParamChoice.setSummary(urlParams);
            urlParamChoice
                    .setOnPreferenceChangeListener(mPrefChangeListener);
        }
    }

    /**
     * Reads the fallback flag from Configuration's feature flags. The listener toggles it by
     * setting an override, then reads this getter again.
     */
    private void updateFuegoFallbackPref() {
        SwitchPreferenceCompat switchCompat = findPreference(KEY_FUEGO_FALLBACK);
        switchCompat.setChecked(Configuration.getFeatureFlag().isFuegoPlayerFallbackEnabled());
        switchCompat
                .setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * The stored value is a list position, not an entry value. setValueIndex selects that
     * position, and getEntry then gives the visible label for the summary. The listener stores the
     * position back with findIndexOfValue, so the two stay in step.
     */
    private void updateDLQAMasterFlagPref() {
        ListPreference listPreference = findPreference(KEY_DL_QA_MASTER_FLAG);
        listPreference.setValueIndex(SharedPreferencesUtil.getDlQAMasterFlagState(getActivity()));
        listPreference.setSummary(listPreference.getEntry());
        listPreference
                .setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * Shows the stored flag. The listener flips that stored flag rather than reading newValue.
     */
    private void updateIndiaNumberPref() {
        SwitchPreferenceCompat switchCompat = findPreference(KEY_ENABLE_INDIA_NUMBER);
        switchCompat.setChecked(SharedPreferencesUtil.isIndiaNumberEnabled(getActivity()));
        switchCompat
                .setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * Position-based like the DL QA list: the stored index selects the entry, and its label
     * becomes the summary.
     */
    private void updateSOSAvailabilityFlagPref() {
        ListPreference listPreference = findPreference(KEY_SOS_AVAILABILITY_OPTIONS);
        listPreference.setValueIndex(SharedPreferencesUtil.getSosAvailabilityFlagState(getActivity()));
        listPreference.setSummary(listPreference.getEntry());
        listPreference.setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * The stored option is a list position. The listener also looks sosServerMap up by the chosen
     * entry value.
     */
    private void updateSOSServerPref() {
        ListPreference listPreference = findPreference(KEY_SOS_SERVER_SELECTION);
        int sosServerIndex = SharedPreferencesUtil.getSosServerOption(getActivity());
        listPreference.setValueIndex(sosServerIndex);
        listPreference.setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * Shows the network test state held by Configuration. The listener flips it there.
     */
    private void updateSOSNetworkTestPref() {
        SwitchPreferenceCompat switchCompat = findPreference(KEY_SOS_NETWORK_TEST);
        switchCompat.setChecked(Configuration.getSosNetworkTestState());
        switchCompat
                .setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * Derives the selected position from the pricing override, not from stored settings. Example:
     * a non-empty override with non-empty base prices gives 0; a non-empty override with empty
     * base prices gives 1; a null or empty override gives 2.
     */
    private void updateSkuStrikethroughPricePref() {
        ListPreference listPreference = findPreference(KEY_SKU_STRIKETHROUGH);
        if (Configuration.getPricing().getOverrideStrikeThroughPrices() != null && !Configuration.getPricing().getOverrideStrikeThroughPrices().isEmpty()) {
            if (!Configuration.getPricing().getStrikeThroughPrices().isEmpty()) {
                listPreference.setValueIndex(STRIKETHROUGH_PRICING_PREFERENCE_INDEX_ENABLED);
            } else {
                listPreference.setValueIndex(STRIKETHROUGH_PRICING_PREFERENCE_INDEX_DISABLED);
            }
        } else {
            listPreference.setValueIndex(STRIKETHROUGH_PRICING_PREFERENCE_INDEX_NO_OVERRIDE);
        }
        listPreference.setSummary(listPreference.getEntry());
        listPreference.setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * A null override means no override, position 2. Otherwise the effective isAbsoluteZeroActive
     * value picks 0 for true or 1 for false.
     */
    private void updateSkuAbsoluteZero() {
        ListPreference listPreference = findPreference(KEY_SKU_ABSOLUTE_ZERO);
        if (Configuration.getFeatureFlag().getOverrideIsAbsoluteZeroActive() != null) {
            if (Configuration.getFeatureFlag().isAbsoluteZeroActive()) {
                listPreference.setValueIndex(ABSOLUTE_ZERO_PREFERENCE_INDEX_ENABLED);
            } else {
                listPreference.setValueIndex(ABSOLUTE_ZERO_PREFERENCE_INDEX_DISABLED);
            }
        } else {
            listPreference.setValueIndex(ABSOLUTE_ZERO_PREFERENCE_INDEX_NO_OVERRIDE);
        }
        listPreference.setSummary(listPreference.getEntry());
        listPreference.setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * The stored identity environment value is a list position. Its label is shown as the summary.
     */
    private void updateOIIIdentityEnvironmentFlagPref() {
        ListPreference listPreference = findPreference(KEY_OII_IDENTITY_ENVIRONMENT);
        listPreference.setValueIndex(SharedPreferencesUtil.getOIIIdentityEnvironmentState(getActivity()));
        listPreference.setSummary(listPreference.getEntry());
        listPreference.setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * Shows the stored CaaS flag. The listener flips it and shows a toast.
     */
    private void updateCaaSPref() {
        SwitchPreferenceCompat switchCompat = findPreference(KEY_CAAS);
        switchCompat.setChecked(SharedPreferencesUtil.isCaaSEnabled(getActivity()));
        switchCompat
                .setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * Shows the stored hosted-shell flag. The listener also copies each new state into a
     * Configuration feature-flag override.
     */
    private void updateHostedShellPref() {
        SwitchPreferenceCompat switchCompat = findPreference(KEY_USE_HOSTED_SHELL);
        switchCompat.setChecked(SharedPreferencesUtil.isHostedShellEnabled(getActivity()));
        switchCompat.setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * The stored pre-launch setting is a list position. The listener stores the new position and
     * shows the chosen label as a toast.
     */
    private void updateConvoUiPreLaunchPref() {
        ListPreference listPreference = findPreference(KEY_CONVOUI_PRE_LAUNCH_ENABLED);
        listPreference.setValueIndex(SharedPreferencesUtil.getConvoUiPreLaunchEnabledThroughDevSettings(getActivity()));
        listPreference.setSummary(listPreference.getEntry());
        listPreference.setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * Its stored state also decides, in initializeSrsConfig, whether the alias, version and
     * swimlane lists start enabled.
     */
    private void updateOverrideCaasSrsPref() {
        SwitchPreferenceCompat switchCompat = findPreference("override_caas_srs_settings");
        switchCompat.setChecked(SharedPreferencesUtil.isOverrideCaasSrsSettings(getActivity()));
        switchCompat.setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * Rebuilds the SRS lists from the JSON cached in SharedPreferencesUtil. A new validator is
     * loaded with that text. The enabled state follows the override switch, but an invalid or
     * unvalidated result disables the three lists regardless.
     */
    private void initializeSrsConfig() {
        ListPreference srsConfigListPreference = findPreference("srs_config_host");
        ListPreference srsHostListPreference = findPreference("srs_host");
        SrsListPreference srsAliasListPreference = findPreference("srs_alias");
        SrsListPreference srsSwimlaneListPreference = findPreference("srs_swimlane");
        SrsListPreference srsTtoVersionListPreference = findPreference("srs_tto_version");

        String rawJson = SharedPreferencesUtil.getSrsJson(getContext());

        // Replaces any earlier validator. From here the refresh methods work against the cached
        // JSON, until updateSrsFieldsCallback supplies another validator.
        srsHostValidatorUtil = new SrsHostValidatorUtil(this, getContext());
        srsHostValidatorUtil.loadJson(rawJson);

        // Order matters: the override flag sets the enabled state first, and the validity check
        // below can only turn the lists off, never back on.
        toggleSrsItemEnabled(SharedPreferencesUtil.isOverrideCaasSrsSettings(getActivity()));

        if (srsHostValidatorUtil == null || srsHostValidatorUtil.getValid() == null || !srsHostValidatorUtil.getValid()) {
            toggleSrsItemEnabled(false);
        } else {
            // Entries are refreshed from the stored selections. Swimlanes are computed from the
            // current alias and version values before the version entries themselves are
            // refreshed.
            if (srsAliasListPreference != null) {
                srsAliasListPreference.setEntries(srsHostValidatorUtil.getAliases());
            }

            if (srsSwimlaneListPreference != null) {
                srsSwimlaneListPreference.setEntries(srsHostValidatorUtil.getSwimlanes(srsAliasListPreference.getValue(), srsTtoVersionListPreference.getValue()));
            }

            if (srsTtoVersionListPreference != null) {
                srsTtoVersionListPreference.setEntries(srsHostValidatorUtil.getVersions(srsAliasListPreference.getValue()));
            }
        }

        // Each list shows its current entry label as the summary. srs_host gets no listener,
        // because the srs_config_host handler sets it by position.
        if (srsConfigListPreference != null) {
            srsConfigListPreference.setSummary(srsConfigListPreference.getEntry());
            srsConfigListPreference.setOnPreferenceChangeListener(mPrefChangeListener);
        }
        if (srsHostListPreference != null) {
            srsHostListPreference.setSummary(srsHostListPreference.getEntry());
        }
        if (srsAliasListPreference != null) {
            srsAliasListPreference.setSummary(srsAliasListPreference.getEntry());
            srsAliasListPreference.setOnPreferenceChangeListener(mPrefChangeListener);
        }
        if (srsSwimlaneListPreference != null) {
            srsSwimlaneListPreference.setSummary(srsSwimlaneListPreference.getEntry());
            srsSwimlaneListPreference.setOnPreferenceChangeListener(mPrefChangeListener);
        }
        if (srsTtoVersionListPreference != null) {
            srsTtoVersionListPreference.setSummary(srsTtoVersionListPreference.getEntry());
            srsTtoVersionListPreference.setOnPreferenceChangeListener(mPrefChangeListener);
        }
    }

    /**
     * The switch shows the stored disabled flag, so checked means bottom navigation is disabled.
     * The listener stores the checked state through disableBottomNav.
     */
    private void setUpBottomNav() {
        SwitchPreferenceCompat bottomNavEnableCompat = findPreference("bottomNavEnable");
        bottomNavEnableCompat.setChecked(SharedPreferencesUtil.isBottomNavDisabled(getActivity()));
        bottomNavEnableCompat.setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * The dashboard switch reflects the feature flag. The listener sets an override with the new
     * checked state.
     */
    private void setUpNativeDashboard() {
        SwitchPreferenceCompat isNativeDashboardCompat = findPreference("isNativeDashboardEnabled");
        isNativeDashboardCompat.setChecked(Configuration.getFeatureFlag().isNativeDashboardEnabled());
        isNativeDashboardCompat.setOnPreferenceChangeListener(mPrefChangeListener);

        ListPreference preference = findPreference(KEY_NATIVE_DASHBOARD_ABTEST);

        // The stored AB-test choice is an entry value. findIndexOfValue turns it into the position
        // that assignDashboardABTest expects. setValueIndex indexes the entry-value array
        // directly, so the stored value has to be one of the list's values.
        int nativeDashboardABTest = preference.findIndexOfValue(SharedPreferencesUtil.getNativeDashboardABTest(getContext()));
        preference.setValueIndex(nativeDashboardABTest);
        preference.setSummary(preference.getEntry());
        preference.setOnPreferenceChangeListener(mPrefChangeListener);

        // Applying the choice here makes it take effect as soon as the screen opens, not only when
        // the list changes.
        assignDashboardABTest(nativeDashboardABTest);
    }

    /**
     * Maps a list position to an override: 0 clears it with null, 1 forces DISABLED, 2 SHOW_ALWAYS
     * and 3 SHOW_ALWAYS_WITH_REFUND_MONITOR. Any other position, such as -1 from a failed lookup,
     * keeps the client's previous override but still installs the client again.
     */
    private void assignDashboardABTest(int value) {
        switch (value) {
            case 0:
                overrideClient.setOverrideNativeDashboardTest(null);
                break;
            case 1:
                overrideClient.setOverrideNativeDashboardTest(NativeDashboardTest.DISABLED);
                break;
            case 2:
                overrideClient.setOverrideNativeDashboardTest(NativeDashboardTest.SHOW_ALWAYS);
                break;
            case 3:
                overrideClient.setOverrideNativeDashboardTest(NativeDashboardTest.SHOW_ALWAYS_WITH_REFUND_MONITOR);
                break;
        }

        // Installing the shared client on ABTestClient's companion each time makes the latest
        // choice the active override.
        ABTestClient.Companion.setOverride(overrideClient);
    }

    /**
     * The refund monitor switch reflects the feature flag. The listener sets an override with the
     * new checked state.
     */
    private void setUpRefundMonitor() {
        SwitchPreferenceCompat isRefundMonitorEnabledCompat = findPreference("isRefundMonitorEnabled");
        isRefundMonitorEnabledCompat.setChecked(Configuration.getFeatureFlag().isNativeRefundMonitorEnabled());
        isRefundMonitorEnabledCompat.setOnPreferenceChangeListener(mPrefChangeListener);
    }

    /**
     * Inverse of assignDashboardABTest: null gives 0, SHOW_ALWAYS gives 2,
     * SHOW_ALWAYS_WITH_REFUND_MONITOR gives 3. Any other value, DISABLED included, falls through
     * to 1.
     */
    private int getABTestIndex(NativeDashboardTest nativeDashboardTest) {
        if (nativeDashboardTest == null)
            return 0;

        switch (nativeDashboardTest) {
            case SHOW_ALWAYS:
                return 2;

            case SHOW_ALWAYS_WITH_REFUND_MONITOR:
                return 3;
        }
        return 1;
    }


    /**
     * Shared by every value preference on this screen. It returns false on every path, so the
     * framework never stores newValue itself. Each case applies and stores the change by hand and
     * updates the shown state, which is why switches call setChecked and lists call setValue.
     */
    private Preference.OnPreferenceChangeListener mPrefChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            String key = preference.getKey();
            // Keys are matched as plain strings. A key that matches no case falls through to the
            // final return and changes nothing.
            switch (key) {
                // An empty entry goes to break and is ignored. Otherwise setText updates the edit
                // box, and the summary is read again from SharedPreferencesUtil rather than taken
                // from the new text.
                case "serverChoice":
                    String serverChoice = String.valueOf(newValue);
                    if (!TextUtils.isEmpty(serverChoice) && getActivity() != null
                            && !getActivity().isFinishing()) {
                        ((EditTextPreference) preference).setText(serverChoice);
                        preference.setSummary(SharedPreferencesUtil.getServerChoice(getActivity()));
                        return false;
                    }
                    break;
                // Same handling as serverChoice: an empty entry is ignored, and the summary is
                // read back from the stored myTT choice.
                case "myTTServerChoice":
                    String myTTServerChoice = String.valueOf(newValue);
                    if (!TextUtils.isEmpty(myTTServerChoice) && getActivity() != null
                            && !getActivity().isFinishing()) {
                        ((EditTextPreference) preference).setText(myTTServerChoice);
                        preference.setSummary(SharedPreferencesUtil.getMyTTServerChoice(getActivity()));
                        return false;
                    }
                    break;
                // Same handling for the cookie list. The summary comes from the stored cookie list
                // after setText.
                case "cookieList":
                    String cookieList = String.valueOf(newValue);
                    if (!TextUtils.isEmpty(cookieList) && getActivity() != null
                            && !getActivity().isFinishing()) {
                        ((EditTextPreference) preference).setText(cookieList);
                        preference.setSummary(SharedPreferencesUtil.getCookieList(getActivity()));
                        return false;
                    }
                    break;
                // Same handling for URL parameters. The summary comes from the stored value after
                // setText.
                case "urlParam":
                    String urlParamList = String.valueOf(newValue);
                    if (!TextUtils.isEmpty(urlParamList) && getActivity() != null
                            && !getActivity().isFinishing()) {
                        ((EditTextPreference) preference).setText(urlParamList);
                        preference.setSummary(SharedPreferencesUtil.getUrlParam(getActivity()));
                        return false;
                    }
                    break;
                // Toggle cases like this ignore newValue and flip the current effective state: an
                // enabled flag becomes an override of false. The toast text is picked from the
                // state before the flip, and the switch is then set from the flag read again.
                case KEY_FUEGO_FALLBACK:
                    boolean isEnabled = Configuration.getFeatureFlag().isFuegoPlayerFallbackEnabled();
                    Configuration.getFeatureFlag()
                            .setOverrideIsFuegoPlayerFallbackEnabled(!isEnabled);
                    String msg = isEnabled ? "Fuego fall back disabled" : "Fuego fall back enabled";
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

                    SwitchPreferenceCompat switchMember = (SwitchPreferenceCompat) preference;
                    switchMember.setChecked(Configuration.getFeatureFlag().isFuegoPlayerFallbackEnabled());
                    break;
                // List cases follow one pattern: select the value, show its label, then store its
                // position. findIndexOfValue returns -1 for a value that is not in the list, and
                // that -1 is stored as is.
                case KEY_DL_QA_MASTER_FLAG:
                    String qaMasterFlag = String.valueOf(newValue);
                    if (!TextUtils.isEmpty(qaMasterFlag)) {
                        ListPreference listPreference = (ListPreference) preference;
                        listPreference.setValue(qaMasterFlag);
                        preference.setSummary(listPreference.getEntry());
                        int flagIndex = listPreference.findIndexOfValue(qaMasterFlag);
                        SharedPreferencesUtil.setDlQAMasterFlagEnabled(getActivity(), flagIndex);
                    }
                    break;
                // Flips the stored flag rather than using newValue, then shows the new state on
                // the switch.
                case KEY_ENABLE_INDIA_NUMBER:
                    boolean isIndiaNumberEnabled = SharedPreferencesUtil.isIndiaNumberEnabled(getActivity());
                    isIndiaNumberEnabled = !isIndiaNumberEnabled;
                    SharedPreferencesUtil.setIndiaNumberEnabled(getActivity(), isIndiaNumberEnabled);
                    SwitchPreferenceCompat switchCompat = (SwitchPreferenceCompat) preference;
                    switchCompat.setChecked(isIndiaNumberEnabled);
                    break;
                // Same list pattern. The position is stored through
                // setOIIIdentityEnvironmentEnabled.
                case KEY_OII_IDENTITY_ENVIRONMENT:
                    String identityEnvironment = String.valueOf(newValue);
                    if (!TextUtils.isEmpty(identityEnvironment)) {
                        ListPreference listPreference = (ListPreference) preference;
                        listPreference.setValue(identityEnvironment);
                        preference.setSummary(listPreference.getEntry());
                        int flagIndex = listPreference.findIndexOfValue(identityEnvironment);
                        SharedPreferencesUtil.setOIIIdentityEnvironmentEnabled(getActivity(), flagIndex);
                    }
                    break;
                // Same list pattern. The position is stored as the SOS availability state.
                case KEY_SOS_AVAILABILITY_OPTIONS:
                    String sosAvailabilityFlag = String.valueOf(newValue);
                    if (!TextUtils.isEmpty(sosAvailabilityFlag)) {
                        ListPreference listPreference = (ListPreference) preference;
                        listPreference.setValue(sosAvailabilityFlag);
                        preference.setSummary(listPreference.getEntry());
                        int flagIndex = listPreference.findIndexOfValue(sosAvailabilityFlag);
                        SharedPreferencesUtil.setSosAvailabilityFlagState(getActivity(), flagIndex);
                    }
                    break;
                // Stores the option's position. The matching SosServerConfig is read from
                // sosServerMap by entry value; for example, a value of "2" gets the config whose
                // serverName is "2".
                case KEY_SOS_SERVER_SELECTION:
                    String sosServerOption = String.valueOf(newValue);
                    if (!TextUtils.isEmpty(sosServerOption)) {
                        ListPreference listPreference = (ListPreference) preference;
                        listPreference.setValue(sosServerOption);
                        SosServerConfig sosServerConfig = sosServerMap.get(sosServerOption);
                        int serverOption = listPreference.findIndexOfValue(sosServerOption);
                        SharedPreferencesUtil.setSosServerOption(getActivity(), serverOption);
                    }
                    break;
                // Flips the network test state held by Configuration. The toast reflects the
                // change, and the switch is then set from the state read again.
                case KEY_SOS_NETWORK_TEST:
                    boolean isSosNetworkTestEnabled = Configuration.getSosNetworkTestState();
                    Configuration.setSosNetworkTestState(!isSosNetworkTestEnabled);
                    String sosNetworkTestState = isSosNetworkTestEnabled ? "SOS Network test disabled" : "SOS Network test enabled";
                    Toast.makeText(getActivity(), sosNetworkTestState, Toast.LENGTH_SHORT).show();
                    SwitchPreferenceCompat sosNtSwitchCompat = (SwitchPreferenceCompat) preference;
                    sosNtSwitchCompat.setChecked(Configuration.getSosNetworkTestState());
                    break;
                // Position 2 (no override) and position 1 (disabled) both set the override to
                // null. Position 0, and an unmatched -1, copy the current strike-through price map
                // in as the override.
                case KEY_SKU_STRIKETHROUGH:
                    String skuStrikethroughOverrideFlag = String.valueOf(newValue);
                    if (!TextUtils.isEmpty(skuStrikethroughOverrideFlag)) {
                        ListPreference listPreference = (ListPreference) preference;
                        listPreference.setValue(skuStrikethroughOverrideFlag);
                        preference.setSummary(listPreference.getEntry());
                        int overrideIndex = listPreference.findIndexOfValue(skuStrikethroughOverrideFlag);
                        if (overrideIndex == STRIKETHROUGH_PRICING_PREFERENCE_INDEX_NO_OVERRIDE) {
                            Configuration.getPricing().setOverrideStrikeThroughPrices(null);
                        } else if (overrideIndex == STRIKETHROUGH_PRICING_PREFERENCE_INDEX_DISABLED) {
                            Configuration.getPricing().setOverrideStrikeThroughPrices(null);
                        } else {
                            Map<String, String> strikeThroughPrices = Configuration.getPricing().getStrikeThroughPrices();
                            Configuration.getPricing().setOverrideStrikeThroughPrices(strikeThroughPrices);
                        }
                    }
                    break;
                // Position 2 clears the override with null. Any other position sets a boolean
                // override that is true only for position 0, so 1 and an unmatched -1 both force
                // it off.
                case KEY_SKU_ABSOLUTE_ZERO:
                    String skuAbsoluteZeroOverrideFlag = String.valueOf(newValue);
                    if (!TextUtils.isEmpty(skuAbsoluteZeroOverrideFlag)) {
                        ListPreference listPreference = (ListPreference) preference;
                        listPreference.setValue(skuAbsoluteZeroOverrideFlag);
                        preference.setSummary(listPreference.getEntry());
                        int overrideIndex = listPreference.findIndexOfValue(skuAbsoluteZeroOverrideFlag);
                        if (overrideIndex == ABSOLUTE_ZERO_PREFERENCE_INDEX_NO_OVERRIDE) {
                            Configuration.getFeatureFlag().setOverrideIsAbsoluteZeroActive(null);
                        } else {
                            Configuration.getFeatureFlag().setOverrideIsAbsoluteZeroActive(overrideIndex == ABSOLUTE_ZERO_PREFERENCE_INDEX_ENABLED);
                        }
                    }
                    break;

                // Flips the stored CaaS flag, shows it on the switch, and picks the toast text
                // from the new state.
                case KEY_CAAS:
                    boolean isCaaSEnabled = SharedPreferencesUtil.isCaaSEnabled(getActivity());
                    isCaaSEnabled = !isCaaSEnabled;
                    SharedPreferencesUtil.setCaaSEnabled(getActivity(), isCaaSEnabled);
                    SwitchPreferenceCompat caasSwitchCompat = (SwitchPreferenceCompat) preference;
                    caasSwitchCompat.setChecked(isCaaSEnabled);
                    Toast.makeText(getActivity(), isCaaSEnabled ? "CaaS enabled" : "CaaS disabled", Toast.LENGTH_SHORT).show();
                    break;

                // Besides flipping the stored flag, the new state is copied into a Configuration
                // feature-flag override, so code reading either source sees the change.
                case KEY_USE_HOSTED_SHELL:
                    boolean isUseHostedShellEnabled = SharedPreferencesUtil.isHostedShellEnabled(getActivity());
                    isUseHostedShellEnabled = !isUseHostedShellEnabled;
                    SharedPreferencesUtil.setHostedShellEnabled(getActivity(), isUseHostedShellEnabled);
                    SwitchPreferenceCompat hostedShellCompat = (SwitchPreferenceCompat) preference;
                    hostedShellCompat.setChecked(isUseHostedShellEnabled);
                    Toast.makeText(getActivity(), isUseHostedShellEnabled ? "Hosted shell enabled" : "Hosted shell disabled", Toast.LENGTH_SHORT).show();
                    Configuration.getFeatureFlag().setOverrideIsHostedShellEnabled(isUseHostedShellEnabled);
                    break;

                // Stores the chosen position and shows the chosen entry's label as a toast.
                case KEY_CONVOUI_PRE_LAUNCH_ENABLED:
                    String preLaunchEnabled = String.valueOf(newValue);
                    if (!TextUtils.isEmpty(preLaunchEnabled)) {
                        ListPreference listPreference = (ListPreference) preference;
                        listPreference.setValue(preLaunchEnabled);
                        preference.setSummary(listPreference.getEntry());
                        int flagIndex = listPreference.findIndexOfValue(preLaunchEnabled);
                        SharedPreferencesUtil.setConvoUiPreLaunchEnabledThroughDevSettings(getActivity(), flagIndex);
                        CharSequence msg1 = listPreference.getEntry();
                        Toast.makeText(getActivity(), msg1, Toast.LENGTH_SHORT).show();
                    }
                    break;

                // Flips the stored override flag. Turning it on pushes each non-empty alias,
                // version and swimlane value to the view model. Turning it off resets the view
                // model's session info instead. The three SRS lists are then enabled or disabled
                // to match.
                case "override_caas_srs_settings":
                    boolean isOverride = SharedPreferencesUtil.isOverrideCaasSrsSettings(getActivity());
                    isOverride = !isOverride;
                    SharedPreferencesUtil.updateOverrideCaasSrsSettings(getActivity(), isOverride);
                    SwitchPreferenceCompat OverrideCaaSSrsSettingsSwitchCompat = (SwitchPreferenceCompat) preference;
                    OverrideCaaSSrsSettingsSwitchCompat.setChecked(isOverride);
                    Toast.makeText(getActivity(), isOverride ? "SRS Setting Override " : "SRS CaaS seetings", Toast.LENGTH_SHORT).show();

                    if (isOverride) {
                        SrsListPreference aliasPref = findPreference("srs_alias");
                        SrsListPreference ttoPref = findPreference("srs_tto_version");
                        SrsListPreference swimLanePref = findPreference("srs_swimlane");

                        if (aliasPref.getValue() != null && !aliasPref.getValue().isEmpty()) {
                            viewModel.updateSessionInfo(SessionParameter.Alias.INSTANCE, aliasPref.getValue());
                        }
                        if (ttoPref.getValue() != null && !ttoPref.getValue().isEmpty()) {
                            viewModel.updateSessionInfo(SessionParameter.TTOVersion.INSTANCE, ttoPref.getValue());
                        }
                        if (swimLanePref.getValue() != null && !swimLanePref.getValue().isEmpty()) {
                            viewModel.updateSessionInfo(SessionParameter.Swimlane.INSTANCE, swimLanePref.getValue());
                        }
                    } else {
                        viewModel.resetSessionInfo();
                    }

                    toggleSrsItemEnabled(isOverride);

                    break;

                // Starts validating the chosen host's JSON through a new validator that is handed
                // this fragment. It then clears the cached JSON and disables the SRS lists, which
                // stay off until something enables them again, such as updateSrsFieldsCallback
                // with a valid validator.
                case "srs_config_host":
                    String srsConfigHostString = String.valueOf(newValue);
                    if (!TextUtils.isEmpty(srsConfigHostString)) {

                        Toast.makeText(getActivity(), "Validating Alias JSON...", Toast.LENGTH_LONG).show();
                        // This local validator does not replace the field. The field changes only
                        // when updateSrsFieldsCallback stores a validator.
                        SrsHostValidatorUtil srsHostValidatorUtil = new SrsHostValidatorUtil(TTUDeveloperOptionsPreferenceFragment.this, getContext());
                        srsHostValidatorUtil.getAndValidateSrsJson(srsConfigHostString);
                        SharedPreferencesUtil.setSrsJson(getActivity(), null);
                        toggleSrsItemEnabled(false);

                        ListPreference listPreference = (ListPreference) preference;
                        listPreference.setValue(srsConfigHostString);
                        preference.setSummary(listPreference.getEntry());
                        int flagIndex = listPreference.findIndexOfValue(srsConfigHostString);
                        ListPreference srsHostListPreference = findPreference("srs_host");
                        // srs_host is set to the same position as the chosen config host, so both
                        // lists need matching entry order. The chosen value must also be in the
                        // list, since -1 is not a valid index here.
                        srsHostListPreference.setValueIndex(flagIndex);
                        srsHostListPreference.setSummary(srsHostListPreference.getEntry());
                    }
                    break;
                // Stores the alias and sends it to the view model. refreshSrsTtoVersion then
                // resets the version to the first one for this alias, which in turn recomputes the
                // swimlanes.
                case "srs_alias":
                    String srsAliasString = String.valueOf(newValue);
                    if (!TextUtils.isEmpty(srsAliasString)) {
                        SrsListPreference listPreference = (SrsListPreference) preference;
                        listPreference.setValue(srsAliasString);
                        preference.setSummary(listPreference.getEntry());
                        viewModel.updateSessionInfo(SessionParameter.Alias.INSTANCE, srsAliasString);
                        refreshSrsTtoVersion(srsAliasString);
                    }
                    break;
                // Sends the version to the view model and recomputes swimlanes for the current
                // alias and this version. The current swimlane is kept if it is still offered.
                case "srs_tto_version":
                    String srsTtoVersionString = String.valueOf(newValue);
                    if (srsTtoVersionString != null) {
                        SrsListPreference listPreference = (SrsListPreference) preference;
                        listPreference.setValue(srsTtoVersionString);
                        preference.setSummary(listPreference.getEntry());
                        viewModel.updateSessionInfo(SessionParameter.TTOVersion.INSTANCE, srsTtoVersionString);
                        refreshSrsSwimlane(srsTtoVersionString);
                    }
                    break;
                // Stores the swimlane and sends it to the view model. No other list depends on it.
                case "srs_swimlane":
                    String srsSwimlaneString = String.valueOf(newValue);
                    if (srsSwimlaneString != null) {
                        SrsListPreference listPreference = (SrsListPreference) preference;
                        listPreference.setValue(srsSwimlaneString);
                        preference.setSummary(listPreference.getEntry());
                        viewModel.updateSessionInfo(SessionParameter.Swimlane.INSTANCE, srsSwimlaneString);
                    }
                    break;
                // Unlike the toggles above, these switches take their new state from newValue. The
                // framework passes it as a Boolean, and String.valueOf followed by parseBoolean
                // turns it into true or false.
                case "bottomNavEnable":
                    boolean isChecked = Boolean.parseBoolean(String.valueOf(newValue));
                    SharedPreferencesUtil.disableBottomNav(getActivity(), isChecked);
                    SwitchPreferenceCompat bottomNavEnable = (SwitchPreferenceCompat) preference;
                    bottomNavEnable.setChecked(isChecked);
                    break;
                // Shows the new state and sets it as the native dashboard override in
                // Configuration.
                case "isNativeDashboardEnabled":
                    isChecked = Boolean.parseBoolean(String.valueOf(newValue));
                    SwitchPreferenceCompat isNativeDashboardCompat = (SwitchPreferenceCompat) preference;
                    isNativeDashboardCompat.setChecked(isChecked);
                    Configuration.getFeatureFlag().setOverrideIsNativeDashboardEnabled(isChecked);
                    break;
                // Shows the new state and sets it as the native refund monitor override in
                // Configuration.
                case "isRefundMonitorEnabled":
                    isChecked = Boolean.parseBoolean(String.valueOf(newValue));
                    SwitchPreferenceCompat isRefundMonitorEnabledCompat = (SwitchPreferenceCompat) preference;
                    isRefundMonitorEnabledCompat.setChecked(isChecked);
                    Configuration.getFeatureFlag().setOverrideIsNativeRefundMonitorEnabled(isChecked);
                    break;
                // Looks up the chosen value's position and applies it through
                // assignDashboardABTest at once, so the override changes without restarting the
                // screen.
                case KEY_NATIVE_DASHBOARD_ABTEST:
                    String value = String.valueOf(newValue);
                    ListPreference listPreference = (ListPreference) preference;
                    listPreference.setValue(value);
                    preference.setSummary(listPreference.getEntry());

                    int flagIndex = listPreference.findIndexOfValue(value);
                    assignDashboardABTest(flagIndex);

                    break;

                // Stores the position of the chosen value as the TTO down-level override. A value
                // not in the list passes -1 through.
                case "tto_downlevel":
                    String downLevelStrValue = String.valueOf(newValue);
                    ListPreference listPreferenceCompat = (ListPreference) preference;
                    listPreferenceCompat.setValue(downLevelStrValue);
                    preference.setSummary(listPreferenceCompat.getEntry());

                    int flagIndexValue = listPreferenceCompat.findIndexOfValue(downLevelStrValue);
                    Configuration.getTto().setOverrideDownLevelValue(flagIndexValue);
                    break;
            }
            // Reached by every case that does not return earlier. Returning false keeps the
            // framework from storing newValue over what the case wrote.
            return false;
        }
    };

    /**
     * Handles rows that trigger actions. Keys without a case do nothing here, and super is called
     * every time, so the framework's own click handling still runs.
     */
    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        String key = preference.getKey();

        switch (key) {
            case KEY_APP_STORE_REVIEW:
                handleAppStoreReview();
                break;
            case KEY_ABSOLUTE_ZERO:
                openUrlInBrowser(Configuration.getUrl().getAbsoluteZeroUrl());
                break;
            case KEY_INVITE_FRIEND:
                openUrlInBrowser(Configuration.getUrl().getInviteFriendUrl());
                break;
            case KEY_START_SHAREY:
                startSharey();
                break;
            case KEY_INSTALL_SHAREY:
                installSharey();
                break;
            case KEY_UNINSTALL_SHAREY:
                unInstallSharey();
                break;
            case KEY_ISINSTALLED_SHAREY:
                isInstallSharey();
                break;
            case KEY_FORCE_SESSION_TIMEOUT:
                forceSessionTimeout();
                break;

            case KEY_CONFIGURE_MEMORY:
                // getActivity() is dereferenced, so an attached host activity is required.
                MemoryConfigFragment.show(getActivity().getSupportFragmentManager());
                break;
            case KEY_OCR_ANIMATION_START_OVER:
                // Clears the skip flag so the OCR instructions show again, then confirms with a
                // toast.
                SharedPreferencesUtil.skipOCRInstruction(false, getActivity().getApplicationContext());
                Toast.makeText(getActivity().getApplicationContext(), "OCR Animation reset", Toast.LENGTH_SHORT).show();
                break;
            case KEY_AUTOMATE_FUEGO_PLAYER:
                showListOfTopicsToJump();
                break;
            case KEY_TTO_START_PAGE:
                // Opens the configured start page inside the app's own settings web view activity
                // rather than a browser.
                openWebView(Configuration.getTto().getStartPageUrl());
                break;
        }
        return super.onPreferenceTreeClick(preference);
    }

    /**
     * Sets the enabled state of the alias, version and swimlane lists together. All three keys
     * must exist, because the lookups are not null-checked.
     */
    private void toggleSrsItemEnabled(boolean value) {
        SrsListPreference aliasListPreference = findPreference("srs_alias");
        SrsListPreference versionListPreference = findPreference("srs_tto_version");
        SrsListPreference swimlaneListPreference = findPreference("srs_swimlane");

        aliasListPreference.setEnabled(value);
        versionListPreference.setEnabled(value);
        swimlaneListPreference.setEnabled(value);
    }

    /**
     * Accepts a finished validator, makes it the one the refresh methods use, and caches its raw
     * JSON so initializeSrsConfig can rebuild the lists without fetching. A valid result selects
     * the first alias, enables the list and refreshes versions and swimlanes. A null or invalid
     * result disables the three lists, and a null one leaves the cached JSON untouched.
     */
    public void updateSrsFieldsCallback(SrsHostValidatorUtil val) {
        this.srsHostValidatorUtil = val;

        if (srsHostValidatorUtil != null) {
            SharedPreferencesUtil.setSrsJson(getContext(), srsHostValidatorUtil.getRawJson());
        }

        if (srsHostValidatorUtil == null || srsHostValidatorUtil.getValid() == null || !srsHostValidatorUtil.getValid()) {
            toggleSrsItemEnabled(false);
        } else {
            SrsListPreference aliasPreference = findPreference("srs_alias");

            SrsListPreference ttoVersionPreference = findPreference("srs_tto_version");

            aliasPreference.setEntries(srsHostValidatorUtil.getAliases());

            // The first alias is selected, so the alias list must not be empty when the JSON is
            // valid.
            aliasPreference.setValueIndex(0);
            aliasPreference.setSummary(aliasPreference.getEntry());
            aliasPreference.setEnabled(true);

            // refreshSrsTtoVersion already recomputes swimlanes. The call after it runs that again
            // with the same alias and the version it picked.
            refreshSrsTtoVersion(aliasPreference.getValue());
            refreshSrsSwimlane(aliasPreference.getValue(), ttoVersionPreference.getValue());
        }
    }

    /**
     * Fills the version list for the given alias, selects its first version, enables the list and
     * recomputes swimlanes for that pair. It needs a non-null validator field and at least one
     * version.
     */
    private void refreshSrsTtoVersion(String alias) {
        SrsListPreference srsTtoVersionListPreference = findPreference("srs_tto_version");

        srsTtoVersionListPreference.setEntries(srsHostValidatorUtil.getVersions(alias));
        srsTtoVersionListPreference.setValueIndex(0);

        srsTtoVersionListPreference.setSummary(srsTtoVersionListPreference.getEntry());
        srsTtoVersionListPreference.setEnabled(true);

        refreshSrsSwimlane(alias, srsTtoVersionListPreference.getValue());
    }

    /**
     * Pairs the given version with the alias currently selected in the list.
     */
    private void refreshSrsSwimlane(String ttoVersion) {
        SrsListPreference aliasListPreference = findPreference("srs_alias");
        refreshSrsSwimlane(aliasListPreference.getValue(), ttoVersion);
    }

    /**
     * Keeps the current swimlane when the new list still contains it, and otherwise falls back to
     * the first. Example: a current "b" with new lanes ["a","b"] stays "b"; with ["a","c"] it
     * becomes "a". The new list needs at least one entry for setValueIndex(0).
     */
    private void refreshSrsSwimlane(String alias, String ttoVersion) {
        SrsListPreference srsSwimLanePreference = findPreference("srs_swimlane");
        String currentSwimLane = srsSwimLanePreference.getValue();
        List<String> swimLanes = srsHostValidatorUtil.getSwimlanes(alias, ttoVersion);

        srsSwimLanePreference.setEntries(swimLanes);
        if (swimLanes.contains(currentSwimLane)) {
            srsSwimLanePreference.setValue(currentSwimLane);
        } else {
            srsSwimLanePreference.setValueIndex(0);
        }


        srsSwimLanePreference.setSummary(srsSwimLanePreference.getEntry());
        srsSwimLanePreference.setEnabled(true);
    }

    /**
     * Requests an end-session call tagged for the TTO session. Any exception from starting it is
     * caught and dropped, and the toast is shown in every case, so the toast does not confirm the
     * session ended.
     */
    private void forceSessionTimeout() {
        try {
            ServiceBroker.getInstance().makeTTOEndSessionCall(
                    new EndSessionCallbackHandler(),
                    "tag_tto_end_session", getActivity());
        } catch (Exception e) {
        }
        Toast.makeText(getActivity().getApplicationContext(), "Session has timed out", Toast.LENGTH_LONG).show();
    }

    /**
     * Builds the store link from the package name and starts an intent that has only its data set.
     * If no activity can handle it, the exception is caught and nothing is shown.
     */
    private void handleAppStoreReview() {
        try {
            Intent marketIntent = new Intent();
            marketIntent.setData(Uri.parse(MARKET_URI + getActivity().getPackageName()));
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Hands the URL to TTUGeneralUtil with the host activity, used for both the absolute-zero and
     * invite links.
     */
    private void openUrlInBrowser(final String url) {
        TTUGeneralUtil.redirectToBrowser(getActivity(), url);
    }

    /**
     * Launches the module only when the feature manager reports it installed. Otherwise it shows a
     * toast.
     */
    private void startSharey() {
        if (getDynamicFeatureManager().isModuleInstalled(DynamicFeatureManager.Feature.SHAREY)) {
            sharey.launch(requireActivity());
        } else {
            Toast.makeText(getContext(), "Not installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts the install. The success callback receives an integer shown as the session id. The
     * failure callback prints the stack trace and shows the exception message.
     */
    private void installSharey() {
        DynamicFeatureManager dynamicFeatureManager = getDynamicFeatureManager();
        dynamicFeatureManager.install(DynamicFeatureManager.Feature.SHAREY,
                integer -> Toast.makeText(getContext(), "Installed with sessionId" + integer, Toast.LENGTH_LONG).show(),
                exception -> {
                    exception.fillInStackTrace().printStackTrace();
                    Toast.makeText(getContext(), "Failed to install " + exception.getMessage(), Toast.LENGTH_LONG).show();
                });
    }

    /**
     * The toast is shown before the uninstall request, so it reports the request, not its result.
     */
    private void unInstallSharey() {
        Toast.makeText(getContext(), "Uninstalling", Toast.LENGTH_LONG).show();
        getDynamicFeatureManager().uninstall(DynamicFeatureManager.Feature.SHAREY);
    }

    /**
     * Reports the current install state of the module as a toast.
     */
    private void isInstallSharey() {
        DynamicFeatureManager dynamicFeatureManager = getDynamicFeatureManager();
        boolean isInstalled = dynamicFeatureManager.isModuleInstalled(DynamicFeatureManager.Feature.SHAREY);
        Toast.makeText(getContext(), "isInstalled: " + isInstalled, Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the URL in TTUSettingsShowActivity. WEB_URL carries the address, and ALLOW_BACK is set
     * to true.
     */
    private void openWebView(String url) {
        Intent intent = new Intent(getActivity(), TTUSettingsShowActivity.class);
        intent.putExtra("WEB_URL", url);
        intent.putExtra("ALLOW_BACK", true);
        startActivity(intent);
    }

    /**
     * Lists field ids from a string array. Picking any item finishes the host activity, and the
     * dialog is not shown when the activity is null or finishing.
     */
    private void showListOfTopicsToJump() {
        // Read before the activity check, so the fragment must be attached for getResources to
        // succeed.
        String[] fieldIdList = getResources().getStringArray(R.array.fuego_automation_field_id_list);
        if (null != getActivity() && !getActivity().isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            AlertDialog alertDialog = builder.setItems(fieldIdList, (dialog, which) -> getActivity().finish()).create();
            alertDialog.show();
        }
    }


    /**
     * Keyed by serverName. It is filled by initialiseSosServerConfig at the start of
     * updatePreferences and read by the SOS server case of the listener.
     */
    private Map<String, SosServerConfig> sosServerMap = new HashMap<>();

    /**
     * Holds one SOS server's settings. The constructor sets defaults that
     * initialiseSosServerConfig overwrites field by field. serverName has no default and stays
     * null until set.
     */
    class SosServerConfig {
        String serverName;
        String sosOrgId;
        String sosLiveAgentPod;
        String sosDeploymentId;

        SosServerConfig() {
            sosOrgId = "SOS_ORG_ID_1";
            sosLiveAgentPod = "d.la3-c1cs-dfw.salesforceliveagent.com";
            sosDeploymentId = "SOS_DEPLOYMENT_ID";
        }
    }

    /**
     * Registers four configs under the keys "1" to "4". put replaces an entry with the same key,
     * so running this again still leaves four entries.
     */
    private void initialiseSosServerConfig() {
        SosServerConfig key1ServerConfig = new SosServerConfig();
        key1ServerConfig.serverName = "1";
        key1ServerConfig.sosOrgId = "SOS_ORG_ID_1";
        key1ServerConfig.sosLiveAgentPod = "d.la3-c1cs-dfw.salesforceliveagent.com";
        key1ServerConfig.sosDeploymentId = "SOS_DEPLOYMENT_ID";
        sosServerMap.put(key1ServerConfig.serverName, key1ServerConfig);

        SosServerConfig key2ServerConfig = new SosServerConfig();
        key2ServerConfig.serverName = "2";
        key2ServerConfig.sosOrgId = "SOS_ORG_ID_2";
        key2ServerConfig.sosLiveAgentPod = "d.la3-c1cs-was.salesforceliveagent.com";
        key2ServerConfig.sosDeploymentId = "SOS_DEPLOYMENT_ID";
        sosServerMap.put(key2ServerConfig.serverName, key2ServerConfig);

        SosServerConfig key3ServerConfig = new SosServerConfig();
        key3ServerConfig.serverName = "3";
        key3ServerConfig.sosOrgId = "SOS_ORG_ID_3";
        key3ServerConfig.sosLiveAgentPod = "d.la3-c1cs-was.salesforceliveagent.com";
        key3ServerConfig.sosDeploymentId = "SOS_DEPLOYMENT_ID";
        sosServerMap.put(key3ServerConfig.serverName, key3ServerConfig);

        SosServerConfig key4ServerConfig = new SosServerConfig();
        key4ServerConfig.serverName = "4";
        key4ServerConfig.sosOrgId = "SOS_ORG_ID_4";
        key4ServerConfig.sosLiveAgentPod = "d.la1w1.salesforceliveagent.com";
        key4ServerConfig.sosDeploymentId = "SOS_DEPLOYMENT_ID";
        sosServerMap.put(key4ServerConfig.serverName, key4ServerConfig);
    }

    /**
     * Creates the manager on first use with the current context and the app shell's logging and
     * performance delegates, then returns that same instance. The first call must happen while the
     * fragment has a context.
     */
    public DynamicFeatureManager getDynamicFeatureManager(){
        if (dynamicFeatureManager == null)
            dynamicFeatureManager = new DynamicFeatureManager(getContext(), AppShell.getInstance().getAppSandbox().getLoggingDelegate(), AppShell.getInstance().getAppSandbox().getPerformanceDelegate());

        return dynamicFeatureManager;
    }
}
