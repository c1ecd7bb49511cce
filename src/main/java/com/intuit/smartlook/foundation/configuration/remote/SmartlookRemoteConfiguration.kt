/*
 * Holds the SDK's feature configuration. A bundled per-environment config is parsed first, then a
 * remote JSON config fetched through the sandbox's remote-configuration delegate replaces it, and
 * the getters read whichever Configuration is current. loadConfigOnSetup must run first, because
 * it calls init, which loads the bundled file, resolves the API key, builds mAppInfo and derives
 * the self-video and customer-presence views for the current client. Both fetch entry points end
 * in onSuccess or onFailure: success parses the response into mConfiguration, writes the call-flow
 * and auto-rejoin flags to preferences on the IO dispatcher and rebuilds the derived views, and
 * either outcome re-resolves the group id. Derived per-client values live in mSelfVideoInfo,
 * mCustomerPresenceConfig and mGlanceInfo, so they must be rebuilt whenever mConfiguration is
 * replaced.
 */
package com.intuit.smartlook.foundation.configuration.remote

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.smartlook.analytics.logging.module.config.remoteconfig.IRemoteConfigManagerLogging
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.CollapsedSupport
import com.intuit.smartlook.foundation.model.AppInfo
import com.intuit.smartlook.foundation.model.Configuration
import com.intuit.smartlook.foundation.model.CustomerPresenceConfigInfo
import com.intuit.smartlook.foundation.model.GlanceInfo
import com.intuit.smartlook.foundation.model.SelfVideoConfiguration
import com.intuit.smartlook.foundation.preferences.autoJoin.AutoJoinPreferences
import com.intuit.smartlook.foundation.preferences.callflow.CallFlowPreferences
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

class SmartlookRemoteConfiguration : ISmartlookRemoteConfiguration {

    /**
     * Current config. It starts as a default instance, is replaced by the bundled file in init and
     * again by each successful remote fetch, and most flag getters read it directly.
     */
    private var mConfiguration: Configuration = Configuration()
    /**
     * Set only in init from the bundled config's app details, so getAppInfo must not be called
     * before loadConfigOnSetup. Later remote configs do not update it.
     */
    private lateinit var mAppInfo: AppInfo
    /**
     * Per-client view of the self-video section, rebuilt by setUpSelfVideoInfo each time
     * mConfiguration changes.
     */
    private var mSelfVideoInfo: SelfVideoConfiguration = SelfVideoConfiguration()
    /**
     * A single instance that fetchApiKey and fetchGroupId mutate in place, so a reference returned
     * by getGlanceInfo also sees later group id updates.
     */
    private var mGlanceInfo: GlanceInfo = GlanceInfo()
    /**
     * Per-client customer-presence flags, rebuilt by setupCustomerPresenceConfigInfo each time
     * mConfiguration changes.
     */
    private var mCustomerPresenceConfig: CustomerPresenceConfigInfo = CustomerPresenceConfigInfo()
    /**
     * Set only by a successful setup fetch. The INIT path never sets it, so until setup succeeds,
     * every call to loadConfigOnInitIfFailedOnSetup fetches again.
     */
    private var mIsRemoteConfigFetchSuccessfullFromSetup = false

    /**
     * Resolved on first use, so the logging model set is not touched until something is logged.
     */
    private val mLogging: IRemoteConfigManagerLogging by lazy {
        SmartlookLoggingModelSet.remoteConfigLogging
    }

    /**
     * Order matters here: fetchApiKey, the AppInfo and both per-client views all read
     * mConfiguration, so the bundled file must be loaded before them.
     */
    private fun init() {
        // Load the bundled config first; the remote config from the CDN replaces it later.
        mConfiguration = SmartlookUtils.getConfigs("configs/smartlookmobile-<env>.json", SmartlookConfiguration.getBuildEnv())

        // Set Glance ApiKey for the client BU from config
        fetchApiKey(SmartlookConfiguration.getClient().name)

        // Set AppInfo from current config
        mAppInfo = AppInfo(
            appId = mConfiguration.appDetails?.appId,
            appToken = mConfiguration.appDetails?.appToken
        )

        // Set SelfVideo Info
        setUpSelfVideoInfo(SmartlookConfiguration.getClient().name)
        // set Customer presence Config Info
        setupCustomerPresenceConfigInfo(SmartlookConfiguration.getClient().name)

    }

