package com.intuit.turbotaxuniversal.appshell.model;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.ActivityCompat;

import com.intuit.intuitappshelllib.AppSandbox;
import com.intuit.identity.AuthorizationClient;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.config.Constants;
import com.intuit.turbotaxuniversal.device.CameraCapabilities;
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel;
import com.intuit.turbotaxuniversal.inappbilling.model.GoogleBillingDataModel;
import com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.ScreenToShow;
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuInfo;
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model Class to provide, maintain, edit app level data
 */

public class AppDataModel {

    /**
     * Created eagerly when the class loads, so all callers share this one instance for the life of
     * the process.
     */
    private static AppDataModel appDataModel = new AppDataModel();

    private SkuInfo mSkuInfo;
    private GoogleBillingDataModel billingDataModel;
    private DeviceId mDeviceId;
    private AnalyticsUtil mAnalyticsUtil;
    private Intent mLaunchIntent;

    /**
     * -1 means no selection has been made; clear() sets both indexes back to -1.
     */
    private int mPyScreenSelectedItemIndex = -1;
    private int mMaritalStatusSelectionIndex = -1;
    private List<Integer> mSelectedLifeEventsPositions;
    private List<Bundle> mPreLaunchBeaconData;

    //DL scan specific data
    private boolean isStateIdScanFlowSkipped;
    private IDCardScanModel stateIdData;
    private LifeEventsData lifeEventsdata;
    private boolean isTaxPrepDelegated = false;
    private AuthorizationClient authorizationClient;
    private Map<String, String> elasticPathSkuPrices;
    private Map<String, String> elasticPathSkuStrikeThruPrices;
    private boolean isW2BarCodeEnabled = false;
    private boolean isSignInDeepLink = false;

    private boolean isInUnifiedShell = false;

    private boolean isNewTaxReturn = false;
    private boolean isSetProductEventReceivedAlready = false;
    private Map<String, Boolean> didOverrideTaxCasterData = new HashMap<>();

    private AppSandbox appSandbox = null;

    private ScreenToShow deepLinkScreenToShow = null;

    /**
     * private constructor to prevent instantiation from outside the class
     */
    private AppDataModel(){
    }

    /**
     * creates and returns an instance of DataModel if the instance is null, returns the instance otherwise
     */
    public synchronized static AppDataModel getInstance() {
        // Nothing in this class sets the field back to null, so this branch only matters if the
        // instance is ever cleared.
        if (appDataModel == null) {
            appDataModel = new AppDataModel();
        }
        return appDataModel;
    }

  /**
   * returns model object for all IAP transactions
   */
  public GoogleBillingDataModel getBillingDataModel() {
        return billingDataModel;
    }

    /**
     * sets model object for all IAP transactions
     * @param billingDataModel
     */
    public void setBillingDataModel(GoogleBillingDataModel billingDataModel) {
        this.billingDataModel = billingDataModel;
    }

    /**
     * To clear all the global variables / data objects
     */
    public void clear(){
        // Resets only the flow selections, the billing model and the beacon list. Device id,
        // analytics, SKU info, authorization client, deep link state and TaxCaster overrides are
        // kept.
        billingDataModel = null;
        mPyScreenSelectedItemIndex = -1;
        mMaritalStatusSelectionIndex = -1;
        mSelectedLifeEventsPositions = null;
        mPreLaunchBeaconData = null;
    }

    /**
     * To clear the data objects that are initialized after startup
     */
    public void clearStartupDataObjects(){
        // Kept apart from clear() so startup objects can be dropped on their own. Afterwards
        // getDeviceId() returns NOT_INITIALIZED and getAnalyticsUtil() returns null until they are
        // set again.
        mDeviceId = null;
        mAnalyticsUtil = null;
    }
    /**
     * Use this method to get a reference to {@link SkuInfo} object instead of instantiating it on your own.
     *
     * @return SkuInfo (Please do not assume that this object will always return a new object.)
     */
    public SkuInfo getSkuInfo() {
        // Created on first use and then reused; this class never replaces or clears it, so changes
        // made through one caller are seen by all.
        mSkuInfo = mSkuInfo == null ? new SkuInfo() : mSkuInfo;
        return mSkuInfo;
    }
    /**
     * Fetches the DeviceId
     * {@link DeviceId#fetchDeviceId(Context, DeviceId.CompletionHandler)}
     * @param context The context of the application
     * @param completionHandler handler that notifies the client when the fetch has been completed
     */

