/*
 * Builds a FabViewModel entirely from proxy fakes and checks which app-data requests it claims and
 * which expert wait time it exposes. fake answers every interface call with a default chosen by
 * return type, so collaborators report false, zero or empty, and any TritonExpertWaitTimeConfig
 * comes back enabled with 5 min. Only the key SelfHelpFAB paired with the value fabData or
 * SkuAndScreenData is accepted; a known key with another value, or a known value under another
 * key, is refused.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TritonConfigInterface
import com.intuit.turbotax.platform.config.remote.model.TritonExpertWaitTimeConfig
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.audio.AudioManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The help FAB of the tax return: which app-data requests of the FAB widget it answers. */
@RunWith(RobolectricTestRunner::class)
class FabViewModelTest {

    /**
     * A JDK dynamic proxy, which only works for interfaces, so every collaborator faked here must
     * be one.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(T::class.java)
    ) { _, method, _ ->
        when (method.returnType) {
            // Primitive return types need a non-null answer, because a proxy returning null where
            // a primitive is expected throws.
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            Long::class.javaPrimitiveType -> 0L
            String::class.java -> ""
            // The one non-default answer: an enabled config whose wait time of 5 min the final
            // assertion reads back.
            TritonExpertWaitTimeConfig::class.java -> TritonExpertWaitTimeConfig(enabled = true, waitTime = "5 min")
            else -> null
        }
    } as T

    private fun fabViewModel(): FabViewModel {
        // The Robolectric application serves as the context of both the AudioManager and the view
        // model.
        val context = RuntimeEnvironment.getApplication()
        return FabViewModel(
            AudioManager(context, fake<ILoggingDelegate>()),
            fake<TritonConfigInterface>(),
            fake<ISandbox>(),
            fake<ShellSetScreenInfoRepositoryInterface>(),
            fake<DashboardStateRepositoryInterface>(),
            fake<EntitlementSkuManagerInterface>(),
            fake<FeatureRepositoryInterface>(),
            fake<ABTestInterface>(),
            fake<SessionManager>(),
            context
        )
    }

    @Test
    fun answersOnlyTheFabDataAndSkuAndScreenRequestsOfTheFabWidget() {
        val viewModel = fabViewModel()
        assertTrue(viewModel.canHandleAppDataRequest(mapOf("SelfHelpFAB" to "fabData"), emptyMap()))
        assertTrue(viewModel.canHandleAppDataRequest(mapOf("SelfHelpFAB" to "SkuAndScreenData"), emptyMap()))
        // A known key with an unknown value is refused.
        assertFalse(viewModel.canHandleAppDataRequest(mapOf("SelfHelpFAB" to "other"), emptyMap()))
        // The value alone is not enough: fabData under a key other than SelfHelpFAB is refused.
        assertFalse(viewModel.canHandleAppDataRequest(mapOf("fabData" to "fabData"), emptyMap()))
        // Not a post-file user: the pre-file wait time of the enabled config is shown.
        assertEquals("5 min", viewModel.dynamicExpertWaitTime)
    }
}
