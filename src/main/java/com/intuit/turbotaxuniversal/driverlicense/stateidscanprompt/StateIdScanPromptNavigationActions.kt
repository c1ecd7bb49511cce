/*
 * Lists the outcomes the state ID scan prompt can hand to navigation; three carry whether the ID
 * is the taxpayer's plus an optional scan result, and one carries a screen id for help.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt

import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotaxuniversal.navigation.NavigationActions

sealed class StateIdScanPromptNavigationActions : NavigationActions() {
    data class SkipScan(
        var isTaxPayer: Boolean,
        var idCardScanModel: IDCardScanModel?
    ): StateIdScanPromptNavigationActions()

    data class GoToScanSummary(
        var isTaxPayer: Boolean,
        var idCardScanModel: IDCardScanModel?
    ): StateIdScanPromptNavigationActions()

    /**
     * Unlike the other two, the scan result may be omitted here and defaults to null.
     */
    data class FlowComplete(
        var isTaxPayer: Boolean,
        var idCardScanModel: IDCardScanModel? = null
    ): StateIdScanPromptNavigationActions()

    data class ShowHelpPrompt(val screenIdForPON: String) : StateIdScanPromptNavigationActions()
}
