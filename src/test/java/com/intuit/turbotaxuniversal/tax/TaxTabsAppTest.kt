package com.intuit.turbotaxuniversal.tax

import android.view.View
import android.widget.TextView
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsActivity
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import com.intuit.turbotaxuniversal.tax.fragment.MoreFragment
import com.intuit.turbotaxuniversal.tax.fragment.MyTtFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 23: the tabs of the tax return, run from the signed-in start as the user runs them. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class TaxTabsAppTest {

    /**
     * D7: once the page is ready the return shows the user's MyTT page with the tabs; the More tab shows the signed-in
     * user's account, a maker app that is not installed opens its store listing, and App settings opens the settings
     * of the user's product.
     */
    @Test
    fun theMoreTabShowsTheUsersAccountAndOpensAnAppsListingAndTheSettings() {
        val driver = ready(SignedInStart.taxReturn(AppDriver().launch(), username = "maria", password = "Maria-pass-2"))
        assertTrue(driver.screen(), driver.screen().contains(MyTtFragment::class.java.simpleName))

        driver.tap("More")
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
        assertTrue(driver.screen(), driver.screen().contains("TurboTax Free Edition\nVersion 10.8.0"))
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
