/*
 * Checks that a view link to the developer options screen does nothing in the production
 * configuration, and that the app lands on onboarding instead.
 */
package com.intuit.turbotaxuniversal.developeroptions

import android.content.Intent
import android.net.Uri
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Robolectric is told to use the real application class, so the link passes through the app's own
 * start-up.
 */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class DeveloperOptionsAppTest {

    /** The production build refuses the developer options link, and the app starts as usual instead. */
    @Test
    fun theDeveloperOptionsLinkIsGatedOffInTheProductionBuild() {
        val driver = AppDriver().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("dev://dev.options.screen")))

        // Checking the flag means a pass shows the gate held under a production configuration, not
        // merely under some other build.
        assertTrue(Configuration.app.isProductionConfiguration)
        // top is read null-safely, so if no activity is on top the class compares as null and the
        // assertion fails.
        assertEquals(OnboardingActivity::class.java, driver.top?.javaClass)
    }
}
