/*
 * Runs DocumentChecklistRepository.getDocumentChecklist with every collaborator built as a
 * java.lang.reflect.Proxy, so only the calls the test names answer anything and all other calls
 * return null. The service proxy calls the repository's success callback from inside
 * getDocumentCheckList itself. The repository's scope runs on Dispatchers.Unconfined. runBlocking
 * then receives the checklist the repository builds from that empty answer.
 */
package com.intuit.turbotaxuniversal.documents.docChecklist

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetEvent
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.docChecklist.DocumentChecklistServiceInterface
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentChecklist
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentType
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** An empty checklist from the service is answered with the default checklist: one W-2 item for the current tax year. */
class DocumentChecklistRepositoryTest {

    /**
     * Builds a Proxy for interface T that passes each call to answer with the method name and its
     * arguments. args is null for calls with no parameters, and the default answer returns null
     * for every call. T is reified so that T::class.java is available.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    @Test
    fun emptyChecklistBecomesTheDefaultW2Item() {
        // Only getDocumentCheckList acts: it calls its fourth argument (index 3) as the success
        // callback, with a "2024" checklist holding no items, which is the empty case under test.
        val service = fake<DocumentChecklistServiceInterface> { name, args ->
            if (name == "getDocumentCheckList") {
                // The argument comes in as Any?, so the cast to the callback's function type is
                // unchecked.
                @Suppress("UNCHECKED_CAST")
                (args!![3] as (NetworkCallSuccess<DocumentChecklist>) -> Unit)(
                    NetworkCallSuccess(DocumentChecklist("2024", 0, 0, emptyList()))
                )
            }
            // Every call returns null to its caller, getDocumentCheckList included; the checklist
            // reaches the repository only through the callback.
            null
        }
        // The current tax year, 2024, is the year the default checklist is expected to carry.
        val taxConfig = fake<TaxConfigInterface> { name, _ -> if (name == "getCurrentTaxYear") 2024 else null }
        // getWebWidgetEventFlow returns a MutableSharedFlow that nothing emits to, so the
        // repository gets no widget events.
        val widgets = fake<WebWidgetRepositoryInterface> { name, _ ->
            if (name == "getWebWidgetEventFlow") MutableSharedFlow<WebWidgetEvent>() else null
        }
        val dependencies = FeatureDependencies(
            CoroutineScope(Job()), fake<ConfigurationInterface>(), fake<ABTestInterface>(),
            fake<EntitlementSkuManagerInterface>(), fake<AuthRepositoryInterface>()
        )
        // Dispatchers.Unconfined starts coroutines at once in the calling thread rather than on a
        // thread pool.
        val repository = DocumentChecklistRepository(
            CoroutineScope(Job() + Dispatchers.Unconfined), dependencies, taxConfig, service, fake<ILoggingDelegate>(), widgets
        )

        // If the repository returns any other Result, this cast throws ClassCastException and the
        // test fails.
        val result = runBlocking { repository.getDocumentChecklist() } as Result.Success<DocumentChecklist>

        assertEquals("2024", result.value.taxYear)
        // Exactly one item, a DocumentW2, is expected; an extra or a missing item changes the
        // mapped list.
        assertEquals(listOf(DocumentType.Supported.DocumentW2), result.value.checklist.map { it.documentType })
    }
}
