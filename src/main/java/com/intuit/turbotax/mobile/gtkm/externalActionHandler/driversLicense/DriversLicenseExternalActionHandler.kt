/*
 * Links a player external state to a driver's license scan flow and routes its result back into
 * the player. onExternalState works out whether the step is for the spouse, then emits a
 * NavigateToExternalFlow request on sharedFlow that carries a callback. When the callback fires,
 * the returned scan replaces idCardScanModel, and navigate either transitions on cancel or
 * converts the scan into player data and transitions. idCardScanModel lives across calls and is
 * passed into each new flow, so each scan starts from the previous result.
 */
package com.intuit.turbotax.mobile.gtkm.externalActionHandler.driversLicense

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.flow.state.NavigationFlowExternalState
import com.intuit.player.jvm.core.player.state.ControllerState
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.ExternalFlow
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.PlayerRequest
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.TTMobileExternalStateHandler
import com.intuit.turbotax.mobile.gtkm.model.CoreProfileData
import com.intuit.turbotax.mobile.gtkm.model.FamilyData
import com.intuit.turbotax.mobile.gtkm.model.GtkmDataModel
import com.intuit.turbotax.mobile.gtkm.model.IdentificationCardData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class DriversLicenseExternalActionHandler(
    coroutineScope: CoroutineScope,
    private val loggingDelegate: ILoggingDelegate) :  TTMobileExternalStateHandler{

    /**
     * Adding Job() keeps the outer scope's other context elements but replaces its Job with one
     * that has no parent. Cancelling the outer scope's Job therefore does not cancel these
     * coroutines.
     */
    private val driversLicenseScope = coroutineScope + Job()

    /**
     * With the default settings there is no replay or buffer. emit waits for the current
     * subscribers, and a request emitted while nobody collects is lost.
     */
    override val sharedFlow: MutableSharedFlow<PlayerRequest> = MutableSharedFlow()

    /**
     * onDone overwrites this value, and submitData reads it.
     */
    var idCardScanModel = IDCardScanModel()

    override fun onExternalState(
        state: NavigationFlowExternalState,
        options: ControllerState,
        transition: (String) -> Unit
    ) {
        // When isSpouse is missing it defaults to true, so isTaxPayer becomes false. Only an
        // explicit isSpouse of false marks the step as the taxpayer's.
        val isTaxPayer = !extractIsSpouseFromState(state)
        driversLicenseScope.launch {
            // The callback captures this state's transition and options. It stores the model
            // before navigating because submitData reads the field, not the callback argument.
            val driversLicenseExternalFlow = ExternalFlow.DriversLicense(isTaxPayer, idCardScanModel, object : DriversLicenseCallbacks {
                override fun onDone(idCardScanModel: IDCardScanModel, isCancelled: Boolean) {
                    this@DriversLicenseExternalActionHandler.idCardScanModel = idCardScanModel
                    this@DriversLicenseExternalActionHandler.navigate(transition, options, isCancelled)
                }

            })
            val playerRequested = PlayerRequest.NavigateToExternalFlow(driversLicenseExternalFlow)
            sharedFlow.emit(playerRequested)
        }
    }

    // Reads param.data.params.isSpouse from the state node; defaults to true when absent
    private fun extractIsSpouseFromState(state:NavigationFlowExternalState) : Boolean{
        // Each step uses a safe cast, so a missing or non-Node level ends in null instead of
        // throwing.
        val parm = state.node["param"] as? Node
        val data = parm?.get("data") as? Node
        val params = data?.get("params") as? Node
        val taxPayer = params?.get("isSpouse") as? Boolean
        return  taxPayer ?: true
    }

    private fun navigate(onTransition: (String) -> Unit, options: ControllerState, cancelled: Boolean) {
        // A cancel logs and then transitions with "cancel", which is the value of both constants,
        // and leaves options.data untouched.
        if (cancelled) {
            loggingDelegate.log(
                LogLevelType.info,
                "player_actionHandler_transition",
                mapOf("cancel" to TRANSITION_DL_CANCELLED)
            )
            onTransition(TRANSITION_DL_TRASITION)
        }else{
            this.submitData(options, onTransition)
        }
    }

    private fun submitData(options: ControllerState, onTransition: (String) -> Unit) {
        val gtkmDataModel = GtkmDataModel()
        val identificationCardData = IdentificationCardData()
        val familyData = FamilyData()
        // The taxpayer fills coreProfile and the spouse fills family. Both write into the same
        // identificationCardData, so a scan with both people yields one card object holding both.
        // With neither, the model keeps its default fields.
        idCardScanModel.taxPayer?.let { taxPayerIDCardModel ->
            val taxPayerCoreProfile = CoreProfileData.buildCoreProfileData(taxPayerIDCardModel)
            gtkmDataModel.coreProfile = taxPayerCoreProfile
            identificationCardData.taxPayer = IDCardPersonScanModel.buildIDCard(taxPayerIDCardModel)
            gtkmDataModel.identificationCard = identificationCardData
        }
        idCardScanModel.spouse?.let { spouseIdCardScanModel ->
            familyData.spouse = CoreProfileData.buildCoreProfileData(spouseIdCardScanModel)
            identificationCardData.spouse = IDCardPersonScanModel.buildIDCard(spouseIdCardScanModel)
            gtkmDataModel.family = familyData
            gtkmDataModel.identificationCard = identificationCardData
        }
        // The Gson round trip turns the model into a plain map of JSON values. With Gson's
        // defaults, null fields are dropped and numbers come back as Double.
        val jsonObject = Gson().toJson(gtkmDataModel)
        val mappedObject = Gson().fromJson<HashMap<String, Any>>(jsonObject, object : TypeToken<HashMap<String, Any>>(){}.type)
        val data = mapOf("local" to mapOf("_widgetReturnData" to mappedObject))

        // Data is written to the controller only on "success". Otherwise the transition is "Next"
        // and the built map is discarded.
        if(idCardScanModel.hasSpouseOrTaxpayer()){
            options.data.set(data)
            loggingDelegate.log(LogLevelType.info, "player_actionHandler_transition", mapOf("cancel" to "success"))
            onTransition("success")
        }else{
            loggingDelegate.log(LogLevelType.info, "player_actionHandler_transition", mapOf("cancel" to "Next"))
            onTransition("Next")
        }
    }

    override fun canHandleExternalAction(identifier: String): Boolean {
        // Only an exact, case-sensitive match on IDENTIFIER is accepted.
        return identifier == IDENTIFIER
    }

    companion object {
        const val IDENTIFIER = "ttmobile/drivers-license-upload"
        private const val TRANSITION_DL_TRASITION = "cancel"
        private const val TRANSITION_DL_CANCELLED = "cancel"
    }
}
