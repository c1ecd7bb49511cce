package com.intuit.turbotaxuniversal.onboarding

import com.intuit.identity.AuthorizationClientActivity
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class SignInChallengesAppTest {

    /** A mobile number signs in with the code texted to it; a wrong code is refused first. */
    @Test
    fun aMobileNumberSignsInWithTheCodeTextedToIt() {
        val server = StandInServer.ensureStarted()
        server.addUser("texter", "texter@mail.example", "+16505550151", "Texter-pass-1")
        val app = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp
        val driver = AppDriver().launch().tap("Sign in").tap("Not now").tap("No thanks")
            .type("#phone_edit_text", "6505550151").tap("Sign in")
        // The last text sent to that number, stripped to its digits, is taken as the code.
        val code = server.texts("+16505550151").last().filter { it.isDigit() }

        // Picks a wrong code that cannot equal the real one: 000000, unless the real code is
        // 000000.
        driver.type("#codeEntryEditText", if (code == "000000") "111111" else "000000")
        assertTrue(driver.screen(), driver.screen().contains("That code isn’t right."))
        assertFalse(app.authManagerProvider.get().isLoggedIn())

        // OK dismisses the refusal before the real code is typed.
        driver.tap("OK").type("#codeEntryEditText", code).tap("Maybe later")
        assertTrue(driver.screen(), driver.finished(AuthorizationClientActivity::class.java))
        assertTrue(app.authManagerProvider.get().isLoggedIn())
    }
}