    /**
     * Set-up self video config received from config
     */
    private fun setUpSelfVideoInfo(clientName: String) {
        // Each flag is true only when the config lists this client name, and a missing section or
        // list gives false. Example: enabled clients ["A","B"] give true for client "B" and false
        // for client "C".
        val isSelfVideoSupported = mConfiguration.selfVideoConfig?.selfVideoEnabledClients?.contains(clientName) ?: false
        val isPreviewScreenEnabled = mConfiguration.selfVideoConfig?.previewScreenEnabledClients?.contains(clientName) ?: false
        // The timer falls back to 0 and the background list to an empty list when the section or
        // field is absent.
        val previewTimerDuration = mConfiguration.selfVideoConfig?.previewTimerDuration ?: 0L
        val backGroundsList = mConfiguration.selfVideoConfig?.customBackgroundList ?: emptyList()
        // Uses the first terms entry whose client matches. With no match the link stored is null,
        // and getIntuitTermsLink then returns an empty string.
        val intuitTermsLink = mConfiguration.selfVideoConfig?.intuitTermsInfo?.firstOrNull { it.client == clientName }
        mSelfVideoInfo = SelfVideoConfiguration(isSelfVideoSupported, isPreviewScreenEnabled, previewTimerDuration, backGroundsList, intuitTermsLink?.link)
    }

    /**
     * Loads the bundled config and fetches the remote config during setup
     */
    override fun loadConfigOnSetup() {
        // The bundled config is loaded synchronously, so every getter has values before any remote
        // response arrives, and also when none arrives.
        init()
        mLogging.logFetchStarted("SETUP")

        val env = SmartlookConfiguration.getBuildEnv()
        val baseURL = "https://config<env_path>.cdn.example/remote-config-android,android_<env>.json"
        // SmartlookUtils.getConfigPath builds the final URL from the template and the build
        // environment. The same env also supplies the lowercase name that is passed only to the
        // logs.
        val url = SmartlookUtils.getConfigPath(baseURL, env)

        // Captured before the request and handed to both outcome handlers, which pass it to the
        // fetch logs.
        val startTime = System.currentTimeMillis()
        val envName = env.name.lowercase(Locale.ROOT)

        // Without an initialized sandbox nothing is fetched and neither callback runs. In that
        // case initDataFromConfig is not reached on this path, and the group id stays unset.
        if (SmartlookInfo.isSandboxInitialized) {
            SmartlookInfo.sandbox.remoteConfigurationDelegate.fetchConfigurationWithUrl(
                url,
                object : ICompletionCallback<JSONObject> {
                    override fun onSuccess(response: JSONObject?) {
                        // The flag is set before the shared handler runs, so from now on
                        // loadConfigOnInitIfFailedOnSetup returns without fetching.
                        mIsRemoteConfigFetchSuccessfullFromSetup = true
                        // This unqualified call resolves to the outer class's private onSuccess,
                        // because the callback's own one-argument onSuccess does not accept these
                        // named arguments.
                        onSuccess(
                            triggerWhen = "SETUP",
                            cdn = url,
                            env = envName,
                            startTime = startTime,
                            response = response
                        )
                    }

                    override fun onFailure(error: AppShellError?) {
                        // Resolves to the outer private onFailure in the same way as the success
                        // branch.
                        onFailure(
                            triggerWhen = "SETUP",
                            cdn = url,
                            env = envName,
                            startTime = startTime,
                            error = error
                        )
                    }
                }
            )
        }
    }

    /**
     * Fetches the remote config again if the fetch during setup did not succeed
     */
    override fun loadConfigOnInitIfFailedOnSetup() {

        // Returns early only after the setup callback has reported success. If the setup fetch is
        // still in flight, or was skipped because no sandbox was initialized, the flag is still
        // false.
        if (mIsRemoteConfigFetchSuccessfullFromSetup) {
            return
        }

        mLogging.logFetchStarted("INIT")

        val env = SmartlookConfiguration.getBuildEnv()
        val baseURL = "https://config<env_path>.cdn.example/remote-config-android,android_<env>.json"
        val url = SmartlookUtils.getConfigPath(baseURL, env)

        val startTime = System.currentTimeMillis()
        val envName = env.name.lowercase(Locale.ROOT)

        if (SmartlookInfo.isSandboxInitialized) {
            SmartlookInfo.sandbox.remoteConfigurationDelegate.fetchConfigurationWithUrl(
                url,
                object : ICompletionCallback<JSONObject> {
                    override fun onSuccess(response: JSONObject?) {
                        onSuccess(
                            triggerWhen = "INIT",
                            cdn = url,
                            env = envName,
                            startTime = startTime,
                            response = response
                        )
                    }

                    override fun onFailure(error: AppShellError?) {
                        onFailure(
                            triggerWhen = "INIT",
                            cdn = url,
                            env = envName,
                            startTime = startTime,
                            error = error
                        )
                    }
                }
            )
        }
    }

