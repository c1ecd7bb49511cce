/*
 * Builds FidoAuthViewModel instances carrying the given MetricsContext, so that ViewModelProvider
 * can create and cache them.
 */
package com.intuit.iip.fido.android.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.spc.authorization.analytics.MetricsContext

internal class FidoAuthViewModelFactory(private val metricsContext: MetricsContext) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The test runs from the requested class's side, so asking for a supertype of
        // FidoAuthViewModel also succeeds; unrelated classes throw.
        if (modelClass.isAssignableFrom(FidoAuthViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FidoAuthViewModel(metricsContext) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
