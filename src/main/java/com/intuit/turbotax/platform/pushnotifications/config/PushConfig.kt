package com.intuit.turbotax.platform.pushnotifications.config

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.turbotax.platform.pushnotifications.app.AppDataModelProvider
import com.intuit.turbotax.platform.pushnotifications.app.PushAdapterAppBuildInfo
import com.intuit.turbotax.platform.pushnotifications.app.PushNotificationAppBuildInfo
import com.intuit.turbotax.platform.pushnotifications.auth.AuthClient
import com.intuit.turbotax.platform.pushnotifications.resources.PushNotificationResources
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField

/**
 * Builder-pattern class for PushNotification module properties
 */
class PushConfig private constructor(authStateClient: AuthClient,
                                     analyticsDelegate: IAnalyticsDelegate,
                                     appBuildInfo: PushNotificationAppBuildInfo,
                                     pushAdapterAppBuildInfo: PushAdapterAppBuildInfo,
                                     appDataModelProvider: AppDataModelProvider,
                                     pushNotificationResources: PushNotificationResources) {

    /**
     * {@link AuthClient}
     */
    val authClient: AuthClient = authStateClient

    /**
     * {@link IAnalyticsDelegate}
     */
    val analyticsDelegate: IAnalyticsDelegate = analyticsDelegate

    /**
     * {@link PushNotificationAppBuildInfo}
     */
    val appBuildInfo: PushNotificationAppBuildInfo = appBuildInfo

    /**
     * Build info supplied through withPushAdapterBuildInfo; configure() fails if it was never set.
     */
    val pushAdapterAppBuildInfo: PushAdapterAppBuildInfo = pushAdapterAppBuildInfo

    /**
     * {@link AppDataModelProvider}
     */
    val appDataModelProvider: AppDataModelProvider = appDataModelProvider

    /**
     * {@link PushNotificationResources}
     */
    val pushNotificationResources: PushNotificationResources = pushNotificationResources


    /**
     * Java builder pattern for instantiating the PushConfig properly.
     */
    companion object Configuration {
        /**
         * Holds the single configured instance. It stays unset until configure() runs, and
         * getInstance() checks that before reading it.
         */
        private lateinit var pushConfig: PushConfig

        // push module builder pattern vars
        private lateinit var analyticsDelegate: IAnalyticsDelegate
        /**
         * All builder fields are lateinit so that checkMembersAreInitialized can find any that
         * were never set. Adding a field here makes it required by configure() with no further
         * change.
         */
        private lateinit var appDataModelProvider: AppDataModelProvider
        private lateinit var authClient: AuthClient
        private lateinit var pushAdapterAppBuildInfo: PushAdapterAppBuildInfo
        private lateinit var pushNotificationBuildInfo: PushNotificationAppBuildInfo
        private lateinit var pushNotificationResources: PushNotificationResources

        /**
         * Loads PushAdapterAppBuildInfo prior to configuration
         *
         * @param pushAdapterBundleInfo The {@link PushAdapterAppBuildInfo}
         */
        public fun withPushAdapterBuildInfo(pushAdapterBundleInfo: PushAdapterAppBuildInfo): Configuration {
            // Calling a with* method again replaces the earlier value. Instances already built
            // keep the value they were given.
            this.pushAdapterAppBuildInfo = pushAdapterBundleInfo
            return this
        }

        /**
         * Loads PushNotificationAppBuildInfo prior to configuration
         *
         * @param buildInfo The {@link PushNotificationAppBuildInfo}
         */
        public fun withAppBuildInfo(buildInfo: PushNotificationAppBuildInfo): Configuration {
            pushNotificationBuildInfo = buildInfo
            return this
        }

        /**
         * Loads AppDataModel prior to configuration
         *
         * @param dataModel The {@link AppDataModelProvider}
         */
        public fun withAppDataModelProvider(dataModel: AppDataModelProvider): Configuration {
            this.appDataModelProvider = dataModel
            return this
        }

        /**
         * Loads push notification resources prior to configuration
         *
         * @param resources The {@link PushNotificationResources}
         */
        public fun withPushNotificationResources(resources: PushNotificationResources): Configuration {
            this.pushNotificationResources = resources
            return this
        }

        /**
         * Loads IAnalyticsDelegate prior to configuration.
         *
         * @param delegate The {@link IAnalyticsDelegate}
         */
        public fun withAnalyticsDelegate(delegate: IAnalyticsDelegate): Configuration {
            analyticsDelegate = delegate
            return this
        }

        /**
         * Loads AuthClient prior to configuration.
         *
         * @param client The {@link AuthClient}
         */
        public fun withAuthClient(client: AuthClient): Configuration {
            authClient = client
            return this
        }

        /**
         * Initializes push configuration.
         *
         * @throws IllegalStateException If module state isn't currently conducive to initialization.
         */
        public fun configure() {
            // Runs before the constructor call so a missing value raises IllegalStateException
            // with the property name, not UninitializedPropertyAccessException from reading an
            // unset lateinit.
            checkMembersAreInitialized()

            // Each call builds a new instance and replaces the previous one. Callers that kept the
            // old result from getInstance() do not see the change.
            pushConfig = PushConfig(authClient,
                    analyticsDelegate,
                    pushNotificationBuildInfo,
                    pushAdapterAppBuildInfo,
                    appDataModelProvider,
                    pushNotificationResources)
        }

        /**
         * Returns PushConfig singleton
         *
         * @throws IllegalStateException If the [configure] method of the PushConfig builder has not been called.
         * @returns [PushConfig] instance
         */
        public fun getInstance(): PushConfig {
            // Reading an unset lateinit would throw UninitializedPropertyAccessException, so this
            // check turns that case into the documented IllegalStateException.
            if (!::pushConfig.isInitialized) {
                throw IllegalStateException("configure() method of PushConfig builder must be called prior to attempting to retrieve an instance!")
            }

            return pushConfig
        }

        /**
         * This method uses reflection to verify that none of the lateinit members declared on this object are
         * uninitialized (except for the pushConfig member, which is only set by [configure] itself).
         */
        private fun checkMembersAreInitialized() {
            // check if the members have been instantiated
            val members = this::class.declaredMemberProperties
            // Walks every property declared on this companion through Kotlin reflection, so
            // kotlin-reflect must be present at runtime.
            for (property in members) {
                // The properties are private, and the backing field must be made accessible before
                // javaField.get can read it.
                property.isAccessible = true
                // only lateinit members can be left unset
                if (property.isLateinit) {
                    // An unset lateinit field holds null at the JVM level, so null here means the
                    // with* method was never called. A non-lateinit property is skipped even when
                    // it is null.
                    if (property.javaField?.get(this) == null) {
                        // pushConfig is expected to be unset until configure() assigns it
                        if (property.name != "pushConfig") {
                            // Reports only the first missing property found; the order follows
                            // declaredMemberProperties.
                            throw IllegalStateException("PushConfig builder is missing value for ${property.name}!")
                        }
                    }
                }
            }
        }
    }
}