    /**
     * Order matters: the response must be parsed into mConfiguration before initDataFromConfig,
     * because the group id lookup reads it. The logged response is the same string that was
     * parsed.
     */
    private fun onSuccess(triggerWhen: String, cdn: String, env: String, startTime: Long, response: JSONObject?) {
        val responseStr = response.toString()
        updateRemoteConfig(responseStr)
        initDataFromConfig()

        mLogging.logFetchSuccess(
            triggeredFrom = triggerWhen,
            cdn = cdn,
            env = env,
            response = responseStr,
            startTime = startTime
        )
    }

    /**
     * mConfiguration is left as it was, either the bundled config or an earlier remote one, and
     * the group id is resolved from it. Its toString is logged as the local response.
     */
    private fun onFailure(triggerWhen: String, cdn: String, env: String, startTime: Long, error: AppShellError?) {
        // Fall back to the config loaded from resources
        initDataFromConfig()

        mLogging.logFetchFailed(
            triggeredFrom = triggerWhen,
            cdn = cdn,
            env = env,
            localResponse = mConfiguration.toString(),
            reason = error.toString(),
            startTime = startTime
        )
    }

    /**
     * Only the group id is re-resolved after this method, by initDataFromConfig. mAppInfo and the
     * API key keep the values derived from the bundled config.
     */
    private fun updateRemoteConfig(json: String) {
        // Replaces the whole config with the Gson parse of the response, so fields absent from the
        // JSON are not carried over from the bundled config.
        mConfiguration = Gson().fromJson(json, Configuration::class.java)

        // These four values are persisted to preferences. Each write runs on its own IO coroutine,
        // and this method does not wait for any of them.
        setIsVoipIncomingFlowEnabled(mConfiguration.enableIncomingCallFlow)
        setAutoRejoinMeetingEnabled(mConfiguration.enableAutoRejoin)
        setAutoRejoinScreenshareEnabled(mConfiguration.enableScreenShareAutoRejoin)
        setAutoRejoinDataCacheExpiryTime(mConfiguration.autoRejoinDataExpiryTime)
        // Set SelfVideo Info for updated remote config
        setUpSelfVideoInfo(SmartlookConfiguration.getClient().name)
        // Set CustomerPresence Info for updated remote config
        setupCustomerPresenceConfigInfo(SmartlookConfiguration.getClient().name)
    }

    /**
     * Called on both fetch outcomes. Only the group id is refreshed, because the API key is set
     * once in init.
     */
    private fun initDataFromConfig() {
        // Get GroupId, ApiKey is already initialized
        fetchGroupId(SmartlookConfiguration.getClient().name)
    }

    override fun getConfig(): Configuration {
        return mConfiguration
    }

    override fun getAppInfo(): AppInfo {
        return mAppInfo
    }

    override fun getGlanceInfo(): GlanceInfo {
        return mGlanceInfo
    }

    override fun isVoipEnabled(): Boolean {
        return mConfiguration.enableVoip
    }

    override fun isChimeSupported(): Boolean {
        return mConfiguration.chimeSupport
    }

    override fun isMeetingFeedbackSupported(): Boolean {
        return mConfiguration.enableSurvey
    }

    override fun isLogMeetingFeedbackToSplunk(): Boolean {
        return mConfiguration.logSurveyfeedbackToSplunk
    }

    override fun isPIPModeSupported(): Boolean {
        return mConfiguration.enablePIP
    }

    override fun isSelfVideoSupported(): Boolean {
        return mSelfVideoInfo.enableSelfVideoSupport
    }

    override fun isEnableEndConversation(): Boolean {
        return mConfiguration.enableEndConversation
    }

    override fun isPersistentAccessEnabled(): Boolean {
        return mConfiguration.enablePersistentAccess
    }

    override fun getVoipCallTimeoutDuration(): Long {
        // A null timeout in the config falls back to 15000.
        return mConfiguration.voipCallTimeoutDuration ?: 15000L
    }

