package com.intuit.turbotaxuniversal

import android.app.LocaleManager
import android.content.res.Configuration
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import com.intuit.turbotax.platform.g11n.GlobalExperienceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer
import java.util.Locale

/** The tools of the signed-in user's tax return, each run from the app's start. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class ReturnToolsAppTest {

    private val server = StandInServer.ensureStarted().apply {
        putConfigFileValue(IDENTITY_CLIENT_FILE, "identityServiceAPI", mapOf("version" to "forceV1", "percentageIn20Group" to 0.0))
    }

    /**
     * The Tax articles tab features the newest served article of the tax relief category for the configured tax
     * year (other years and unselected categories are left out).
     */
    @Test
    fun taxArticlesTabFeaturesTheArticlesOfItsCategoriesAndTaxYear() {
        server.putRemoteConfig("taxArticlesEnabled", true)
        server.putRemoteConfig("taxArticlesTaxYears", listOf("2024"))
        server.addArticle("relief-storms", "Storm relief extends the filing date", "Tax Relief", "2024", "<p>Filers in disaster areas get more time.</p>")
        server.addArticle("relief-2019", "Relief rules of 2019", "Tax Relief", "2019", "<p>Old.</p>")
        server.addArticle("rental-basics", "Renting out a room", "Rental Property", "2024", "<p>Rent is income.</p>")
        val driver = SignedInStart.taxReturn(AppDriver().launch())

        driver.top!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.tax_articles
        driver.settle()

        val screen = driver.screen()
        assertTrue(screen, screen.contains("Storm relief extends the filing date  #articleFeaturedTopic"))
        assertFalse(screen, screen.contains("Relief rules of 2019") || screen.contains("Renting out a room"))
    }

    /** The More tab offers Spanish; choosing it keeps the language and restarts the app from its start screen. */
    @Test
    fun switchingToSpanishRestartsTheAppInSpanish() {
        server.putRemoteConfig("globalizationConfig", mapOf("isLanguageSwitchEnabled" to true))
        val driver = SignedInStart.taxReturn(AppDriver().launch())
        driver.top!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.more
        driver.settle()

        driver.tap("Cambiar a español")
        assertTrue(driver.screen(), driver.screen().contains("[Cambiar a español]  #switchLanguage"))
        driver.tap("#switchLanguage")

        assertTrue(driver.finished(TaxReturnActivity::class.java))
        assertEquals("es", GlobalExperienceManager.currentExperience.languageCode)
        // the app's own languages, as AppCompatDelegate keeps them on this SDK; the app's start runs again in them
        val app = RuntimeEnvironment.getApplication()
        assertEquals("es-US", app.getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags())
        assertEquals("es-US", app.resources.configuration.locales.toLanguageTags())
        // the restarted app's start comes back to the signed-in user's return, its screen in Spanish
        val spanish = app.createConfigurationContext(Configuration().apply { setLocale(Locale.forLanguageTag("es-US")) })
        assertTrue(driver.screen(), driver.screen().contains(spanish.getString(R.string.screen_loading_message)))
    }

    private companion object {
        const val IDENTITY_CLIENT_FILE = "authclient.config-cdn.a.authhub.example/authclient-plain-config_android_v3.json"
    }
}
