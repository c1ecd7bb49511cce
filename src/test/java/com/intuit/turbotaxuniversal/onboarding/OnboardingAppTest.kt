package com.intuit.turbotaxuniversal.onboarding

import com.intuit.identity.AuthorizationClientActivity
import com.intuit.identity.AuthorizationState
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsActivity
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.net.CookieHandler
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class OnboardingAppTest {

    /** The welcome screen offers sign-up and sign-in; sign-up begins with the pre-sign-in questionnaire. */
    @Test
    fun welcomeScreenLeadsANewUserToTheQuestionnaire() {
        val driver = AppDriver().launch()
        assertTrue(driver.screen().contains("[Create an account]"))

        driver.tap("Create an account")

        assertTrue(driver.screen().contains("PreviousYearTaxPreparationFragment"))
        assertTrue(driver.screen().contains("First-time filer"))
    }

    /**
     * Identifier first (an unknown email is refused), then the password of the account signs the user in. The
     * sign-in asks for the IRS 7216 consent that the account has not given: declined, the user is not signed in;
     * agreed, the consent is kept and the user is signed in.
     */
    @Test
    fun anExistingAccountSignsInWithItsPassword() {
        val server = StandInServer.ensureStarted()
        server.addUser("filer", "filer@mail.example", "Filer-pass-1")
        val app = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp
        val driver = AppDriver().launch().tap("Sign in").tap("Not now").tap("No thanks").tap("Email")
            .type("#emailOrUsernameEditText", "nobody@mail.example").tap("Sign in")
        assertTrue(driver.screen().contains("We couldn’t find an account with that email or user ID."))

        driver.type("#emailOrUsernameEditText", "filer@mail.example").tap("Sign in")
        assertTrue(driver.screen().contains("Enter your password"))
        assertFalse(app.authManagerProvider.get().isLoggedIn())

        server.signInNeedsConsent(true)
        try {
            driver.type("#passwordEditText", "Filer-pass-1").tap("Continue")
            assertTrue(driver.screen(), driver.screen().contains("Your consent to use your tax information"))
            driver.tap("#declineTextView")
            assertFalse(app.authManagerProvider.get().isLoggedIn())
            assertTrue(driver.screen(), driver.screen().contains("[Sign in]"))

            driver.tap("Sign in").type("#passwordEditText", "Filer-pass-1").tap("Continue").tap("I agree").tap("Maybe later")
        } finally {
            server.signInNeedsConsent(false)
        }

        assertTrue(driver.finished(AuthorizationClientActivity::class.java))
        assertTrue(app.authManagerProvider.get().isLoggedIn())
        assertEquals(true, server.consents("filer")["IntuitBranding"])
    }

    /**
     * A new user's questionnaire ends at the sign-up form, which asks for a valid phone, creates a phone-only account and
     * signs it in. The product picked (Deluxe) is sent at the sign-up and is the user's product; nothing paid, the
     * entitlement stays free.
     */
    @Test
    fun aNewUserSignsUpWithAPhoneAfterTheQuestionnaire() {
        val server = StandInServer.ensureStarted()
        server.putRemoteConfig("setProductFamily", mapOf("enabled" to true))
        server.putRemoteConfig("isEntitlementSDKEnabled", true)
        val app = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp
        val driver = AppDriver().launch().tap("Create an account").tap("Other software").tap("#py_continue_btn")
            .tap("Single").tap("#marital_status_continue_button").tap("Gave to charity").tap("#show_my_recomm").tap("#skuCardButton")
            .tap("Not now")
        assertTrue(driver.screen(), driver.screen().contains("Create your account"))

        // the phone-only form shows no email or user ID field
        driver.tap("No thanks").tap("#signUp_Button")
        assertTrue(driver.screen(), driver.screen().contains("Enter a valid phone number."))
        assertFalse(app.authManagerProvider.get().isLoggedIn())

        driver.type("#phone_edit_text", "6505550123").tap("#signUp_Button")
        assertTrue(app.authManagerProvider.get().isLoggedIn())
        assertTrue(driver.screen(), driver.screen().contains("== TaxReturnActivity"))
        assertEquals(true, StandInServer.ensureStarted().consents("6505550123")["IntuitBranding"])
        val entitlements = app.entitlementSkuManager.get()
        assertEquals(Sku.DIY_DELUXE, entitlements.sku)
        assertEquals("FREE", entitlements.entitlementsData?.productEntitlements?.single()?.entitledFeatureSet?.featureSetCode)
        // the questionnaire's answers (other software last year, single) are kept past the sign-up; the tax triage
        // profile gets them only for a product with an expert's review, which Deluxe is not
        val answers = EntryPointAccessors.fromApplication(app, SingletonEntryPoint::class.java).onboardingDataRepository.onboardingData
        assertEquals(listOf(1, 0), listOf(answers.pyScreenSelectedItemIndex, answers.maritalStatusSelectionIndex))
        assertNull(StandInServer.ensureStarted().triageProfile("6505550123"))
    }

    /** Signed in on the web, the sign-in-from-web link and the web page's redirect sign the user in to the app. */
    @Test
    fun aUserSignedInOnTheWebContinuesSignedInInTheApp() {
        val server = StandInServer.ensureStarted()
        server.addUser("webfiler", "webfiler@mail.example", "Web-pass-1")
        server.putRemoteConfig("webToAppSSOEnabled", true)
        val app = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp
        // the browser's session: the accounts web pages' sign-in
        val web = browse("https://accounts-tax.authhub.example/app/sign-in", form = "username=webfiler&password=Web-pass-1")
        val pseudonym = Regex("\"userIdPseudonym\"\\s*:\\s*\"(\\w+)\"").find(web.body)!!.groupValues[1]
        try {
            val driver = AppDriver().openLink("https://accounts.intuit.com/app/authorizationclient/sign-in-from-web" +
                "?userIdPseudonym=$pseudonym&referrerClickTimestamp=${System.currentTimeMillis()}")
            assertFalse(app.authManagerProvider.get().isLoggedIn())

            driver.tap("#continueToSignInFromWebButton")
            // the browser opens the web sign-in page, which sends the web session's user back to the app with a code
            val page = browse(driver.unresolved.last().dataString!!, cookie = web.cookie)
            driver.openLink(checkNotNull(page.location) { page.body })

            assertTrue(driver.screen(), app.authManagerProvider.get().isLoggedIn())
            assertTrue(driver.screen(), driver.screen().contains("TaxReturnActivity"))
        } finally {
            server.putRemoteConfig("webToAppSSOEnabled", false)
        }
    }

    private class Page(val body: String, val cookie: String?, val location: String?)

    /** A page as the browser loads it (not following its redirect): a form posted when [form] is given. */
    private fun browse(url: String, form: String? = null, cookie: String? = null): Page {
        // the browser keeps its own cookies: not the JVM-wide handler that the app's session sets (or an earlier test's)
        val appCookies = CookieHandler.getDefault()
        CookieHandler.setDefault(null)
        try {
            return load(url, form, cookie)
        } finally {
            CookieHandler.setDefault(appCookies)
        }
    }

    private fun load(url: String, form: String?, cookie: String?): Page {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        cookie?.let { connection.setRequestProperty("Cookie", it) }
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        val stream = if (connection.responseCode >= 400) connection.errorStream else connection.inputStream
        val body = stream?.use { String(it.readBytes()) }.orEmpty()
        return Page(body, connection.getHeaderField("Set-Cookie")?.substringBefore(';'), connection.getHeaderField("Location"))
    }

    /** After a password sign-in the user allows sign-in with biometrics; the finger on the prompt (after a wrong one) registers the device's key with the account, which signs the user in again after a sign-out; turned off in the settings, the remembered user is asked for the password again. */
    @Test
    fun aSignedInUserRegistersBiometricSignInAndSignsInWithAFinger() {
        val server = StandInServer.ensureStarted()
        server.addUser("toucher", "toucher@mail.example", "Toucher-pass-1")
        val app = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp
        val driver = AppDriver().launch().tap("Sign in").tap("Not now").tap("No thanks").tap("Email")
            .type("#emailOrUsernameEditText", "toucher@mail.example").tap("Sign in")
            .type("#passwordEditText", "Toucher-pass-1").tap("Continue").tap("Use biometrics")
        driver.finger(enrolled = false)
        assertTrue(driver.screen(), driver.screen().contains("-- biometric prompt"))
        assertEquals(listOf<String>(), server.uafAuthenticators("toucher"))

        driver.finger()
        assertEquals(listOf("4e4e#4005"), server.uafAuthenticators("toucher"))

        // signed out (the page's sign-out action through the app shell's bridge), the remembered user signs in with the finger
        val webView = (driver.top as TaxReturnActivity).webView
        repeat(10) { if (shadowOf(webView).lastLoadedUrl == null) driver.settle() }
        // her privacy choice (No thanks) was posted to the consent service after this first sign-in of the season
        assertEquals(false, server.consents("toucher")["thirdparty-advertising"])
        val bridge = shadowOf(webView).getJavascriptInterface("JSBridge")
        val toNative = bridge.javaClass.getMethod("msgToNative", String::class.java)
        toNative.invoke(bridge, """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        toNative.invoke(bridge, """{"category":"actions","command":"doAction","callbackID":"2","context":{},"payload":{"action":"SignOut","data":""}}""")
        driver.settle().tap("#button1").tap("#lastSignedInUserLayout")
        assertFalse(app.authManagerProvider.get().isLoggedIn())
        assertTrue(driver.screen(), driver.screen().contains("-- biometric prompt"))

        driver.finger()
        assertTrue(app.authManagerProvider.get().isLoggedIn())
        assertTrue(driver.screen(), driver.screen().contains("Welcome, toucher!"))

        // More → App settings → PIN: backing out of the settings' own prompt leaves biometric sign-in on; with the
        // finger on it, the user turns it off: the server and the device drop the key
        val authClient = app.authManagerProvider.get().identityClient.authorizationClient
        driver.tap("More").tap("App settings").tap("PIN")
        assertTrue(driver.screen(), driver.screen().contains("-- biometric prompt"))
        driver.back()
        assertTrue(driver.finished(TTUSettingsActivity::class.java))
        assertTrue(authClient.isBiometricLockingEnabledInternal)
        assertEquals(listOf("4e4e#4005"), server.uafAuthenticators("toucher"))
        driver.tap("App settings").tap("PIN").finger().tap("Biometric unlock")
        assertEquals(listOf<String>(), server.uafAuthenticators("toucher"))
        assertFalse(authClient.isBiometricLockingEnabledInternal)
        assertEquals(mapOf<String, Any>(), app.getSharedPreferences("uaf_local_registrations", 0).all)

        // signed out again, the remembered user is asked for the password, not the finger
        driver.back().back()
        toNative.invoke(bridge, """{"category":"actions","command":"doAction","callbackID":"3","context":{},"payload":{"action":"SignOut","data":""}}""")
        driver.settle().tap("#button1").tap("#lastSignedInUserLayout")
        assertFalse(app.authManagerProvider.get().isLoggedIn())
        assertFalse(driver.screen(), driver.screen().contains("-- biometric prompt"))
        assertTrue(driver.screen(), driver.screen().contains("Enter your password"))
    }

    /** With biometric sign-in on, time away locks the app: on return the unlock prompt refuses a wrong finger and the enrolled one unlocks it. */
    @Test
    fun theAppLockedAfterTimeAwayUnlocksWithTheFinger() {
        StandInServer.ensureStarted().addUser("locker", "locker@mail.example", "Locker-pass-1")
        val app = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp
        val driver = AppDriver().launch().tap("Sign in").tap("Not now").tap("No thanks").tap("Email")
            .type("#emailOrUsernameEditText", "locker@mail.example").tap("Sign in")
            .type("#passwordEditText", "Locker-pass-1").tap("Continue").tap("Use biometrics").finger()
        assertTrue(driver.screen(), driver.screen().contains("== TaxReturnActivity"))
        // the lock after any time away, as Sign-in & security sets it (AppRun runs the default two minutes away)
        val authClient = app.authManagerProvider.get().identityClient.authorizationClient
        authClient.lockDurationInternal = AuthorizationClientInternal.LockDuration.IMMEDIATE

        driver.leave().comeBack()
        assertTrue(driver.screen(), driver.screen().contains("== FidoApplicationUnlockActivity"))
        driver.finger(enrolled = false)
        assertEquals(AuthorizationState.APPLICATION_LOCKED, authClient.authorizationState)
        assertTrue(driver.screen(), driver.screen().contains("-- biometric prompt"))

        driver.finger()
        assertEquals(AuthorizationState.SIGNED_IN, authClient.authorizationState)
        assertTrue(driver.screen(), driver.screen().contains("== TaxReturnActivity"))
    }
}
