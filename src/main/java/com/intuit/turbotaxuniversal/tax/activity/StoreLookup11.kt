/*
 * Wraps the activity lookup as a zero-argument function for callers that expect a store-producing
 * lambda.
 */
package com.intuit.turbotaxuniversal.tax.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModel store.
 */
class StoreLookup11(
    private val activity: ComponentActivity
) : () ->
    ViewModelStore {
    /**
     * Reads the property on each invocation.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
