package com.intuit.turbotaxuniversal.signout

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class SignOutAppTest {

    @Test
    fun thePagesSignOutActionAsksAndSignsTheUserOutToTheSignInScreen() {
        val driver = SignedInStart.taxReturn(AppDriver().launch())
        val activity = driver.top as TaxReturnActivity
        // The page loads asynchronously: up to ten settles run while no URL has been loaded, and
        // once one is set the remaining passes do nothing.
        repeat(10) { if (shadowOf(activity.webView).lastLoadedUrl == null) driver.settle() }
        val bridge = shadowOf(activity.webView).getJavascriptInterface("JSBridge")
        // The bridge comes back as a plain Object, so its msgToNative(String) method is found by
        // reflection.
        val toNative = bridge.javaClass.getMethod("msgToNative", String::class.java)
        toNative.invoke(bridge, """{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
        // The ready message leads to a prompt; Not now dismisses it so the sign-out dialog is the
        // one on screen.
        driver.settle().tap("Not now")
        // the page's sign-out action, as the web page sends it through the app shell's bridge
        toNative.invoke(bridge, """{"category":"actions","command":"doAction","callbackID":"2","context":{},"payload":{"action":"SignOut","data":""}}""")
        driver.settle()
        assertTrue(driver.screen(), driver.screen().contains("Are you sure you want to sign out?"))

        val app = RuntimeEnvironment.getApplication() as TurboTaxUniversalApp
        val requests = CopyOnWriteArrayList<AuthRepositoryInterface.LogoutConfiguration>()
        // The Unconfined dispatcher starts collecting at once on this thread, so the collector is
        // subscribed before the confirming tap emits; the list tolerates additions from another
        // thread.
        CoroutineScope(Dispatchers.Unconfined).launch { app.authManagerProvider.get().signOutRequest.collect { requests += it } }

        // button1 is the id of the dialog's positive button.
        driver.tap("#button1").settle()

        assertFalse(app.authManagerProvider.get().isLoggedIn())
        // the sign-out asks for what the dialog chose (no signing-out view), not the default
        assertEquals(AuthRepositoryInterface.LogoutConfiguration("FS", true, false), requests.firstOrNull())
        // the sign-out of the dialog asks for the sign-in screen afterwards, which remembers the user signed out
        val screen = driver.screen()
        assertTrue(screen, screen.contains("AuthorizationClientActivity") && screen.contains("filer  #lastSignedInUsernameTextView"))
    }
}
