/*
 * Builds the contact-us dialog view model from fakes and checks the widget's initial properties
 * and when closeDialogFragment turns true. Any fake method returning Sku gives TTL_DELUXE and
 * getCurrentTaxYear gives 2024, so product is the ttoProduct prefix plus that SKU's display name,
 * and inputParams carry the year as a string and the SKU id. An unload event for another widget id
 * leaves the flag false; only one_intuit_contact_us_widget sets it true.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.displayName
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The contact-us dialog of the tax return: what it loads the widget with and when it closes. */
class OicuWidgetContainerDialogViewModelTest {

    @Before
    fun runLiveDataInline() {
        // LiveData normally hands work to the Android main thread; this delegate runs each task at
        // once on the calling thread, so a value can be read right after it is set in a plain
        // JUnit test.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(T::class.java)
    ) { _, method, _ ->
        when {
            // Matched by return type, so every Sku getter on every fake answers TTL_DELUXE.
            method.returnType == Sku::class.java -> Sku.TTL_DELUXE
            // Matched by name; any other method returns null.
            method.name == "getCurrentTaxYear" -> 2024
            else -> null
        }
    } as T

    @Test
    fun loadsTheWidgetForTheUsersSkuAndYearAndClosesOnlyOnItsOwnUnloadEvent() {
        val viewModel = OicuWidgetContainerDialogViewModel(
            fake<TaxConfigInterface>(), fake<EntitlementSkuManagerInterface>(), fake<ShellSetScreenInfoRepositoryInterface>()
        )
        val properties = viewModel.getOICUWidgetInitialProperties()
        assertEquals(OicuInputPropertiesConstants.ttoProduct + Sku.TTL_DELUXE.displayName, properties["product"])
        val inputParams = properties["inputParams"] as Map<*, *>
        // The year travels as a string: 2024 becomes "2024".
        assertEquals("2024", inputParams["scope"])
        assertEquals(Sku.TTL_DELUXE.id, inputParams["sku"])

        viewModel.handleEvent("unload-oicu-widget", mapOf("widgetId" to "another_widget"), null)
        // A foreign widget id leaves the flag false.
        assertEquals(false, viewModel.closeDialogFragment.value)
        viewModel.handleEvent("unload-oicu-widget", mapOf("widgetId" to "one_intuit_contact_us_widget"), null)
        assertEquals(true, viewModel.closeDialogFragment.value)
    }
}
