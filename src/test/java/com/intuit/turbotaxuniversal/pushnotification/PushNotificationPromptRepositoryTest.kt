package com.intuit.turbotaxuniversal.pushnotification

import org.robolectric.RuntimeEnvironment
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The push prompt shows on Android 13+ while notifications are not allowed, until the user has seen it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushNotificationPromptRepositoryTest {

    /** A preferences store kept in a map (putValue / getBoolean are all the repository uses). */
    private fun store(): PreferencesStoreInterface {
        val values = mutableMapOf<String, Any?>()
        return Proxy.newProxyInstance(
            PreferencesStoreInterface::class.java.classLoader, arrayOf(PreferencesStoreInterface::class.java)
        ) { _, method, args ->
            when (method.name) {
                "putValue" -> { values[args[0] as String] = args[1]; Unit }
                "getBoolean" -> values[args[0] as String] ?: args.getOrNull(1)
                else -> null
            }
        } as PreferencesStoreInterface
    }

    @Test
    fun promptIsShownUntilSeen() {
        val context = RuntimeEnvironment.getApplication()
        val repository = PushNotificationPromptRepository(store())

        assertTrue(repository.shouldShowPushPrompt(context))

        repository.setHasSeenPushNotificationPromptScreen(true)

        assertFalse(repository.shouldShowPushPrompt(context))
    }
}
