/*
 * Builds ValidatorViewModel instances around the injected HttpClient, so that ViewModelProvider
 * can create and cache them.
 */
package com.intuit.iip.common.validators

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.spc.authorization.handshake.internal.http.HttpClient

internal class ValidatorViewModelFactory(private val httpClient: HttpClient): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that ValidatorViewModel can be assigned to, including ViewModel
        // itself, is accepted; any other class throws.
        if (modelClass.isAssignableFrom(ValidatorViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ValidatorViewModel(httpClient) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
