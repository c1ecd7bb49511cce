package com.intuit.turbotaxuniversal.startup

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.slider.Slider
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.pushnotifications.activity.PushNotificationActivity
import com.intuit.turbotax.platform.pushnotifications.service.GENERAL_PUSH_NOTIFICATION_ID
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.onboarding.IntentType
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.robinhood.ticker.TickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The jobs that start the app: from the launcher, from a link, from a push message or a shared file. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class StartAppTest {

    private val app get() = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp

    /**
     * An OS below the served minimum shows the served notice; Later goes on to the welcome screen, whose price line names the
     * served start price. With the web fail-over flag served, the app's notice opens MyTT's SSO page in the browser; with a
     * served minimum app version above this one, the forced update's Update opens the app's store page.
     */
    @Test
    fun anUnsupportedOsShowsTheServedNoticeAndLaterGoesOnToTheWelcomeScreen() {
        val server = StandInServer.ensureStarted()
        server.putRemoteConfig(
            "minSdkSupport",
            mapOf("minSDK" to 99, "forceUnsupport" to false, "unsupportedMessageTittle" to "Old system", "unsupportedMessage" to "Update your phone"),
        )
        server.putRemoteConfig("welcomeHubTaxProductsPrice", 64)
        val driver = AppDriver().launch()
        assertTrue(driver.screen(), driver.screen().contains("Old system") && driver.screen().contains("Update your phone"))

        driver.tap("Later")
        assertEquals(OnboardingActivity::class.java, driver.top?.javaClass)
        assertEquals(
            "File your federal return for \$0 with Free Edition. Paid products start at \$64. See terms",
            driver.top!!.findViewById<TextView>(R.id.taxFreeEditionText).text.toString(),
        )

        // the web fail-over flag served: back in the app, the fail-over notice sends the user to MyTT's SSO page in the browser
        server.putRemoteConfig("webFailover", true)
        try {
            driver.step("leave").step("return")
            assertTrue(driver.screen(), driver.screen().contains("Continue on the web"))
            driver.tap("Go to the web version")
            assertEquals("https://mytt-page.example/sso/", driver.unresolved.last().dataString)
        } finally {
            server.putRemoteConfig("webFailover", false)
        }

        // a served minimum app version above this one (1008002): back in the app, Update opens the app's store page
        server.putRemoteConfig("minAppVersion", "1009000")
        try {
            driver.step("leave").step("return")
            assertTrue(driver.screen(), driver.screen().contains("Update required"))
            driver.tap("Update")
            assertEquals("market://details?id=com.intuit.turbotax.mobile", driver.unresolved.last().dataString)
        } finally {
            server.putRemoteConfig("minAppVersion", "700010")
        }
    }

    @Test
    fun aLinkAppliesItsQueryParametersAndAnAccountRecoveryLinkOpensPasswordReset() {
        val server = StandInServer.ensureStarted()
        val driver = AppDriver().openLink("https://accounts.example/start?priorityCode=PC123&discount=SPRING25&cid=spring")
        assertEquals(OnboardingActivity::class.java, driver.top?.javaClass)
        assertEquals("PC123", app.configuration.get().app.customerSource)
        // the discount repository stores the code on its own background scope
        var n = 0
        while (PreferencesStore["Discount"].getString("DISCOUNT_CODE") == null && n++ < 20) driver.settle(500, 100)
        assertEquals("SPRING25", PreferencesStore["Discount"].getString("DISCOUNT_CODE"))
        app.eventPublisher.get().flush()
        // the analytics client posts on its own thread; earlier tests' app_open events are kept by the server
        n = 0
        while (server.analyticsEvents("user:app_open").none { it["campaign"] == "spring" } && n++ < 20) driver.settle(500, 100)
        assertEquals("spring", server.analyticsEvents("user:app_open").lastOrNull()?.get("campaign"))

        driver.openLink("https://accounts.example/recover")
        val intentType = (driver.top as OnboardingActivity).intent.extras?.get("DEEP_LINK_TO_LAUNCH_KEY")
        assertEquals("https://accounts.example/recover", ((intentType as IntentType.PasswordReset).bundle.get("uri")).toString())
    }

    @Test
    fun aPushTokenIsRegisteredAMessagePostsItsNotificationAndItsTapOpensTheApp() {
        val server = StandInServer.ensureStarted()
        val driver = AppDriver().launch().deliverPush(newToken = "token-1").until { "token-1" in server.pushDevices() }
        assertTrue(server.pushDevices().toString(), "token-1" in server.pushDevices())

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        driver.deliverPush(mapOf("targetWidget" to "smartlook", "data" to "A meeting starts"))
        assertEquals(0, notifications.size())
        driver.deliverPush(mapOf("from" to "gateway", "data" to "Your return is ready", "pushID" to "p1", "campaignId" to "c1"))
        val notification = notifications.getNotification(GENERAL_PUSH_NOTIFICATION_ID)
        assertEquals("Your return is ready", notification.extras.getString(Notification.EXTRA_TITLE))

        driver.startActivity(shadowOf(notification.contentIntent).savedIntent)
        assertTrue(driver.finished(PushNotificationActivity::class.java))
        assertEquals(OnboardingActivity::class.java, driver.top?.javaClass)
    }

    @Test
    fun aChannelStatusBroadcastUnregistersAndRegistersTheDeviceAgain() {
        val server = StandInServer.ensureStarted()
        val driver = AppDriver().launch().deliverPush(newToken = "token-2").until { "token-2" in server.pushAdapterDevices() }
        assertTrue(server.pushAdapterDevices().toString(), "token-2" in server.pushAdapterDevices())
        val status = Intent(app.packageName + ".intent.NOTIFICATION_CHANNEL_STATUS").setPackage(app.packageName)

        driver.broadcast(Intent(status).putExtra("CHANNEL_STATUS", "Disabled")).until { "token-2" !in server.pushAdapterDevices() }
        assertTrue(server.pushAdapterDevices().toString(), "token-2" !in server.pushAdapterDevices())
        driver.broadcast(Intent(status).putExtra("CHANNEL_STATUS", "Enabled")).until { "token-2" in server.pushAdapterDevices() }
        assertTrue(server.pushAdapterDevices().toString(), "token-2" in server.pushAdapterDevices())
    }

    /**
     * The welcome carousel shows the cards that remote configuration lists. On the refund estimate card, wages of
     * 75,000 married filing jointly (TY2022: the average withholding of 7,029 of that income, tax of 5,481 on 49,100)
     * give a refund of 1,548, shown as the range 1,048 to 3,048; head of household, which does not go with married,
     * stays off. The sign-up click reports the estimate.
     */
    @Test
    fun theWelcomeCarouselsRefundCardEstimatesTheRefundOfTheIncomeAndFilingStatus() {
        val server = StandInServer.ensureStarted()
        server.putRemoteConfig("welcomeHubCarouselConfig", listOf("refund_estimate", "welcomehub_v3"))
        try {
            val driver = AppDriver().launch()
            val card = driver.top!!
            val min = card.findViewById<TickerView>(R.id.tickerViewMin)
            card.findViewById<Slider>(R.id.slider).value = 75_000f
            // the user sees the income's estimate before tapping Married (the card calculates each change apart, and the first could end last)
            driver.settle().tap("Married").until { min.text == "$1,048" }
            assertEquals("Your income: 75,000", card.findViewById<TextView>(R.id.textViewAnnualIncome).text.toString())
            assertEquals("Federal refund", card.findViewById<TextView>(R.id.textViewEstimatedRefund).text.toString())
            assertEquals("$1,048", min.text)
            assertEquals("$3,048", card.findViewById<TickerView>(R.id.tickerViewMax).text)

            driver.tap("Head of household")
            assertFalse(card.findViewById<Chip>(R.id.headOfHousehold).isChecked)
            assertEquals("$1,048", min.text)

            // the card reports the estimate that it shows at the next tap (Married again, which stays chosen)
            driver.tap("Married").tap("Create an account")
            app.eventPublisher.get().flush()
            driver.settle()
            val signUp = server.analyticsEvents("content:engaged").last { it["ui_object_detail"] == "start_free" }
            assertEquals("75000|1048|3048", signUp["task_name"])
        } finally {
            server.putRemoteConfig("welcomeHubCarouselConfig", emptyList<String>())
        }
    }

    /** Runs the app until [done] holds (its registrations reach the server from a worker thread, in their own time), 20 s at most. */
    private fun AppDriver.until(done: () -> Boolean): AppDriver {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) step("wait:0.2")
        return this
    }
}
