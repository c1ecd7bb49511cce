/*
 * Acts as the process-wide Application: it wires up startup services and follows the life of every
 * activity. onCreate runs a fixed chain of steps. It sets up preferences, identity, the app shell,
 * consent, logging and performance markers, runs migrations and sets the default language, then
 * hands the app shell sandbox to the chat widget. As the registered ActivityLifecycleCallbacks, it
 * counts started activities in a shared static counter to detect moves to the foreground and
 * background. On foreground it restarts bootstrap tasks, on background it stops startup logging,
 * and it forwards events to registered ApplicationStateCallback listeners. A locale change seen in
 * onConfigurationChanged is acted on at the next foreground entry by restarting through
 * StartUpActivity, while the auth model and session state id are saved to and restored from
 * activity bundles.
 */
package com.intuit.turbotaxuniversal

import com.intuit.turbotaxuniversal.logging.EventRecordLogger
import com.intuit.turbotaxuniversal.startup.StartupEvents
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.core.os.LocaleListCompat
import androidx.multidex.MultiDex
import com.braze.push.NotificationTrampolineActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.splitcompat.SplitCompat
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.genuxchatwidget.GenUXChatWidgetSandbox
import com.intuit.identity.initializeIntuitIdentity
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.intuitappshelllib.AppShell
import com.intuit.smartlook.common.enums.SmartlookClient
import com.intuit.smartlook.core.Smartlook
import com.intuit.smartlook.core.controller.SmartlookActivityLifeCycleListener
import com.intuit.smartlook.core.view.call.SmartlookIncomingCallActivity
import com.intuit.smartlook.screenshare.ScreenShareManager
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface
import com.intuit.turbotax.platform.common.util.TimeMeasurements
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceSetterInterface
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreProviderFactory
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.WelcomeExperienceManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.AuthModel
import com.intuit.turbotaxuniversal.appshell.unified.listener.ScreenSharingCallBacks
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepositoryInterface
import com.intuit.turbotaxuniversal.appshell.utils.SharedPreferencesUtil
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.bootstrap.tasks.AppShellInitializer
import com.intuit.turbotaxuniversal.consent.ConsentManagerInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.g11n.repository.LanguagePreferenceRepositoryInterface
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.onboarding.auth.IdentityMetricEventBroadcasterDelegate
import com.intuit.turbotaxuniversal.preferences.migration.PreferencesMigrationManager
import com.intuit.turbotaxuniversal.smartlook.ActivityChangeEvent
import com.intuit.turbotaxuniversal.startup.StartUpActivity
import com.intuit.turbotaxuniversal.startup.StartUpStateManager
import com.intuit.turbotaxuniversal.startup.states.WaitingForBootstrapToComplete
import com.intuit.turbotaxuniversal.statemachine.StateManager
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager
import com.intuit.turbotaxuniversal.startup.performance.StartupPerformanceLogger
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import org.greenrobot.eventbus.EventBus

@HiltAndroidApp(Application::class)
open class TurboTaxUniversalApp : Hilt_TurboTaxUniversalApp(), Application.ActivityLifecycleCallbacks {

    /**
     * Taken when the instance is constructed, which happens before onCreate runs.
     */
    val appStartUpTime: Date = Date()

    /**
     * Set true in onActivityResumed and false in onActivityPaused, for tracked activities only;
     * popupSnackbarForCompleteUpdate shows nothing while it is false.
     */
    var isAppInActiveState: Boolean = false
        private set

    /**
     * Read here only by onActivityPreCreated: while it is false, creating any activity other than
     * StartUpActivity or the incoming-call activity starts the launch intent instead.
     */
    @JvmField
    var isAppInitialized: Boolean = false

    /**
     * Pixels per dp, computed on each tracked resume as densityDpi / 160, so 480 dpi gives 3.0; it
     * is 0 until the first resume, and appSize is then [0, 0].
     */
    var dpiRatio: Float = 0f
        private set
    /**
     * Screen size in dp, copied from the resumed activity's configuration and again on each
     * configuration change.
     */
    private var screenHeightDp: Int = 0
    private var screenWidthDp: Int = 0

    /**
     * Each Provider is read once, through the by lazy property below it, so the dependency is
     * fetched on first use rather than at injection and the same instance is kept afterwards.
     */
    @Inject
    lateinit var authManagerProvider: Provider<AuthManager>

    /**
     * First read in onCreate by initIdentityClient, which has to run before identityClient is
     * handed to AppShellInitializer.
     */
    private val authManager: AuthManager by lazy {
        authManagerProvider.get()
    }

    @Inject
    lateinit var pushNotificationManagerProvider: Provider<PushNotificationManager>

    /**
     * Public so other code can reach the push manager through the application without injecting
     * it.
     */
    val pushNotificationManager: PushNotificationManager by lazy {
        pushNotificationManagerProvider.get()
    }

    @Inject
    lateinit var inAppUpdateManagerProvider: Provider<InAppUpdateManager>

