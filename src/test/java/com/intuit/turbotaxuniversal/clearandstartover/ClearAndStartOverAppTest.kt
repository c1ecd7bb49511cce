package com.intuit.turbotaxuniversal.clearandstartover

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** Clear and start over from the More tab of a return in progress. */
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

    /** The widget's done message through the bridge, as the page's widget sends it. */
    private fun widgetDone(driver: AppDriver, widgetId: String) = send(driver,
        """{"category":"widgetEvent","command":"handle","callbackID":"3","context":{"widgetId":"$widgetId"},"payload":{"name":"done","data":"{}"}}""")

    /** A DELUXE return in progress whose page has rendered, on its More tab. */
    private fun moreTab(user: String): AppDriver {
        server.putRemoteConfig("isEntitlementSDKEnabled", true)
        server.setEntitlement("DELUXE")
        server.addUser(user, "$user@mail.example", "Pass-$user-1")
        server.setReturnState(user, "IN_PROGRESS")
        val driver = SignedInStart.taxReturn(AppDriver().launch(), user, "Pass-$user-1")
        val activity = driver.top as TaxReturnActivity
        var n = 0
        while (shadowOf(activity.webView).lastLoadedUrl == null && n++ < 40) driver.settle(2_000, 200)
        send(driver, """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        driver.tap("Not now")
        send(driver, publish("SET_PRODUCT_ID", JSONObject().put("id", 1)))
        repeat(2) { send(driver, publish("PAGE_FULLY_RENDERED", JSONObject().put("data", JSONObject()))) }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.more
        driver.settle()
        return driver
    }

    private fun selectedTab(driver: AppDriver) =
        driver.top!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId

    /**
     * More offers Clear and start over, its screen asks first, Continue opens the clear-and-start-over web
     * widget; when the widget reports done, the session ends and the return opens again on Tax home.
     */
    @Test
    fun clearAndStartOverAsksBeforeClearingTheReturn() {
        server.putRemoteConfig("clearAndStartoverEnabled", true)
        val driver = moreTab("cleo").tap("Clear and start over")
        val screen = driver.screen()
        assertTrue(screen, screen.contains("Clear and start over?  #cso_title"))
        assertTrue(screen, screen.contains("[Continue]  #buttonClearAndStartOverContinue"))
        driver.tap("#buttonClearAndStartOverContinue")
        assertTrue(driver.screen(), driver.screen().contains("WebWidgetDialogFragment"))

        widgetDone(driver, "tto-shell-ui/ClearAndStartOverLegacy")
        assertFalse(driver.screen(), driver.screen().contains("WebWidgetDialogFragment"))
        assertEquals(1, server.endedSessions("cleo"))
        assertEquals(R.id.home, selectedTab(driver))
    }

    /** A DELUXE return may switch to Free from More (the commerce stand-in prices Free below it); the widget's done returns to Tax home. */
    @Test
    fun downgradeToFreeFromTheMoreTab() {
        server.putRemoteConfig("productDowngrade", mapOf("enabled" to true))
        val driver = moreTab("dora").tap("Switch to Free Edition")
        assertTrue(driver.screen(), driver.screen().contains("WebWidgetDialogFragment"))

        widgetDone(driver, "tto-shell-ui/return-to-free")
        assertFalse(driver.screen(), driver.screen().contains("WebWidgetDialogFragment"))
        assertEquals(R.id.home, selectedTab(driver))
    }
}
