/*
 * Exposes observable monetization button state and entry points for reporting the button as shown
 * and clicked.
 */
package com.intuit.turbotaxuniversal.tax.monetization

import kotlinx.coroutines.flow.StateFlow

interface MonetizationRepositoryInterface {
    val buttonViewStateFlow: StateFlow<MonetizationRepository.ButtonViewState>
    fun beaconMonetizationButtonShown()
    fun onMonetizationClicked()
}