    /**
     * Asked on each tracked resume whether a flexible update has been downloaded; also used by the
     * snackbar action to complete that update.
     */
    private val inAppUpdateManager: InAppUpdateManager by lazy {
        inAppUpdateManagerProvider.get()
    }

    @Inject
    lateinit var bootstrapperProvider: Provider<BootstrapperInterface>

    /**
     * Checked on every foreground entry: once bootstrap has finished or failed, two of its tasks
     * are reset and it is started again.
     */
    val bootstrapper: BootstrapperInterface by lazy {
        bootstrapperProvider.get()
    }

    /**
     * The dagger Lazy fields below are resolved on their first get() and return that same instance
     * on later calls, so onCreate controls when each one is built.
     */
    @Inject
    lateinit var entitlementSkuManager: Lazy<EntitlementSkuManagerInterface>

    @Inject
    lateinit var lazyCodeDurationTracker: Lazy<CodeDurationTrackerInterface>

    /**
     * Assigned from consentManagerProvider in onCreate after the app shell is initialized, and
     * read on every tracked resume.
     */
    private lateinit var consentManager: ConsentManagerInterface

    @Inject
    lateinit var consentManagerProvider: Provider<ConsentManagerInterface>

    /**
     * Cleared once per process start in onCreate, after the preference migrations have run.
     */
    @Inject
    lateinit var cookieRepository: Lazy<CookieRepositoryInterface>

    private val codeDurationTracker: CodeDurationTrackerInterface by lazy {
        lazyCodeDurationTracker.get()
    }

    @Inject
    lateinit var appMonitorAndCrashLogger: Lazy<AppMonitorAndCrashLogger>

    @Inject
    lateinit var loggingDelegate: Lazy<ILoggingDelegate>

    @Inject
    lateinit var timeMeasurements: Lazy<TimeMeasurements>

    @Inject
    lateinit var configuration: Lazy<ConfigurationInterface>

    @Inject
    lateinit var deviceIdRepositoryInterface: Lazy<DeviceIdRepositoryInterface>

    /**
     * The string bound under the name "oil_config"; it is only passed on to AppShellInitializer.
     */
    @Inject
    @Named("oil_config")
    lateinit var oilConfig: Lazy<String>

    @Inject
    lateinit var identityUserRepository: Lazy<IdentityUserRepositoryInterface>

    @Inject
    lateinit var languagePreferenceRepositoryInterface: Lazy<LanguagePreferenceRepositoryInterface>

    @Inject
    lateinit var globalExperienceSetterInterface: Lazy<GlobalExperienceSetterInterface>

    @Inject
    lateinit var globalExperience: Lazy<GlobalExperienceInterface>

    /**
     * Only its get() in onCreate matters here, because resolving it builds the singletons it
     * depends on.
     */
    @Inject
    lateinit var postOnCreateSingletonInjector: Lazy<PostOnCreateSingletonInjector>

    @Inject
    lateinit var preferencesMigrationManager: Lazy<PreferencesMigrationManager>

    /**
     * Used twice in onCreate: wrapped in the identity metric delegate and passed to
     * AppShellInitializer.
     */
    @Inject
    lateinit var eventPublisher: Lazy<SegmentAnalyticsInterface>

    /**
     * Whether the current launch is a cold start.
     */
    var coldStart: Boolean = true

    /**
     * Gets the current foreground activity.
     */
    var foregroundActivity: Activity? = null
        /**
         * Set when a tracked activity starts or resumes, and cleared only when the count of
         * started activities drops to 0; NotificationTrampolineActivity never becomes the
         * foreground activity.
         */
        private set

    /**
     * Local class names of created activities, in creation order. On destroy, remove drops only
     * the first matching entry, so two live instances of one activity leave one name until both
     * are destroyed.
     */
    val activityBackStackList = ArrayList<String>()

    /**
     * Records the app's tracked events (StartupEvents) with their times.
     */
    val eventRecordLogger: EventRecordLogger = EventRecordLogger()

    /**
     * JvmOverloads lets Java callers leave out the trailing nullable arguments; the call goes
     * straight to eventRecordLogger, where the time is decided.
     */
    @JvmOverloads
    fun addEventRecord(
        event: StartupEvents.StartUpEventType,
        relativeTo: StartupEvents.StartUpEventType? = null,
        additionalDetails: String? = null
    ) {
        eventRecordLogger.addEventRecord(event, relativeTo, additionalDetails)
    }

    /**
     * Passes an explicit timestamp for an event whose time was measured elsewhere.
     */
    fun addEventRecord(
        event: StartupEvents.StartUpEventType,
        timestamp: Long,
        relativeTo: StartupEvents.StartUpEventType?,
        additionalDetails: String?
    ) {
        eventRecordLogger.addEventRecord(event, timestamp, relativeTo, additionalDetails)
    }

    /*
     * Getting the Session manager
     */
    val sessionManager: SessionManager
        get() = TTOSessionManager.getInstance()

