/*
 * Launches full service only when the entitlement manager reports delegate prep. It runs on the
 * view model's main dispatcher, with the view model's exception handler added to that context.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.turbotaxuniversal.entitlements.hasDelegatePrep

import kotlinx.coroutines.withContext

internal class SkuUpgradeCheck (private val model: TaxReturnViewModel) {
    suspend operator fun invoke() {
        if (model.entitlementSkuManager.hasDelegatePrep()) {
            withContext(model.mainDispatcher + model.coroutineExceptionHandler){ LaunchFullServiceAction(model)() }
        }
    }
}
