package standin

import android.os.Looper
import com.intuit.turbotax.platform.config.Configuration
import com.intuit.turbotax.platform.config.LocalConfiguration
import com.intuit.turbotax.platform.config.RemoteSource
import com.intuit.turbotax.platform.config.UpdateStatus
import com.intuit.turbotax.platform.preferences.TestPreferencesStore
import com.intuit.uxfabric.logging.DefaultLoggingDelegate
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's remote configuration, fetched over HTTPS from the stand-in server through the host mapping and trust
 * store of the test JVM, and verified with the served signature, reaches the app's configuration object.
 */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {

    @Test
    fun servedRemoteConfigurationReachesTheAppConfiguration() {
        // False is served before the refresh starts, and the last assertion expects the same false
        // on featureFlag.
        StandInServer.ensureStarted().putRemoteConfig("commerceApiPricingEnabled", false)
        val configuration = Configuration(
            RuntimeEnvironment.getApplication(), "10.8.0", Locale.US,
            RemoteSource.Caas("https://config.cdn.example/", "<CAAS_APP_ID>", "android", listOf("<CAAS_SECRET>"), null),
            TestPreferencesStore(), LocalConfiguration("offering", "alias", "asset", 2023), DefaultLoggingDelegate()
        )
        var status = UpdateStatus.UPDATING
        configuration.refreshFromRemoteSource { status = it }
        // Up to 300 rounds with 50 ms sleeps give the refresh about 15 seconds. If it never
        // finishes, the status stays UPDATING and the first assertion fails instead of the test
        // hanging.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (status != UpdateStatus.UPDATING) break
            Thread.sleep(50)
        }

        assertEquals(UpdateStatus.FINISHED, status)
        assertEquals(false, configuration.featureFlag.isCommerceApiPricingEnabled)
    }
}
