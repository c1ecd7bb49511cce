package com.intuit.turbotaxuniversal.help

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.google.gson.Gson
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.base.CoreManager
import com.intuit.smartlook.core.view.meetingview.MeetingLiveViewExperience
import com.intuit.smartlook.screenshare.ScreenShareManager
import com.intuit.smartlook.screenshare.glance.GlanceConnector
import com.intuit.smartlook.screenshare.view.permissions.ScreensharePermissionsActivity
import com.intuit.smartlook.vendor.chime.contentshare.service.ScreenCaptureService
import com.intuit.smartlook.vendor.chime.enums.ChimeContentShareSessionState
import com.intuit.smartlook.vendor.chime.model.MeetingModel
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton.TritonWidgetContainerActivity
import net.selrofen.android.Visitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class HelpFabAppTest {

    private val server = StandInServer.ensureStarted()

    /** A Live user's tax return with the page's shell ready, on the tax home tab (the help button's conditions). */
    private fun liveTaxReturn(): Pair<AppDriver, TaxReturnActivity> {
        server.putRemoteConfig("isEntitlementSDKEnabled", true)
        server.putRemoteConfig("floatingActionButtonEnabled", true)
        server.setEntitlement("TTL_BASIC")
        server.entitleFeature("finalreview")
        val driver = SignedInStart.taxReturn(AppDriver().launch())
        val activity = driver.top as TaxReturnActivity
        val entitlements = (activity.application as TurboTaxUniversalApp).entitlementSkuManager.get()
        repeat(10) { if (entitlements.entitlementsData == null || shadowOf(activity.webView).lastLoadedUrl == null) driver.settle() }
        val bridge = shadowOf(activity.webView).getJavascriptInterface("JSBridge")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge,
            """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        driver.settle().tap("Not now").tap("Documents").tap("Tax home")
        return driver to activity
    }

    /** The help button finds the user's open conversation with a contact-us expert; tapping it opens the expert chat. */
    @Test
    fun theHelpButtonPicksUpTheUsersExpertConversationAndOpensTheChat() {
        server.addUser("filer", "filer@mail.example", "Filer-pass-1")
        server.addConversation("filer", "oicu-chat", "channel-7", "CONNECTED", "expert-7")
        val (driver, activity) = liveTaxReturn()

        assertTrue(driver.screen(), driver.screen().contains("Live help"))
        val details = activity.fabViewModel.conversationDetails!!
        assertEquals("channel-7", details.channelId)
        assertEquals(listOf("expert-7"), details.expertAuthIds)

        driver.tap("#live_fab_layout")
        assertEquals(TritonWidgetContainerActivity::class.java, driver.top?.javaClass)
        assertTrue(driver.screen(), driver.screen().contains("Chat with an expert"))
    }

    /** A conversation of another experience is not the contact-us conversation that the help button picks up. */
    @Test
    fun aConversationOfAnotherExperienceIsNotPickedUp() {
        server.addUser("filer", "filer@mail.example", "Filer-pass-1")
        server.addConversation("filer", "other-experience", "channel-8", "CONNECTED", "expert-8")
        val (_, activity) = liveTaxReturn()

        assertNull(activity.fabViewModel.conversationDetails)
    }

    /**
     * A link with an expert's video conversation opens the meeting preview (after the user allows the microphone
     * and camera), which counts down to its own join; an unknown conversation cannot be joined, the user's own one is
     * joined (recorded with the meeting service) and its meeting shows; its controls unmute/mute and start/stop the
     * camera; the expert's end of the meeting closes it and asks for feedback (rated and submitted, then reported
     * with the app's analytics); joined again, Leave ends it.
     * In the meeting the expert asks to see the user's screen; it is shared and stopped from the meeting's controls.
     * Then through the meeting (the CDN's meeting configuration: WebRTC screen share available): the expert asks again;
     * the user answers Not now, then refuses the device's capture consent (both answered to the expert with their
     * codes, no share starts); then allows both: the meeting's content share starts from the capture service (in the
     * foreground with the share's notification), the meeting shows the share's border and the expert is answered;
     * the user stops sharing: the content share and its service stop.
     */
    @Test
    fun aMeetingLinkOpensThePreviewAndTheUserJoinsTheExpertsMeeting() {
        server.addUser("filer", "filer@mail.example", "Filer-pass-1")
        val conversation = server.addMeetingConversation("filer", "expert-9")
        // the CDN's meeting configuration (read once, at the SDK's setup): the bundled one, with the WebRTC screen share
        // available (mode 0)
        val bundled = RuntimeEnvironment.getApplication().assets.open("configs/smartlookmobile-prod.json").reader().use { it.readText() }
        (Gson().fromJson(bundled, Map::class.java) + ("webRtcScreenshareSupport" to 0)).forEach { (key, value) ->
            server.putConfigFileValue("config.cdn.example/remote-config-android,android_prod.json", key as String, value)
        }
        val driver = SignedInStart.taxReturn(AppDriver().launch())
        // as on a device, a frame is drawn at a vsync as time passes (the meeting's loading animation is endless)
        ShadowChoreographer.setPaused(true)

        // the meeting's screens stay busy (the preview's countdown, the meeting's timers): each step waits at most 5 s
        driver.openLink("https://accounts.example/start?conversationId=vc404", 5_000)
        val permissions = driver.top!!
        val request = shadowOf(permissions).lastRequestedPermission
        // the user allows them in the system dialog
        shadowOf(permissions.application).grantPermissions(*request.requestedPermissions)
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // the preview counts down to its own join (30 s); the user waits on it until the app joins by itself (this
        // conversation cannot be joined)
        fun countdown() = Regex("Joining in (\\d+) seconds").find(driver.screen())?.groupValues?.get(1)?.toInt()
        repeat(10) { if (countdown() == null) driver.step("wait:0.5") }
        val shown = countdown()
        assertTrue(driver.screen(), shown != null && shown in 1..30 && driver.screen().contains("Join now"))
        repeat(6) { if (!driver.screen().contains("Unable to join the call")) driver.settle(5_000) }
        assertTrue(driver.screen(), driver.screen().contains("Unable to join the call"))
        driver.tap("OK", 5_000)

        // the user joins before the countdown ends
        fun joinNow() = driver.apply {
            openLink("https://accounts.example/start?conversationId=$conversation", 1_000)
            repeat(10) { if (!screen().contains("Join now")) settle(500) }
            // this preview counts down too (it moves with the activities that the link passes through)
            val left = countdown()
            step("wait:3")
            assertTrue(screen(), left != null && countdown().let { it != null && it < left })
        }.tap("Join now", 5_000)
        joinNow().step("wait:2")
        assertTrue(CoreManager.getInstance().isMeetingActive())
        // the meeting's controls show at a tap on the screen (and fade out 4 s later)
        fun showControls() = driver.apply { top!!.findViewById<View>(R.id.control_view).performClick() }.step("wait:1")
        showControls()
        assertTrue(driver.screen(), driver.screen().contains("Leave") && driver.screen().contains("Unmute"))
        // the app's worker recorded the user's joining with the meeting service
        assertEquals(listOf("CUST_JOINED_MEETING_ROOM"), server.meetingStates(conversation))

        // the user unmutes and starts the camera: the controls show the way back
        driver.tap("Unmute", 2_000)
        assertFalse(MeetingModel.isMuted)
        showControls().tap("Start video", 2_000)
        assertTrue(MeetingModel.isCameraOn)
        showControls()
        assertTrue(driver.screen(), driver.screen().contains("[Mute]") && driver.screen().contains("[Stop video]"))
        driver.tap("Stop video", 2_000)
        showControls()
        assertTrue(driver.screen(), driver.screen().contains("[Start video]"))
        assertFalse(MeetingModel.isCameraOn)

        // the expert asks to see the user's screen; the user first answers Not now (declined: no session starts),
        // then shares it (a co-browse session of a key that the app makes and sends the expert) and stops sharing from
        // the meeting's controls (that session ends and the expert is told so with its key)
        assertTrue(server.requestScreenShare(conversation))
        driver.settle(3_000).tap("Not now", 3_000)
        val declined = server.screenShareEvents(conversation)
        assertTrue(declined.toString(), declined.contains("SESSION_DECLINED") && declined.none { it.startsWith("SESSION_CREATED") })
        assertTrue(server.requestScreenShare(conversation))
        driver.settle(3_000).tap("Share screen", 3_000)
        val key = GlanceConnector.getCurrentSessionCode()
        assertTrue(key, key.matches(Regex("\\d{6}")) && Visitor.isInSession())
        assertTrue(server.screenShareEvents(conversation).toString(), server.screenShareEvents(conversation).containsAll(listOf("ACCEPTED", "SESSION_CREATED $key")))
        // while the screen is shared the meeting shows minimized: its stop-share control (a Compose view that the host
        // leaves unlaid here) is pressed through its click handler
        val minimized = driver.top!!.findViewById<View>(R.id.minimizedMeetingView).findViewById<View>(R.id.control_view)
        @Suppress("UNCHECKED_CAST")
        (minimized.javaClass.getMethod("getOnStopShareClick").invoke(minimized) as () -> Unit)()
        driver.settle(3_000)
        assertTrue(driver.screen(), driver.screen().contains("Stop sharing your screen?"))
        driver.tap("Stop sharing", 3_000)
        assertTrue(server.screenShareEvents(conversation).toString(), server.screenShareEvents(conversation).contains("SESSION_ENDED $key"))
        assertFalse(Visitor.isInSession())

        // through the meeting: Not now: declined (WSSRC-403-01); Share screen, then the device's consent refused
        // (WSSRC-403-02)
        val app = driver.top!!.application
        fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        startedServices()
        val shared = server.screenShareEvents(conversation)
        fun chimeEvents() = server.screenShareEvents(conversation).drop(shared.size)
        assertTrue(server.requestScreenShare(conversation, "CHIME"))
        driver.settle(2_000).tap("Not now", 2_000)
        assertTrue(server.requestScreenShare(conversation, "CHIME"))
        driver.settle(2_000).tap("Share screen", 2_000)
        assertEquals(ScreensharePermissionsActivity::class.java, driver.top?.javaClass)
        driver.answer(Activity.RESULT_CANCELED, null)
        val refused = chimeEvents()
        assertEquals(refused.toString(), listOf("SESSION_REQUESTED", "SCREENSHARE_REQUEST_RESPONSE WSSRC-403-01",
            "SESSION_REQUESTED", "SCREENSHARE_REQUEST_RESPONSE WSSRC-403-02"), refused)
        assertFalse(ScreenShareManager.isScreenShareActive)

        // allowed: the device's consent gives the projection's data, the capture service is started and bound, the
        // meeting's content share starts (WSSRC-200-01) and the meeting (minimized) is bordered as shared
        assertTrue(server.requestScreenShare(conversation, "CHIME"))
        driver.settle(2_000).tap("Share screen", 2_000)
        driver.answer(Activity.RESULT_OK, Intent()).step("wait:1")
        assertEquals(refused + listOf("SESSION_REQUESTED", "SCREENSHARE_REQUEST_RESPONSE WSSRC-200-01"), chimeEvents())
        assertTrue(ScreenShareManager.isScreenShareActive)
        assertEquals(ChimeContentShareSessionState.STARTED, MeetingSessionModel.mChimeContentShareSessionState)
        val service = Intent(app, ScreenCaptureService::class.java)
        assertTrue(startedServices().contains(ScreenCaptureService::class.java.name))
        // the device runs the started service: it shows the share's notification in the foreground
        val capture = Robolectric.buildService(ScreenCaptureService::class.java, service).create().startCommand(0, 1).get()
        assertTrue(shadowOf(capture).lastForegroundNotification != null)
        val contentShare = driver.top!!.findViewById<View>(R.id.minimizedMeetingView).findViewById<View>(R.id.control_view)
        val meeting = generateSequence(contentShare) { it.parent as? View }.first { it.parent is MeetingLiveViewExperience }
        assertTrue(meeting.background != null)

        // the user stops sharing from the minimized meeting's stop-share control
        @Suppress("UNCHECKED_CAST")
        (contentShare.javaClass.getMethod("getOnStopShareClick").invoke(contentShare) as () -> Unit)()
        driver.settle(2_000).tap("Stop sharing", 2_000)
        assertFalse(ScreenShareManager.isScreenShareActive)
        assertEquals(ChimeContentShareSessionState.NOT_STARTED, MeetingSessionModel.mChimeContentShareSessionState)
        assertEquals(ScreenCaptureService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        assertTrue(meeting.background == null && CoreManager.getInstance().isMeetingActive())

        // the expert ends the meeting: it closes for the user, who is asked for feedback
        server.endMeeting(conversation)
        driver.settle(2_000)
        assertFalse(CoreManager.getInstance().isMeetingActive())
        assertTrue(driver.screen(), driver.screen().contains("How was your experience?") && !driver.screen().contains("Leave"))
        // a thumbs up asks what the user liked: the configured tags, then the one that opens a text box; the user
        // picks one and submits, and the sheet closes
        driver.tap("Thumbs up", 2_000)
        val liked = driver.screen()
        assertTrue(liked, liked.contains("Great! Tell us what you liked.") && liked.contains("[ ] Helpful expert") &&
            liked.split("Something else").size == 2 && liked.contains("[Submit]"))
        driver.tap("Helpful expert", 2_000).tap("Submit", 2_000)
        assertFalse(driver.screen(), driver.screen().contains("-- dialog"))
        // the user joins the expert's conversation again (a new meeting)
        joinNow()
        assertTrue(CoreManager.getInstance().isMeetingActive())
        showControls()

        // Leave asks first: Cancel keeps the meeting, End call ends it for the user (recorded as dropped)
        driver.tap("Leave", 2_000).tap("Cancel", 2_000)
        assertTrue(CoreManager.getInstance().isMeetingActive())
        showControls().tap("Leave", 2_000).tap("End call", 3_000)
        assertFalse(CoreManager.getInstance().isMeetingActive())
        assertFalse(driver.screen(), driver.screen().contains("Leave"))
        assertEquals(listOf("CUST_JOINED_MEETING_ROOM", "CUST_JOINED_MEETING_ROOM", "CUST_DROPPED"), server.meetingStates(conversation))

        // the user leaves the app: its analytics go out (a batch of 20 events, or the events of 30 s), with the feedback
        // on the first meeting (the thumbs up, then the tag submitted)
        driver.step("leave")
        fun survey() = server.analyticsEvents("content:engaged").filter { it["object_detail"] == "meeting_room_survey" }
        repeat(35) { if (survey().size < 2) driver.settle(1_000) }
        assertEquals(listOf("like", "helpful_expert"), survey().map { it["ui_object_detail"] })
        assertTrue(survey().toString(), survey().all { it["screen_object_state"] == conversation })
    }
}