    /**
     * Set at the end of onCreate from the app shell; it is the same sandbox the chat widget
     * library is initialized with.
     */
    var appSandbox: ISandbox? = null
        private set

    /**
     * Created in onCreate with the elapsed-realtime checkpoint taken before super.onCreate;
     * stopped on every entry into the background.
     */
    private var startupPerformanceLogger: StartupPerformanceLogger? = null

    /**
     * The state manager of the start up flow of startup/activity/StartUpActivity, null until that activity creates it.
     */
    var startUpStateManager: StartUpStateManager? = null
        private set

    /**
     * Each dispatch walks over a toList() copy, so a callback may add or remove listeners while
     * being notified. Duplicates are not filtered, so a callback added twice receives each event
     * twice.
     */
    private val applicationStateCallbacks = ArrayList<ApplicationStateCallback>()

    /**
     * Told of the application going to the foreground or background and of activities pausing, resuming and
     * stopping.
     */
    interface ApplicationStateCallback {
        fun onForeground()
        fun onBackground()
        fun onActivityResumed(activity: Activity)
        fun onActivityPaused(activity: Activity)
        fun onActivityStopped(activity: Activity)
    }

    /**
     * Language tag recorded at the last background entry or restart. It stays null until the app
     * first goes to the background, and while it is null no configuration change asks for a
     * restart.
     */
    private var previousSessionLanguageTag: String? = null
    /**
     * Set by onConfigurationChanged, then read and reset by restartAppOnLanguageChange on the next
     * foreground entry.
     */
    private var shouldRestartAppOnLocaleChange: Boolean = false

    /**
     * Screen size in pixels as [width, height]: for example, 411 dp wide at a ratio of 2.625 gives
     * about 1078.9.
     */
    val appSize: FloatArray get() = floatArrayOf(screenWidthDp * dpiRatio, screenHeightDp * dpiRatio)

    val statusBarHeight: Int
        get() {
            // Looks up the platform's status_bar_height dimension by name; an identifier of 0
            // means it was not found, and the height is then 0.
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        }

    /**
     * True while at least one tracked activity is between onActivityStarted and onActivityStopped.
     */
    val isAppInForeground: Boolean
        get() = sActivityCounter > 0