    override fun getPositiveFeedbackTags(): List<String> {
        // The configured list is copied, so appending the text-box tag never changes the config's
        // own list. Example: tags ["Clear","Helpful"] with text-box tag "Other" give
        // ["Clear","Helpful","Other"]; the tag is appended even if it is already present.
        val tags = mConfiguration.positiveFeedbackTags.toMutableList()
        tags.add(mConfiguration.feedbackTagToShowTextBox)
        return tags
    }

    override fun getNegativeFeedbackTags(): List<String> {
        // Built the same way as the positive tags: a copy with the text-box tag appended last.
        val tags = mConfiguration.negativeFeedbackTags.toMutableList()
        tags.add(mConfiguration.feedbackTagToShowTextBox)
        return tags
    }

    override fun showFeedbackOnLeaveMeetingEnabled(): Boolean {
        return mConfiguration.showFeedbackOnLeaveMeeting
    }

    override fun getExpertInfoFetchRetryCount(): Int {
        return mConfiguration.expertInfoFetchRetryCount
    }

    override fun getExpertInfoFetchRetryDelay(): Long {
        return mConfiguration.expertInfoFetchRetryDelay
    }

    override fun getScreenshareConnectingToastDuration(): Long {
        return mConfiguration.screenshareConnectingToastDuration
    }

    override fun getMinimizedToCollapsedTransitionDelayDuration(): Long {
        return mConfiguration.minimizedToCollapsedTransitionDelayDuration
    }

    override fun isCollapsedTransitionSupportedForVideoMeeting(): Boolean {
        // True only for the combined meeting-and-screen-share mode.
        return mConfiguration.collapsedViewSupportedMode == CollapsedSupport.MEETING_AND_SCREEN_SHARE.viewMode
    }

    override fun isCollapsedTransitionSupportedForScreenShare(): Boolean {
        // True for every mode except NONE. A mode other than the combined one therefore enables
        // this check but not the video-meeting check.
        return mConfiguration.collapsedViewSupportedMode != CollapsedSupport.NONE.viewMode
    }

    override suspend fun isVoipIncomingCallFlowEnabled(): Boolean {
        // Reads the flag persisted by setIsVoipIncomingFlowEnabled rather than mConfiguration, so
        // it reflects the last preference write that has finished.
        return CallFlowPreferences.getInstance().isVoipIncomeCallCallEnabled(SmartlookInfo.context)
    }

    override fun setIsVoipIncomingFlowEnabled(isSupported: Boolean) {
        // A fire-and-forget write on a new IO scope; the caller returns without waiting for it.
        // With a null context nothing is stored.
        CoroutineScope(Dispatchers.IO).launch {
            SmartlookInfo.context?.let {
                CallFlowPreferences.getInstance().setVoipIncomingCallEnabled(it, isSupported)
            }
        }
    }

