package com.intuit.o11yrumandroid.performance

import android.app.Application
import com.intuit.o11yrumandroid.performance.background.BackgroundEventManager
import com.intuit.o11yrumandroid.performance.background.StartupState
import com.intuit.o11yrumandroid.performance.data.RUMPerformanceContextData
import com.intuit.o11yrumandroid.performance.model.NetworkMetric
import com.intuit.o11yrumandroid.performance.network.RumPerformanceConfiguration
import com.intuit.o11yrumandroid.performance.util.ILogger
import com.intuit.o11yrumandroid.performance.util.Logger
import java.util.Date
import java.util.HashMap

/**
 * We are using the RUMPerformanceProvider as a singleton
 * The RUMPerformanceDelegate is created in the provider can only be used after initialization
 * this is enforced by the initialize function that needs to be invoked before any
 * method in the RUMPerformanceDelegate can be invoked
 *
 */
object RUMPerformanceProvider : IRUMPerformanceDelegate, BackgroundEventManager.LifeCycleStateListener {

    private const val TAG = "RUMPerformanceProvider"
    /**
     * Built on first use from the lateinit fields, so it must not be touched before initialize has
     * set all four; every public call is guarded by checkRUMIsInitialised for that reason. Once
     * built, the delegate keeps the first values it was given.
     */
    private val rumPerformanceDelegate by lazy {
        RUMPerformanceDelegate(
            rumPerformanceConfiguration,
            authProvider,
            initialisationTime,
            application.applicationContext
        )
    }

    var logger: ILogger? = null

    private lateinit var rumPerformanceConfiguration: RumPerformanceConfiguration

    private lateinit var authProvider: IRumAuthenticationProvider

    private lateinit var initialisationTime: Date

    private lateinit var application: Application

    /**
     * Method to initialize RUMPerformance Manager
     */
    fun initialize(
        application: Application,
        initialisationTime: Date,
        rumPerformanceConfiguration: RumPerformanceConfiguration,
        authProvider: IRumAuthenticationProvider

    ) {
        // All four fields are assigned before the listener is registered, so a background or
        // foreground callback arriving right away already passes the initialisation check.
        this.rumPerformanceConfiguration = rumPerformanceConfiguration
        this.authProvider = authProvider
        this.initialisationTime = initialisationTime
        this.application = application
        // Calling initialize again reassigns the fields and registers this listener again; any
        // earlier delegate already created is not rebuilt with the new values.
        BackgroundEventManager.getInstance(application, rumPerformanceConfiguration).
        registerListener(this)
    }

    /**
     * Method to send metrics
     * @param event RUMPerformanceEvent with the performance metrics to send
     * @param rumPerformanceContextData RUMPerformanceContextData
     */
    override fun sendMetrics(
        event: RUMPerformanceEvent<RUMPerformanceMetric>,
        rumPerformanceContextData: RUMPerformanceContextData,
    ) {
        // Calls made before initialize are logged and dropped, not queued, so metrics from that
        // period are lost.
        if (checkRUMIsInitialised()) rumPerformanceDelegate.sendMetrics(
            event,
            rumPerformanceContextData
        )
        else Logger.e(TAG, "sendMetrics RUM Framework is not initialised")
    }

    /**
     * Method to track action end time
     * @param actionName name of the tracked action
     * @param endTime - End time
     * @param rumPerformanceContextData RUMPerformanceContextData
     */
    override fun trackActionEnd(
        actionName: String,
        endTime: Date,
        rumPerformanceContextData: RUMPerformanceContextData?
    ) {
        if (checkRUMIsInitialised()) rumPerformanceDelegate.trackActionEnd(
            actionName,
            endTime,
            rumPerformanceContextData
        )
        else Logger.e(TAG, "trackActionEnd RUM Framework is not initialised")
    }

    /**
     * Method to send Network Metrics for an API call
     * @param networkMetric - the network Metrics to be sent
     */
    override fun sendNetworkMetric(networkMetric: NetworkMetric) {
        if (checkRUMIsInitialised()) rumPerformanceDelegate.sendNetworkMetric(networkMetric)
        else Logger.e(TAG, "sendNetworkMetric RUM Framework is not initialised")
    }

