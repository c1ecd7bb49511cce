/*
 * Checks the rules below the start jobs under Robolectric, without launching the app. fake builds
 * a java.lang.reflect.Proxy for an interface and answers each call by its method name.
 * forcedUpdate wires two such fakes into LegacyForcedInAppUpdateCheck and runs its suspending
 * evaluate under runBlocking. The push test builds RemoteMessages from string pairs and routes
 * them through a MessageHandlersDelegate. That delegate holds the real PngFCMMessageHandler and an
 * inline high-priority handler.
 */
package com.intuit.turbotaxuniversal.startup

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotax.platform.pushnotifications.message.MessageHandler
import com.intuit.turbotax.platform.pushnotifications.message.PngFCMMessageHandler
import com.intuit.turbotax.platform.pushnotifications.message.Priority
import com.intuit.turbotax.platform.pushnotifications.service.IncomingRemoteMessage
import com.intuit.turbotax.platform.pushnotifications.service.MessageHandlersDelegate
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.core.LegacyForcedInAppUpdateCheck
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules that the start jobs rest on: the forced update against the served minimum, and which handler takes a push. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {

    /**
     * Every call on the proxy, including Object methods such as toString, reaches answer with the
     * method name and its arguments (null when the method takes none).
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    private fun forcedUpdate(minimum: String?, override: Boolean = false): Boolean = runBlocking {
        // Only getMinimumSupportedAppVersion returns the given minimum; every other method of the
        // fake returns null.
        val support = fake<SupportConfigInterface> { name, _ -> if (name == "getMinimumSupportedAppVersion") minimum else null }
        // Every getBoolean call, whatever its key, returns override; the test name treats this as
        // the developer option.
        val preferences = fake<PreferencesStoreInterface> { name, _ -> if (name == "getBoolean") override else null }
        LegacyForcedInAppUpdateCheck(support, preferences).evaluate().shouldTrigger
    }

    @Test
    fun anUpdateIsForcedOnlyBelowTheServedMinimumOrByTheDeveloperOption() {
        // With this app's version at 1008002, a minimum of 1009000 forces the update, an equal
        // minimum does not, and a missing minimum forces it only with the override.
        assertTrue(forcedUpdate("1009000"))
        assertFalse(forcedUpdate("1008002"))
        assertFalse(forcedUpdate(null))
        assertTrue(forcedUpdate(null, override = true))
    }

    /**
     * Each pair becomes a string extra of the Bundle that the RemoteMessage wraps, which makes up
     * its data map.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } })

    @Test
    fun aPushGoesToTheFirstHandlerByPriorityThatHandlesOrParsesIt() {
        val context = RuntimeEnvironment.getApplication()
        // This handler has HIGH priority and reports a message as handled only when the message
        // carries a badge key; it never returns a message.
        val claimsAll = object : MessageHandler {
            override val priority = Priority.HIGH
            override fun parseMessage(remoteMessage: RemoteMessage) =
                IncomingRemoteMessage(wasHandledInternally = remoteMessage.data["badge"] != null, message = null)
        }
        val delegate = MessageHandlersDelegate(listOf(PngFCMMessageHandler(context), claimsAll))

        assertTrue(delegate.tryHandlingMessage(message("badge" to "3")).wasHandledInternally)
        // Without a badge, the inline handler declines, and the payload and pushID become the
        // parsed title and push id.
        val parsed = delegate.tryHandlingMessage(message("payload" to "Your refund was sent", "pushID" to "p9"))
        assertFalse(parsed.wasHandledInternally)
        assertEquals("Your refund was sent", parsed.message?.title)
        assertEquals("p9", parsed.message?.pushId)
        // A smartlook target counts as handled with no message, so no notification follows, as
        // StartAppTest also expects.
        val smartlook = delegate.tryHandlingMessage(message("targetWidget" to "smartlook"))
        assertTrue(smartlook.wasHandledInternally)
        assertNull(smartlook.message)
        // With no handlers at all, the delegate reports the message as not handled.
        assertFalse(MessageHandlersDelegate(emptyList()).tryHandlingMessage(message("data" to "x")).wasHandledInternally)
    }
}
