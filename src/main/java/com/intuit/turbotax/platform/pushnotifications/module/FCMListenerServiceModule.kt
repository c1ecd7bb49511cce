/*
 * Supplies the push resources from the shared PushConfig configuration, plus an AndroidConfig
 * whose SDKInt reads the device's SDK level on each access. Both are bound in
 * FirebaseMessagingSingletonComponent and, being unscoped, are created anew for each injection.
 */
package com.intuit.turbotax.platform.pushnotifications.module

import android.os.Build
import com.intuit.turbotax.platform.pushnotifications.config.AndroidConfig
import com.intuit.turbotax.platform.pushnotifications.config.PushConfig
import com.intuit.turbotax.platform.pushnotifications.resources.PushNotificationResources
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

@InstallIn(FirebaseMessagingSingletonComponent::class)
@Module
internal class FCMListenerServiceModule {

    @Provides
    fun providePushResources(): PushNotificationResources {
        return PushConfig.Configuration.getInstance().pushNotificationResources
    }

    @Provides
    fun providesAndroidConfig(): AndroidConfig {
        return object : AndroidConfig {
            override val SDKInt: Int
                get() = Build.VERSION.SDK_INT
        }
    }
}
