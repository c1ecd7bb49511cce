package com.intuit.turbotaxuniversal.dashboard

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.startup.activity.StaticWebViewActivity
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import android.os.Looper
import androidx.core.os.bundleOf
import com.intuit.turbotaxuniversal.abtest.ABTestClient
import com.intuit.turbotaxuniversal.abtest.model.Label
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthExperience
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNavigation
import com.intuit.turbotaxuniversal.abtest.model.AssignmentRefreshStatus
import java.util.concurrent.CompletableFuture
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The native dashboard of a return in progress and its refund monitor, from the signed-in start. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class DashboardAppTest {

    private val server = StandInServer.ensureStarted()

    /** A message of the page through the app shell's bridge. */
    private fun send(driver: AppDriver, message: String) {
        val bridge = shadowOf((driver.top as TaxReturnActivity).webView).getJavascriptInterface("JSBridge")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge, message)
        driver.settle()
    }

    /** A shell action that the page publishes, as IntuitWebShell.publish does. */
    private fun publish(driver: AppDriver, event: String, data: JSONObject) = send(driver,
        JSONObject().put("category", "pubsub").put("command", "publish").put("callbackID", "2").put("context", JSONObject())
            .put("payload", JSONObject().put("event", event).put("data", data.toString())).toString())

    /**
     * A DELUXE user with a return in progress: the page loads and reports its shell ready and the return's product,
     * and the user taps the Tax home tab again.
     */
    private fun dashboard(user: String, sections: Map<String, String>): AppDriver {
        server.putRemoteConfig("isEntitlementSDKEnabled", true)
        server.setEntitlement("DELUXE")
        server.addUser(user, "$user@mail.example", "Pass-$user-1")
        server.setReturnState(user, "IN_PROGRESS")
        sections.forEach { (section, progress) -> server.setSectionProgress(user, section, progress) }
        val driver = SignedInStart.taxReturn(AppDriver().launch(), user, "Pass-$user-1")
        val activity = driver.top as TaxReturnActivity
        var n = 0
        while (shadowOf(activity.webView).lastLoadedUrl == null && n++ < 40) driver.settle(2_000, 200)
        send(driver, """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        driver.tap("Not now")
        publish(driver, "SET_PRODUCT_ID", JSONObject().put("id", 1))
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = com.intuit.shfab.R.id.home
        return driver.settle()
    }

    /**
     * The stages of the user's return, each with the progress that the return's service reports. The price
     * alert that remote configuration turns on links to the local disclosure page, which the static web view shows.
     */
    @Test
    fun theDashboardShowsTheProgressOfTheUsersReturn() {
        server.putRemoteConfig("nativeDashboard", mapOf("covidDashboardBannerEnabled" to true))
        try {
            val driver = dashboard("dana", mapOf("personalInfo" to "COMPLETED", "wagesAndIncome" to "CURRENT"))
            val screen = driver.screen()
            assertTrue(screen, screen.contains("DashboardFragment"))
            assertTrue(screen, screen.contains("Welcome, dana!"))
            assertTrue(screen, screen.contains("Personal info  #textViewTitle\n[Personal info]\nYour personal info is complete."))
            assertTrue(screen, screen.contains("[Review]  #buttonAction1"))
            assertTrue(screen, screen.contains("Prices increase soon  #header"))

            // the user taps the alert's link
            val body = driver.top!!.findViewById<TextView>(R.id.body)
            (body.text as Spanned).getSpans(0, body.text.length, ClickableSpan::class.java).single().onClick(body)
            val page = driver.settle().top as StaticWebViewActivity
            val html = page.assets.open("price_increase_disclosure.html").bufferedReader().readText()
            assertEquals(html, shadowOf(page.binding.webView).lastLoadDataWithBaseURL.data)
        } finally {
            server.putRemoteConfig("nativeDashboard", mapOf<String, Any>())
        }
    }

    /** The refunds that the page reports are shown in the refund monitor, a tax due as owed. */
    @Test
    fun theRefundMonitorShowsTheFederalAndStateRefundsOfTheReturn() {
        val driver = dashboard("rafa", emptyMap())
        assertTrue(driver.screen(), driver.screen().contains("Keep going with your personal info."))
        val refunds = JSONArray().put(JSONObject().put("amount", 1234).put("agency", "US").put("isRefund", true))
            .put(JSONObject().put("amount", 210).put("agency", "CA").put("isRefund", false))
        publish(driver, "SET_REFUND", JSONObject().put("payload", JSONObject().put("refundData", refunds)))
        val screen = driver.screen()
        assertTrue(screen, screen.contains("\$1,234  #refund_amount\nFederal  #refund_name\nrefund  #text_explain"))
        assertTrue(screen, screen.contains("\$210  #refund_amount\nCA  #refund_name\ntax due  #text_explain"))
    }

    /**
     * A user whom the post-auth tax home experiment places in its test cell opens the native tax home, whose next
     * best action is the first topic of the return's journey not done yet (personal info is complete), and opens it.
     */
    @Test
    fun theTaxHomeShowsTheNextBestActionOfTheUsersJourney() {
        server.putRemoteConfig("taxHome", mapOf("enabled" to true, "version" to "v2", "v2" to mapOf("lockEnabled" to true,
            "nextBestActionEnabled" to true, "sectionTopicUiEnabled" to true, "excludedWaypoints" to listOf<String>())))
        server.assignExperiment("post_auth", "mobile_tax_home", "B", """{"taxhome":"B"}""")
        server.addUser("tomas", "tomas@mail.example", "Pass-tomas-1")
        server.setSectionProgress("tomas", "personalInfo", "COMPLETED")
        server.setSectionProgress("tomas", "wagesAndIncome", "CURRENT")
        val driver = AppDriver().launch()
        val app = SignedInStart.signIn("tomas", "Pass-tomas-1")
        // the post-auth assignments that PostAuthRepository.setUser refreshes for the signed-in user
        val status = CompletableFuture<AssignmentRefreshStatus>()
        ABTestClient.refresh(Label.POST_AUTH) { status.complete(it) }
        var n = 0
        while (!status.isDone && n++ < 200) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(AssignmentRefreshStatus.SUCCESS, status.getNow(null))
        driver.settle().startActivity(Intent(app, TaxReturnActivity::class.java)
            .putExtras(bundleOf(PostAuthNavigation.EXPERIENCE to PostAuthExperience.Default)))
        val activity = driver.top as TaxReturnActivity
        n = 0
        while (shadowOf(activity.webView).lastLoadedUrl == null && n++ < 40) driver.settle(2_000, 200)
        send(driver, """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        driver.tap("Not now")
        publish(driver, "SET_PRODUCT_ID", JSONObject().put("id", 1))
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = com.intuit.shfab.R.id.home
        val screen = driver.settle().screen()
        assertTrue(screen, screen.contains("TaxHomeContainerFragment"))
        assertTrue(screen, screen.contains("Wages and income  #subtitleTextView\nWages (W-2)  #titleTextView\n[Start]  #buttonAction"))
        // the next best action opens its topic in the web interview of the return
        driver.tap("Start")
        assertEquals("""IntuitWebShell.extensions.messageWeb('TTO_JUMP_TO_TOPIC_BY_PATH',{"topic":"WebTurboTax~InterviewSequence~W2Summary"})""",
            shadowOf(activity.webView).lastEvaluatedJavascript)
    }
}
