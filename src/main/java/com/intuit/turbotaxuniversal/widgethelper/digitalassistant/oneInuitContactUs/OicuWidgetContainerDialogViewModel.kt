/*
 * Supplies the widget's load properties and turns widget events from the shell into a close signal
 * for the dialog. init registers this object with TTMWidgetEventDelegate and onCleared unregisters
 * it, so events reach it only while the view model is alive. handleEvent dismisses only on the
 * unload event for this widget's id, and it posts true to the LiveData that the fragment observes.
 * The load properties read the current sku, tax year and screen at the moment they are built.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellWidgetEventHandler
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.displayName
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMWidgetEventDelegate
import com.intuit.widget.oneintuitcontactuswidget.common.model.ContactUsCustomizationParams
import com.intuit.widget.oneintuitcontactuswidget.common.model.FlowIdentifier
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.AgreementUrlType
import javax.inject.Inject

class OicuWidgetContainerDialogViewModel @Inject constructor(
    private val taxConfiguration: TaxConfigInterface,
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val shellSetScreenInfoRepository: ShellSetScreenInfoRepositoryInterface
) : ViewModel(), TTMobileShellWidgetEventHandler {
    
    /**
     * Starts false and is only ever set to true, so once the dialog is closed it stays closed for
     * this view model.
     */
    private val _closeDialogFragment = MutableLiveData(false)
    val closeDialogFragment: LiveData<Boolean> = _closeDialogFragment

    init {
        TTMWidgetEventDelegate.register(this)
    }

    /**
     * Read from the manager on each access and never cached.
     */
    val sku: Sku
        get() = entitlementSkuManager.sku

    /**
     * Builds a new map on each call; when the repository state is null, "screen" holds null.
     */
    fun getOICUWidgetInitialProperties() =
        WidgetLoadInitialProperties(
            mapOf(
                "agreementUrl" to "https://tax-app.example/corp/consumer-bill-of-rights",
                "agreementUrlType" to AgreementUrlType.rightsOfCustomer,
                "subject" to "helpSystem",
                "experience" to "helpSystem",
                "productName" to "TurboTax",
                "appName" to "tto",
                "product" to getProductName(),
                "inputParams" to mapOf(
                    "experience" to "helpSystem",
                    "isMobileDevice" to true,
                    "pyAmend" to false,
                    "scope" to taxConfiguration.currentTaxYear.toString(),
                    "screen" to shellSetScreenInfoRepository.state?.id,
                    "sku" to sku.id,
                    "clientMode" to "WEB-VIEW-MOBILE"
                ),
                "customization" to ContactUsCustomizationParams(
                    flowIdentifier = FlowIdentifier.implicitFlow
                )
            )
        )

    /**
     * Adds the sku's displayName after the fixed prefix; a name such as X gives "TurboTax for
     * mobile: X".
     */
    fun getProductName() = "TurboTax for mobile: ${sku.displayName}"

    fun dismissDialogFragment() {
        // postValue lets handleEvent call this from any thread; the value reaches observers later,
        // on the main thread.
        _closeDialogFragment.postValue(true)
    }

    override fun canHandleActionRequest(eventName: String): Boolean {
        return eventName == "unload-oicu-widget"
    }

    override fun handleEvent(eventName: String?, eventData: Map<String, Any>?, context: Map<String, Any>?) {
        // Both checks must match, so an unload event for any other widgetId, or one with no data,
        // is ignored.
        if (eventName == "unload-oicu-widget" && eventData?.get("widgetId") == "one_intuit_contact_us_widget") {
            dismissDialogFragment()
        }
    }

    override fun onCleared() {
        super.onCleared()
        TTMWidgetEventDelegate.unregister(this)
    }
}
