package com.intuit.turbotaxuniversal.racemode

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

/** Race mode is offered when the interview reaches a screen that the race mode configuration lists. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class RaceModeAppTest {

    private val server = StandInServer.ensureStarted()

    /** A shell action that the page publishes through the app shell's bridge, as IntuitWebShell.publish does. */
    private fun publish(driver: AppDriver, event: String, data: JSONObject) = send(driver,
        JSONObject().put("category", "pubsub").put("command", "publish").put("callbackID", "2").put("context", JSONObject())
            .put("payload", JSONObject().put("event", event).put("data", data.toString())).toString())

    private fun send(driver: AppDriver, message: String) {
        val bridge = shadowOf((driver.top as TaxReturnActivity).webView).getJavascriptInterface("JSBridge")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge, message)
        driver.settle()
    }

    @Test
    fun raceModeIsOfferedOnAnActivationScreenOfTheInterview() {
        server.putRemoteConfig("raceMode", mapOf("enabled" to true, "canSkip" to true,
            "progressConfig" to mapOf("activation" to mapOf("progress" to 0, "screenIds" to listOf("ss-start")))))
        server.putRemoteConfig("isEntitlementSDKEnabled", true)
        server.setEntitlement("DELUXE")
        server.addUser("remy", "remy@mail.example", "Pass-remy-1")
        server.setReturnState("remy", "IN_PROGRESS")
        val driver = SignedInStart.taxReturn(AppDriver().launch(), "remy", "Pass-remy-1")
        val activity = driver.top as TaxReturnActivity
        var n = 0
        while (shadowOf(activity.webView).lastLoadedUrl == null && n++ < 40) driver.settle(2_000, 200)
        send(driver, """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        driver.tap("Not now")
        publish(driver, "SET_PRODUCT_ID", JSONObject().put("id", 1))
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = com.intuit.shfab.R.id.home
        driver.settle()
        // the dashboard's Continue takes the user into the interview
        driver.tap("Continue")
        publish(driver, "PAGE_RENDERED", JSONObject().put("data", JSONObject().put("id", "ss-income")))
        assertTrue(driver.screen(), driver.screen().contains("TaxHomeFragment"))
        publish(driver, "PAGE_RENDERED", JSONObject().put("data", JSONObject().put("id", "ss-start")))
        assertTrue(driver.screen(), driver.screen().contains("RaceModeActivationFragment"))
        // the return's window shows again as the device makes a restarted activity visible (Robolectric's restart leaves it hidden), so the intro plays
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent, "dispatchAppVisibility",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // the intro plays, its controls show, and 3 s later race mode starts by itself: saved to the user's documents with its goal time
        driver.settle()
        assertTrue(driver.screen(), !driver.screen().contains("RaceModeActivationFragment"))
        val saved = JSONObject(server.userExperience("remy", "TTLRaceMode")!!)
        assertTrue(saved.toString(), saved.getBoolean("raceModeInitialized") && saved.getBoolean("raceModeEnabled"))
        assertTrue(saved.toString(), saved.getJSONObject("timer").getInt("goal") > 0)
        // one activation screen, closed; the race mode header with the user's time and goal shows on the tax home
        assertTrue(driver.screen(), driver.screen().contains("RaceModeHubFragment") && driver.screen().contains("Race mode"))
    }
}
