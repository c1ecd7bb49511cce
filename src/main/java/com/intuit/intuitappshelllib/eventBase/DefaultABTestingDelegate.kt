/*
 * Runs assignment lookups for an experiment platform through one shared, process-wide delegate.
 * ixpInit must come first: it saves the business unit, app name, version, countries and E2E flag,
 * picks a pre-production or production config, and starts the client with a single cache listener.
 * The listener sets the cache-ready flag and reports success or failure to the completion callback
 * that ixpInit saved. The assignment and experiment-id lookups throw until ixpInit has run and the
 * listener has seen the cache initialize. The logging delegate, the saved callback and the
 * configuration fields are shared by all of these.
 */
package com.intuit.intuitappshelllib.eventBase

import com.appdynamics.eumagent.runtime.Instrumentation
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IABTestingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.exptplatform.android.client.CacheStateChangeListener
import com.intuit.identity.exptplatform.android.client.IXPClientFactory
import com.intuit.identity.exptplatform.android.client.IXPConfig
import com.intuit.identity.exptplatform.android.exceptions.IXPClientInitializationException
import com.intuit.identity.exptplatform.android.filters.AssignmentFilter
import com.intuit.identity.exptplatform.android.filters.CacheScope
import com.intuit.identity.exptplatform.android.tracking.ClientInfo
import com.intuit.identity.exptplatform.assignment.entities.EntityIdEntity
import com.intuit.identity.exptplatform.assignment.entities.Treatment
import com.intuit.identity.exptplatform.assignment.exceptions.IXPException
import com.intuit.identity.exptplatform.enums.ConfigEnvironmentEnum
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object DefaultABTestingDelegate : IABTestingDelegate {
    private val TAG = this.javaClass.toString()
    /**
     * Set by ixpInit; getAssignments checks isInitialized on this and APP_NAME to tell whether
     * ixpInit has run.
     */
    internal lateinit var BUSINESS_UNIT: String
    internal lateinit var APP_NAME: String
    private lateinit var APP_VERSION: String
    private var E2E_ENVIRON = false
    private lateinit var IXP_CACHE_COUNTRIES: List<String>
    /**
     * Callback saved by ixpInit; the cache listener calls onSuccess or onFailure on it, and
     * ixpInit calls onFailure when client init throws.
     */
    private var listener: ICompletionCallback<String>? = null
    private const val POLLING_INTERVAL = 300
    /**
     * Starts as a DefaultLoggingDelegate; replacing it through loggingDelegate affects every later
     * log call, including those made from IXPCacheListener.
     */
    private var mLoggingDelegate : ILoggingDelegate = DefaultLoggingDelegate()


    var loggingDelegate: ILoggingDelegate
        get() = mLoggingDelegate
        set(loggingDelegate) {
            mLoggingDelegate = loggingDelegate
        }

    /**
     * Created from the factory on first use, so trackExperiencedExperiment can create it even if
     * ixpInit never ran.
     */
    internal val ixpClient by lazy {
        IXPClientFactory.getIXPClient()
    }

    /**
     * One listener instance is given to the client, and its flag is what isIXPCacheInitialized
     * reports.
     */
    internal val ixpCacheListener by lazy {
        IXPCacheListener()
    }

    /**
     * Built once, on first read, from the fields ixpInit sets; a read before ixpInit throws
     * because they are lateinit, and later ixpInit calls with other values leave this scope
     * unchanged.
     */
    private val ixpCacheScope: CacheScope by lazy {
        CacheScope().apply {
            addBusinessUnit(BUSINESS_UNIT)
            addApplicationName(APP_NAME)
            IXP_CACHE_COUNTRIES.forEach {
                addCountry(it)
            }
        }
    }

    /**
     * Runs ixpInit in GlobalScope and returns its Deferred, so the caller can await it or ignore
     * it.
     */
    fun asyncIxpInit(
        appVersion: String, businessUnit: String, ixpAppName: String, hostAppName: String,
        ixpCacheCountries: List<String>, isExpE2E: Boolean, listener: ICompletionCallback<String>?
    ) = GlobalScope.async {
        ixpInit(
            appVersion,
            businessUnit,
            ixpAppName,
            hostAppName,
            ixpCacheCountries,
            isExpE2E,
            listener
        )
    }

    suspend fun ixpInit(
        appVersion: String, businessUnit: String, ixpAppName: String, hostAppName: String,
        ixpCacheCountries: List<String>, isExpE2E: Boolean, listener: ICompletionCallback<String>?
    ) {
        // Assigned on every call, even when the cache is already ready, so getAssignments uses the
        // latest app name and business unit while ixpCacheScope keeps the first ones.
        BUSINESS_UNIT = businessUnit
        APP_NAME = ixpAppName
        E2E_ENVIRON = isExpE2E
        IXP_CACHE_COUNTRIES = ixpCacheCountries
        APP_VERSION = appVersion

        // Init the cache
        if (!ixpCacheListener.isCacheInitialized) {
            // Saved only when the cache is not yet ready; if it is, this callback is never stored
            // or called.
            this.listener = listener
            // The client setup runs on the IO dispatcher, and ixpInit suspends until this block
            // finishes.
            withContext(Dispatchers.IO) {
                mLoggingDelegate.log(
                    LogLevelType.debug,
                    TAG + ": Initializing IXP SDK", HashMap()
                )
                // Stopped in IXPCacheListener.onCacheInitialize.
                Instrumentation.startTimer("IXP Init Time")
                val clientInfo = ClientInfo(hostAppName, APP_VERSION)
                try {
                    // E2E runs use the pre-production environment without CDN
                    val ixpConfig = if (E2E_ENVIRON) {
                        mLoggingDelegate.log(
                            LogLevelType.debug,
                            TAG + ": IXPInit with experiment at PREPROD", HashMap()
                        )
                        // Pre-production config: CDN off; otherwise it matches the production
                        // branch.
                        IXPConfig.builder()
                            .enableCDN(false)
                            .environment(ConfigEnvironmentEnum.PRE_PROD)
                            .cacheScope(ixpCacheScope)
                            .pollForUpdates(true)
                            .clientInfo(clientInfo)
                            .pollingInterval(POLLING_INTERVAL)
                            .build()
                    } else {
                        mLoggingDelegate.log(
                            LogLevelType.debug,
                            TAG + ": IXPInit with experiment at Production", HashMap()
                        )
                        IXPConfig.builder()
                            .enableCDN(true)
                            .environment(ConfigEnvironmentEnum.PROD)
                            .cacheScope(ixpCacheScope)
                            .pollForUpdates(true)
                            .clientInfo(clientInfo)
                            .pollingInterval(POLLING_INTERVAL)
                            .build()
                    }

                    // Success is not reported here; the client later calls ixpCacheListener, whose
                    // onCacheInitialize calls listener.onSuccess.
                    ixpClient.init(ixpConfig, ixpCacheListener)
                } catch (e: IXPClientInitializationException) {
                    mLoggingDelegate.log(LogLevelType.error,
                        TAG + ": IXP: Init failed with exception " + e.message, HashMap())
                    // Failure is passed as null, so the caller gets no exception details, only the
                    // log line.
                    listener?.onFailure(null)
                } catch (e: Exception) {
                    mLoggingDelegate.log(LogLevelType.error,
                        TAG + ": IXP: Init failed with generic exception " + e.message, HashMap())
                    listener?.onFailure(null)
                }
            }
        }
    }

    /**
     * Throws unless the cache flag is set, then runs the task. An IXPException becomes a new
     * IXPException with a fixed message, so the original message only appears in the log. Any
     * other exception passes through unchanged.
     */
    @Throws(IXPClientInitializationException::class, IXPException::class)
    private fun performTaskOrRaiseException(performTask: () -> Any): Any {
        if (!isIXPCacheInitialized) {
            mLoggingDelegate.log(
                LogLevelType.error,
                "${TAG}GetAssignment failed. Cache is not initialized", HashMap()
            )
            throw IXPClientInitializationException("GetAssignment failed. Cache is not initialized")
        }

        try {
            return performTask()
        } catch (ixpEx: IXPException) {
            mLoggingDelegate.log(
                LogLevelType.error,
                TAG + "GetAssignment failed due to assignmentId null " + ixpEx.message, HashMap()
            )
            throw IXPException("GetAssignment failed due assignmentId null")
        }
    }

    @Throws(IXPException::class, IXPClientInitializationException::class)
    override fun getAssignments(
            assignmentId: String,
            segmentationMap: HashMap<String, Any>?
    ):  List<Treatment> {
        // Same lookup with no country, regex label or experiment-id filter.
        return getAssignments(
                assignmentId,
                segmentationMap,
                null, null, null)
    }

    @Throws(IXPException::class, IXPClientInitializationException::class)
    override fun getAssignments(
            assignmentId: String,
            segmentationMap: HashMap<String, Any>?,
            withCountry: String?,
            withRegExLabel: String?,
            withExperimentIds: Set<Int>?
    ): List<Treatment> {
        // Checks that ixpInit has run, which is separate from the cache-ready check in
        // performTaskOrRaiseException; both throw the same exception type and message.
        if (!(::APP_NAME.isInitialized && ::BUSINESS_UNIT.isInitialized)) {
            mLoggingDelegate.log(
                LogLevelType.error,
                "$TAG: GetAssignment failed due to Cache initialization not called", HashMap()
            )
            throw IXPClientInitializationException("GetAssignment failed. Cache is not initialized")
        }

        val assignmentFilter = AssignmentFilter
                .builder()
                .application(APP_NAME)
                .country(withCountry)
                .regExLabel(withRegExLabel)
                .experimentIds(withExperimentIds)
                .build() as AssignmentFilter
        mLoggingDelegate.log(
            LogLevelType.debug,
            "$TAG: IXP: Start fetching experiments.", HashMap()
        )
        // Example: a call before ixpInit throws at the field check; after ixpInit but before
        // onCacheInitialize, it throws in performTaskOrRaiseException; after that, the client's
        // result is cast to MutableList<Treatment>.
        return performTaskOrRaiseException {
            val ixpEntityID = EntityIdEntity.Builder().withId(assignmentId).build()
            // A null segmentationMap is sent as an empty HashMap.
            ixpClient.getAssignment(
                    BUSINESS_UNIT,
                ixpEntityID,
                    segmentationMap?: HashMap(),
                    assignmentFilter)
            } as MutableList<Treatment>
        }

    @Throws(IXPException::class, IXPClientInitializationException::class)
    override fun getAssignmentForExpId(expId: Int, assignmentId: String,
                                       segmentationMap: Map<String, Any>?
    ): Treatment {
        // Only the cache-ready gate applies here; the app name and business unit are not checked
        // or used.
        return performTaskOrRaiseException {
            val ixpEntityID = EntityIdEntity.Builder().withId(assignmentId).build()
            ixpClient.getAssignment(expId,
                    ixpEntityID,
                    segmentationMap?: HashMap()
            )
        } as Treatment
    }

    override fun isIXPCacheInitialized(): Boolean {
        return ixpCacheListener.isCacheInitialized
    }

    /**
     * No cache-ready check here; the call goes straight to the client.
     */
    override fun trackExperiencedExperiment(assignmentId: String, experimentID: Int, timestamp: Long) {
        val ixpEntityID = EntityIdEntity.Builder().withId(assignmentId).build()
        ixpClient.trackExperiencedExperiment(ixpEntityID, experimentID, timestamp)
    }

    /**
     * The client calls these methods. The synchronized methods and the synchronized getter share
     * this instance's monitor, so readers see the flag's latest value. onCacheRefreshFailure only
     * logs and leaves the flag unchanged.
     */
    class IXPCacheListener : CacheStateChangeListener {
        var isCacheInitialized: Boolean = false
            @Synchronized get
            private set

        @Synchronized
        override fun onCacheInitializationFailure(exception: Exception?) {
            mLoggingDelegate.log(
                LogLevelType.error,
                "${TAG}IXP cache failed to initialize with error: ${exception?.message}", HashMap()
            )

            // Clearing the flag makes later lookups throw until onCacheRefresh or
            // onCacheInitialize sets it again.
            isCacheInitialized = false
            listener?.onFailure(null)
        }

        @Synchronized
        override fun onCacheRefresh() {
            // A successful refresh also sets the flag, so lookups work again after an init
            // failure, but no onSuccess is sent.
            isCacheInitialized = true
        }

        override fun onCacheRefreshFailure(exception: Exception?) {
            mLoggingDelegate.log(
                LogLevelType.error,
                "$TAG: IXP cache refresh failed with error: ${exception?.message}", HashMap()
            )
        }

        @Synchronized
        override fun onCacheInitialize() {
            Instrumentation.stopTimer("IXP Init Time")
            mLoggingDelegate.log(
                LogLevelType.debug,
                "$TAG: Initialized IXP and its cache.", HashMap()
            )
            isCacheInitialized = true
            // The same saved callback gets onSuccess here and onFailure from
            // onCacheInitializationFailure, so it can be called more than once.
            listener?.onSuccess(null)
        }
    }
}
