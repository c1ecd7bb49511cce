/*
 * Wires a real ProductDiscountRepository to reflective fakes and checks that setting a PCode
 * discount writes its code to the app config's customer source. It also checks that the discount
 * is published as a DiscountApplied event. The view model exposes that event until onEventHandled
 * resets it to None. An unconfined dispatcher keeps the repository's coroutine work on the calling
 * thread, so each assertion can follow the call directly.
 */
package com.intuit.turbotaxuniversal.discount

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceInterface
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepository
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface.Discount
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface.Event
import com.intuit.turbotaxuniversal.discount.store.ProductDiscountStoreInterface
import com.intuit.turbotaxuniversal.discount.viewmodel.ProductDiscountViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/** A promotion code (PCode) is applied at once: it becomes the customer source and the screen sees it once. */
class ProductDiscountViewModelTest {

    /**
     * Every call is passed by method name and arguments to answer, whose default returns null.
     * Null suits void and object returns but not primitive ones.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    @Test
    fun pCodeIsAppliedAndClearedOnceHandled() {
        var customerSource: String? = null
        // Records what the repository writes through setCustomerSource. args is non-null there
        // because that setter takes an argument.
        val appConfig = fake<AppConfigInterface> { name, args ->
            if (name == "setCustomerSource") customerSource = args!![0] as String
            null
        }
        // getAuthEvent gets a real shared flow that never emits, so a collector waits instead of
        // receiving null.
        val auth = fake<AuthRepositoryInterface> { name, _ -> if (name == "getAuthEvent") MutableSharedFlow<AuthEvent>() else null }
        // Dispatchers.Unconfined runs launched work in the caller's thread up to its first
        // suspension, so setDiscount's effects are in place by the next line.
        val repository = ProductDiscountRepository(
            fake<ProductServiceInterface>(), fake<TaxConfigInterface>(), auth, fake<ProductDiscountStoreInterface>(),
            CoroutineScope(Job() + Dispatchers.Unconfined), fake<ILoggingDelegate>(), appConfig
        )
        val viewModel = ProductDiscountViewModel(repository)

        repository.setDiscount(Discount.PCode("SPRING"))

        assertEquals("SPRING", customerSource)
        // eventFlow exposes value, so it holds the latest event as state until it is replaced.
        assertEquals(Event.DiscountApplied(Discount.PCode("SPRING")), viewModel.eventFlow.value)

        viewModel.onEventHandled()

        assertEquals(Event.None, viewModel.eventFlow.value)
    }
}
