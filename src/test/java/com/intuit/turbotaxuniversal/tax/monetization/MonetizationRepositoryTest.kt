/*
 * Builds a MonetizationRepository from one reflective fake reused for every interface it needs.
 * All the fakes share the popupVisible flow. Unconfined scopes let the repository react as soon as
 * an input changes, so the test can read buttonViewStateFlow.value right away. The test reads that
 * value, flips popupVisible, and reads it again, so the popup members are the only input that
 * changes.
 */
package com.intuit.turbotaxuniversal.tax.monetization

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellUserInfoRepositoryInterface
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.config.feature.interfaces.featureflags.MonetizationFeatureFlags
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.NavStateRepositoryInterface
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/** The tax return toolbar's upgrade (monetization) button: when it shows Live help and when it hides. */
class MonetizationRepositoryTest {

    /**
     * Shared by the popup members of the fake. isPopupWebViewVisible reads its current value, and
     * getPopupWebViewVisibilityFlow hands out the flow itself, so setting the value reaches the
     * repository.
     */
    private val popupVisible = MutableStateFlow(false)

    /** Answers by member name; a live-help user (no final-review or delegate-prep feature) with a paid SKU. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(T::class.java)
    ) { _, method, _ ->
        when {
            // Name matches apply to whichever faked interface declares that member, so the same
            // answers hold across all the fakes.
            method.name == "isTtLiveMonetizationEnabled" -> true
            method.name == "isPopupWebViewVisible" -> popupVisible.value
            method.name == "getPopupWebViewVisibilityFlow" -> popupVisible
            method.name == "getEntitlementServiceDown" -> MutableStateFlow(false)
            // Any SKU other than NONE serves as a paid SKU; which one is used depends on the
            // enum's declaration order.
            method.returnType == Sku::class.java -> Sku.values().first { it != Sku.NONE }
            // Return types are compared by exact class, so a member declared to return a subtype
            // such as MutableStateFlow falls through to the later cases.
            method.returnType == StateFlow::class.java -> MutableStateFlow<Any?>(null)
            method.returnType == SharedFlow::class.java -> MutableSharedFlow<Any?>()
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Any::class.java -> false // suspend Boolean members (isAnyFeatureEnabled ...)
            else -> null
        }
    } as T

    @Test
    fun showsLiveHelpForALiveUserAndHidesWhileAPopupWebViewIsOpen() {
        // The repository and the NavigationRepository both run on Unconfined scopes, so collectors
        // start immediately and state changes are visible without waiting.
        val repository = MonetizationRepository(
            CoroutineScope(Dispatchers.Unconfined),
            fake<ShellUserInfoRepositoryInterface>(),
            fake<MonetizationFeatureFlags>(),
            fake<NavStateRepositoryInterface>(),
            fake<EntitlementSkuManagerInterface>(),
            fake<PopupWebViewControllerInterface>(),
            MonetizationAnalytics(fake<SegmentAnalyticsInterface>()),
            NavigationRepository(CoroutineScope(Dispatchers.Unconfined), fake<WebViewManagerEventInterface>()),
            WebWidgetProvider("2024"),
            fake<ABTestInterface>()
        )
        // Live monetization enabled, a paid SKU and every feature check false together give
        // TtLive.
        assertEquals(MonetizationRepository.ButtonViewState.TtLive, repository.buttonViewStateFlow.value)

        // Changing only the shared popup flow must switch the button state to Hidden.
        popupVisible.value = true
        assertEquals(MonetizationRepository.ButtonViewState.Hidden, repository.buttonViewStateFlow.value)
    }
}
