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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class DiscountAppTest {

    /** F3: a start link's discount code is sent to the product service once the user signs in; the return names it applied. */
    @Test
    fun aLinksDiscountCodeIsAppliedAtSignIn() {
        val server = StandInServer.ensureStarted()
        server.addDiscountCode("SPRING25", "Spring 25% off")
        val snackbars = snackbarTexts()
        SignedInStart.taxReturn(AppDriver().openLink("https://accounts.example/start?discount=SPRING25"),
            username = "dana", password = "Dana-pass-1")

        assertEquals(listOf("SPRING25"), server.appliedDiscounts("dana"))
        assertEquals(setOf("SPRING25 applied"), snackbars)
    }

    /** F3: a code that the product service refuses is not shown as applied. */
    @Test
    fun aCodeThatTheServiceRefusesIsNotShownAsApplied() {
        val server = StandInServer.ensureStarted()
        val snackbars = snackbarTexts()
        SignedInStart.taxReturn(AppDriver().openLink("https://accounts.example/start?discount=NOSUCH"),
            username = "eli", password = "Eli-pass-1")

        assertEquals(emptyList<String>(), server.appliedDiscounts("eli"))
        assertTrue(snackbars.toString(), snackbars.isEmpty())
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
