/*
 * Adapts the shell's feature-flag delegate API to the experiment SDK's shared feature-flag client,
 * which it gets from IXPClientFactory on every call. Construction only builds an IXPConfig (unless
 * one is passed in) and captures the logger and credentials. goOnline must then run so that the
 * client's init receives that config and a listener that forwards each cache event. Each
 * evaluation converts the shell's AssignmentID, params and variation values to SDK types with the
 * extension functions at the end, calls the client and converts the result back. JSON passes
 * through one shared Jackson ObjectMapper. The short variation methods reuse a fixed triple of
 * assignment id, sub-environment and params, or return the caller's default when no triple was
 * given.
 */
package com.intuit.uxfabric.abtest

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentID
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.featureflagdelegate.FeatureFlagParams
import com.intuit.appshellwidgetinterface.featureflagdelegate.FeatureFlagVariation
import com.intuit.appshellwidgetinterface.featureflagdelegate.FeatureFlagVariationValue
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.AbstractFeatureFlagDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation as IXPFeatureFlagVariation
import com.intuit.identity.exptplatform.assignment.enums.VariationTypeEnum
import com.intuit.identity.exptplatform.enums.CacheElementTypeEnum
import com.intuit.identity.exptplatform.enums.ConfigEnvironmentEnum
import com.intuit.identity.exptplatform.featureflag.DefaultFeatureFlagVariationFactory
import com.intuit.identity.exptplatform.featureflag.FeatureFlagParams as IXPFeatureFlagParams
import com.intuit.identity.exptplatform.sdk.client.CacheStateChangeListener
import com.intuit.identity.exptplatform.sdk.client.IXPClientFactory
import com.intuit.identity.exptplatform.sdk.client.IXPConfig
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException
import com.intuit.identity.exptplatform.sdk.filters.CacheScope
import com.intuit.identity.exptplatform.sdk.security.Credentials
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.MetricUtils
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.delegate.NoopLoggingDelegate
import com.intuit.uxfabric.abtest.IXPUtils.Companion.mapToEntityId
import java.io.StringReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * defaults feeds the short-form variation methods. When customCacheStateChangeListener is given,
 * it gets every cache event after the shared default listener.
 */