    companion object {
        private const val LOG_EVENT_NOTIFY_APP_START_UP = "notify_app_start_up"
        private const val LOG_KEY_ACTIVITY = "activity"
        private const val LOG_KEY_ORIENTATION = "orientation"
        private const val LOG_KEY_UI_EVENT = "ui_event"
        const val LOG_EVENT_APP_LIFE_CYCLE_ON_CREATE = "app_life_cycle_on_create"
        const val LOG_EVENT_APP_LIFE_CYCLE_ON_ACTIVITY_PRE_CREATED = "on_activity_pre_created"
        const val LOG_EVENT_APP_LIFE_CYCLE_ON_APPLICATION_FOREGROUND = "on_application_foreground"
        const val LOG_EVENT_APP_LIFE_CYCLE_ON_APPLICATION_BACKGROUND = "on_application_background"
        const val LOG_EVENT_APP_LIFE_CYCLE_ON_APPLICATION_CONFIGURATION_CHANGED = "on_configuration_changed"
        const val LOG_EVENT_AUTH_WEB_TO_APP = "auth_web_to_app"
        const val PERF_MARKER_APP_PROCESS_INIT = "app_process_init"
        const val PERF_MARKER_APP_LAUNCH_TILL_SPLASH_SCREEN_END = "app_launch_till_splash_screen_end"
        const val PERF_MARKER_APP_LAUNCH_TILL_SPLASH_SCREEN_END_OLD = "app_launch_till_splash_screen_end_old"
        const val PERF_MARKER_APP_LAUNCH_INTERACTIVE = "app_interactive"
        const val LEFT_RIGHT_SWIPE_HINT_SHOWN_THRICE = 3
        private const val SCREEN_MASKING_CHANNEL_ID = "screen_masking"
        /**
         * The same notification id is used by both enable and disable, so disable cancels what
         * enable posted and a repeated enable replaces the earlier notification.
         */
        private const val SCREEN_MASKING_NOTIFICATION_ID = 1097

        /**
         * Shared static count of started tracked activities: going from 0 to 1 means foreground
         * and from 1 to 0 means background. Lifecycle callbacks change it on the main thread.
         */
        private var sActivityCounter: Int = 0

        /**
         * Set at the start of onCreate; calling getInstance before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance_: TurboTaxUniversalApp

        @JvmStatic
        fun getInstance(): TurboTaxUniversalApp = instance_

        private fun decrementActivityCounter() {
            sActivityCounter--
        }

        private fun incrementActivityCounter() {
            sActivityCounter++
        }
    }

    override fun onCreate() {
        // Both times are taken before super.onCreate, so the startup logger and the process-init
        // marker also cover injection and every step that follows.
        val timeInitializerCheckpoint = SystemClock.elapsedRealtime()
        val applicationStartTime = Date()
        // Injected fields are filled in during this call, so every line below may read them.
        super.onCreate()

        /**
         * For application lifecycle or activities.
         */
        instance_ = this

        // Must run before anything reads PreferencesStore; it backs the store with the
        // SharedPreferences file of this name.
        PreferencesStore.storeProvider =
            PreferencesStoreProviderFactory.sharedPreferencesStoreProvider(this, "ttu_prefs_2014")

        // Registering this object drives all lifecycle handling below; the second listener belongs
        // to the screen-sharing library.
        registerActivityLifecycleCallbacks(this)
        registerActivityLifecycleCallbacks(SmartlookActivityLifeCycleListener)

        // The identity library is set up with a delegate that passes its metric events to the
        // analytics publisher. This happens before the identity client is started and handed to
        // the app shell.
        val identityMetricEventBroadcasterDelegate = IdentityMetricEventBroadcasterDelegate(eventPublisher.get())
        initializeIntuitIdentity(
            applicationContext,
            identityMetricEventBroadcasterDelegate,
        )

        authManager.initIdentityClient()

        AppShellInitializer(
            this,
            configuration,
            eventPublisher,
            globalExperience,
            entitlementSkuManager,
            appMonitorAndCrashLogger,
            authManager.identityClient,
            identityUserRepository,
            sessionManager,
            deviceIdRepositoryInterface,
            oilConfig,
        ).initialize()

        // Taken after the app shell is initialized and before any activity resumes, since
        // onActivityResumed reads it.
        consentManager = consentManagerProvider.get()

        // start markers for startup duration
        codeDurationTracker.startMarker(PERF_MARKER_APP_LAUNCH_TILL_SPLASH_SCREEN_END_OLD)
        // The process-init marker starts at applicationStartTime, taken before super.onCreate, and
        // ends after the singletons are built, so it covers migrations and the cookie clear as
        // well.
        codeDurationTracker.startMarker(PERF_MARKER_APP_PROCESS_INIT, applicationStartTime)

        // Subscribed before the first lifecycle log below.
        appMonitorAndCrashLogger.get().subscribeForEvents()

        loggingDelegate.get()
            .log(
                LogLevelType.info,
                LOG_EVENT_APP_LIFE_CYCLE_ON_CREATE,
                emptyMap(),
            )

        // Runs after AppShellInitializer and reads the app shell's sandbox.
        setupSmartlook(this)

        // Measures from the elapsed-realtime checkpoint taken at the top of onCreate; it is
        // stopped in onApplicationEnteredBackground.
        startupPerformanceLogger =
            StartupPerformanceLogger(
                this,
                bootstrapper = bootstrapper,
                loggingDelegate = loggingDelegate.get(),
                codeDurationTracker = codeDurationTracker,
                startElapsedTime = timeInitializerCheckpoint,
            )

        // run the preference migrations
        preferencesMigrationManager.get().runMigrations(this)

        // remove accumulated cookies on app launch
        cookieRepository.get().clear()

        // create the singletons that are needed after onCreate
        postOnCreateSingletonInjector.get()

        // Stops the marker just before the language setup, which therefore falls outside the
        // process-init time.
        codeDurationTracker.stopMarker(PERF_MARKER_APP_PROCESS_INIT)

        // for handling default language setting
        setDefaultLanguage()

        // Read only after the app shell has been initialized; kept in appSandbox and given to the
        // chat widget library.
        val appSandbox = AppShell.getInstance().appSandbox
        this.appSandbox = appSandbox
        // Initialize the GenUX chat widget library
        GenUXChatWidgetSandbox.initializeLib(appSandbox)
    }

    /**
     * Resets the flag and records the current locale as the new baseline, so the same change does
     * not restart the app again. It then applies that locale through AppCompatDelegate, finishes
     * the activity and starts StartUpActivity in a fresh task.
     */
    private fun restartAppOnLanguageChange(activity: Activity) {
        shouldRestartAppOnLocaleChange = false
        previousSessionLanguageTag = globalExperience.get().locale.toLanguageTag()

        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(previousSessionLanguageTag))

        loggingDelegate.get().logWithEmptyEvents(LogLevelType.info, "restartAppOnLanguageChange:activity${activity.localClassName}")

        activity.finish()

