package com.intuit.turbotaxuniversal.onboarding

import com.intuit.identity.AuthorizationClientActivity
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthExperience
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNavigation
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class SignedInRoutingAppTest {

    /**
     * A getter, read on every use rather than stored in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp

    /** After the user's sign-in, the post-auth routing loads the user and opens the tax return for the default experience. */
    @Test
    fun signingInRoutesTheUserToTheTaxReturn() {
        StandInServer.ensureStarted().addUser("payer", "payer@mail.example", "Payer-pass-2")
        val driver = AppDriver().launch().tap("Sign in").tap("Not now").tap("No thanks").tap("Email")
            .type("#emailOrUsernameEditText", "payer@mail.example").tap("Sign in")
            .type("#passwordEditText", "Payer-pass-2").tap("Continue").tap("Maybe later")

        assertTrue(driver.finished(AuthorizationClientActivity::class.java))
        // The cast fails the test if anything other than TaxReturnActivity is on top.
        val top = driver.top as TaxReturnActivity
        assertEquals(PostAuthExperience.Default, top.intent.getParcelableExtra<PostAuthExperience>(PostAuthNavigation.EXPERIENCE))
        // authModel goes through !!, so a missing model throws instead of failing the assertion.
        assertEquals("payer@mail.example", app.sessionManager.authModel!!.email?.address)
    }
}
