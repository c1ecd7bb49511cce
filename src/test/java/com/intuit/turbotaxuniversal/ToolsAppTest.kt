package com.intuit.turbotaxuniversal

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioDialog
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** Issue 25: the tools and settings jobs, each run from the app's start as its user runs it. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class ToolsAppTest {

    private val app get() = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp

    /** S3: the privacy prompt over the sign-in screen asks for a choice, keeps it and does not ask again. */
    @Test
    fun privacyConsentPromptKeepsTheChoice() {
        val driver = AppDriver().launch().tap("Sign in").tap("Not now")
        assertTrue(driver.screen().contains("Your privacy choices"))
        driver.back() // the prompt cannot be dismissed without a choice
        assertTrue(driver.screen().contains("[No thanks]"))

        driver.tap("No thanks")

        assertFalse(driver.screen().contains("Your privacy choices"))
        assertEquals("denied", PreferencesStore["Onboarding"].getString("USER_CONSENT", ""))
        assertFalse(app.consentManagerProvider.get().checkIfLaunchPopUpIsEnabled)
    }

    /** G5: a Spanish-speaking user on the welcome screen is invited to the open research screener, once. */
    @Test
    @Config(qualifiers = "es-rUS")
    fun researchSurveyOpensItsScreenerAndClosesFromThePage() {
        val server = StandInServer.ensureStarted()
        server.putRemoteConfig("ethnioTrafficPercentage", 100)
        server.openResearchScreener(80869)

        val driver = AppDriver().launch()
        val dialog = (driver.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<EthnioDialog>().single()
        val web = dialog.requireView().findViewById<WebView>(R.id.webview)
        assertEquals("https://ethn.example/mob/80869", shadowOf(web).lastLoadedUrl)
        // the page's close link, as the web view hands it to the app
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "app://close"))
        driver.settle()
        assertFalse(dialog.isAdded)
    }
}
