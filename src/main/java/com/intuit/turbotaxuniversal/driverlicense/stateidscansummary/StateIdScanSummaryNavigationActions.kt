/*
 * Defines a closed set of navigation actions for the state ID scan summary, so a `when` over them
 * can cover every case without an else branch.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummary

import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog.StateIdSummaryUserDataDeleteDialog
import com.intuit.turbotaxuniversal.navigation.NavigationActions

sealed class StateIdScanSummaryNavigationActions : NavigationActions() {

    /**
     * The scan model is a nullable var defaulting to null, so it can be attached after the action
     * is created.
     */
    data class LooksGood(val isTaxPayer: Boolean, var idCardScanModel: IDCardScanModel? = null) :
        StateIdScanSummaryNavigationActions()

    /**
     * Carries no scan data, only the taxpayer flag and which delete dialog Type to show.
     */
    data class DeleteInfoDialog(
        val isTaxPayer: Boolean,
        val type: StateIdSummaryUserDataDeleteDialog.Type
    ) : StateIdScanSummaryNavigationActions()

    /**
     * Both fields are var, so equals and hashCode reflect whatever values they hold when compared.
     */
    data class FlowComplete(var isTaxPayer: Boolean, var idCardScanModel: IDCardScanModel? = null) :
        StateIdScanSummaryNavigationActions()

    /**
     * A singleton object because it carries no data.
     */
    object PopBackToPrompt : StateIdScanSummaryNavigationActions()

    /**
     * Identifies the person by PersonType instead of a taxpayer flag, with a single person's scan
     * model that may be null.
     */
    data class EditInfo(
        val personType: PersonType,
        val idCardScanModel: IDCardPersonScanModel?
    ) :
        StateIdScanSummaryNavigationActions()
}
