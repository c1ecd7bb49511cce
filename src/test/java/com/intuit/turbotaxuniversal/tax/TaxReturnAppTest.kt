/*
 * Robolectric checks of TaxReturnActivity, reached through SignedInStart.taxReturn on a launched
 * AppDriver. One test reads the bottom bar's menu in Tab order. The other waits for the web view
 * to load the return and checks the URL's query parameters against the signed-in session. It then
 * sends the shell-ready message through the JSBridge interface and expects the push notification
 * prompt to appear.
 */
package com.intuit.turbotaxuniversal.tax

import android.net.Uri
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class TaxReturnAppTest {

    /**
     * Returns whatever activity is on top once the signed-in start has reached the tax return.
     */
    private fun signedIn(): TaxReturnActivity {
        val driver = SignedInStart.taxReturn(AppDriver().launch())
        return driver.top as TaxReturnActivity
    }

    @Test
    fun theTaxReturnOpensWithTheFourTabsInTabOrder() {
        val activity = signedIn()

        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.menu
        // Each Tab's index selects a menu item, so the expected id list follows the order of
        // Tab.values().
        val tabs = Tab.values().map { menu.getItem(it.index).itemId }
        assertEquals(listOf(R.id.home, R.id.documents, R.id.tax_articles, R.id.more), tabs)
    }

    @Test
    fun theWebViewLoadsTheUsersReturnAndThePagesShellReadyMessageMovesTheReturnOn() {
        val driver = SignedInStart.taxReturn(AppDriver().launch())
        val activity = driver.top as TaxReturnActivity

        // the page is loaded once the session routing has answered
        repeat(10) { if (shadowOf(activity.webView).lastLoadedUrl == null) driver.settle() }
        // The URL is set only after the driver settles, so the loop above settles up to ten times
        // until a URL has been loaded.
        val page = Uri.parse(shadowOf(activity.webView).lastLoadedUrl)
        assertEquals("taxonline.app.example", page.host)
        // The uid parameter must equal the user id of the app's current auth model.
        val user = (RuntimeEnvironment.getApplication() as TurboTaxUniversalApp).sessionManager.authModel!!.userId
        assertEquals(user, page.getQueryParameter("uid"))
        assertEquals("east-1", page.getQueryParameter("swimlane"))
        assertEquals("true", page.getQueryParameter("_embeddedMobile"))

        // the page tells the app that its shell is ready, through the app shell's bridge
        val bridge = shadowOf(activity.webView).getJavascriptInterface("JSBridge")
        // getJavascriptInterface returns a plain Object, so msgToNative is found and called
        // reflectively. The JSON is a widgetEvent handle command carrying the MOBILE_SHELL_READY
        // name.
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge,
            """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        driver.settle()
        // The screen dump is passed as the failure message, so a failed check shows what was on
        // screen.
        assertTrue(driver.screen(), driver.screen().contains("PushNotificationPromptFragment"))
    }
}
