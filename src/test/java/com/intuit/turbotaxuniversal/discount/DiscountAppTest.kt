package com.intuit.turbotaxuniversal.discount

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.TextView
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import com.intuit.turbotaxuniversal.abtest.ABTestClient
import com.intuit.turbotaxuniversal.abtest.model.AssignmentRefreshStatus
import com.intuit.turbotaxuniversal.abtest.model.Label
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthExperience
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNavigation
import java.util.concurrent.CompletableFuture
import org.robolectric.Shadows.shadowOf
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class DiscountAppTest {

    /**
     * A start link's discount code is sent to the product service once the user signs in; the return names it applied.
     * Its widget link opens the refund planner: once the return's page has loaded, the return loads its MyTT route with the widget.
     */
    @Test
    fun aLinksDiscountCodeIsAppliedAtSignIn() {
        val server = StandInServer.ensureStarted()
        server.addDiscountCode("SPRING25", "Spring 25% off")
        val snackbars = snackbarTexts()
        val driver = SignedInStart.taxReturn(AppDriver().openLink("https://accounts.example/start?discount=SPRING25&widgetLink=refundPlanner"),
            username = "dana", password = "Dana-pass-1")

        assertEquals(listOf("SPRING25"), server.appliedDiscounts("dana"))
        assertEquals(setOf("SPRING25 applied"), snackbars)
        val page = pageOnceLoaded(driver)
        assertEquals("mytt", page.lastPathSegment)
        assertEquals("refundPlanner", page.getQueryParameter("widgetLink"))
    }

    /** A code that the product service refuses is not shown as applied. An empty widget link opens no widget. */
    @Test
    fun aCodeThatTheServiceRefusesIsNotShownAsApplied() {
        val server = StandInServer.ensureStarted()
        val snackbars = snackbarTexts()
        val driver = SignedInStart.taxReturn(AppDriver().openLink("https://accounts.example/start?discount=NOSUCH&widgetLink="),
            username = "eli", password = "Eli-pass-1")

        assertEquals(emptyList<String>(), server.appliedDiscounts("eli"))
        assertTrue(snackbars.toString(), snackbars.isEmpty())
        val page = pageOnceLoaded(driver)
        assertEquals("index", page.lastPathSegment)
        assertEquals(null, page.getQueryParameter("widgetLink"))
    }

    /** The overflow menu's price cart shows the user's product at its price, less the link's discount code. */
    @Test
    fun thePriceCartShowsTheProductLessTheAddedCode() {
        val server = StandInServer.ensureStarted()
        server.putRemoteConfig("notificationTray", mapOf("enabled" to true))
        server.putRemoteConfig("redesignedNavOverflow", mapOf("enabled" to true, "pricePreviewEnabled" to true))
        server.assignExperiment("post_auth", "ty22_3644", "B", """{"show_price_cart":"B"}""")
        server.putRemoteConfig("isEntitlementSDKEnabled", true)
        server.setEntitlement("DELUXE")
        server.addDiscountCode("FALL20", "Fall 20% off", 20)
        server.addUser("fay", "fay@mail.example", "Fay-pass-1")
        server.setReturnState("fay", "IN_PROGRESS")
        val driver = AppDriver().openLink("https://accounts.example/start?discount=FALL20")
        val app = SignedInStart.signIn("fay", "Fay-pass-1")
        // the post-auth assignments that PostAuthRepository.setUser refreshes for the signed-in user
        val status = CompletableFuture<AssignmentRefreshStatus>()
        ABTestClient.refresh(Label.POST_AUTH) { status.complete(it) }
        var n = 0
        while (!status.isDone && n++ < 200) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        driver.settle().startActivity(Intent(app, TaxReturnActivity::class.java)
            .putExtras(bundleOf(PostAuthNavigation.EXPERIENCE to PostAuthExperience.Default)))
        val activity = driver.top as TaxReturnActivity
        n = 0
        while (shadowOf(activity.webView).lastLoadedUrl == null && n++ < 40) driver.settle(2_000, 200)
        // the page reports its shell ready through the app's bridge
        val bridge = shadowOf(activity.webView).getJavascriptInterface("JSBridge")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge,
            """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        driver.settle().tap("Not now").tap("#menu_item_overflow").tap("#pricePreviewParent")

        val screen = driver.screen()
        assertTrue(screen, screen.contains("PriceCartFragment"))
        assertTrue(screen, screen.contains("Tax Return App DELUXE 2023\n\$50.00\n\$40\n"))
        assertTrue(screen, screen.contains("You save\n -\$10\nSubtotal\n \$40\n"))
    }

    /** A start link's priority code becomes the customer source that the offers are asked for: the product selector shows the price that the service gives for it. */
    @Test
    fun aLinksPriorityCodePricesTheProductSelector() {
        val server = StandInServer.ensureStarted()
        server.addPriorityCode("PC30", 30)
        val driver = AppDriver().openLink("https://accounts.example/start?priorityCode=PC30")
            .tap("Create an account").tap("Other software").tap("#py_continue_btn")
            .tap("Married").tap("#marital_status_continue_button").tap("Gave to charity").tap("#show_my_recomm")

        val screen = driver.screen()
        assertTrue(screen, screen.contains("Deluxe  #title\n[Maximize your deductions and credits]  #description\n\$35  #price"))
    }

    /** The return's page has loaded (its web view reports the page finished, as a device's does); the page that the web view then shows. */
    private fun pageOnceLoaded(driver: AppDriver): Uri {
        val web = (driver.top as TaxReturnActivity).webView!!
        var n = 0
        while (shadowOf(web).lastLoadedUrl == null && n++ < 40) driver.settle(2_000, 200)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        driver.settle()
        return Uri.parse(shadowOf(web).lastLoadedUrl)
    }

    /** The texts of the snackbars that the app's screens show (a snackbar is gone again once the screen settles). */
    private fun snackbarTexts(): MutableSet<String> {
        val texts = mutableSetOf<String>()
        (RuntimeEnvironment.getApplication() as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
                    activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { texts += it.text.toString() }
                }
            }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        return texts
    }
}
