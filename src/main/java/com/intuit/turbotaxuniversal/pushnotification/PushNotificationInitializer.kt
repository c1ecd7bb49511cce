/*
 * Sets up push notifications from API, app and tax configuration, registers the result with
 * PushConfig, and starts the notification and adapter SDKs when a device check and a token check
 * pass. On construction it listens for auth events and unregisters the device on logout.
 * initialize first suspends to build the adapter build info, then applies the configuration, then
 * runs initPNG, logs, and finally fires the repository's completion notice. One coroutine scope on
 * the Default dispatcher is shared by the auth listener, the auth callback and that notice.
 */
package com.intuit.turbotaxuniversal.pushnotification

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.mobile.png.sdk.util.Util
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotax.platform.config.feature.interfaces.ApiConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.pushnotifications.PushAdapterNotificationManager
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager
import com.intuit.turbotax.platform.pushnotifications.app.PushAdapterAppBuildInfo
import com.intuit.turbotax.platform.pushnotifications.app.PushNotificationAppBuildInfo
import com.intuit.turbotax.platform.pushnotifications.auth.AuthClient
import com.intuit.turbotax.platform.pushnotifications.config.PushConfig
import com.intuit.turbotax.platform.pushnotifications.repository.PushNotificationRepository
import com.intuit.turbotax.platform.pushnotifications.resources.PushNotificationResources
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.model.PushAppDataModel
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Both SDK managers are Lazy, so neither is created until initPNG or a logout first calls get().
 */
class PushNotificationInitializer(
    private val pushNotificationRepository: PushNotificationRepository,
    private val application: TurboTaxUniversalApp,
    private val authManager: AuthManager,
    private val sandbox: ISandbox,
    private val taxConfiguration: TaxConfigInterface,
    private val apiConfiguration: ApiConfigInterface,
    private val appConfiguration: AppConfigInterface,
    private val context: Context,
    private val pushNotificationManager: Lazy<PushNotificationManager>,
    private val pushAdapterNotificationManager: Lazy<PushAdapterNotificationManager>,
    private val deviceIdRepository: DeviceIdRepositoryInterface,
    private val pushAdapterBuildInfoHelper: PushAdapterBuildInfoHelper,
    private val loggingDelegate: ILoggingDelegate,
) : PushNotificationInitializerInterface {

    /**
     * Launches on this scope run on background threads, so the auth callback and the completion
     * notice never run on the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    init {
        // Only LoggedOut triggers any work; every other auth event passes through unchanged.
        // Collection keeps running for as long as the scope is active.
        authManager.authEvent
            .onEach {
                when(it) {
                    AuthEvent.LoggedOut -> {
                        pushAdapterNotificationManager.get()?.unregisterDevice()
                    }
                    else -> {}
                }
            }
            .launchIn(scope)
    }

    /**
     * The initializationLocation argument only labels the log entry written after configuration.
     */
    override suspend fun initialize(initializationLocation: String) {
        // These arguments are positional, so their order must match the
        // PushNotificationAppBuildInfo constructor.
        val pushAppBuildInfo = PushNotificationAppBuildInfo(
            apiConfiguration.gcmProjectNumber,
            apiConfiguration.pngOfferingId,
            apiConfiguration.pngApiKey,
            appConfiguration.isProductionConfiguration,
            taxConfiguration.currentTaxYear,
        )

        // Resource ids are handed over rather than resolved strings, so whoever reads them
        // resolves the text and icon.
        val pushResources = object : PushNotificationResources {
            override val pushNotificationTitle: Int = R.string.push_notification_title
            override val notificationIcon: Int? = R.drawable.ic_stat_notify_msg1
            override val channelName: Int = R.string.news_channel_name
            override val channelDescription: Int = R.string.news_channel_description
            override val channelId: Int = R.string.news_channel_id
        }

        val pushAuthClient = object : AuthClient {
            // The callback runs later on the scope, not inside this call. It receives whatever
            // authorization state holds when the coroutine runs.
            override fun getAuthorizationState(callback: (IdentityAuthorizationState) -> Unit) {
                scope.launch {
                    callback(authManager.authorizationState)
                }
            }
        }

        // Each value is a lambda, so the device id and the app state are read whenever they are
        // asked for, not fixed at initialize time.
        val pushAdapterAppDataModel = PushAppDataModel(
            id = {
                deviceIdRepository.state
            },
            isAppInActiveState = {
                application.isAppInitialized
            },
            analyticsInitialized = {
                true
            }
        )

        // This suspends for the auth headers and the user id before anything is configured. A slow
        // helper therefore delays all push setup.
        val pushAdapterAppBuildInfo = getPushAdapterAppBuildInfo()

        PushConfig.Configuration
            .withAnalyticsDelegate(sandbox.analyticsDelegate)
            .withAppBuildInfo(pushAppBuildInfo)
            .withAppDataModelProvider(pushAdapterAppDataModel)
            .withPushAdapterBuildInfo(pushAdapterAppBuildInfo)
            .withAuthClient(pushAuthClient)
            .withPushNotificationResources(pushResources)
            .configure()

        // Called only after configure() has applied the full configuration.
        initPNG()

        loggingDelegate.log(
            LogLevelType.info,
            "Configured PushConfig from $initializationLocation: ${PushConfig.Configuration.getInstance()}",
            emptyMap()
        )

        // The notice is launched, not awaited, so initialize can return before the repository
        // hears that setup is complete.
        with(scope) {
            launch {
                pushNotificationRepository.onPushNotificationInitComplete()
            }
        }
    }

    /*
     * Initialize PNG only when Google Play services report a usable status
     * and a push token is already present.
     */
    fun initPNG() {
        val gpsStatus = TTUGeneralUtil.getGooglePlayServicesStatus(context)
        // A status of 1 or 2 skips SDK startup entirely. Any other value goes on to the token
        // check.
        if (gpsStatus != 1 && gpsStatus != 2) {
            val token: String? = Util.getCurrentToken(context)
            // A null or empty token leaves both SDKs uninitialized, and nothing here retries.
            if (!token.isNullOrEmpty()) {
                // the push notification and push adapter SDKs are only
                // initialized when the token is not null or empty
                pushNotificationManager.get().initPushNotificationSDK()
                // The adapter SDK starts only after the notification SDK call returns.
                pushAdapterNotificationManager.get().initPushAdapterSDK()
            }
        }
    }

    /**
     * The same assetAlias feeds both the app name (API gateway product) and the app id. Suspends while the helper fetches
     * headers and the user id.
     */
    suspend fun getPushAdapterAppBuildInfo(): PushAdapterAppBuildInfo =
        PushAdapterAppBuildInfo(
            isProduction = appConfiguration.isProductionConfiguration,
            authorizationToken = pushAdapterBuildInfoHelper.getAuthHeaders(),
            appName = appConfiguration.assetAlias,
            intuitAppId = appConfiguration.assetAlias,
            userId = pushAdapterBuildInfoHelper.getLoggedInUserId(),
        )

}
