package com.intuit.turbotaxuniversal.identity

import android.app.LocaleManager
import android.os.LocaleList
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.intuit.identity.AuthorizationClientActivity
import com.intuit.identity.accountinfo.ui.AccountInfoPanelActivity
import com.intuit.identity.http.remediation.SecurityCategoryRemediationActivity
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The account info panel of the signed-in user, and the step-up that guards it. */
@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class AccountPanelAppTest {

    private val server = StandInServer.ensureStarted()

    /**
     * More → the account → its link opens the accounts pages with the user's hydrated web session. The pages
     * need an orange session: the security category remediation asks for a code mailed to the account (it has no
     * phone; a wrong code is refused); the screen, relaunched by the device (the app's languages set) while it asks,
     * still takes the right one, which lifts the session, and the hydration goes on.
     */
    @Test
    fun theAccountPanelOpensTheAccountPagesInTheUsersWebSession() {
        val driver = signIn("maria", "Maria-pass-2")
        server.accountPagesNeed("ORANGE")
        try {
            openPanel(driver)
            assertEquals(driver.screen(), SecurityCategoryRemediationActivity::class.java, driver.top?.javaClass)
            val mailed = server.mails("maria@mail.example").last().filter { it.isDigit() }
            driver.type("#codeEntryEditText", if (mailed == "000000") "111111" else "000000")
            assertTrue(driver.screen(), driver.screen().contains("That code isn’t right."))
            driver.tap("OK")
            RuntimeEnvironment.getApplication().getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags("en-US")
            assertEquals(driver.screen(), SecurityCategoryRemediationActivity::class.java, driver.settle().top?.javaClass)
            driver.type("#codeEntryEditText", mailed)
        } finally {
            server.accountPagesNeed(null)
        }

        assertEquals(driver.screen(), AccountInfoPanelActivity::class.java, driver.top?.javaClass)
        val page = shadowOf(webView(driver)).lastLoadedUrl
        assertTrue(page, page.startsWith("https://accounts-tax.authhub.example/app/account-manager?embeddedWeb=true&platform=android"))
        val ticket = CookieManager.getInstance().getCookie(page).substringAfter("ius_session=").substringBefore(';')
        assertEquals("maria", server.webSessionUser(ticket))
    }

    /**
     * At sign-in the app asks whether the account's unconfirmed phone is still its own and confirms it with the
     * code texted to it; then the step-up asks the account to confirm its email (a wrong code is refused) with the code
     * sent to it, and no more; a sign-in that is no longer recent is asked for the password again; a wrong one is refused.
     */
    @Test
    fun aStaleSignInReauthenticatesBeforeThePanelOpens() {
        val driver = signIn("payer", "Payer-pass-2", unconfirmedPhone = "6505550142")
        driver.type("#editText", "payer@mail.example").type("#confirmEmailValidatedEditText", "payer@mail.example").tap("#continueButton")
        val mailed = server.mails("payer@mail.example").last().filter { it.isDigit() }
        driver.type("#codeEntryEditText", if (mailed == "000000") "111111" else "000000")
        assertTrue(driver.screen(), driver.screen().contains("That code isn’t right."))
        driver.tap("OK").type("#codeEntryEditText", mailed)
        assertTrue(driver.screen(), driver.finished(AuthorizationClientActivity::class.java))
        server.recentAuth(0)
        openPanel(driver)
        assertTrue(driver.screen(), driver.screen().contains("Enter your password"))

        driver.type("#passwordEditText", "Payer-pass-1").tap("Continue")
        assertTrue(driver.screen(), driver.screen().contains("That password is incorrect."))

        server.recentAuth(60_000)
        driver.tap("OK").type("#passwordEditText", "Payer-pass-2").tap("Continue")
        assertTrue(driver.finished(AuthorizationClientActivity::class.java))
        assertTrue(shadowOf(webView(driver)).lastLoadedUrl.contains("/app/account-manager?"))
    }

    private fun signIn(name: String, password: String, unconfirmedPhone: String? = null): AppDriver {
        server.addUser(name, "$name@mail.example", unconfirmedPhone, password)
        if (unconfirmedPhone != null) server.unconfirmContacts(name)
        val driver = AppDriver().launch().tap("Sign in").tap("Not now").tap("No thanks").tap("Email")
            .type("#emailOrUsernameEditText", "$name@mail.example").tap("Sign in")
            .type("#passwordEditText", password).tap("Continue")
        if (unconfirmedPhone != null) {
            assertTrue(driver.screen(), driver.screen().contains("Is this still your phone number?"))
            driver.tap("#wb_continue_Button").type("#codeEntryEditText", server.texts(unconfirmedPhone).single().filter { it.isDigit() })
        }
        return driver.tap("Maybe later")
    }

    private fun openPanel(driver: AppDriver): AppDriver {
        driver.top!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.more
        return driver.settle().tap("#accountInfoUserIdTextView").tap("#accountInfoBottomSheetRedirectionLinkTextView")
    }

    private fun webView(driver: AppDriver) =
        (driver.top as FragmentActivity).supportFragmentManager.fragments.first().view as WebView
}
