/*
 * Exercises GtkmRepository's status and resume path over two pieces of shared state: a map behind
 * the preferences store and a mutable selected SKU behind the SKU-selection repository. Each round
 * sets a status for "auth-1", clears the selection, and then calls resumeWithAuthId. The selection
 * afterwards shows whether resume restored a SKU. The order matters: each status is set before the
 * selection is cleared, so it is recorded while DIY_DELUXE is still selected.
 */
package com.intuit.turbotaxuniversal.gtkm

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.gtkm.repository.GtkmRepositoryInterface.GtkmStatus
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** GTKM resume: a started experience brings back the SKU chosen when it started; a finished one does not. */
@RunWith(RobolectricTestRunner::class)
class GtkmRepositoryTest {

    /**
     * Proxy for T that passes each call's method name and arguments to answer; the default answer
     * returns null for everything.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    @Test
    fun resumeRestoresTheSkuOfAStartedExperienceOnly() {
        val values = mutableMapOf<String, Any?>()
        // getString and getInt return the stored value or the default the caller passes.
        // removeValue deletes the key, so the next read of that key falls back to the default.
        val preferences = fake<PreferencesStoreInterface> { name, args ->
            when (name) {
                "putValue" -> { values[args!![0] as String] = args[1]; Unit }
                "removeValue" -> { values.remove(args!![0] as String); Unit }
                "getString", "getInt" -> values[args!![0] as String] ?: args.getOrNull(1)
                else -> null
            }
        }
        // DIY_DELUXE is the selection in place when the Started status is set.
        var selected: Sku? = Sku.DIY_DELUXE
        // getSelectedUserSku reads the local var and setSelectedUserSku writes it, so the test
        // sees every write the repository makes.
        val skuSelection = fake<UserSkuSelectionRepositoryInterface> { name, args ->
            when (name) {
                "getSelectedUserSku" -> selected
                "setSelectedUserSku" -> { selected = args!![0] as Sku?; Unit }
                else -> null
            }
        }
        val dependencies = FeatureDependencies(
            CoroutineScope(Job()), fake<ConfigurationInterface>(), fake<ABTestInterface>(),
            fake<EntitlementSkuManagerInterface>(), fake<AuthRepositoryInterface>()
        )
        // The same "auth-1" is used here and in every status and resume call below.
        val repository = GtkmRepository(
            dependencies, RuntimeEnvironment.getApplication(), preferences,
            fake<SessionRepositoryInterface>(), fake<ISandbox>(), "auth-1", skuSelection
        )

        repository.setExperienceStatus(GtkmStatus.Started, "auth-1")
        // After clearing, a non-null selection can only come from resume writing through
        // setSelectedUserSku.
        selected = null
        repository.resumeWithAuthId("auth-1")
        // Started was set while DIY_DELUXE was selected, so resume writes DIY_DELUXE back.
        assertEquals(Sku.DIY_DELUXE, selected)

        // Finished now replaces Started for the same id.
        repository.setExperienceStatus(GtkmStatus.Finished, "auth-1")
        selected = null
        repository.resumeWithAuthId("auth-1")
        // With Finished, resume leaves the cleared selection at null.
        assertNull(selected)
    }
}
