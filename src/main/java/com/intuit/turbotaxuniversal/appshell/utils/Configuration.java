/*
 * Process-wide settings read from the config.properties asset, plus cached package version data
 * and one flag fetched from the server. loadProperties must be called before any getter, since
 * every property lookup and isProductionConfiguration dereference the static Properties it
 * creates. The app_env property selects an environment, and getCurrentKey appends its suffix to
 * every key, so one getter reads per-environment values from one file. getServerConfiguration
 * sends an asynchronous request through the ServiceBroker, and its callbacks set the flag that
 * isShowAbsoluteZeroPromotion reports.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Configuration {
	public static final String TTU_ABSOLUTE_ZERO_ACTIVE = "TTU_ABSOLUTE_ZERO_ACTIVE";

	/**
	 * Stays false until a configuration response with the active key arrives. An error, a missing
	 * key or no network sets it back to false, and reads made before the callback runs also see
	 * false.
	 */
	private static boolean showAbsoluteZeroPromotion = false;

	public static boolean isShowAbsoluteZeroPromotion() {
		return showAbsoluteZeroPromotion;
	}

	/**
	 * Gets Application version name
	 *
	 * @param context Application context
	 * @return the version name of the app
	 */
	public static String getAppVersionName(Context context) {
		// The version name is cached after the first successful lookup. If the package lookup
		// fails it stays null, and the lookup is retried on the next call.
		if (appVersionName == null) {
			loadAppVersionName(context);
		}
		return appVersionName;
	}
	private static void loadAppVersionName(Context context) {
		final String packageName = context.getPackageName();
		try {
			appVersionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Ignore exception
		}
	}

	/**
	 * Returns the version code of the app
	 *
	 * @param context Application context
	 * @return the version code of the app
	 */
	public static int getAppVersionCode(Context context) {
		// -1 marks the code as not yet loaded; a failed lookup leaves it at -1, so the next call
		// tries again.
		if (appVersionCode == -1) {
			loadAppVersionCode(context);
		}
		return appVersionCode;
	}

	private static void loadAppVersionCode(Context context) {
		final String packageName = context.getPackageName();
		try {
			appVersionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// Ignore exception
		}
	}
	private static final char UNDER_SCORE = '_';
	private static final String ENV_DEV = "dev";
	private static final String ENV_ALT = "alt";
	private static final String ENV_QA = "qa";
	private static final String ENV_PERF = "perf";
	private static final String ENV_PROD = "prod";
	private static Properties mProperties;
	/**
	 * True only after config.properties was opened and parsed in full; a failed load leaves it
	 * false.
	 */
	private static boolean isConfigLoaded = false;
	public static final String COUNTRY = "country";
	public static final String LANG_LOCALE = "lang_locale";
	public static final String APP_ID = "app_id";
	public static final String OFFERING_ID = "offering_id";
	public static final String CFP_DATA_EXTRACTION_ROOT_URL = "cfp_data_extraction_root_url";
	public static final String CFP_DATA_EXTRACTION_FORMAT_SUFFIX = "cfp_data_extraction_format_suffix";
	private static final String OAUTH_APP_TOKEN = "oauth_app_token";
	private static final String MYTT_ENDPOINT_URL = "mytt_endpoint_url";
	private static final String SNAPTAX_IMPORT_URL = "snaptax_import_url";
	private static final String TTU_WEB_SERVER = "ttu_web_server_url";
	private static final String TTU_WEB_SERVER_QA20 = "ttu_web_server_url_qa20";
	private static final String CURRENT_TAX_YEAR = "current_tax_year";
	private static final String CSRC = "csrc";
	private static final String APP_ENV = "app_env";
	public static final String IAP_BILLING_KEY = "iap_billin_key";
	public static final String MAT_ADV_ID = "mat_advertising_id";
	public static final String MAT_CONVERSION_KEY = "mat_conversion_key";
	public static final String GCM_PROJECT_NUMBER = "gcm_project_number";
	public static final String PNG_SENDER_ID = "png_sender_id";
	public static final String FB_APP_ID = "facebook_app_id";
	private static final String LIVE_COMMUNITY_URL= "live_community_url";
	public static final String APP_SETTINGS_ABOUT_INTUIT_URL = "app_settings_about_intuit_url";
	public static final String APP_SETTINGS_PRIVACY_URL = "app_settings_privacy_url";
	public static final String APP_SETTINGS_LEGAL_URL = "app_settings_legal_url";
	public static final String APP_SETTINGS_TERMS_AND_CONDITIONS_URL = "app_settings_terms_and_conditions_url";
	private static final String HEALTH_CARE_ENDPOINT_URL = "health_care_url";
	private static final String BENEFIT_ASSIST_ENDPOINT_URL = "benefit_assist_url";
	private static String appVersionName = null;
	private static int appVersionCode = -1;

	private static final String IUSWebServerUrl = "ius_web_server_url";
	private static final String AssetAlias = "asset_alias";

	private static final String AnalyticsUrl = "analytics_url";
	private static final String MobileDeviceIDKey = "mobile_device_id_key";
	private static final String AnalyticsAppId = "analytics_app_id";

	public static Properties loadProperties(final Context context) {
		final Resources resources = context.getResources();
		final AssetManager assetManager = resources.getAssets();
		// Each call replaces the shared Properties with a fresh, empty instance, so a failed
		// reload drops earlier values rather than keeping them.
		mProperties = new Properties();
		setConfigLoaded(false);
		InputStream inputStream = null;
		try {
			// A missing or unreadable asset is swallowed: the method still returns the empty
			// Properties, and isConfigLoaded stays false.
			inputStream = assetManager.open("config.properties");
			mProperties.load(inputStream);
			setConfigLoaded(true);
		} catch (IOException e) {
		} finally {
			// The stream is closed on both paths; a failure while closing is ignored.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
		}
		return mProperties;
	}

	public static boolean isConfigLoaded() {
		return isConfigLoaded;
	}

	private static void setConfigLoaded(final boolean isConfigLoaded) {
		Configuration.isConfigLoaded = isConfigLoaded;
	}

	private static String getProperty(final String key) {
		// Lookups never fall back: if the environment-suffixed key is absent, the result is null
		// even when the bare key exists.
		String finalKey = getCurrentKey(key);
		final String property = mProperties.getProperty(finalKey);
		return property;
	}

	private static String getCurrentKey(String key) {
		// Only dev, qa, perf and alt add a suffix, so with app_env=qa the key csrc becomes
		// csrc_qa. Prod, an absent app_env or any other value keeps the bare key.
		final String applicableEnv = mProperties.getProperty(APP_ENV);
		if(applicableEnv != null) {
			if (ENV_DEV.equals(applicableEnv)) {
				key = new StringBuilder().append(key).append(UNDER_SCORE)
						.append(ENV_DEV).toString();
			} else if (ENV_QA.equals(applicableEnv)) {
				key = new StringBuilder().append(key).append(UNDER_SCORE)
						.append(ENV_QA).toString();
			} else if (ENV_PERF.equals(applicableEnv)) {
				key = new StringBuilder().append(key).append(UNDER_SCORE)
						.append(ENV_PERF).toString();
			} else if (ENV_ALT.equals(applicableEnv)) {
				key = new StringBuilder().append(key).append(UNDER_SCORE)
						.append(ENV_ALT).toString();
			}
		}
		return key;
	}

	public static String getApplicationEnvironment() {
		final String applicableEnv = mProperties.getProperty(APP_ENV);
		// Returns the raw app_env text, or Prod when it is absent.
		return (applicableEnv != null) ? applicableEnv : "Prod";
	}

	public static final boolean isProductionConfiguration() {
		final String applicableEnv = mProperties.getProperty(APP_ENV);
		boolean isProd;
		// Production is assumed when app_env is absent or holds anything other than the four
		// non-production values. These are the same cases in which getCurrentKey leaves keys
		// unsuffixed.
		if (applicableEnv == null)
			isProd = true;
		else if (ENV_DEV.equals(applicableEnv))
			isProd = false;
		else if (ENV_QA.equals(applicableEnv))
			isProd = false;
		else if (ENV_PERF.equals(applicableEnv))
			isProd = false;
		else if (ENV_ALT.equals(applicableEnv))
			isProd = false;
		else
			isProd = true;
		return isProd;
	}

	public static String getTTUWebServer(Context context) {
		if(!isProductionConfiguration()) {
			// Outside production, a server saved in SharedPreferences under serverChoice overrides
			// the configured one. In production that preference is ignored.
			final SharedPreferences settings = context.getSharedPreferences("ttu_prefs_2014", Context.MODE_PRIVATE);
			return settings.getString("serverChoice", getProperty(TTU_WEB_SERVER));
		} else {

			return getProperty(TTU_WEB_SERVER);
		}

	}

	/**
	 * Each getter below is a plain getProperty lookup, so each returns null when its
	 * environment-specific key is missing.
	 */
	public static String getOauthToken() {
		return getProperty(OAUTH_APP_TOKEN);
	}
	
	public static String getMyTTEndpointURL() {
		return getProperty(MYTT_ENDPOINT_URL);
	}

	public static String getHealthCareEndpointURL() {
		return getProperty(HEALTH_CARE_ENDPOINT_URL);
	}

	public static String getBenefitAssistEndpointURL() {
		return getProperty(BENEFIT_ASSIST_ENDPOINT_URL);
	}

	public static String getSnapTaxImportURL() { return getProperty(SNAPTAX_IMPORT_URL); }

	public static String getCurrentTaxYear() {
		return getProperty(CURRENT_TAX_YEAR);
	}
	  
	public static String getCSRC() {
		return getProperty(CSRC);
	}

	public static String getAppId() {
		return getProperty(APP_ID);
	}

	public static String getOfferingId() {
		return getProperty(OFFERING_ID);
	}

	public static String getCountry() {
		return getProperty(COUNTRY);
	}

	public static String getLangLocale() {
		return getProperty(LANG_LOCALE);
	}

	public static String getCFPDataExtractionRootUrl() {
		return getProperty(CFP_DATA_EXTRACTION_ROOT_URL);
	}

	public static String getCFPDataExtractionFormatSuffix() {
		return getProperty(CFP_DATA_EXTRACTION_FORMAT_SUFFIX);
	}

	public static String getIAPKEY(){
		return getProperty(IAP_BILLING_KEY);
	}

	public static String getMATAdvId(){
		return getProperty(MAT_ADV_ID);
	}

	public static String getMATConversionKey(){
		return getProperty(MAT_CONVERSION_KEY);
	}


	public static String getGCMProjectNumber(){
		return getProperty(GCM_PROJECT_NUMBER);
	}


	public static String getPNGSenderID(){
		return getProperty(PNG_SENDER_ID);
	}

	public static String getFacebookAppID(){
		return getProperty(FB_APP_ID);
	}

	public static String getLiveCommunityURL() {
		return getProperty(LIVE_COMMUNITY_URL);
	}

	public static String getAppSettingsLegalUrl() {
		return getProperty(APP_SETTINGS_LEGAL_URL);
	}

	public static String getAppSettingsTermsAndConditionsUrl() {
		return getProperty(APP_SETTINGS_TERMS_AND_CONDITIONS_URL);
	}

	public static String getAppSettingsAboutIntuitUrl() {
		return getProperty(APP_SETTINGS_ABOUT_INTUIT_URL);
	}

	public static String getAppSettingsPrivacyUrl() {
		return getProperty(APP_SETTINGS_PRIVACY_URL);
	}

	public static String getMobiledeviceidkey(){
		return getProperty(MobileDeviceIDKey);
	}

	public static String getAnalyticsurl(){
		return getProperty(AnalyticsUrl);
	}

	public static String getAnalyticsappid(){
		return getProperty(AnalyticsAppId);
	}

	public static String getIuswebserverurl(){
		return getProperty(IUSWebServerUrl);
	}

	public static String getAssetAlias(){
		return getProperty(AssetAlias);
	}

	public static void getServerConfiguration(final Context applicationContext) {
		final ServiceBroker serviceBroker = ServiceBroker.getInstance();
		// The broker singleton is registered on the application object before the request is sent.
		TurboTaxUniversalApp.getInstance().setServiceBroker(serviceBroker);
		serviceBroker.configurationTTOServiceForAbsoluteZero(new ServiceBrokerCallbacks() {
			@Override
			public void successResponse(String response, String requestTag, String requestTransactionId, Bundle requestBundle) {
				// Only responses tagged configuration, compared without case, are read. Other
				// tags, a null body or a null parsed object leave the flag unchanged.
				if(requestTag != null && requestTag.equalsIgnoreCase("configuration")) {
					if(response != null) {
						JsonObject jobj = new Gson().fromJson(response, JsonObject.class);
						if (jobj != null && JsonUtils.isNotNull(jobj)) {
							JsonElement ttu_absolute_zero_active = jobj.get(TTU_ABSOLUTE_ZERO_ACTIVE);
							// A response without the key, or with a JSON null value, turns the
							// promotion off.
							if (ttu_absolute_zero_active != null && JsonUtils.isNotNull(ttu_absolute_zero_active)) {
								LogUtil.d(TTU_ABSOLUTE_ZERO_ACTIVE, ttu_absolute_zero_active.toString());
								showAbsoluteZeroPromotion = ttu_absolute_zero_active.getAsBoolean();
							} else {
								showAbsoluteZeroPromotion = false;
							}
						}
					}
				}
			}

			@Override
			public void noNetworkConnection() {
				// Losing the network and getting an error response both turn the promotion off.
				showAbsoluteZeroPromotion = false;
			}

			@Override
			public void errorResponse(Object errorMessage, String requestTag, String requestTransactionId) {
				showAbsoluteZeroPromotion = false;
			}
		}, "SKUConfiguration", applicationContext);
	}
}
