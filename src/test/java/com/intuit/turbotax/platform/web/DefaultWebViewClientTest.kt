/*
 * Checks that DefaultWebViewClient intercepts a URL only when it meets every part of a redirect's
 * rule. It then publishes an OnRedirect event with the redirect's type and the full URL. The
 * publisher runs in the runBlocking scope, and the test subscribes before loading any URL.
 */
package com.intuit.turbotax.platform.web

import com.intuit.turbotax.platform.web.client.DefaultWebViewClient
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher
import com.intuit.turbotax.platform.web.redirect.DefaultRedirectType
import com.intuit.turbotax.platform.web.redirect.Redirect
import com.intuit.turbotax.platform.web.redirect.RedirectRule
import com.intuit.turbotax.platform.web.redirect.RedirectType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A URL that matches a redirect rule is kept from the web view and published as that redirect. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DefaultWebViewClientTest {

    @Test
    fun aMatchingUrlIsTakenOverAndPublishedAsItsRedirect() {
        runBlocking {
            val publisher = WebViewManagerEventPublisher(this)
            // AndList needs both rules: the URL must start with the app prefix and also contain
            // signout.
            val signOut = Redirect(
                RedirectType.Default(DefaultRedirectType.SIGN_OUT),
                RedirectRule.AndList(listOf(RedirectRule.StartsWith("https://app.example/"), RedirectRule.Contains("signout")))
            )
            val client = DefaultWebViewClient(publisher, listOf(signOut), false, null)
            // Started UNDISPATCHED so it subscribes before the first URL; first() keeps the first
            // event, so anything published for the two non-matching URLs would fail the final
            // check.
            val published = async(start = CoroutineStart.UNDISPATCHED) { publisher.onEvent.first() }

            assertFalse(client.shouldOverrideUrlLoading("https://app.example/return"))
            // This URL contains signout but has another host, so the StartsWith rule fails.
            assertFalse(client.shouldOverrideUrlLoading("https://other.example/signout"))
            assertTrue(client.shouldOverrideUrlLoading("https://app.example/signout?next=home"))

            // The published URL keeps its query string.
            assertEquals(WebViewManagerEvent.OnRedirect(signOut.type, "https://app.example/signout?next=home"), published.await())
        }
    }
}
