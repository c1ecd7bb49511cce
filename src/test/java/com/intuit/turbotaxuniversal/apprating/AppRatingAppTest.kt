package com.intuit.turbotaxuniversal.apprating

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The return asks Play for the in-app review on a page that the remote config lists, once in thirty minutes. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class AppRatingAppTest {

    private val server = StandInServer.ensureStarted()

    /** A message of the page through the app shell's bridge. */
    private fun send(driver: AppDriver, message: String) {
        val bridge = shadowOf((driver.top as TaxReturnActivity).webView).getJavascriptInterface("JSBridge")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge, message)
        driver.settle()
    }

    /** The page reports that it rendered and then that it fully rendered, as IntuitWebShell.publish does. */
    private fun render(driver: AppDriver, page: String) = listOf(
        "PAGE_RENDERED" to JSONObject().put("data", JSONObject().put("id", page)),
        "PAGE_FULLY_RENDERED" to JSONObject().put("data", JSONObject())
    ).forEach { (event, data) ->
        send(driver, JSONObject().put("category", "pubsub").put("command", "publish").put("callbackID", "2").put("context", JSONObject())
            .put("payload", JSONObject().put("event", event).put("data", data.toString())).toString())
    }

    /** The review requests that reached Play's in-app review service. */
    private fun reviewRequests(driver: AppDriver) = shadowOf(driver.top!!.application).allStartedServices
        .count { it.action == "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE" }

    @Test
    fun theReviewIsAskedForOnAListedPageOnlyOnceInThirtyMinutes() {
        server.putRemoteConfig("screenIDsForRatingRequest", listOf("filing-complete"))
        server.addUser("rita", "rita@mail.example", "Pass-rita-1")
        val driver = SignedInStart.taxReturn(AppDriver().launch(), "rita", "Pass-rita-1")
        var n = 0
        while (shadowOf((driver.top as TaxReturnActivity).webView).lastLoadedUrl == null && n++ < 40) driver.settle(2_000, 200)
        send(driver, """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        repeat(2) { render(driver, "income-summary") }
        assertEquals(0, reviewRequests(driver))
        render(driver, "filing-complete")
        // Play's review library binds its service from its own thread
        n = 0
        while (reviewRequests(driver) == 0 && n++ < 40) driver.settle(2_000, 200)
        assertEquals(1, reviewRequests(driver))
        render(driver, "filing-complete")
        assertEquals(1, reviewRequests(driver))
    }
}
