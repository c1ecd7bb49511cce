package com.intuit.turbotaxuniversal.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default view model factory of the given activity
 */
internal class TaxReturnActivityViewModelFactoryLambda(
        private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Returns the activity's own factory on each call, so view models created through it get the
     * activity's default creation behaviour.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
