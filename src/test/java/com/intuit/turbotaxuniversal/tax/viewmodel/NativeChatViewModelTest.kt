/*
 * Checks that a native-chat launch the repository receives before any NativeChatViewModel exists
 * still reaches a view model created afterwards. The repository gets the LAUNCH_NATIVE_CHAT action
 * and the main looper is idled so posted work runs; then the view model is built on the same
 * repository, the looper is idled again and triggerNativeChat is read.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import android.os.Looper
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotaxuniversal.nativechat.NativeChatPayload
import com.intuit.turbotaxuniversal.nativechat.NativeChatRepository
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Native chat of the tax return: a chat launch that the shell asked for reaches the screen. */
@RunWith(RobolectricTestRunner::class)
class NativeChatViewModelTest {

    /**
     * Every call returns null, which only fits methods whose return type is not primitive.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> null } as T

    @Test
    fun aChatLaunchRequestedBeforeTheScreenOpensTriggersChatWhenItOpens() {
        // Ignores the JSON and the type and returns the same payload on each call, so the result
        // does not depend on parsing.
        val deserializer = object : ShellActionDeserializer {
            @Suppress("UNCHECKED_CAST")
            override fun <T> fromJson(json: String, type: Class<T>): T? = NativeChatPayload("engagement-7", "auth-1") as T
        }
        val repository = NativeChatRepository(deserializer, fake<ILoggingDelegate>())
        // The JSON here is never read, since the deserializer above ignores it.
        repository.onAction(Action.LAUNCH_NATIVE_CHAT, "{\"engagementId\":\"engagement-7\"}", null, null)
        // Runs what onAction posted to the main looper before the view model exists.
        shadowOf(Looper.getMainLooper()).idle()

        val viewModel = NativeChatViewModel(repository, Provider { "auth-1" }, fake<ISandbox>())
        shadowOf(Looper.getMainLooper()).idle()

        // The view model exposes the engagement id of the earlier launch.
        assertEquals("engagement-7", viewModel.triggerNativeChat.value)
    }
}
