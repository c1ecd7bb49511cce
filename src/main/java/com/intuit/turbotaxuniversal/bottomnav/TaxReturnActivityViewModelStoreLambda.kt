package com.intuit.turbotaxuniversal.bottomnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the view model store of the given activity
 */
internal class TaxReturnActivityViewModelStoreLambda(
        private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Read on each call, so the store belongs to the activity this was built with.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
