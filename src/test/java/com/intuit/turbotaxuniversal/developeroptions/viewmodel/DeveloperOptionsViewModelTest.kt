/*
 * Builds a developer options view model from interface fakes and two objects allocated without
 * their constructors, then drives its override of the FAB expert wait time test. Setting a variant
 * makes ABTestClient return it and keeps the raw string for the preferences getter. Setting "none"
 * gives the lookup back as null, while the string is still stored. The override is shared on
 * ABTestClient, so an after-test hook resets it.
 */
package com.intuit.turbotaxuniversal.developeroptions.viewmodel

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.player.PlayerFrfRepositoryInterface
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import com.intuit.turbotax.platform.config.feature.interfaces.ApiConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativePlayerConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceSetterInterface
import com.intuit.turbotax.platform.network.service.friendBuy.FriendBuyServiceInterface
import com.intuit.turbotax.platform.network.service.testeasy.TestEasyServiceInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.abtest.ABTestClient
import com.intuit.turbotaxuniversal.abtest.experiments.FabExpertTimeTest
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.dynamicDelivery.DynamicFeatureManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthRepository
import com.intuit.turbotaxuniversal.sharey.FriendBuyRepository
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The developer options screen's A/B override of the FAB expert wait time test. */
@RunWith(RobolectricTestRunner::class)
class DeveloperOptionsViewModelTest {

    /**
     * Each interface method answers with a default: false, 0 or 0L for primitive Boolean, Int and
     * Long returns, and null otherwise. The primitive cases are needed because a proxy handler
     * that returns null for a primitive return type throws on unboxing.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(T::class.java)
    ) { _, method, _ ->
        when (method.returnType) {
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            Long::class.javaPrimitiveType -> 0L
            else -> null
        }
    } as T

    /** The view model only keeps these two; building them for real needs the whole sign-in and split-install set-up. */
    private fun <T> unconstructed(type: Class<T>): T {
        // The Unsafe singleton sits in a private static field, so it is reached by reflection and
        // read with a null receiver.
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        // invoke returns Any, so the cast is unchecked. allocateInstance returns an object of the
        // requested class whose fields hold default values and whose constructors and initialisers
        // never ran.
        @Suppress("UNCHECKED_CAST")
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }

    @After
    fun clearOverride() {
        // Clearing the override stops a variant set here from leaking into later tests in the same
        // JVM.
        ABTestClient.override = null
    }

    @Test
    fun overridesTheFabWaitTimeTestAndNoneGivesTheAssignmentBack() {
        // The arguments follow the constructor's order. FriendBuyRepository and
        // DebugOptionRepository are built for real, the former from fakes.
        val viewModel = DeveloperOptionsViewModel(
            fake<SessionManager>(), fake<FeatureFlagConfigInterface>(), fake<UrlConfigInterface>(),
            fake<TtoConfigInterface>(), fake<ApiConfigInterface>(), fake<AppConfigInterface>(),
            fake<SupportConfigInterface>(), unconstructed(DynamicFeatureManager::class.java),
            fake<TestEasyServiceInterface>(),
            FriendBuyRepository(fake<SessionManager>(), fake<FriendBuyServiceInterface>(), fake<ILoggingDelegate>()),
            fake<PreferencesStoreInterface>(), DebugOptionRepository(), fake<TaxConfigInterface>(),
            fake<NativePlayerConfigInterface>(), fake<PlayerFrfRepositoryInterface>(),
            fake<DeviceIdRepositoryInterface>(), fake<GlobalExperienceInterface>(),
            fake<GlobalExperienceSetterInterface>(), fake<ILoggingDelegate>(),
            unconstructed(PostAuthRepository::class.java), fake<TaxHomeConfigInterface>(),
            fake<EntitlementSkuManagerInterface>()
        )

        // "SPOUT" is matched to the FabExpertTimeTest.SPOUT variant, which the client then returns
        // for the lookup key "test".
        viewModel.setFabExpertWaitTimeABTest("SPOUT")
        assertEquals(FabExpertTimeTest.SPOUT, ABTestClient.fabExpertWaitTimeTest("test"))
        assertEquals("SPOUT", viewModel.fabExpertWaitTimeABTestStringFromPreferences)

        // The literal "none" removes the override rather than naming a variant. The lookup then
        // gives null, and preferences still hold the string "none".
        viewModel.setFabExpertWaitTimeABTest("none")
        assertNull(ABTestClient.fabExpertWaitTimeTest("test"))
        assertEquals("none", viewModel.fabExpertWaitTimeABTestStringFromPreferences)
    }
}
