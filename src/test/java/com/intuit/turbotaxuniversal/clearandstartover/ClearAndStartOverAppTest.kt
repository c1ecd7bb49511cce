package com.intuit.turbotaxuniversal.clearandstartover

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** Issue 23 D10: clear and start over from the More tab of a return in progress. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class ClearAndStartOverAppTest {

    private val server = StandInServer.ensureStarted()

    /** A message of the page through the app shell's bridge. */
    private fun send(driver: AppDriver, message: String) {
        val bridge = shadowOf((driver.top as TaxReturnActivity).webView).getJavascriptInterface("JSBridge")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge, message)
        driver.settle()
    }

    /** A shell action that the page publishes, as IntuitWebShell.publish does. */
    private fun publish(event: String, data: JSONObject) =
        JSONObject().put("category", "pubsub").put("command", "publish").put("callbackID", "2").put("context", JSONObject())
            .put("payload", JSONObject().put("event", event).put("data", data.toString())).toString()

    /**
     * D10: a DELUXE return in progress whose page has rendered; More offers Clear and start over, its screen asks
     * first, and Continue opens the clear-and-start-over web widget.
     */
    @Test
    fun clearAndStartOverAsksBeforeClearingTheReturn() {
        server.putRemoteConfig("clearAndStartoverEnabled", true)
        server.putRemoteConfig("isEntitlementSDKEnabled", true)
        server.setEntitlement("DELUXE")
        server.addUser("cleo", "cleo@mail.example", "Pass-cleo-1")
        server.setReturnState("cleo", "IN_PROGRESS")
        val driver = SignedInStart.taxReturn(AppDriver().launch(), "cleo", "Pass-cleo-1")
        val activity = driver.top as TaxReturnActivity
        var n = 0
        while (shadowOf(activity.webView).lastLoadedUrl == null && n++ < 40) driver.settle(2_000, 200)
        send(driver, """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        driver.tap("Not now")
        send(driver, publish("SET_PRODUCT_ID", JSONObject().put("id", 1)))
        repeat(2) { send(driver, publish("PAGE_FULLY_RENDERED", JSONObject().put("data", JSONObject()))) }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.more
        driver.settle()
        driver.tap("Clear and start over")
        val screen = driver.screen()
        assertTrue(screen, screen.contains("Clear and start over?  #cso_title"))
        assertTrue(screen, screen.contains("[Continue]  #buttonClearAndStartOverContinue"))
        driver.tap("#buttonClearAndStartOverContinue")
        assertTrue(driver.screen(), driver.screen().contains("WebWidgetDialogFragment"))
    }
}
