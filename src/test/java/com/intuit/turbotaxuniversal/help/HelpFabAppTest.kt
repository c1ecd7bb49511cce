package com.intuit.turbotaxuniversal.help

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton.TritonWidgetContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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

    /** H5: the help button finds the user's open conversation with a contact-us expert; tapping it opens the expert chat. */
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

    /** H5: a conversation of another experience is not the contact-us conversation that the help button picks up. */
    @Test
    fun aConversationOfAnotherExperienceIsNotPickedUp() {
        server.addUser("filer", "filer@mail.example", "Filer-pass-1")
        server.addConversation("filer", "other-experience", "channel-8", "CONNECTED", "expert-8")
        val (_, activity) = liveTaxReturn()

        assertNull(activity.fabViewModel.conversationDetails)
    }
}
