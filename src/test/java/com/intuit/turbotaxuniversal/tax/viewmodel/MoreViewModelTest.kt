/*
 * Records every call that reaches the fakes so the test can check, in order, what one button tap
 * sets off in MoreViewModel. All fakes append to the calls list as method name plus arguments,
 * including the analytics fake inside MoreTabBeacons, so beacon publishes show up too.
 * RedesignedNav reports enabled, enabledFlowForFeature returns a fresh shared flow, other
 * primitive Boolean methods report false and everything else returns null. A settings tap yields
 * an interaction, a feature check and a publish; clear-and-start-over yields only the check and
 * the publish.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepositoryInterface
import com.intuit.turbotaxuniversal.downgrade.DowngradeToFreeRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuStateRepositoryInterface
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.tax.adapter.ButtonType
import com.intuit.turbotaxuniversal.tax.beacon.MoreTabBeacons
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The More (account) tab of the tax return: its beacons and the settings interaction. */
@RunWith(RobolectricTestRunner::class)
class MoreViewModelTest {

    /**
     * Shared by all fakes in call order; each entry pairs the method name with its arguments.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(T::class.java)
    ) { _, method, args ->
        calls += method.name to (args?.toList() ?: emptyList())
        when {
            // Only the RedesignedNav check answers true; other features fall through to the rules
            // below.
            method.name == "isEnabled" && args?.firstOrNull() == Feature.RedesignedNav -> true
            method.name == "enabledFlowForFeature" -> MutableSharedFlow<Boolean>()
            method.returnType == Boolean::class.javaPrimitiveType -> false
            else -> null
        }
    } as T

    @Test
    fun settingsStartsItsInteractionAndEveryTapIsBeaconedOnTheAccountTab() {
        val viewModel = MoreViewModel(
            fake<ClearAndStartOverRepositoryInterface>(),
            fake<DowngradeToFreeRepositoryInterface>(),
            MoreTabBeacons(fake<SegmentAnalyticsInterface>()),
            fake<SkuStateRepositoryInterface>(),
            fake<ILoggingDelegate>(),
            fake<IPerformanceDelegate>(),
            fake<FeatureRepositoryInterface>(),
        )
        // Drops calls made while the view model was built, so only the tap's calls are compared.
        calls.clear()

        viewModel.buttonTapped(ButtonType.SETTINGS)
        // Order matters: the interaction starts before the feature check, and the beacon is
        // published last.
        assertEquals(listOf("createTimedCustomerInteraction", "isEnabled", "publish"), calls.map { it.first })
        // The interaction is named after the button's analyticsName.
        assertEquals(ButtonType.SETTINGS.analyticsName, calls[0].second[0])
        // publish's second argument is the beacon's property map.
        val beacon = calls[2].second[1] as Map<*, *>
        assertEquals("account_tab", beacon["screen"])
        assertEquals(ButtonType.SETTINGS.analyticsName, beacon["ui_object_detail"])

        // Cleared again so the second tap is compared alone; this button starts no timed
        // interaction.
        calls.clear()
        viewModel.buttonTapped(ButtonType.CLEAR_AND_START_OVER)
        assertEquals(listOf("isEnabled", "publish"), calls.map { it.first })
    }
}
