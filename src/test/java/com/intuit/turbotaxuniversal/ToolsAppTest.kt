package com.intuit.turbotaxuniversal

import android.webkit.WebView
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsActivity
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsShowActivity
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

/** The tools and settings jobs, each run from the app's start as its user runs it. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class ToolsAppTest {

    private val app get() = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp

    /** The privacy prompt over the sign-in screen asks for a choice, keeps it and does not ask again. */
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

    /** A Spanish-speaking user on the welcome screen is invited to the open research screener, once. */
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

    /**
     * The settings list as the More tab opens it for a deluxe user; a row opens its
     * page, "Rate the app" goes to the app's store listing, and a production build lists no developer options.
     */
    @Test
    fun settingsListOpensItsPagesAndTheStoreListing() {
        val driver = AppDriver().launch()
        driver.startActivity(TTUSettingsActivity.getIntent(app, "Deluxe"))
        val screen = driver.screen()
        assertTrue(screen.contains("Deluxe\nVersion 10.8.0"))
        assertFalse(screen.contains("Developer options"))

        tapRow(driver, "Rate the app", settle = false)
        assertEquals("market://details?id=com.intuit.turbotax.mobile", shadowOf(app).peekNextStartedActivity().dataString)
        driver.settle()
        // the version row has no page: the list stays
        tapRow(driver, "Deluxe\nVersion 10.8.0")
        assertEquals(TTUSettingsActivity::class.java, driver.top?.javaClass)

        tapRow(driver, "Privacy")
        assertEquals(TTUSettingsShowActivity::class.java, driver.top?.javaClass)
        val web = driver.top!!.findViewById<WebView>(R.id.webview)
        assertEquals(app.configuration.get().url.appSettingsPrivacyUrl, shadowOf(web).lastLoadedUrl)
    }

    /** A tap on a settings row, as the list view hands it to its item listener. */
    private fun tapRow(driver: AppDriver, text: String, settle: Boolean = true) {
        val list = driver.top!!.findViewById<ListView>(R.id.settings_list)!!
        val position = (0 until list.count).first { rowText(list, it) == text }
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.getItemIdAtPosition(position))
        if (settle) driver.settle()
    }

    private fun rowText(list: ListView, position: Int): String =
        list.getChildAt(position - list.firstVisiblePosition)?.findViewById<android.widget.TextView>(R.id.settings_text)?.text.toString()
}
