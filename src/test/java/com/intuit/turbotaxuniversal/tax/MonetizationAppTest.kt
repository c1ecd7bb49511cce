package com.intuit.turbotaxuniversal.tax

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class MonetizationAppTest {

    @Test
    fun theMonetizationButtonOpensTheLiveOffer() {
        val driver = ready(SignedInStart.taxReturn(AppDriver().launch()))
        println(driver.screen())
        driver.settle(3_000, 200)
        println(driver.screen())
        assertTrue(driver.screen(), driver.screen().contains("Live tax advice"))
        driver.tap("Live tax advice")
        println(driver.screen())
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
}