    public void fetchDeviceID(Context context, DeviceId.CompletionHandler completionHandler) {
        // Each call replaces the previous DeviceId, so getDeviceId() reports NOT_FETCHED_YET again
        // until the new background fetch completes.
        mDeviceId = new DeviceId();
        mDeviceId.fetchDeviceId(context, completionHandler);
    }

    /**
     * Checks project wide if the permission was granted
     *
     * @param context
     * @return
     */
    public boolean hasCameraPermission(Context context) {
        // Runtime permissions exist only from API 23. Where that level is not supported, the
        // permission counts as granted.
        return !TTUGeneralUtil.isApiSupportedByDevice(Build.VERSION_CODES.M) ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED;
    }

    @VisibleForTesting
    boolean isCameraHardwareSupported(Context context) {
        // Unboxing a null result throws here; isCameraUsable catches that and reports the camera
        // as unusable.
        Boolean isSupportCamera2 = CameraCapabilities.hasBarcodeScanCompatibleCamera(context);
        return isSupportCamera2;
    }

    /**
     * isCameraUsable will check for run time permissions and if the device has a supported camera
     *
     * @param context
     * @param track   Whether or not this should send analytics data
     * @return false if the permission is granted but the camera hardware is not supported or cannot be checked,
     * true otherwise.
     */
    public boolean isCameraUsable(Context context, boolean track) {
        // Without permission this answers true and skips the hardware check and any tracking. Only
        // a granted permission can lead to false.
        if (!hasCameraPermission(context)) {
            // no permission. 6.0+ device support.
            return true;
        }

        // Any exception from the capability probe is treated like unsupported hardware, and its
        // message is recorded when tracking.
        try {
            if (!isCameraHardwareSupported(context)) {
                if (track) {
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.STATE_ID_SCAN_SKIPPED, null, "cameraIssue = HardwareLimitation");
                }
                return false;
            }
        } catch (Exception e) {
            if (track) {
                String extras = "cameraIssue = RuntimeException msg=" + e.getMessage();
                TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.STATE_ID_SCAN_SKIPPED, null, extras);
            }
            return false;
        }

        return true;
    }

    public boolean isProductionConfiguration() {
        return Configuration.getApp().isProductionConfiguration();
    }

    @VisibleForTesting
    int getDlQAMasterFlagState(Context context) {
        return SharedPreferencesUtil.getDlQAMasterFlagState(context);
    }

    @VisibleForTesting
    boolean isCameraInstalled(Context context) {
        Boolean isCameraInstalled = CameraCapabilities.INSTANCE.hasCamera(context);
        return isCameraInstalled;
    }

    @VisibleForTesting
    boolean isDLMasterSwitchOn() {
        return Configuration.getDriversLicense().isFlowEnabled();
    }
    public boolean isDlFeatureEnabled(Context context, boolean doTracking) {

        // A null context or no camera at all ends the check before permission or configuration is
        // consulted.
        if (context == null || !isCameraInstalled(context)) {
            if (doTracking) {
                TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.STATE_ID_SCAN_SKIPPED, null, "cameraIssue = NotAvailable");
            }
            return false;
        }

        if (!isCameraUsable(context, doTracking)) {
            return false;
        }
        // In production only the remote configuration decides. Elsewhere the developer QA flag can
        // also turn the flow on.
        if (isProductionConfiguration()) {
            return Configuration.getDriversLicense().isEnabled();
        }
        else {
            // The master switch is always passed as false here, so outside production a QA flag
            // state of 0 alone enables the flow.
            return Configuration.getDriversLicense().isEnabled()
                    || isDlFeatureEnabledFromDevOptions(false, getDlQAMasterFlagState(context));
        }
    }

    /**
     * Determine if we should expose the Driver's License flow based on developer testing options.
     *
     * @param isMasterSwitchOn true if the master kill switch is still on.
     * @return true if the master switch is off and the QA flag state is 0.
     */
    @VisibleForTesting
    boolean isDlFeatureEnabledFromDevOptions(boolean isMasterSwitchOn, int dlQAMasterFlagState) {

        return !isMasterSwitchOn
                && dlQAMasterFlagState == 0;
    }
    /**
     * Retrieve the device id.
     *
     * @return &quot;NOT_FETCHED_YET&quot;/deviceId/&quot;NOT_INITIALIZED&quot;
     */
    public String getDeviceId() {
        // Without a DeviceId this reports NOT_INITIALIZED. With one whose fetch has not finished,
        // it reports NOT_FETCHED_YET.
        return mDeviceId != null ? mDeviceId.getDeviceId() : DeviceId.NOT_INITIALIZED_NAME;
    }

    /**
     * Retrieve the status of the DeviceId representing the current state of the device Id.
     * @return the status constants defined in the DeviceId class
     */
    @DeviceId.DeviceIdStatus
    int getDeviceIdStatus() {
        // Returns 0 (NOT_INITIALIZED) until fetchDeviceID or setDeviceId has supplied an instance.
        return mDeviceId != null ? mDeviceId.getStatus() : DeviceId.NOT_INITIALIZED;
    }

    /**
     * Initializes the Analytics Util
     * {@link AnalyticsUtil#AnalyticsUtil(Context, String)}
     * @param context
     * @param devIdentifier
     */
    public void initAnalyticsUtil(Context context, String devIdentifier) {
        mAnalyticsUtil = new AnalyticsUtil(context, devIdentifier);
    }

     /**
     * getAnalyticsUtil
     * @return AnalyticsUtil
     */
    public AnalyticsUtil getAnalyticsUtil() {
        return mAnalyticsUtil;
    }

  /**
  * @param  mLaunchIntent
  *
  * set the launch intent
  */
    public void setLaunchIntent(Intent mLaunchIntent) {
        this.mLaunchIntent = mLaunchIntent;
    }

  /**
  * @return mLaunchIntent
  *
  * get the launch intent
  */
    public Intent getLaunchIntent() {
        return mLaunchIntent;
    }

    public void setPyScreenSelectedItemIndex(int pyScreenSelectedItemIndex) {
        this.mPyScreenSelectedItemIndex = pyScreenSelectedItemIndex;
    }

    public int getPyScreenSelectedItemIndex(){
        return mPyScreenSelectedItemIndex;
    }

    public void setSelectedLifeEventsPositions(List<Integer> selectedLifeEventsPositions) {
        this.mSelectedLifeEventsPositions = selectedLifeEventsPositions;
    }

    public List<Integer> getSelectedLifeEventsPositions() {
        return mSelectedLifeEventsPositions;
    }

    /**
     * @param  analyticsUtil
     *
     * set {@link AnalyticsUtil}
     */
    public void setAnalyticsUtil(AnalyticsUtil analyticsUtil) {
        this.mAnalyticsUtil = analyticsUtil;
    }

    /**
     * @param  deviceId
     *
     * set {@link DeviceId}
     */
    public void setDeviceId(DeviceId deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * @param  preLaunchBeaconBundle
     *
     * adds a bundle to the pre launch beacon list
     */
    public void addPreLaunchBeacon(Bundle preLaunchBeaconBundle) {

        // The list is created on the first add; getPreLaunchBeacon returns null before that and
        // after clear().
        if(mPreLaunchBeaconData==null) mPreLaunchBeaconData = new ArrayList<>();

        mPreLaunchBeaconData.add(preLaunchBeaconBundle);

    }

    /**
     * gets the pre launch beacon list
     */
    public List<Bundle> getPreLaunchBeacon() {
        return mPreLaunchBeaconData;
    }

    public void clearPreLaunchBeacon(Object pushPlumbingTime) {
        if (mPreLaunchBeaconData != null) mPreLaunchBeaconData.remove(pushPlumbingTime);
    }

    /**
     * @param isSkipped
     *
     * set State Id Flow Was skipped
     */
    public void setStateIdFlowWasSkipped(boolean isSkipped) {
        this.isStateIdScanFlowSkipped = isSkipped;
    }

    /**
     * Gets State id flow is skipped or attempted
     */
    public boolean isStateIdScanFlowSkipped() {
        return isStateIdScanFlowSkipped;
    }

    /**
     * @param stateIdData
     *
     * set State Id Data obtained from doc capture
     */
    public void setStateIdData(IDCardScanModel stateIdData) {
        this.stateIdData = stateIdData;
    }

    /**
     * Gets State Id Data obtained from doc capture
     */
    public IDCardScanModel getStateIdData() {
        return stateIdData;
    }

    public void setLifeEventsData(LifeEventsData lifeEventsdata) {
        this.lifeEventsdata = lifeEventsdata;
    }
    public LifeEventsData getLifeEventsData() {
        return lifeEventsdata;
    }

    public void setTaxPrepDelegated(boolean isTaxPrepDelegated){
        this.isTaxPrepDelegated = isTaxPrepDelegated;
    }
    public boolean isFullServiceOrDelegatedAccount() {
        // Reading the SKU id creates a default SkuInfo if none exists yet.
        int skuId = getSkuInfo().getSkuId();
        // A delegated account counts as full service whatever the SKU is.
        return isTaxPrepDelegated || Constants.INSTANCE.getFullServiceSkuIds().contains(skuId);
    }

    /**
     * Gets the AuthorizationClient in charge of authorizing the current user
     * @return the AuthorizationClient
     */
    public AuthorizationClient getAuthorizationClient() {
        return authorizationClient;
    }

    /**
     * Sets the Authorization client in charge of authorizing the current user
     * @param authorizationClient the authorization client
     */
    public void setAuthorizationClient(AuthorizationClient authorizationClient) {
        this.authorizationClient = authorizationClient;
    }

    /**
     * @param  maritalStatusSelectionIndex
     *
     * set index of selected marital status
     */
    public void setMaritalStatusSelectionIndex(int maritalStatusSelectionIndex) {
        this.mMaritalStatusSelectionIndex = maritalStatusSelectionIndex;
    }

    /**
     * @return index of selected marital status
     *
     * get index of selected marital status
     */
    public int getMaritalStatusSelectionIndex(){
        return mMaritalStatusSelectionIndex;
    }

    /**
     * @return ElasticPath Sku Prices
     *
     * get the elastic Path Sku Prices
     */
    public Map<String, String> getElasticPathSkuPrices() {
        return elasticPathSkuPrices;
    }

    /**
     * @param elasticPathSkuPrices sets ElasticPath SKU prices
     *
     * set the elastic Path Sku Prices
     */
    public void setElasticPathSkuPrices(Map<String, String> elasticPathSkuPrices) {
        this.elasticPathSkuPrices = elasticPathSkuPrices;
    }

    /**
     * @return ElasticPath Sku Strike Thru Prices
     *
     * get the elastic Path Sku Strike Thru Prices
     */
    public Map<String, String> getElasticPathSkuStrikeThruPrices() {
        return elasticPathSkuStrikeThruPrices;
    }

    /**
     * @param elasticPathSkuStrikeThruPrices sets ElasticPath SKU Strike thru prices
     *
     * set the elastic Path Sku Strike Thru Prices
     */
    public void setElasticPathSkuStrikeThruPrices(Map<String, String> elasticPathSkuStrikeThruPrices) {
        this.elasticPathSkuStrikeThruPrices = elasticPathSkuStrikeThruPrices;
    }

    /**
     * @return w2 barcode is enabled or not for the user type user offer set flow
     */
    public boolean isW2BarCodeEnabled() {
        return isW2BarCodeEnabled;
    }

    /**
     * @param isW2BarCodeEnabled sets w2 barcode flag for the user type user offer set flow
     */
    public void setIsW2BarCodeEnabled(boolean isW2BarCodeEnabled) {
        this.isW2BarCodeEnabled = isW2BarCodeEnabled;
    }

    /**
     * @return true if TTU UI is in unified shell
     *         false if TTU UI is NOT in unified shell
     */
    public boolean isInUnifiedShell() {
        return isInUnifiedShell;
    }

    /**
     * @param isInUnifiedShell
     * sets true if TTU UI is in unified shell
     * sets false if TTU UI is NOT in unified shell
     */
    public void setIsInUnifiedShell(boolean isInUnifiedShell) {
        this.isInUnifiedShell = isInUnifiedShell;
    }

    /**
     * mark TaxCaster Data as overriden by present screen and its fields
     *
     * @param tcFieldName
     */
    public void setTaxCasterDataOverriden(@NonNull String tcFieldName, boolean isOverriden) {
        // Flags are stored per field name; a later call for the same name overwrites the earlier
        // flag.
        didOverrideTaxCasterData.put(tcFieldName, isOverriden);
    }

    public boolean didOverrideTaxCasterData(@NonNull String tcFieldName) {
        Boolean didOverride = didOverrideTaxCasterData.get(tcFieldName);
        // A field that was never marked counts as not overridden.
        return didOverride != null ? didOverride.booleanValue() : false;
    }

    public void clearTaxCasterOverridingDataMap() {
        didOverrideTaxCasterData.clear();
    }

    /**
     * method to set {@link AppSandbox}
     * @param appSandbox
     */
    public void setAppSandbox(AppSandbox appSandbox) {
        this.appSandbox = appSandbox;
    }

    /**
     * method to get {@link AppSandbox}
     * @return appSandbox
     */
    public AppSandbox getAppSandbox() {
        return appSandbox;
    }
    /**
     * method to get isNewTaxReturn
     */
    public boolean isNewTaxReturn() {
        return isNewTaxReturn;
    }
      /**
       * sets boolean flag to indicate if SetProductEvent was already received
       */
    public void setProductEventReceived() {
        // Stays true until resetProductEventReceived is called; clear() does not reset it.
        isSetProductEventReceivedAlready = true;
    }
    /**
     * gets boolean flag to indicate if SetProductEvent was already received
     */
    public boolean isSetProductEventReceivedAlready() {
      return isSetProductEventReceivedAlready;
    }
    /**
     * resets boolean flag to indicate if SetProductEvent was already received.
     */
    public void resetProductEventReceived() {
        isSetProductEventReceivedAlready = false;
    }
    /**
     * method to set isNewTaxReturn
     * @param isNewTaxReturn
     */
    public void setNewTaxReturn(boolean isNewTaxReturn) {
        this.isNewTaxReturn = isNewTaxReturn;
    }

    /**
     * sets the {@link ScreenToShow} that has to be displayed on launching the app
     * @param screenToShow {@link ScreenToShow}
     */
    public void setDeepLinkScreenToShow(ScreenToShow screenToShow) {
        this.deepLinkScreenToShow = screenToShow;
    }

    /**
     * gets the {@link ScreenToShow} that has to be displayed on launching the app
     */
    public ScreenToShow getDeepLinkScreenToShow() {
        return deepLinkScreenToShow;
    }

    /**
     * Sets the flag when sign in deep link is launched.
     */
    public void setIsSignInDeepLink(boolean isSignInDeepLink) {
        this.isSignInDeepLink = isSignInDeepLink;
    }
    /**
     * Returns the flag when sign in deep link is launched.
     */
    public boolean getIsSignInDeepLink() {
        return isSignInDeepLink;
    }
}
