/*
 * Drives the whole app through AppDriver. StandInServer is started, three campaign payloads are
 * delivered as pushes, and the notification each one posts is tapped by replaying its content
 * intent. The state that links the steps is the app configuration, whose customerSource takes the
 * priority code from the tapped link. It must be set by the first push, replaced by the second,
 * and left unchanged by a push with no uri.
 */
package com.intuit.turbotax.mobile

import android.app.Notification
import android.app.NotificationManager
import com.intuit.turbotax.platform.pushnotifications.service.GENERAL_PUSH_NOTIFICATION_ID
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** A marketing (Braze) push: the Braze handler posts it, and its tap opens the link it names when the app is closed. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class MarketingPushAppTest {

    private val app get() = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp

    /**
     * Builds the push data map. A non-null code adds a uri whose priorityCode query parameter is
     * that code, so "PC77" ends the link with priorityCode=PC77. A null code adds no uri key at
     * all.
     */
    private fun campaign(code: String?) = mapOf(
        "_ab" to "true", "t" to "Spring sale", "a" to "File now for less", "cid" to "camp-7", "extra" to """{"targetWidget":"smartlook"}""",
    ) + (code?.let { mapOf("uri" to "https://accounts.example/start?priorityCode=$it") } ?: emptyMap())

    /**
     * Taps the newest notification: takes its content PendingIntent from the Robolectric shadow,
     * reads the Intent saved in it, and starts that Intent through the driver.
     */
    private fun tapLast(driver: AppDriver) = driver.startActivity(
        shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent,
    )

    @Test
    fun aCampaignPushTapOpensTheLinkItNamesOrTheAppWithoutOne() {
        StandInServer.ensureStarted()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val driver = AppDriver().deliverPush(campaign("PC77"))
        // A campaign push is not posted under the general push id. Exactly one notification must
        // exist, titled from the "t" entry.
        assertNull(notifications.getNotification(GENERAL_PUSH_NOTIFICATION_ID))
        val notification = notifications.allNotifications.single()
        assertEquals("Spring sale", notification.extras.getString(Notification.EXTRA_TITLE))

        tapLast(driver)
        assertEquals(OnboardingActivity::class.java, driver.top?.javaClass)
        assertEquals("PC77", app.configuration.get().app.customerSource)

        tapLast(driver.deliverPush(campaign("PC88")))
        assertEquals("PC88", app.configuration.get().app.customerSource)

        // With no uri the tap still lands on onboarding, and customerSource keeps the earlier
        // PC88.
        tapLast(driver.deliverPush(campaign(null)))
        assertEquals(OnboardingActivity::class.java, driver.top?.javaClass)
        assertEquals("PC88", app.configuration.get().app.customerSource)
    }
}
