/*
 * Drives the whole app under AppTestRunner against StandInServer. Each test first configures the
 * server and adds a user. The user then signs in, and the tax return page reports itself ready
 * through its JSBridge. The chat is then driven with AppDriver taps and typing. taxReturn holds
 * the shared setup; openChat adds the help-button path on top of it, and the page-launched chat
 * test uses taxReturn directly. Screen text is mostly read right after driver.settle.
 */
package com.intuit.turbotaxuniversal.help

import androidx.fragment.app.FragmentActivity
import com.intuit.triton.fragments.ChatFragment
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import com.intuit.triton.securesend.PiiType
import com.intuit.triton.securesend.fragments.EINFragment
import com.intuit.triton.securesend.fragments.SSNFragment
import com.intuit.triton.securesend.fragments.SecureSendDialogFragment
import com.intuit.triton.viewmodels.UiAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class AssistantChatAppTest {

    /**
     * ensureStarted runs when the test class is constructed, so the server is up before a test
     * configures it.
     */
    private val server = StandInServer.ensureStarted()

    /**
     * From the help button of a Live return, the assistant answers a question, then hands the chat to an expert;
     * the customer then sends the expert a Social Security number through the secure-send form, and an EIN that
     * the expert asks for. Under the graphics of the start command (native): the form's show/hide glyphs are decoded
     * from their files.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAssistantHandsTheChatToAnExpertWhoReceivesANumberSentSecurely() {
        // Secure send is turned on before openChat, so the chat is opened with it already enabled.
        server.putRemoteConfig("triton", mapOf("enableSecureSend" to true))
        val (driver, chat) = openChat("filer")
        assertFalse("nothing typed, nothing to send", chat.binding!!.send.messageSend.isShown)

        driver.type("#messageInput", "How do I claim my dependents?").tap("#messageSend").settle()
        assertTrue(driver.screen(), driver.screen().contains("You asked: \"How do I claim my dependents?\""))

        driver.type("#messageInput", "Can I talk to an expert?").tap("#messageSend").settle()
        // Scrolling to the bottom and settling again bring the expert's latest messages into the
        // screen text that is read next.
        chat.scrollToBottom()
        driver.settle()
        assertTrue(driver.screen(), driver.screen().contains("Added by"))
        assertTrue(driver.screen(), driver.screen().contains("Hi, I'm Dana, a tax expert. I've read \"Can I talk to an expert?\""))
        // Comparing with == true also fails while the value is still null.
        assertTrue("live session after the expert joins", chat.viewModel!!.inActiveLiveSession.value == true)
        assertTrue("the exit-chat bar shows", chat.binding!!.exitChatBar.isShown)

        driver.tap("#secureSendButton")
        assertTrue(driver.screen(), driver.screen().contains("Share sensitive info securely"))
        val form = chat.childFragmentManager.findFragmentByTag("SecureSendFragment") as SecureSendDialogFragment
        // Text is typed into the dropdown first, and then the SSN entry is tapped by its label.
        driver.type("#pii_dropdown_options", "Social").tap("Social Security Number(SSN)")
        val ssn = (form.childFragmentManager.findFragmentByTag("PiiTypeFragment") as SSNFragment).binding.ssnTextFiled
        // Seven digits, two short of an SSN's nine, must keep sending disabled and set an error
        // text.
        ssn.setInputText("1234567")
        driver.settle()
        assertFalse("a short number is refused", form.binding.ssnSendBtn.isEnabled)
        assertTrue("the field says why", ssn.errorText.isNotEmpty())
        // Nine digits are accepted and shown in 3-2-4 groups: 123456789 becomes 123-45-6789.
        ssn.setInputText("123456789")
        driver.settle()
        assertEquals("the digits typed are shown as an SSN", "123-45-6789", ssn.inputText.toString())
        driver.tap("#ssn_send_btn")
        chat.scrollToBottom()
        driver.settle()
        assertFalse("the form closes once sent", form.isAdded)
        assertTrue(driver.screen(), driver.screen().contains("Thanks, I've received your ssn data securely."))

        // the expert's request for an EIN (its link tapped) opens that form alone, with the expert's words
        chat.viewModel!!.onAction(UiAction.OnPiiRequestedLinkClicked(PiiType.EIN, "request-1"))
        // The settles in this part pass 5_000 as their timeout, giving each step more time than
        // the default.
        driver.settle(5_000)
        assertTrue(driver.screen(), driver.screen().contains("Your expert asked for your employer identification number."))
        assertTrue(driver.screen(), driver.screen().contains("[Send]"))
        // The form is looked up again, because the SSN form has closed and the request opens a new
        // one under the same tag.
        val requested = chat.childFragmentManager.findFragmentByTag("SecureSendFragment") as SecureSendDialogFragment
        val ein = (requested.childFragmentManager.findFragmentByTag("PiiTypeFragment") as EINFragment).binding.einTextField
        // "12-345" holds five digits, short of the nine in "12-3456789", so sending stays
        // disabled.
        ein.setInputText("12-345")
        driver.settle(5_000)
        assertFalse("a short EIN is refused", requested.binding.ssnSendBtn.isEnabled)
        ein.setInputText("12-3456789")
        driver.settle(5_000)
        // The EIN form's send button is still bound as ssnSendBtn, and it is clicked through the
        // binding.
        requested.binding.ssnSendBtn.performClick()
        driver.settle(5_000)
        chat.scrollToBottom()
        driver.settle(5_000)
        assertTrue(driver.screen(), driver.screen().contains("Thanks, I've received your ein data securely."))
    }

    /** The page asks for the native chat of an engagement: it opens in the return and a message typed there is answered. */
    @Test
    fun thePageOpensTheNativeChatOfAnEngagement() {
        val driver = taxReturn("engaged")
        val activity = driver.top as TaxReturnActivity
        val bridge = shadowOf(activity.webView).getJavascriptInterface("JSBridge")
        // Posts a doAction LAUNCH_NATIVE_CHAT message to the page bridge, with data embedded as an
        // escaped JSON string inside the payload.
        val launch = { data: String -> bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge,
            """{"category":"actions","command":"doAction","callbackID":"2","context":{},"payload":{"action":"LAUNCH_NATIVE_CHAT","data":"$data"}}""") }
        // Without customerAuthId, no chat is shown.
        launch("""{\"engagementId\":\"eng-42\"}""")
        driver.settle()
        assertFalse("no customer, no chat", activity.nativeChatViewModel.isNativeChatShowing)
        // With customerAuthId set to the signed-in user "engaged", the ChatFragment is added to
        // the return.
        launch("""{\"engagementId\":\"eng-42\",\"customerAuthId\":\"engaged\"}""")
        driver.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ChatFragment") is ChatFragment)
        driver.type("#messageInput", "Is my W-2 enough?").tap("#messageSend").settle()
        assertTrue(driver.screen(), driver.screen().contains("You asked: \"Is my W-2 enough?\""))
    }

    /** Signs a Live user in and opens the return, whose page has rendered. */
    private fun taxReturn(user: String): AppDriver {
        // Each user gets the email <user>@mail.example and the password Pass-<user>-1, the same
        // pair used to sign in below.
        server.addUser(user, "$user@mail.example", "Pass-$user-1")
        server.putRemoteConfig("isEntitlementSDKEnabled", true)
        server.putRemoteConfig("floatingActionButtonEnabled", true)
        // The user is entitled to TTL_BASIC with the finalreview feature, and the floating action
        // button is switched on in the remote config.
        server.setEntitlement("TTL_BASIC")
        server.entitleFeature("finalreview")
        val driver = SignedInStart.taxReturn(AppDriver().launch(), user, "Pass-$user-1")
        val activity = driver.top as TaxReturnActivity
        val entitlements = (activity.application as TurboTaxUniversalApp).entitlementSkuManager.get()
        // Settles up to ten times, each only while the entitlement data or the web view's first
        // loaded URL is still missing.
        repeat(10) { if (entitlements.entitlementsData == null || shadowOf(activity.webView).lastLoadedUrl == null) driver.settle() }
        val bridge = shadowOf(activity.webView).getJavascriptInterface("JSBridge")
        // Publishes [TTU] MOBILE_SHELL_READY through JSBridge, as the page would once it has
        // rendered.
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge,
            """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        driver.settle()
        // Settles up to five more times while the Documents tab is missing from the screen; the
        // loop itself never fails.
        repeat(5) { if ("[Documents]" !in driver.screen()) driver.settle() }
        // Not now is tapped last, so callers start from the screen that follows it.
        return driver.tap("Not now")
    }

    /** Signs a Live user in and opens the chat from the help button of the tax return. */
    private fun openChat(user: String): Pair<AppDriver, ChatFragment> {
        // Goes to Documents and back to Tax home, then taps the help button #live_fab_layout and
        // settles.
        val driver = taxReturn(user).tap("Documents").tap("Tax home").tap("#live_fab_layout").settle()
        assertTrue(driver.screen(), driver.screen().contains("Hi, I'm your assistant."))
        // The chat is the first ChatFragment in the top activity's fragment manager.
        val chat = (driver.top as FragmentActivity).supportFragmentManager.fragments.first { it is ChatFragment } as ChatFragment
        return driver to chat
    }
}
