/*
 * Binds push notification dependencies in the app-wide Hilt singleton component. The init queue
 * replays its last event to late collectors. The new-token queue has no replay, so a token event
 * emitted while nobody collects is dropped, and emit waits for all active collectors. The
 * coroutine scope runs on the Default dispatcher under a SupervisorJob, so one failed child does
 * not cancel the others. Most other providers forward fields of PushConfig.Configuration.
 */
package com.intuit.turbotax.platform.pushnotifications.module

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.mobile.png.sdk.PushClient
import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterSdk
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreProviderFactory
import com.intuit.turbotax.platform.pushnotifications.PushEvent
import com.intuit.turbotax.platform.pushnotifications.app.AppDataModelProvider
import com.intuit.turbotax.platform.pushnotifications.app.PushAdapterAppBuildInfo
import com.intuit.turbotax.platform.pushnotifications.app.PushNotificationAppBuildInfo
import com.intuit.turbotax.platform.pushnotifications.auth.AuthClient
import com.intuit.turbotax.platform.pushnotifications.config.PushConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Providers marked Singleton build one shared instance. The unscoped configuration providers call
 * getInstance again on each injection, so they reflect the configuration as it stands at that
 * moment.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class PushNotificationModule {

    /**
     * Creates init event queue
     *
     * @return SharedFlow for storing init events
     */
    @Singleton
    @Provides
    @PushInitEventQueue
    fun provideInitQueue(): MutableSharedFlow<PushEvent> =
        MutableSharedFlow(replay = 1)

    /**
     * Creates new token event queue
     *
     * @return SharedFlow for storing new Push token events
     */
    @Singleton
    @Provides
    @PushOnNewTokenEventQueue
    fun provideNewTokenQueue(): MutableSharedFlow<PushEvent> = MutableSharedFlow()

    /**
     * Create CoroutineScope
     *
     * @return CoroutineScope
     */
    @Singleton
    @Provides
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Provides the instance of [PushClient]
     */
    @Singleton
    @Provides
    fun providePushClient(@ApplicationContext context: Context): PushClient {
        return PushClient.getInstance(context)
    }

    @Provides
    fun provideAppDataModel(): AppDataModelProvider {
        return PushConfig.Configuration.getInstance().appDataModelProvider
    }

    @Provides
    fun provideAuthClient(): AuthClient {
        return PushConfig.Configuration.getInstance().authClient
    }

    @Provides
    @PushAnalyticsDelegate
    fun provideAnalyticsDelegate(): IAnalyticsDelegate {
        return PushConfig.Configuration.getInstance().analyticsDelegate
    }

    @Provides
    fun provideAppBuildInfo(): PushNotificationAppBuildInfo {
        return PushConfig.Configuration.getInstance().appBuildInfo
    }

    @Provides
    fun providePushAdapterAppBuildInfo(): PushAdapterAppBuildInfo {
        return PushConfig.Configuration.getInstance().pushAdapterAppBuildInfo
    }

    @Singleton
    @Provides
    fun providePushAdapterSDK(): PushAdapterSdk {
        // PushAdapterSdk is returned as its own value, so every injection receives the same
        // object.
        return PushAdapterSdk
    }

    /**
     * Exposes the PreferencesStore singleton under the PushNotificationPreferences qualifier,
     * typed as its interface.
     */
    @Singleton
    @Provides
    @PushNotificationPreferences
    fun provideSharedPreferences(preferencesStore: PreferencesStore): PreferencesStoreInterface =
        preferencesStore

    /**
     * Backs the store with shared preferences in a file named PushPrefs, and names the store
     * itself Push.
     */
    @Singleton
    @Provides
    fun providePreferenceStore(
        @ApplicationContext context: Context
    ): PreferencesStore =
        PreferencesStore(
            "Push",
            PreferencesStoreProviderFactory.sharedPreferencesStoreProvider(
                context,
                "PushPrefs"
            )
        )

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context {
        // Lets unqualified Context injections receive the application context.
        return context
    }
}
