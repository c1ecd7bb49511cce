/*
 * Forwards driver's license flow events to the action delegate. Each method sends the enum
 * constant's name as the action name, a parameter map keyed by the companion constants, an empty
 * second map and null.
 */
package com.intuit.turbotax.mobile.driverslicense.actions

import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel

/**
 * Provider class for performing various Drivers License UX actions
 */
class DriversLicenseActionProvider(private val actionDelegate: IActionDelegate) : DriversLicenseActionProviderInterface {

    /**
     * These are the keys of the parameter maps; whatever handles these actions must read the same
     * strings.
     */
    companion object {
        const val PARAM_SCAN_CANCELLED  = "scanCancelled"
        const val PARAM_IS_TAXPAYER     = "isTaxPayer"
        const val PARAM_ID_CARD_SCAN_MODEL = "idCardScanModel"
    }

    override fun flowComplete(isTaxPayer: Boolean, idCardScanModel : IDCardScanModel) {
        actionDelegate.doAction(
            DriversLicenseActions.DL_FLOW_COMPLETE.name,
            mapOf(
                PARAM_IS_TAXPAYER to isTaxPayer,
                PARAM_ID_CARD_SCAN_MODEL to idCardScanModel
            ),
            emptyMap(),
            null
        )
    }

    /**
     * Same parameters as flowComplete; only the action name differs.
     */
    override fun skipScan(isTaxPayer: Boolean, idCardScanModel : IDCardScanModel) {
        actionDelegate.doAction(
            DriversLicenseActions.DL_SKIP.name,
            mapOf(PARAM_IS_TAXPAYER to isTaxPayer,PARAM_ID_CARD_SCAN_MODEL to idCardScanModel),
            emptyMap(),
            null
        )
    }

    /**
     * Unlike the other actions, this sends only the taxpayer flag and no scan model.
     */
    override fun goBackFromSummary(isTaxPayer: Boolean)  {
        actionDelegate.doAction(
                DriversLicenseActions.DL_GO_BACK_FROM_SUMMARY.name,
                mapOf(PARAM_IS_TAXPAYER to isTaxPayer),
                emptyMap(),
                null
        )
    }

    /**
     * This also puts scanCancelled = true into the map; the other actions never set this key.
     */
    override fun scanCancelled(isTaxPayer: Boolean, idCardScanModel : IDCardScanModel) {
        actionDelegate.doAction(
            DriversLicenseActions.DL_SCAN_CANCELLED.name,
            mapOf(PARAM_IS_TAXPAYER to isTaxPayer, PARAM_SCAN_CANCELLED to true,PARAM_ID_CARD_SCAN_MODEL to idCardScanModel),
            emptyMap(),
            null
        )
    }
}
