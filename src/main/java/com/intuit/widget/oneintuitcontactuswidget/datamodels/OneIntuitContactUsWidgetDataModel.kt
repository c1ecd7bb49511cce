/*
 * Builds the contact-us widget's state from an optional property map passed in at construction.
 * Only when that map is non-null does the init block read each key through the getter methods.
 * Those methods cast with as?, so a missing or wrongly typed value yields null or a default rather
 * than an exception. After that, the sandbox, widget and raw map are stored in the inherited
 * fields whether or not the map was given. Simulation data falls back to a fixed scenario when the
 * map holds no non-empty simulationData entry.
 */
package com.intuit.widget.oneintuitcontactuswidget.datamodels

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.OneIntuitContactUsWidget
import com.intuit.widget.oneintuitcontactuswidget.common.model.ContactUsCustomizationParams
import com.intuit.widget.oneintuitcontactuswidget.common.model.FlowIdentifier
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.SimulationData
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.AgreementUrlType

/**
 * Contact us widget data model
 */
class OneIntuitContactUsWidgetDataModel(sandbox: ISandbox,
                                        widget: OneIntuitContactUsWidget,
                                        initialProperties: HashMap<String, Any>?) : WidgetDataModel() {
    var subject: String? = null
    var purpose: String? = null
    var channelType: String? = null
    var appName: String? = null
    /**
     * Defaults to "Intuit", and getProductName applies the same fallback, so this reads "Intuit"
     * unless a String is supplied under productName.
     */
    var productName: String = "Intuit"
    var scope: String? = null
    var inputs: Map<String, Any>? = null
    var query: String? = null
    var product: String? = null
    var customization: ContactUsCustomizationParams? = null
    var agreementUrlType: AgreementUrlType? = null
    var agreementUrl: String? = null
    /**
     * The getter recomputes the value on every read from the current customization. With no
     * customization or no flow identifier it reads "explicitFlow".
     */
    var stateMangerIdentifier: String =
        ""
        get() = getStateMangerIdentifier(
            customization?.flowIdentifier
        )

    init {
        // With a null map every field keeps its declared default, and simulationData is not
        // assigned here.
        initialProperties?.let {
            subject = getSubject(initialProperties)
            // When a map is given, purpose and channelType become empty strings rather than null,
            // whatever the map contains.
            purpose = ""
            channelType = ""
            simulationData = getSimulationData(initialProperties)
            appName = getAppName(initialProperties)
            productName = getProductName(initialProperties)
            scope = getScopeParams(initialProperties)
            inputs = getInputParams(initialProperties)
            query = getQuery(initialProperties)
            customization = getCustomization(initialProperties)
            agreementUrlType = getAgreementUrlType(initialProperties)
            agreementUrl = getAgreementUrl(initialProperties)
            product = getProduct(initialProperties)
        }
        // Runs after the let block, so these are stored even when initialProperties is null.
        this.sandbox = sandbox
        this.widget = widget
        this.initialProperties = initialProperties
    }

    /**
     * Returns the agreement url, or null when it is missing or empty
     */
    fun getAgreementUrl(initialProperties: HashMap<String, Any>):String?{
        // For example, "" or a non-String value both give null.
        return (initialProperties["agreementUrl"] as? String)?.takeIf { it != "" }
    }
    //Type of the agreement url
    fun getAgreementUrlType(initialProperties: HashMap<String, Any>): AgreementUrlType? {
        // Gives null unless the stored value is already an AgreementUrlType; a String under this
        // key is not converted.
        return initialProperties["agreementUrlType"] as? AgreementUrlType
    }

    /**
     * Method use to get customization param
     */
    fun getCustomization(initialProperties: HashMap<String, Any>): ContactUsCustomizationParams? {
        return initialProperties["customization"] as? ContactUsCustomizationParams
    }

    /**
     * Method use to get subject param
     */
    fun getSubject(initialProperties: HashMap<String, Any>): String? {
        return initialProperties["subject"] as? String
    }

    /**
     * Method use to get query param
     */
    fun getQuery(initialProperties: HashMap<String, Any>): String? {
        return initialProperties["query"] as? String
    }

    /**
     * Method use to get Product param
     */
    fun getProduct(initialProperties: HashMap<String, Any>): String? {
        return initialProperties["product"] as? String
    }

    /**
     * Method use to get state manager identifier
     */
    fun getStateMangerIdentifier(flowIdentifier: FlowIdentifier?): String {
        // Uses the identifier's name when one is present, otherwise "explicitFlow".
        return flowIdentifier?.name ?: "explicitFlow"
    }

    /**
     * These three are not touched by init and start as false, false and null.
     */
    var isSingleChannelFlow: Boolean = false
    var isLanguageSpanish: Boolean = false
    var priority: String? = null
    /**
     * The fixed scenario sets seven results and leaves productNameResult, experienceResult,
     * appointmentsSlotCallResult and channelCallResultWithAppointment null.
     */
    private fun getDefaultSimulationData(): SimulationData {
        return OneIntuitContactUsWidgetSimulationData().apply {
            globalAlertResult = "weekendClosed"
            appointmentsGetCallResult = "noUpcomingAppointments"
            channelCallResult = "scheduleOnly"
            appointmentsPostCallResult = "createAppointment"
            appointmentsCancelCallResult = "cancelSuccessful"
            appointmentsUpdateCallResult = "updateSuccessful"
            callbackCreationCallResult = "createSuccessful"
        }
    }

    fun getSimulationData(initialProperties: HashMap<String, Any>): SimulationData {
        // The as? check covers only the HashMap type, not its key or value types. A map that is
        // not a HashMap gives null and therefore the defaults.
        val orchestratorDefaultVariables = initialProperties["simulationData"] as? HashMap<String, Any>
        // An empty map also falls back to the defaults, and the check smart-casts the map to
        // non-null for the lines below.
        if (orchestratorDefaultVariables.isNullOrEmpty()) {
            return getDefaultSimulationData()
        }
        // A supplied map replaces the defaults entirely rather than merging with them. For
        // example, {"globalAlertResult": "x"} gives globalAlertResult "x" but leaves
        // channelCallResult null instead of "scheduleOnly".
        return OneIntuitContactUsWidgetSimulationData().apply {
            productNameResult = orchestratorDefaultVariables["productNameResult"] as? String
            experienceResult = orchestratorDefaultVariables["experienceResult"] as? String
            globalAlertResult = orchestratorDefaultVariables["globalAlertResult"] as? String
            appointmentsGetCallResult = orchestratorDefaultVariables["appointmentsGetCallResult"] as? String
            channelCallResult = orchestratorDefaultVariables["channelCallResult"] as? String
            channelCallResultWithAppointment = orchestratorDefaultVariables["channelCallResultWithAppointment"] as? String
            appointmentsSlotCallResult = orchestratorDefaultVariables["appointmentsSlotCallResult"] as? String
            appointmentsPostCallResult = orchestratorDefaultVariables["appointmentsPostCallResult"] as? String
            appointmentsCancelCallResult = orchestratorDefaultVariables["appointmentsCancelCallResult"] as? String
            appointmentsUpdateCallResult = orchestratorDefaultVariables["appointmentsUpdateCallResult"] as? String
            callbackCreationCallResult = orchestratorDefaultVariables["callbackCreationCallResult"] as? String
        }
    }

    fun getProductName(initialProperties: HashMap<String, Any>): String {
        return initialProperties["productName"] as? String ?: "Intuit"
    }

    /**
     * Method use to get app name param
     */
    fun getAppName(initialProperties: HashMap<String, Any>): String? {
        return initialProperties["appName"] as? String
    }

    /**
     * Unlike most getters here, this one and getInputParams accept a null map and then return
     * null.
     */
    fun getScopeParams(initialProperties: HashMap<String, Any>?): String? {
        return initialProperties?.get("scope") as? String
    }

    fun getInputParams(initialProperties: HashMap<String, Any>?): Map<String, Any>? {
        // Like simulationData, the cast is unchecked for key and value types, so only the outer
        // Map type is verified.
        return initialProperties?.get("inputParams") as? Map<String, Any>?
    }

}