    override fun setAutoRejoinMeetingEnabled(isSupported: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            // This setter logs inside the coroutine, while the two setters below log before
            // launching theirs.
            ConsoleLogUtil.log("AutoRejoinFlow", "setAutoRejoinMeetingEnabled: isSupported = $isSupported")
            SmartlookInfo.context?.let {
                AutoJoinPreferences.getInstance().setAutoRejoinMeetingEnabled(it, isSupported)
            }
        }
    }

    override fun setAutoRejoinScreenshareEnabled(isSupported: Boolean) {
        ConsoleLogUtil.log("AutoRejoinFlow", "setAutoRejoinScreenshareEnabled: isSupported = $isSupported")
        CoroutineScope(Dispatchers.IO).launch {
            SmartlookInfo.context?.let {
                AutoJoinPreferences.getInstance().setAutoRejoinScreenshareEnabled(it, isSupported)
            }
        }
    }

    override fun setAutoRejoinDataCacheExpiryTime(expiryTime: Long) {
        ConsoleLogUtil.log("AutoRejoinFlow", "setAutoRejoinDataCacheExpiryTime: expiryTime = $expiryTime")
        CoroutineScope(Dispatchers.IO).launch {
            SmartlookInfo.context?.let {
                AutoJoinPreferences.getInstance().setAutoRejoinDataCacheExpiryTime(it, expiryTime)
            }
        }
    }

    override suspend fun isAutoRejoinMeetingEnabled(): Boolean {
        // Like the other auto-rejoin getters, this reads preferences rather than mConfiguration
        // and passes the possibly null context through.
        return AutoJoinPreferences.getInstance().isAutoRejoinMeetingEnabled(SmartlookInfo.context)
    }

    override suspend fun isAutoRejoinScreenshareEnabled(): Boolean {
        return AutoJoinPreferences.getInstance().isAutoRejoinScreenshareEnabled(SmartlookInfo.context)
    }

    override suspend fun getAutoRejoinDataCacheExpiryTime(): Long {
        return AutoJoinPreferences.getInstance().getAutoRejoinDataCacheExpiryTime(SmartlookInfo.context)
    }

    override fun getActiveConversationFilter(): Map<String, String> {
        // Returns an empty map when the config has no filter section. Otherwise the map has
        // exactly four keys, with the business unit stored under "bu".
        val filter: MutableMap<String, String> = mutableMapOf()

        mConfiguration.activeConversationFilter?.let {
            filter["channelType"] = it.channelType
            filter["audioProcessing"] = it.audioProcessing
            filter["bu"] = it.businessUnit
            filter["conversationState"] = it.conversationState
        }

        return filter
    }

    override fun getWebRTCScreenshareSupportMode(): Int {
        return mConfiguration.webRtcScreenshareSupport
    }

    override fun isSelfVideoPreviewEnabled(): Boolean {
        return mSelfVideoInfo.enablePreviewScreen
    }

    override fun getPreviewTimerDuration(): Long {
        return mSelfVideoInfo.previewTimerDuration
    }

    override fun getMeetingSelfVideoBackgroundImagesList(): List<String> {
        return mSelfVideoInfo.customBackgroundList
    }

    override fun isSubscribeToCustomerPresenceEventEnabled(): Boolean {
        return mCustomerPresenceConfig.isSubscribeToCustomerPresenceEventEnabled
    }

    override fun isListenToCustomerPresenceEventEnabled(): Boolean {
        return mCustomerPresenceConfig.isListenToCustomerPresenceEventEnabled
    }

    override fun getIntuitTermsLink(): String {
        // An empty string is returned when no terms entry matched the client.
        return mSelfVideoInfo.intuitTermsLink ?: ""
    }

    /**
     * Set-up Customer-presence config received from config
     */
    private fun setupCustomerPresenceConfigInfo(clientName: String) {
        // Each flag is true only when the matching client list contains this client, and a missing
        // section or list gives false.
        val isSubscribeToCustomerPresenceEventEnabled = mConfiguration.customerPresenceConfig
            ?.isSubscribeToCustomerPresenceEventEnabled
            ?.contains(clientName) ?: false

        val isListenToCustomerPresenceEventEnabled =
            mConfiguration.customerPresenceConfig
                ?.isListenToCustomerPresenceEventEnabled
                ?.contains(clientName) ?: false

        mCustomerPresenceConfig =
            CustomerPresenceConfigInfo(isSubscribeToCustomerPresenceEventEnabled, isListenToCustomerPresenceEventEnabled)
    }

    /**
     * Fetches GroupId from data Info in mConfiguration for given Client BU
     */
    private fun fetchGroupId(clientBu: String) {
        // When no glance mapping matches the client, or glance or mapping is null, glanceGroupId
        // is left null.
        val glanceInfoMapping = mConfiguration.glance?.mapping?.firstOrNull { it.client == clientBu }
        // Assigned on every call, so a newer config with no mapping for this client clears a group
        // id resolved earlier.
        mGlanceInfo.glanceGroupId = glanceInfoMapping?.groupId
    }

    /**
     * Fetches ApiKey for given Client BU
     */
    private fun fetchApiKey(clientBu: String) {
        // The mapping is read before the unit-test check but used only outside unit tests. Under
        // unit test the API key is left unset.
        val glanceInfoMapping = mConfiguration.glance?.mapping
        //Fetching ApiKeys is doing only for non UnitTest environment
        if (SmartlookConfiguration.isUnitTest()){
            return
        }
        if (glanceInfoMapping != null) {
            // Stores the API key of the first mapping entry for this client in the shared
            // instance.
            mGlanceInfo.glanceApiKey = glanceInfoMapping.first { it.client == clientBu }.apiKey
        } else {
            // A missing mapping section is only logged, and the API key keeps its previous value.
            mLogging.logGlanceMappingNotFound()
        }
    }
}
