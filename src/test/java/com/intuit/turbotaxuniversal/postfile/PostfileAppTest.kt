package com.intuit.turbotaxuniversal.postfile

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer

/** Issue 23 D11: after the return is filed the page starts the post-file experience through the app shell's bridge. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class PostfileAppTest {

    private val server = StandInServer.ensureStarted()

    /** The page asks the app shell for an action, as IntuitWebShell.doAction does. */
    private fun action(driver: AppDriver, action: String) {
        val message = JSONObject().put("category", "actions").put("command", "doAction").put("callbackID", "2")
            .put("context", JSONObject()).put("payload", JSONObject().put("action", action).put("data", "{}"))
        val bridge = shadowOf((driver.top as TaxReturnActivity).webView).getJavascriptInterface("JSBridge")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge, message.toString())
        driver.settle()
    }

    @Test
    fun thePostfileOfferOfThePageIsShownAndDeclined() {
        server.putRemoteConfig("mintPostfileUrl", "https://mint.example/postfile")
        val driver = SignedInStart.taxReturn(AppDriver().launch(), "pia", "Pia-pass-1")
        // an action name of another case is no action of the shell's
        action(driver, "turbopostfile")
        assertTrue(driver.screen(), driver.top is TaxReturnActivity)

        action(driver, "TurboPostfile")
        assertTrue(driver.screen(), driver.screen().contains("PostfileReviewFragment"))
        driver.tap("#secondary_button")
        assertTrue(driver.screen(), driver.screen().contains("PostfileDeclineFragment"))
        driver.tap("#secondary_button")
        assertTrue(driver.screen(), driver.top is TaxReturnActivity)
        assertNull(server.mintChannels("pia"))

        // offered again and accepted: the partner app's channel is set, the postfile site opens in the browser with the
        // user's web session, and the page hears that the post-file experience is done
        action(driver, "TurboPostfile")
        ShadowChoreographer.setPaused(true) // as on a device, the loading spinner's next frame waits for a vsync
        driver.tap("#primary_button")
        assertEquals(listOf("TTO"), server.mintChannels("pia"))
        val opened = driver.unresolved.last().data.toString()
        assertTrue(opened, opened.startsWith("https://mint.example/postfile?ius_session="))
        assertTrue(driver.screen(), driver.top is TaxReturnActivity)
        assertEquals("""MobileShell.completePromise({"verb":"resolve","callbackID":"2"});""",
            shadowOf((driver.top as TaxReturnActivity).webView).lastEvaluatedJavascript)
    }
}
