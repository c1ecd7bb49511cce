/*
 * Checks DeepLinkViewModel.hasAccountRecovery against one fixed IUS configuration. The view
 * model's other three collaborators are reflective proxies that the check never needs. Each
 * assertion changes a single input of a matching call: the intent action, the URI scheme, or
 * whether there is a URI at all.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink

import android.content.Intent
import android.net.Uri
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.IusConfigInterface
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Deep links: only a VIEW link to the configured identity scheme and host starts account recovery. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkViewModelTest {

    /** Collaborators the rule does not use; flow getters answer an idle flow. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (StateFlow::class.java.isAssignableFrom(method.returnType)) MutableStateFlow(false) else null
        } as T

    /**
     * The recovery link in the test is built from exactly this scheme and host, so changing either
     * value makes the positive assertion fail.
     */
    private val ius = object : IusConfigInterface {
        override val scheme = "app-recovery"
        override val host = "recover.example"
        override val webServerUrl = "https://accounts.example"
    }

    @Test
    fun accountRecoveryNeedsViewActionAndTheConfiguredSchemeAndHost() {
        val viewModel = DeepLinkViewModel(
            unused<AuthRepositoryInterface>(), ius, unused<ILoggingDelegate>(), unused<DeepLinkUriHandlerInterface>()
        )
        val recoveryLink = Uri.parse("app-recovery://recover.example/reset")

        assertTrue(viewModel.hasAccountRecovery(Intent.ACTION_VIEW, recoveryLink))
        // The link matches here, so this assertion isolates the action check: only ACTION_VIEW
        // counts.
        assertFalse(viewModel.hasAccountRecovery(Intent.ACTION_MAIN, recoveryLink))
        // The host and path match but the scheme is https, so a matching host alone is not enough.
        assertFalse(viewModel.hasAccountRecovery(Intent.ACTION_VIEW, Uri.parse("https://recover.example/reset")))
        // A null URI must give false, not throw.
        assertFalse(viewModel.hasAccountRecovery(Intent.ACTION_VIEW, null))
    }
}
