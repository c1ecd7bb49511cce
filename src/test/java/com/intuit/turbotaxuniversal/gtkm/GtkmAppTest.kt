package com.intuit.turbotaxuniversal.gtkm

import android.content.Intent
import androidx.core.os.bundleOf
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthExperience
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNavigation
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.StandInServer

/** The get-to-know-me interview of a new user, run by the player from the flows that the server sends. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class GtkmAppTest {

    private val server = StandInServer.ensureStarted()

    /**
     * A new DELUXE user's return opens the interview as PostAuthNavigation starts it; Continue without a name is
     * asked again, a name is kept by the interview service and greeted, and the last step ends the interview.
     */
    @Test
    fun aNewUserIsAskedTheirNameAndGreeted() {
        server.putRemoteConfig("isEntitlementSDKEnabled", true)
        server.setEntitlement("DELUXE")
        server.addUser("gina", "gina@mail.example", "Pass-gina-1")
        val driver = AppDriver().launch()
        val app = SignedInStart.signIn("gina", "Pass-gina-1")
        driver.settle().startActivity(Intent(app, TaxReturnActivity::class.java).putExtras(bundleOf(
            "isNewUser" to true, PostAuthNavigation.EXPERIENCE to PostAuthExperience.Gtkm(true))))
        // the session routing preview comes first, then the interview's first flow
        var n = 0
        while (!driver.screen().contains("Let's get to know you") && n++ < 20) driver.settle(3_000, 500)
        assertTrue(driver.screen(), driver.screen().contains("Let's get to know you"))

        driver.tap("Continue")
        assertTrue(driver.screen(), driver.screen().contains("Enter your first name to continue."))

        driver.type("#input_edit_text", "Gina").tap("Continue")
        assertTrue(driver.screen(), driver.screen().contains("Nice to meet you, Gina!"))
        assertEquals("Gina", server.interviewName("gina"))

        driver.tap("Start my return")
        assertFalse(driver.screen(), driver.screen().contains("GtkmFragment"))
    }
}
