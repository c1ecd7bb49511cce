/*
 * Launches the app under Robolectric and checks that it ends initialized, with the onboarding
 * screen on top showing "[Sign in]" and the start-up screen finished.
 */
package com.intuit.turbotaxuniversal.run

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity
import com.intuit.turbotaxuniversal.startup.StartUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class AppStartTest {

    @Test
    fun theAppStartsThroughItsGraphAndHandsANewUserToTheWelcomeScreen() {
        val app = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp
        // injected by the Hilt singleton component in onCreate
        assertTrue(app.configuration.get().app.assetAlias.isNotEmpty())

        // The configuration check above runs before this launch, so the value must already be
        // present once the application has been created.
        val driver = AppDriver().launch()

        assertTrue(app.isAppInitialized)
        // If there is no top activity, this fails, because the expected value is a class and never
        // null.
        assertEquals(OnboardingActivity::class.java, driver.top?.javaClass)
        assertTrue(driver.screen().contains("[Sign in]"))
        assertTrue(driver.finished(StartUpActivity::class.java))
    }
}
