/*
 * Drives the app from sign-in to the tax return screen, then plays the page's side of the
 * JavaScript bridge with three messages: shell ready, a topic change into the interview, and a
 * presentTopic action that points the native player at the charitable donations interview. The
 * server field supplies the user, the return state and the interview flows, and records what gets
 * saved. send reaches the bridge object registered on the web view and calls it as page script
 * would, then lets the app settle. The last assertion reads the script the app ran back into the
 * page.
 */
package com.intuit.turbotaxuniversal.tax.player

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** A topic of the return that the page hands to the native player. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class PlayerTopicAppTest {

    /**
     * Shared by setup and assertions: the user and return state go in before launch, and the saved
     * donation is read back from it at the end.
     */
    private val server = StandInServer.ensureStarted()

    private fun send(driver: AppDriver, message: String) {
        // Fetches the interface registered as JSBridge through the Robolectric shadow; the cast
        // fails if the top screen is not a TaxReturnActivity.
        val bridge = shadowOf((driver.top as TaxReturnActivity).webView).getJavascriptInterface("JSBridge")
        // Called by reflection on whatever object was registered; the message is the raw JSON
        // string that page script would pass.
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge, message)
        // Lets the work the message queued run before the caller looks at the screen.
        driver.settle()
    }

    /**
     * The page presents the charitable donations topic through the shell's presentTopic action; the player runs the
     * flows that the interview service sends: an amount that is no number is asked again, 250 is shown back, and
     * Done saves it and tells the page that the topic completed.
     */
    @Test
    fun theCharitableDonationsTopicRunsInThePlayer() {
        server.addUser("dora", "dora@mail.example", "Pass-dora-1")
        server.setReturnState("dora", "IN_PROGRESS")
        // Signs in with the password just given to the server for this user; the return state was
        // set first so the return opens as in progress.
        val driver = SignedInStart.taxReturn(AppDriver().launch(), "dora", "Pass-dora-1")
        val web = (driver.top as TaxReturnActivity).webView!!
        var n = 0
        // Bounded wait for the web view's first load: n stops the loop after 40 rounds of
        // settle(2_000, 200) if no URL ever appears.
        while (shadowOf(web).lastLoadedUrl == null && n++ < 40) driver.settle(2_000, 200)
        send(driver, """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        // Dismisses the prompt shown after shell ready so later taps reach the interview.
        driver.tap("Not now")
        // the page moves from the dashboard into the return's interview (the app's tax home)
        val topicChanged = JSONObject().put("event", "TOPIC_CHANGED").put("data", JSONObject().put("prevTopic", "MYTT").put("activeTopic", "TTO").toString())
        send(driver, JSONObject().put("category", "pubsub").put("command", "publish").put("callbackID", "2").put("context", JSONObject())
            .put("payload", topicChanged).toString())

        // Tells the player where to fetch the topic: endpoint under baseUrl, with target native.
        val client = JSONObject().put("endpoint", "uxo/txo/v1/consumertax/user/1/interview/topic/2023/charitable_donations")
            .put("baseUrl", "https://taxonline.app.example/").put("target", "native").put("headers", JSONObject())
            .put("context", JSONObject())
        val topic = JSONObject().put("args", JSONArray().put(JSONObject().put("topicId", "charitable_donations").put("interviewClient", client)))
        // The topic args are serialized into the data string, one level deeper than the
        // extensionAction payload itself.
        val payload = JSONObject().put("nameSpace", "ttmobile").put("action", "presentTopic").put("data", topic.toString())
            .put("context", JSONObject())
        send(driver, JSONObject().put("category", "extensionAction").put("command", "invokeAction").put("callbackID", "7")
            .put("context", JSONObject()).put("payload", payload).toString())
        n = 0
        // Polls up to 10 rounds of settle(3_000, 500) until the flow's first question is on
        // screen.
        while (!driver.screen().contains("Did you give cash to charity in 2023?") && n++ < 10) driver.settle(3_000, 500)

        // lots is no number, so the player stays on the question and shows the amount hint instead
        // of moving on.
        driver.type("#input_edit_text", "lots").tap("Continue")
        assertTrue(driver.screen(), driver.screen().contains("Enter the amount in dollars, like 250."))
        driver.type("#input_edit_text", "250").tap("Continue")
        assertTrue(driver.screen(), driver.screen().contains("Cash given in 2023: $250"))
        driver.tap("Done")
        // The server keeps the amount as the string 250.
        assertEquals("250", server.savedDonation("dora"))
        // After the topic completes the app is back on TaxHomeFragment, whose name the driver's
        // screen dump contains.
        assertTrue(driver.screen(), driver.screen().contains("TaxHomeFragment"))
        // The completion result reaches the page as evaluated JavaScript, so the last script run
        // must carry the status JSON.
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.contains(
            """{"status":"completed","endState":{"outcome":"doneWithTopic"}}"""))
    }
}
