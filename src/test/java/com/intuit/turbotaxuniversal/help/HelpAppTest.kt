/*
 * Checks, under Robolectric with the app's own runner and application class, that a signed-in user
 * who starts the digital assistant's container activity ends with that activity on top, showing a
 * chat fragment.
 */
package com.intuit.turbotaxuniversal.help

import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton.TritonWidgetContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class HelpAppTest {

    /** The help entry hands the signed-in user to the digital assistant's chat (the intent of LaunchDigitalAssistantObserver). */
    @Test
    fun digitalAssistantChatOpensForTheSignedInUser() {
        val driver = AppDriver().launch()
        val app = SignedInStart.signIn()
        // The value returned by signIn is the context this intent is built from, so the launch and
        // sign-in must come first.
        driver.startActivity(TritonWidgetContainerActivity.getIntent(app, false, Sku.NONE, "5", "expert-chat"))

        // A null top gives a null class, so the assertion fails rather than throwing.
        assertEquals(TritonWidgetContainerActivity::class.java, driver.top?.javaClass)
        // Only checks that the driver's screen text contains this fragment name.
        assertTrue(driver.screen().contains("ChatFragment"))
    }
}
