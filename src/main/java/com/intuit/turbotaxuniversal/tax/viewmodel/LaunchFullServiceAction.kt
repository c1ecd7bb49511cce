/*
 * Wraps the view model's full-service launch as a callable object that can suspend.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

internal class LaunchFullServiceAction (private val model: TaxReturnViewModel) {
    suspend operator fun invoke() {
        model.launchFullService()
    }
}