class IXPFeatureFlagDelegate(
    isE2E: Boolean,
    ixpAppNames: List<String>,
    ixpBusinessUnits: List<String>,
    ixpCountries: List<String>,
    ixpSubEnvironments: List<String>,
    abTestManager: ABTestManager,
    ixpConfig: IXPConfig?,
    private val defaults: Triple<AssignmentID, String, FeatureFlagParams>?,
    private val customCacheStateChangeListener: CacheStateChangeListener? = null
): AbstractFeatureFlagDelegate()  {
    /**
     * The backing field is transient, so Java serialization skips this config. Only init assigns
     * it.
     */
    @Transient
    private var configInfo: IXPConfig
    /**
     * This refers to the process-wide singleton, so every delegate instance shares one online
     * flag, and each instance's init replaces that listener's logger.
     */
    private val cacheStateChangeListener = DefaultCacheStateChangeListener
    var loggingDelegate: ILoggingDelegate = NoopLoggingDelegate()
    /**
     * toIXP casts this to the SDK's Credentials for every converted params object. The cast throws
     * ClassCastException if the object is not a Credentials.
     */
    private var innerCreds: ABTestManager.InnerCreds
    /**
     * One mapper serves all four JSON conversions below. It is never reconfigured after
     * construction.
     */
    private val mapper = ObjectMapper()

    init {
        this.loggingDelegate = abTestManager.logDelegate
        val contextDelegate = abTestManager.contextDelegate
        // The default listener and IXPUtils both hold global loggers, so the most recently
        // constructed delegate decides where they log.
        this.cacheStateChangeListener.loggingDelegate = this.loggingDelegate
        IXPUtils.loggingDelegate = loggingDelegate
        // E2E builds target pre-production with the CDN off. All other builds target production
        // with the CDN on.
        val configEnvironment = if (isE2E) ConfigEnvironmentEnum.PRE_PROD else ConfigEnvironmentEnum.PROD
        val isCDNEnabled = if (isE2E) false else true
        val cacheScope = CacheScope()
        // The scope limits what the client caches: every listed country, app name and business
        // unit, the given sub-environments, and only feature-flag elements. An empty list adds
        // nothing for that dimension.
        for (c in ixpCountries) cacheScope.addCountry(c)
        for (order in ixpAppNames) cacheScope.addApplicationName(order)
        for (businessUnit in ixpBusinessUnits) cacheScope.addBusinessUnit(businessUnit)
        cacheScope.setFeatureFlagSubEnvironments(ixpSubEnvironments)
        cacheScope.setCacheElementType(CacheElementTypeEnum.FEATURE_FLAGS_ONLY)
        // When the caller supplies an IXPConfig, it replaces the whole built config, so the scope,
        // client info, polling settings and timeouts above are not used. Otherwise polling is on,
        // the interval is 300 and both data-service timeouts are 30000, in the SDK builder's
        // units.
        this.configInfo = ixpConfig ?: IXPConfig.builder()
            .cacheScope(cacheScope)
            .clientInfo(
                ClientInfo(
                    contextDelegate.hostAppInfo.appName,
                    contextDelegate.hostAppInfo.appVersion,
                    contextDelegate.hostAppInfo.offeringID,
                )
            )
            .pollForUpdates(true)
            .pollingInterval(300)
            .enableCDN(isCDNEnabled)
            .environment(configEnvironment)
            .dataServiceCXTimeout(30000)
            .dataServiceReadTimeout(30000)
            .build()
        // The credentials are read once here and attached to every FeatureFlagParams that toIXP
        // converts.
        this.innerCreds = abTestManager.getInnerCreds()
    }

    /**
     * Both properties ask the SDK client directly. They do not read
     * DefaultCacheStateChangeListener's isClientOnline flag.
     */
    override val isOnline: Boolean
        get() = IXPClientFactory.getFeatureFlagClient().isOnline

    override val isInitialized: Boolean
        get() = IXPClientFactory.getFeatureFlagClient().isInitialized

    /**
     * Shuts down the shared client from IXPClientFactory, which every caller of that factory uses,
     * not a client owned by this instance.
     */
    fun goOffline() {
        IXPClientFactory.getFeatureFlagClient().shutdown()
    }

    /**
     * Runs initialization in the AppShell coroutine scope and returns the Job so callers can join
     * or cancel it. The outcome is reported only through callback.
     */
    fun goOnline(callback: ICompletionCallback<String>): Job {
        return AppShell.getInstance().appShellCoroutineScope.launch {
            asyncGoOnline(callback)
        }
    }

    /**
     * The metric timer starts before the switch to the IO dispatcher and is ended with SUCCESS or
     * FAILURE. If callback.onSuccess, the logger or the success timer call throws, control reaches
     * the generic catch, so the callback also gets onFailure after onSuccess.
     */
    internal suspend fun asyncGoOnline(callback: ICompletionCallback<String>) {
        MetricUtils.startCustomerInteractionTimer("ShellFeatureFlagDelegateInitialize")

        // init runs on Dispatchers.IO so that a blocking SDK call does not hold the shell scope's
        // dispatcher.
        withContext(Dispatchers.IO) {
            try {
                // The default listener comes first, so the online flag is updated before the
                // custom listener is told. A null custom listener is skipped by the safe calls
                // below.
                val listeners = listOf(cacheStateChangeListener, customCacheStateChangeListener)
                // The SDK sees a single listener that forwards each of the four events to both
                // entries of listeners, in order.
                IXPClientFactory.getFeatureFlagClient().init(configInfo, object : CacheStateChangeListener {
                    override fun onCacheInitialize() {
                        for (listener in listeners) {
                            listener?.onCacheInitialize()
                        }
                    }

                    override fun onCacheInitializationFailure(exc: java.lang.Exception?) {
                        for (listener in listeners) {
                            listener?.onCacheInitializationFailure(exc)
                        }
                    }

                    override fun onCacheRefresh() {
                        for (listener in listeners) {
                            listener?.onCacheRefresh()
                        }
                    }

                    override fun onCacheRefreshFailure(exc: java.lang.Exception?) {
                        for (listener in listeners) {
                            listener?.onCacheRefreshFailure(exc)
                        }
                    }
                }, ConfigManager.appContext)
                // onSuccess means init returned without throwing. Whether the caches loaded is
                // reported separately through the listener events above.
                callback.onSuccess("FeatureFlagClient initiated successfully")
                loggingDelegate.log(LogLevelType.info, "FeatureFlagClient initiated successfully", mapOf())
                MetricUtils.endCustomerInteractionTimerWithPublishAndLog(
                    "ShellFeatureFlagDelegateInitialize",
                    degraded = false,
                    interactionStatus = CIStatus.SUCCESS,
                    info = mutableMapOf("appShellCapabilityVersion" to "3.3.21")
                )
            } catch (e: IXPClientInitializationException) {
                // The SDK's own initialization exception and any other Exception both end the
                // timer with FAILURE and pass ABTestingFailedAssignments with the exception
                // message to the callback. Only the log text differs.
                MetricUtils.endCustomerInteractionTimerWithPublishAndLog(
                    "ShellFeatureFlagDelegateInitialize",
                    degraded = false,
                    interactionStatus = CIStatus.FAILURE,
                    info = mutableMapOf("appShellCapabilityVersion" to "3.3.21")
                )
                callback.onFailure(AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.ABTestingFailedAssignments.value, "Failed to initiate FeatureFlagClient. Error: ${e.message}"))
                loggingDelegate.log(LogLevelType.error, "Failed to initiate FeatureFlagClient. Error: ${e.message}", mapOf())
            } catch (e: Exception) {
                MetricUtils.endCustomerInteractionTimerWithPublishAndLog(
                    "ShellFeatureFlagDelegateInitialize",
                    degraded = false,
                    interactionStatus = CIStatus.FAILURE,
                    info = mutableMapOf("appShellCapabilityVersion" to "3.3.21")
                )
                callback.onFailure(AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.ABTestingFailedAssignments.value, "Failed to initiate FeatureFlagClient. Error: ${e.message}"))
                loggingDelegate.log(LogLevelType.error, " IXP Feature Flag: Init failed with generic exception " + e.message, mapOf())
            }
        }
    }

    override fun evaluateBooleanVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Boolean,
        featureFlagParams: FeatureFlagParams?
    ): Boolean {
        // Each typed evaluation maps the assignment id to an SDK EntityID and converts the
        // optional params, keeping null as null. It then returns whatever the client returns for
        // this flag key and sub-environment.
        return IXPClientFactory.getFeatureFlagClient().evaluateBooleanVariation(mapToEntityId(assignmentID), subEnvironment, featureFlagKey, defaultValue, featureFlagParams?.toIXP())
    }

    override fun evaluateStringVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: String,
        featureFlagParams: FeatureFlagParams?
    ): String {
        return IXPClientFactory.getFeatureFlagClient().evaluateStringVariation(mapToEntityId(assignmentID), subEnvironment, featureFlagKey, defaultValue, featureFlagParams?.toIXP())
    }

    override fun evaluateIntVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Int,
        featureFlagParams: FeatureFlagParams?
    ): Int {
        return IXPClientFactory.getFeatureFlagClient().evaluateIntVariation(mapToEntityId(assignmentID), subEnvironment, featureFlagKey, defaultValue, featureFlagParams?.toIXP())
    }

    override fun evaluateDoubleVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Double,
        featureFlagParams: FeatureFlagParams?
    ): Double {
        return IXPClientFactory.getFeatureFlagClient().evaluateDoubleVariation(mapToEntityId(assignmentID), subEnvironment, featureFlagKey, defaultValue, featureFlagParams?.toIXP())
    }

    override fun evaluateJsonVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: Map<String, Any>,
        featureFlagParams: FeatureFlagParams?
    ): Map<String, Any> {
        // The Map default is turned into a JsonNode for the SDK, and the returned node is read
        // back as a Map. A result that is not a JSON object makes readValue throw.
        return IXPClientFactory.getFeatureFlagClient().evaluateJsonVariation(mapToEntityId(assignmentID), subEnvironment, featureFlagKey, defaultValue.toNode(), featureFlagParams?.toIXP())
            .toMap()
    }

    override fun evaluateJsonVariation(
        assignmentID: AssignmentID,
        subEnvironment: String,
        featureFlagKey: String,
        defaultValue: List<Map<String, Any>>,
        featureFlagParams: FeatureFlagParams?
    ): List<Map<String, Any>> {
        // Unlike the Map overload, a result that is not an array falls back to the caller's
        // default. For example, an object node {"a":1} returns defaultValue unchanged.
        val node = IXPClientFactory.getFeatureFlagClient().evaluateJsonVariation(mapToEntityId(assignmentID), subEnvironment, featureFlagKey, defaultValue.toNode(), featureFlagParams?.toIXP())
        if (node.isArray) return node.toList()
        return defaultValue
    }

    override fun evaluateFeatureFlagsWithType(
        assignmentID: AssignmentID,
        subEnvironment: String,
        flagsToBeEvaluated: Collection<FeatureFlagVariation>,
        featureFlagParams: FeatureFlagParams?
    ): List<FeatureFlagVariation> {
        // Each shell variation is converted to an SDK variation, the SDK returns a map, and only
        // its values are converted back. The result's order therefore follows that map's iteration
        // order, not flagsToBeEvaluated.
        return IXPClientFactory.getFeatureFlagClient()
            .evaluateFeatureFlagsWithType(mapToEntityId(assignmentID), subEnvironment, flagsToBeEvaluated.map { it.toIXP() }, featureFlagParams?.toIXP())
            .values
            .map { it.fromIXP() }
    }

    override fun isFeatureFlagKeyActive(featureFlagKey: String, subEnvironment: String): Boolean {
        // Asks the shared client about the key. No assignment id or params are involved.
        return IXPClientFactory.getFeatureFlagClient().isFeatureFlagKeyActive(featureFlagKey, subEnvironment)
    }

    /**
     * Each short form works the same way. When defaults were given at construction, it logs them
     * at debug level and delegates to the full evaluation with their assignment id,
     * sub-environment and params. Otherwise it logs a warning and returns defaultValue without
     * contacting the SDK.
     */
    override fun boolVariation(featureFlagKey: String, defaultValue: Boolean): Boolean {
        this.defaults?.let {
            loggingDelegate.log(LogLevelType.debug, "booleanVariation defaults $defaults", mapOf())
            return evaluateBooleanVariation(it.first, it.second, featureFlagKey, defaultValue, it.third)
        }
        loggingDelegate.log(LogLevelType.warn, "No default parameters AssignmentID, SubEnvironment, FeatureFlagParams?", mapOf())
        return defaultValue
    }

    override fun stringVariation(featureFlagKey: String, defaultValue: String): String {
        this.defaults?.let {
            loggingDelegate.log(LogLevelType.debug, "stringVariation defaults $defaults", mapOf())
            return evaluateStringVariation(it.first, it.second, featureFlagKey, defaultValue, it.third)
        }
        loggingDelegate.log(LogLevelType.warn, "No default parameters AssignmentID, SubEnvironment, FeatureFlagParams?", mapOf())
        return defaultValue
    }

    override fun intVariation(featureFlagKey: String, defaultValue: Int): Int {
        this.defaults?.let {
            loggingDelegate.log(LogLevelType.debug, "booleanVariation defaults $defaults", mapOf())
            return evaluateIntVariation(it.first, it.second, featureFlagKey, defaultValue, it.third)
        }
        loggingDelegate.log(LogLevelType.warn, "No default parameters AssignmentID, SubEnvironment, FeatureFlagParams?", mapOf())
        return defaultValue
    }

    override fun doubleVariation(featureFlagKey: String, defaultValue: Double): Double {
        this.defaults?.let {
            loggingDelegate.log(LogLevelType.debug, "booleanVariation defaults $defaults", mapOf())
            return evaluateDoubleVariation(it.first, it.second, featureFlagKey, defaultValue, it.third)
        }
        loggingDelegate.log(LogLevelType.warn, "No default parameters AssignmentID, SubEnvironment, FeatureFlagParams?", mapOf())
        return defaultValue
    }

    override fun jsonVariation(
        featureFlagKey: String,
        defaultValue: Map<String, Any>
    ): Map<String, Any> {
        // This is the JSON-object short form. Its result goes through the Map overload, so a
        // result that is not a JSON object throws there.
        this.defaults?.let {
            loggingDelegate.log(LogLevelType.debug, "booleanVariation defaults $defaults", mapOf())
            return evaluateJsonVariation(it.first, it.second, featureFlagKey, defaultValue, it.third)
        }
        loggingDelegate.log(LogLevelType.warn, "No default parameters AssignmentID, SubEnvironment, FeatureFlagParams?", mapOf())
        return defaultValue
    }

    override fun jsonVariation(
        featureFlagKey: String,
        defaultValue: List<Map<String, Any>>
    ): List<Map<String, Any>> {
        // This is the JSON-array short form. A result that is not an array yields defaultValue
        // through the List overload.
        this.defaults?.let {
            loggingDelegate.log(LogLevelType.debug, "booleanVariation defaults $defaults", mapOf())
            return evaluateJsonVariation(it.first, it.second, featureFlagKey, defaultValue, it.third)
        }
        loggingDelegate.log(LogLevelType.warn, "No default parameters AssignmentID, SubEnvironment, FeatureFlagParams?", mapOf())
        return defaultValue
    }

    // Conversions between the app shell types and the IXP SDK types

    fun FeatureFlagParams.toIXP(): IXPFeatureFlagParams {
        // Copies the shell params field by field and adds innerCreds, so every SDK evaluation
        // carries the credentials captured at construction.
        return IXPFeatureFlagParams.FeatureFlagParamsBuilder()
            .context(context)
            .credentials(innerCreds as Credentials)
            .dedupePrefix(dedupePrefix)
            .enableRemoteEvaluations(enableRemoteEvaluations)
            .transactionId(transactionId)
            .build()
    }

    fun FeatureFlagVariation.toIXP(): IXPFeatureFlagVariation {
        // The when is used as an expression with no else, so it must cover every
        // FeatureFlagVariationValue subtype, and adding one breaks compilation here. The explicit
        // casts are needed because value is a property of another type and cannot be smart-cast.
        // Both JSON forms become a JSON variation through toNode.
        return when(value) {
            is FeatureFlagVariationValue.BoolVal -> DefaultFeatureFlagVariationFactory.createBooleanVariation(key, (value as FeatureFlagVariationValue.BoolVal).value)
            is FeatureFlagVariationValue.DoubleVal -> DefaultFeatureFlagVariationFactory.createDoubleVariation(key, (value as FeatureFlagVariationValue.DoubleVal).value)
            is FeatureFlagVariationValue.IntVal -> DefaultFeatureFlagVariationFactory.createIntVariation(key, (value as FeatureFlagVariationValue.IntVal).value)
            is FeatureFlagVariationValue.StringVal -> DefaultFeatureFlagVariationFactory.createStringVariation(key, (value as FeatureFlagVariationValue.StringVal).value)
            is FeatureFlagVariationValue.JsonArrayVal -> DefaultFeatureFlagVariationFactory.createJSONVariation(key, (value as FeatureFlagVariationValue.JsonArrayVal).value.toNode())
            is FeatureFlagVariationValue.JsonVal -> DefaultFeatureFlagVariationFactory.createJSONVariation(key, (value as FeatureFlagVariationValue.JsonVal).value.toNode())
        }
    }

    fun IXPFeatureFlagVariation.fromIXP(): FeatureFlagVariation {

        // The local class gives the shell's interface a concrete implementation without exposing a
        // new public type.
        class InnerFeatureFlagVariation(value: FeatureFlagVariationValue, key: String, isDefault: Boolean): FeatureFlagVariation {
            override val value: FeatureFlagVariationValue = value
            override val key: String = key
            override var isDefault: Boolean = isDefault
        }

        // The variation starts as a StringVal fallback, so a variationType outside the five
        // handled cases still returns the flag key and isDefault.
        var variation: FeatureFlagVariation = InnerFeatureFlagVariation(FeatureFlagVariationValue.StringVal(""), this.flagKey, this.isDefault)
        when(this.variationType) {
            VariationTypeEnum.STRING -> {
                variation = InnerFeatureFlagVariation(FeatureFlagVariationValue.StringVal(this.stringValue), this.flagKey, this.isDefault)
            }
            VariationTypeEnum.BOOLEAN -> {
                // Each scalar branch reads only the SDK field that matches variationType and keeps
                // the key and isDefault unchanged.
                variation = InnerFeatureFlagVariation(FeatureFlagVariationValue.BoolVal(this.booleanValue), this.flagKey, this.isDefault)
            }
            VariationTypeEnum.JSON -> {
                // A JSON array variation becomes JsonArrayVal. Any other JSON variation becomes
                // JsonVal, so its node must be an object for toMap to succeed.
                variation = if (this.jsonValue.isArray) {
                    InnerFeatureFlagVariation(FeatureFlagVariationValue.JsonArrayVal(this.jsonValue.toList()), this.flagKey, this.isDefault)
                } else {
                    InnerFeatureFlagVariation(FeatureFlagVariationValue.JsonVal(this.jsonValue.toMap()), this.flagKey, this.isDefault)
                }
            }
            VariationTypeEnum.DOUBLE -> {
                // DOUBLE and INTEGER map directly to DoubleVal and IntVal, with no conversion
                // between number types.
                variation = InnerFeatureFlagVariation(FeatureFlagVariationValue.DoubleVal(this.doubleValue), this.flagKey, this.isDefault)
            }
            VariationTypeEnum.INTEGER -> {
                variation = InnerFeatureFlagVariation(FeatureFlagVariationValue.IntVal(this.intValue), this.flagKey, this.isDefault)
            }
            else -> Unit
        }
        return variation
    }

    fun Map<String, Any?>.toNode(): JsonNode {
        // valueToTree builds the tree without writing text. Nested maps and lists become object
        // and array nodes.
        return mapper.valueToTree(this)
    }

    fun List<Map<String, Any?>>.toNode(): JsonNode {
        // The list overload turns each element map into an object inside one array node, so the
        // SDK receives a JSON array.
        return mapper.valueToTree(this)
    }

    fun JsonNode.toMap(): Map<String, Any> {
        // The node is serialized to text and parsed with a TypeReference, so nested values come
        // back as Jackson's default Java maps, lists, strings, numbers and booleans.
        return mapper.readValue(StringReader(this.toString()), object : TypeReference<Map<String, Any>>(){})
    }

    fun JsonNode.toList(): List<Map<String, Any>> {
        // Expects an array of objects. An element that is not an object makes readValue throw.
        return mapper.readValue(StringReader(this.toString()), object : TypeReference<List<Map<String, Any>>>(){})
    }
}
