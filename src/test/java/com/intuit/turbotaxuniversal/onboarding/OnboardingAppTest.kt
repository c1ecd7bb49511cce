package com.intuit.turbotaxuniversal.onboarding

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class OnboardingAppTest {

    @Test
    fun signIn() {
        StandInServer.ensureStarted().addUser("filer", "filer@mail.example", "Filer-pass-1")
        val driver = AppDriver().launch().tap("Sign in").tap("Not now").tap("No thanks").tap("Email")
            .type("#emailOrUsernameEditText", "filer@mail.example").tap("Sign in")
        println("### A\n" + driver.screen())
        driver.type("#passwordEditText", "Filer-pass-1").tap("Continue")
        println("### B\n" + driver.screen())
        driver.settle(30_000, 3_000)
        println("### C\n" + driver.screen())
    }
}