        val intent =
            Intent(activity, StartUpActivity::class.java).apply {
                // The activity is started from the application context, which needs NEW_TASK;
                // CLEAR_TASK removes the activities that remain in that task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

        // Posted 100 ms later on the main looper, so the start runs after the current lifecycle
        // callback has returned and finish has been called.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(intent)
        }, 100)
    }

    /**
     * Timed under the "smartlook_init" marker; library logging is turned off before setup.
     */
    private fun setupSmartlook(application: Application) {
        codeDurationTracker.startMarker("smartlook_init")
        val smartlook = Smartlook.getInstance()
        smartlook.setLogging(false)
        smartlook.setup(
            AppSandbox(
                AppShell.getInstance().appSandbox,
            ),
            application,
            SmartlookClient.TTO,
            TTUGeneralUtil.getIdentityEnvironment(),
            ECS.Org.cg,
            ECS.Purpose.care,
        )
        codeDurationTracker.stopMarker("smartlook_init")
    }

    /**
     * Only writes an info log entry; it starts nothing.
     */
    fun bootstrap() {
        loggingDelegate.get()
            .log(LogLevelType.info, LOG_EVENT_NOTIFY_APP_START_UP, emptyMap())
    }

    /*
     * This function holds the logic for error handling if app is killed and system brings up
     * on any activity.
     */
    override fun onActivityPreCreated(
        activity: Activity,
        bundle: Bundle?,
    ) {
        // Called before the activity's own onCreate. While initialization has not been marked
        // done, any activity other than the two exempt ones is followed by a start of the launch
        // activity.
        if (!isAppInitialized) {
            if (activity !is StartUpActivity && activity !is SmartlookIncomingCallActivity) {
                loggingDelegate.get().log(
                    LogLevelType.warn,
                    LOG_EVENT_APP_LIFE_CYCLE_ON_ACTIVITY_PRE_CREATED,
                    mapOf(
                        Pair("action_description", "Application was killed in the background. Routing user to Launch Activity")
                    )
                )

                // The double-bang throws if the package has no launcher intent. CLEAR_TOP together
                // with CLEAR_TASK starts the launch activity in a cleared task; the activity being
                // created is not finished here.
                val launchIntent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)!!.apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
                startActivity(launchIntent)
            }
        }
    }

    /**
     * Tracked activities update the active flag, the foreground activity and the screen metrics,
     * then show at most one prompt: the update snackbar takes priority over the consent popup.
     * Listeners are told of every activity, including untracked ones.
     */
    override fun onActivityResumed(activity: Activity) {
        if (shouldKeepTrackOfActivity(activity)) {
            isAppInActiveState = true
            this.foregroundActivity = activity
            if (activity is AppCompatActivity) {
                // Only AppCompatActivity instances are posted on the default EventBus.
                EventBus.getDefault().post(ActivityChangeEvent(activity))
            }
            ScreenShareManager.onActivityChange()
            activity.resources.configuration.apply {
                this@TurboTaxUniversalApp.screenWidthDp = screenWidthDp
                this@TurboTaxUniversalApp.screenHeightDp = screenHeightDp
            }
            activity.resources.displayMetrics.apply {
                dpiRatio = densityDpi.toFloat() / 160
            }

            if (inAppUpdateManager.hasFlexibleUpdateDownloaded()) {
                // If the update is downloaded but not installed,
                // notify the user to complete the update.
                popupSnackbarForCompleteUpdate()
            } else {
                // Show the consent popup outside of onboarding once the auth screen was shown
                if (!consentManager.enableConsentPostAuth && authManager.isAuthScreenShown.value == true && !activity.localClassName.contains(OnboardingActivity::class.java.name)) {
                    // The popup is shown only when consent is not deferred until after auth, the
                    // auth screen value is exactly true (null counts as false), and the activity
                    // name does not contain the onboarding class name.
                    consentManager.checkAndShowConsentPopup(activity)
                }
            }
        }
        applicationStateCallbacks.toList().forEach { it.onActivityResumed(activity) }
    }

    /**
     * Clears the active flag for tracked activities, then notifies listeners for every activity.
     */
    override fun onActivityPaused(activity: Activity) {
        if (shouldKeepTrackOfActivity(activity)) {
            isAppInActiveState = false
        }
        applicationStateCallbacks.toList().forEach { it.onActivityPaused(activity) }
    }

    /**
     * Callbacks from NotificationTrampolineActivity are excluded from driving the logic
     * related to check if the app is in background/foreground.
     */
    private fun shouldKeepTrackOfActivity(activity: Activity): Boolean {
        return activity !is NotificationTrampolineActivity
    }

    /**
     * Leaves a crash breadcrumb and drops the activity's name from activityBackStackList.
     */
    override fun onActivityDestroyed(activity: Activity) {
        appMonitorAndCrashLogger.get().leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.VERY_IMPORTANT,
            "onActivityDestroyed activity:$activity",
        )
        activityBackStackList.remove(activity.localClassName)
    }

    /**
     * When switching screens, the next activity's onStart runs before the previous one's onStop.
     * The counter then goes 1 to 2 to 1, so no foreground or background event fires.
     */
    override fun onActivityStarted(activity: Activity) {
        if (shouldKeepTrackOfActivity(activity)) {
            this.foregroundActivity = activity
            incrementActivityCounter()
            if (sActivityCounter == 1) {
                onApplicationEnteredForeground(activity)
            }
        }
    }

    /**
     * Restarts the bootstrap tasks and logs when the app enters the foreground.
     */
    private fun onApplicationEnteredForeground(activity: Activity) {
        // While bootstrap is still running it is left alone; only a finished or failed run is
        // reset and started again.
        if (bootstrapper.hasFinishedBootstrap || bootstrapper.hasFailedBootstrap) {
            bootstrapper.resetTask("CaasInit")
            bootstrapper.resetTask("FetchInAppUpdateStatus")
            bootstrapper.start(true)
        }

        loggingDelegate.get().log(
            LogLevelType.info,
            LOG_EVENT_APP_LIFE_CYCLE_ON_APPLICATION_FOREGROUND,
            mapOf(LOG_KEY_ACTIVITY to activity.javaClass.simpleName),
        )

        // A restart requested by a locale change is carried out here, after the foreground log;
        // listeners still receive onForeground afterwards.
        if (shouldRestartAppOnLocaleChange) {
            loggingDelegate.get().logWithEmptyEvents(
                LogLevelType.info,
                "restartAppOnLanguageChange:onApplicationEnteredForeground:activity${activity.localClassName}",
            )
            restartAppOnLanguageChange(activity)
        }
        applicationStateCallbacks.toList().forEach { it.onForeground() }
    }

    /**
     * Only the drop to 0 clears foregroundActivity and signals the background; listeners hear
     * about every stop.
     */
    override fun onActivityStopped(activity: Activity) {
        if (shouldKeepTrackOfActivity(activity)) {
            decrementActivityCounter()
            if (sActivityCounter == 0) {
                this.foregroundActivity = null
                onApplicationEnteredBackground(activity)
            }
        }
        applicationStateCallbacks.toList().forEach { it.onActivityStopped(activity) }
    }

    /**
     * Logs and stops startup tracking when the app enters the background.
     */
    private fun onApplicationEnteredBackground(activity: Activity) {
        loggingDelegate.get().log(
            LogLevelType.info,
            LOG_EVENT_APP_LIFE_CYCLE_ON_APPLICATION_BACKGROUND,
            mapOf(LOG_KEY_ACTIVITY to activity.javaClass.simpleName),
        )
        // Stopped on every background entry.
        startupPerformanceLogger!!.stop()

        timeMeasurements.get()
        // Writes the collected time measurements through the logging delegate.
        TimeMeasurements.logMeasurements(
            loggingDelegate.get(),
        )
        // This tag becomes the baseline that onConfigurationChanged compares new locales against.
        previousSessionLanguageTag = globalExperience.get().locale.toLanguageTag()
        applicationStateCallbacks.toList().forEach { it.onBackground() }
    }

    override fun attachBaseContext(base: Context) {
        // Multidex and split support are installed once the base context is attached, before
        // onCreate runs.
        super.attachBaseContext(base)
        MultiDex.install(this)
        SplitCompat.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Any orientation other than portrait, including undefined, is logged as "Landscape".
        val orientation = if (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation) "Portrait" else "Landscape"
        loggingDelegate.get()
            .log(
                LogLevelType.info,
                LOG_EVENT_APP_LIFE_CYCLE_ON_APPLICATION_CONFIGURATION_CHANGED,
                mapOf(
                    LOG_KEY_ACTIVITY to (foregroundActivity?.javaClass?.simpleName ?: "unknown"),
                    LOG_KEY_ORIENTATION to orientation,
                ),
            )

        super.onConfigurationChanged(newConfig)

        // Example: a baseline of "en-US" and a new first locale of "es-US" give true; with no
        // baseline yet, the result is false.
        shouldRestartAppOnLocaleChange = previousSessionLanguageTag != null && newConfig.locales[0]?.toLanguageTag() != previousSessionLanguageTag

        loggingDelegate.get().log(
            LogLevelType.info,
            "restartAppOnLanguageChange:onConfigurationChanged",
            mapOf(
                "isAppInForeground" to isAppInForeground,
                "shouldRestartAppOnLocaleChange" to shouldRestartAppOnLocaleChange,
            ),
        )

        // Applies the new locale before copying the new screen size in dp.
        setDefaultLanguage(newConfig)
        newConfig.apply {
            this@TurboTaxUniversalApp.screenWidthDp = screenWidthDp
            this@TurboTaxUniversalApp.screenHeightDp = screenHeightDp
        }
    }

    /*
     * Sets the app language and country from the given configuration's locale
     * and refreshes the app locale.
     */
    private fun setDefaultLanguage(newConfig: Configuration? = null) {
        // With a configuration, its first locale's language and country are stored in lowercase.
        // Without one, as in onCreate, only the supported lists are set and the locale is
        // refreshed.
        newConfig?.locales?.get(0)?.apply {
            globalExperienceSetterInterface.get().setLanguageCode(this.language.lowercase(Locale.getDefault()))
            globalExperienceSetterInterface.get().setCountryCode(this.country.lowercase(Locale.getDefault()))
        }
        globalExperienceSetterInterface.get().setSupportedLanguageCodes(configuration.get().globalization.supportedLanguages)
        globalExperienceSetterInterface.get().setSupportedCountryCodes(configuration.get().globalization.supportedCountries)
        globalExperienceSetterInterface.get().refreshLocale()

        // A blank Configuration that carries only the resolved locale is applied to the
        // application's resources, and then the language preference is updated.
        val localeConfiguration = Configuration()
        localeConfiguration.locale = globalExperience.get().locale
        resources.updateConfiguration(localeConfiguration, null)
        languagePreferenceRepositoryInterface.get().updateLanguagePreference()
    }

    /*
     * Used to save the auth model and session manager session state id in the bundle
     */
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        // Saves the {@link AuthModel} object.
        outState.putParcelable("AUTH_MODEL_PARCELABLE", TTOSessionManager.getInstance().authModel)
        // The auth model is always written, even when null, but the state id is written only when
        // the session flow is initialized and has a current state.
        if (TTOSessionManager.getInstance().isSessionFlowInitialized()) {
            val currentState = TTOSessionManager.getInstance().getStateManager().getCurrentAppState()
            currentState?.let {
                outState.putString("SESSION_STATE", it.identifier) // Updates the outState bundle with the current identifier of the active state of the TTO app.
            }
        }
    }

    /*
     * Initialize the bundle for sessionManager to restore activity state
     */
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // Restores the state before recording the name; on a first creation the bundle is null and
        // nothing is restored.
        restoreAppState(savedInstanceState) // Restores the application state from the provided Bundle.
        activityBackStackList.add(activity.localClassName)
    }

    /*
     * Used to recreate activity from bundle and restore session manager session
     */
    private fun restoreAppState(savedInstanceState: Bundle?) {
        // Checks if the savedInstanceState Bundle contains any saved data.
        savedInstanceState?.let {
            // Retrieves the AuthModel object from the TTOSessionManager.
            var authModel = TTOSessionManager.getInstance().authModel
            // The session manager's in-memory model wins, and the bundle is consulted only when it
            // is null, as after the process was recreated.
            if (authModel == null) {
                // If AuthModel is not present in TTOSessionManager, retrieves it from the savedInstanceState Bundle.
                val savedAuthModel = savedInstanceState.getParcelable<AuthModel>("AUTH_MODEL_PARCELABLE")
                if (savedAuthModel != null) {
                    TTOSessionManager.getInstance().setAuthModel(savedAuthModel)
                    authModel = TTOSessionManager.getInstance().authModel
                } else {
                    authModel = TTOSessionManager.getInstance().authModel
                    TTOSessionManager.getInstance().setAuthModel(authModel)
                }
            }
            // The saved state id is restored only when an auth model is present.
            if (authModel != null && savedInstanceState.containsKey("SESSION_STATE")) {
                TTOSessionManager.getInstance()
                    .setStateIdentifier(savedInstanceState.getString("SESSION_STATE"))
            }
        }
    }

    /**
     * Runs on the caller's thread against the foreground activity at call time, unlike
     * showPrivateData.
     */
    fun hidePrivateData() {
        if (foregroundActivity is ScreenSharingCallBacks) {
            (foregroundActivity as ScreenSharingCallBacks).hidePrivateData()
        }
    }

    fun showPrivateData() {
        Handler(Looper.getMainLooper()).post(
            object : Runnable {
                override fun run() {
                    synchronized(this) {
                        // The foreground activity is read when the posted runnable runs, so it may
                        // differ from the one at call time.
                        val activity = getInstance().foregroundActivity
                        if (activity is ScreenSharingCallBacks) {
                            activity.showPrivateData()
                        }
                    }
                }
            },
        )
    }

    /**
     * A null callback is ignored; the same callback can be added more than once.
     */
    fun addApplicationStateCallbackListener(callback: ApplicationStateCallback?) {
        callback?.let { applicationStateCallbacks.add(it) }
    }

    /**
     * Removes one occurrence; a null or unknown callback changes nothing.
     */
    fun removeApplicationStateCallbackListener(callback: ApplicationStateCallback?) {
        applicationStateCallbacks.remove(callback)
    }

    /**
     * The service broker the older screens and players send their TTO and job requests through.
     */
    var serviceBroker: ServiceBroker = ServiceBroker.getInstance()

    /**
     * The authorization client of the identity client that onCreate starts.
     */
    val defaultAuthorizationClient: com.intuit.identity.AuthorizationClient
        get() = authManager.identityClient.authorizationClient

    /**
     * The identity client, and with it the default authorization client, is started in onCreate; this returns it.
     */
    fun initDefaultAuthorizationClient(): com.intuit.identity.AuthorizationClient = defaultAuthorizationClient

    /**
     * Asks authManager each time it is read; nothing is cached.
     */
    val isSignedIn: Boolean
        get() = authManager.isLoggedIn()

    /**
     * While an agent sees the screen, an ongoing notification tells the user that sensitive screens are masked;
     * disableSensitiveScreenMaskingNotification removes it.
     */
    fun enableSensitiveScreenMaskingNotification() {
        // Returns quietly if no NotificationManager is available. Channels exist from API 26, and
        // creating the same channel id again does not add a second channel.
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    SCREEN_MASKING_CHANNEL_ID,
                    getString(com.intuit.turbotax.mobile.R.string.screen_masking_notification_channel),
                    NotificationManager.IMPORTANCE_LOW,
                ),
            )
        }
        val notification = NotificationCompat.Builder(this, SCREEN_MASKING_CHANNEL_ID)
            .setSmallIcon(com.intuit.turbotax.mobile.R.drawable.ic_notification_turbotax_small_icon)
            .setContentTitle(getString(com.intuit.turbotax.mobile.R.string.screen_masking_notification_title))
            .setContentText(getString(com.intuit.turbotax.mobile.R.string.screen_masking_notification_text))
            .setOngoing(true)
            .build()
        // Posted as ongoing, so the user cannot swipe it away; only the cancel below removes it.
        manager.notify(SCREEN_MASKING_NOTIFICATION_ID, notification)
    }

    /**
     * Cancels by the shared id and does nothing if no NotificationManager is available.
     */
    fun disableSensitiveScreenMaskingNotification() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(SCREEN_MASKING_NOTIFICATION_ID)
    }

    /**
     * Whether the welcome experience of the older TTO screens is to be shown again.
     */
    val welcomeExperienceManager: WelcomeExperienceManager by lazy { WelcomeExperienceManager(this) }

    /**
     * The product (SKU) id the older TTO screens work with: the one of AppDataModel's SkuInfo.
     */
    var sku: Int
        get() = AppDataModel.getInstance().skuInfo.skuId
        set(value) {
            AppDataModel.getInstance().skuInfo.skuId = value
        }

    /**
     * The topics of the current TTO return (description to whether it is a main topic), kept for the drawer of the
     * TTO screen.
     */
    var topicListItemsMap: LinkedHashMap<String, Boolean> = LinkedHashMap()

    /**
     * How many times the swipe hint of the TTO pages was shown (stored).
     */
    val leftRightSwipeHintState: Int
        get() = SharedPreferencesUtil.getLeftRightSwipeHintState(this)

    /**
     * Reads the stored count and writes it back plus one, so 2 becomes 3.
     */
    fun updateLeftRightSwipeHintState() {
        SharedPreferencesUtil.updateLeftRightSwipeHintState(this, leftRightSwipeHintState + 1)
    }

    /**
     * Replaces any existing manager with a new one.
     */
    fun initStartUpStateManager() {
        startUpStateManager = StartUpStateManager(this)
    }

    /**
     * After this, enterWaitingForBootstrapToComplete does nothing until initStartUpStateManager
     * runs again.
     */
    fun clearStartUpStateManager() {
        startUpStateManager = null
    }

    /**
     * Starts the start up flow in its first state, waiting for the bootstrap, with the callbacks of the hosting
     * activity.
     */
    fun enterWaitingForBootstrapToComplete(callbacks: StateManager.StateManagerCallbacks, data: Bundle?) {
        // Does nothing while no manager exists; callbacks are set before the first state is
        // entered.
        startUpStateManager?.apply {
            setStateManagerCallbacks(callbacks)
            goToState(WaitingForBootstrapToComplete.IDENTIFIER, "EVENT_ENTER_WAITING_BOOTSTRAP_TO_COMPLETE", data)
        }
    }

    fun popupSnackbarForCompleteUpdate() {
        // Shows nothing unless a tracked activity is resumed and has a content view.
        if (isAppInActiveState && foregroundActivity != null) {
            // requireNotNull is needed because a mutable property cannot be smart-cast after the
            // null check.
            val view: View? = requireNotNull(foregroundActivity).findViewById(android.R.id.content)
            if (view != null) {
                try {
                    // The snackbar stays until the user acts on it, and its restart action
                    // completes the update. Any exception from make or show is caught and logged
                    // as a failure with its message.
                    val snackbar = Snackbar.make(
                        view,
                        com.intuit.turbotax.mobile.R.string.inappupdate_downloaded,
                        Snackbar.LENGTH_INDEFINITE,
                    )
                    snackbar.setAction(com.intuit.turbotax.mobile.R.string.app_restart) {
                        inAppUpdateManager.completeUpdate()
                    }
                    snackbar.show()
                    loggingDelegate.get().log(
                        LogLevelType.info,
                        "product_launch",
                        mapOf(
                            LOG_KEY_UI_EVENT to "InAppUpdate Snackbar",
                            "status" to "success",
                        ),
                    )
                } catch (e: Exception) {
                    loggingDelegate.get().log(
                        LogLevelType.error,
                        "product_launch",
                        mapOf(
                            LOG_KEY_UI_EVENT to "InAppUpdate Snackbar",
                            "status" to "failure",
                            "errorMessage" to e.message,
                        ),
                    )
                }
            }
        }
    }
}
