/*
 * Wraps the activity lookup as a zero-argument function for callers that expect a
 * factory-producing lambda.
 */
package com.intuit.turbotaxuniversal.tax.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory.
 */
class FactoryLookup19(
    private val activity: ComponentActivity
) : () ->
    ViewModelProvider.Factory {
    /**
     * Reads the activity property on each call, not at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
