package com.intuit.turbotaxuniversal.tax

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.widget.TextView
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.activities.TTUExternalViewActivity
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsActivity
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import com.intuit.turbotaxuniversal.tax.fragment.MoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The tabs of the tax return, run from the signed-in start as the user runs them. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class TaxTabsAppTest {

    /**
     * The More tab shows the signed-in user's account, a maker app that is not installed opens its store listing,
     * and App settings opens the settings of the user's product.
     */
    @Test
    fun theMoreTabShowsTheUsersAccountAndOpensAnAppsListingAndTheSettings() {
        val driver = SignedInStart.taxReturn(AppDriver().launch(), username = "maria", password = "Maria-pass-2")

        // the More item of the bottom bar, as a tap selects it
        driver.top!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.more
        driver.settle()
        val screen = driver.screen()
        assertTrue(screen, screen.contains(MoreFragment::class.java.simpleName))
        assertTrue(screen, screen.contains("maria  #accountInfoUserIdTextView"))
        assertTrue(screen, screen.contains("m  #accountInfoAvatarTextView"))

        // the TaxCaster row, as a tap reaches it
        clickable(driver.top!!.window.decorView, "TaxCaster")!!.performClick()
        assertEquals("market://details?id=com.intuit.mobile.taxcaster",
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().dataString)
        driver.settle()

        driver.tap("App settings")
        assertEquals(TTUSettingsActivity::class.java, driver.top?.javaClass)
        assertTrue(driver.screen(), driver.screen().contains("Free Edition\nVersion 10.8.0"))
    }

    /**
     * A link of the user's return that the page hands to the app, to a page of the app's own kind, opens that
     * page in the in-app browser.
     */
    @Test
    fun aLinkOfTheReturnOpensInTheInAppBrowser() {
        val driver = ready(SignedInStart.taxReturn(AppDriver().launch()))

        val web = (driver.top as TaxReturnActivity).webView!!
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("ttu://externalLink?URL=ttu://documents/w2"))
        driver.settle()

        assertEquals(TTUExternalViewActivity::class.java, driver.top?.javaClass)
        assertEquals("ttu://documents/w2", shadowOf(driver.top!!.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /** A link of the return to a web address asks to leave for the browser and opens no in-app browser too. */
    @Test
    fun aWebLinkOfTheReturnAsksToOpenTheBrowserOnly() {
        val driver = ready(SignedInStart.taxReturn(AppDriver().launch()))

        val web = (driver.top as TaxReturnActivity).webView!!
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("ttu://externalLink?URL=https://www.example/help"))
        driver.settle()

        assertEquals(TaxReturnActivity::class.java, driver.top?.javaClass)
        assertTrue(driver.screen(), driver.screen().contains("Leave the app?"))
    }

    /** A link that the page opens, as the web view hands it to its client. */
    private fun request(link: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** The page of the return loads and tells the app that its shell is ready, through the app shell's bridge. */
    private fun ready(driver: AppDriver): AppDriver {
        val activity = driver.top as TaxReturnActivity
        var n = 0
        while (shadowOf(activity.webView).lastLoadedUrl == null && n++ < 40) driver.settle(2_000, 200)
        val bridge = shadowOf(activity.webView).getJavascriptInterface("JSBridge")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge,
            """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        return driver.settle().tap("Not now")
    }

    private fun clickable(view: View, text: String): View? {
        if (view is TextView && view.text?.toString() == text) {
            var v: View? = view
            while (v != null && !v.isClickable) v = v.parent as? View
            return v
        }
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