    /**
     * This method is used to track the start of a user action (Example - on Button click)
     * @param actionName name of the tracked action
     * @param startTime start time
     * @param rumPerformanceContextData RUMPerformanceContextData
     * @param additionalInfo additional data for the action
     */
    override fun trackActionStart(
        actionName: String,
        startTime: Date,
        rumPerformanceContextData: RUMPerformanceContextData,
        additionalInfo: HashMap<String, String>
    ) {
        if (checkRUMIsInitialised()) rumPerformanceDelegate.trackActionStart(actionName, startTime,rumPerformanceContextData, additionalInfo)
        else Logger.e(TAG, "trackActionStart RUM Framework is not initialised")
    }

    /**
     * This method is called when the applications goes to the background
     */
    override fun wentToBackground() {
        // Lifecycle callbacks come through the listener registered in initialize and are forwarded
        // to the delegate, which handles the interruption bookkeeping.
        if (checkRUMIsInitialised()) rumPerformanceDelegate.wentToBackground()
        else Logger.e(TAG, "wentToBackground RUM Framework is not initialised")
    }

    /**
     * This method is used to track the app start time metrics
     * @param startupState Startup State
     * @param startTime start time
     * @param endTime end time
     */
    override fun startupStateAndTime(startupState: StartupState, startTime: Date, endTime: Date) {
        if (checkRUMIsInitialised()) rumPerformanceDelegate.sendStartupTimerEvent(
            startupState,
            startTime,
            endTime
        )
        else Logger.e(TAG, "startupStateAndTime RUM Framework is not initialised")
    }

    /**
     *This method is used to track the app start interactivity
     * @param endTime time at which the app became interactive
     */
    override fun captureAppStartInteractive(endTime: Date) {
        // The log text names sendAppStartInteractive, while the method is
        // captureAppStartInteractive.
        if (checkRUMIsInitialised()) rumPerformanceDelegate.captureAppStartInteractive(endTime)
        else Logger.e(
            TAG,
            "sendAppStartInteractive RUM Framework is not initialised"
        )
    }

    /**
     * Sends the frame rate data to the RUMPerformanceDelegate class.
     *
     * @param screenName The name of the screen for which to send frame rate data.
     * @param startTime The start time of the time interval during which the frame rate data was collected.
     * @param endTime The end time of the time interval during which the frame rate data was collected.
     * @param totalFrame The total number of frames rendered during the time interval.
     * @param slowFrame The number of slow frames during the time interval.
     * @param frozenFrame The number of frozen frames during the time interval.
     */
    override fun sendFrameMetric(screenName : List<String>, startTime:Date,endTime:Date,totalFrame:Long, slowFrame:Long, frozenFrame:Long) {
        if (checkRUMIsInitialised()) rumPerformanceDelegate.sendFrameMetric(screenName,startTime,endTime,totalFrame, slowFrame, frozenFrame)
        else Logger.e(
            TAG,
            "sendFrameMetric RUM Framework is not initialised"
        )
    }

    /**
     * This method is called when the applications comes back to the foreground
     */
    override fun cameToForeground() {
        if (checkRUMIsInitialised()) rumPerformanceDelegate.cameToForeground()
        else Logger.e(TAG, "cameToForeground RUM Framework is not initialised")
    }

    fun flushCache() {
        if (checkRUMIsInitialised()) rumPerformanceDelegate.flushCache()
        else Logger.e(TAG, "flushCache RUM Framework is not initialised")
    }

    /**
     * Checks every lateinit field the lazy delegate reads; leaving one out here would let the lazy
     * initializer throw an UninitializedPropertyAccessException.
     */
    private fun checkRUMIsInitialised(): Boolean {
        return this::rumPerformanceConfiguration.isInitialized && this::authProvider.isInitialized &&
            this::initialisationTime.isInitialized && this::application.isInitialized
    }
}
