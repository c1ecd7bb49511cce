package com.intuit.turbotaxuniversal.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * View Model Factory to be used with ComponentContainerViewModel
 */
class ComponentContainerViewModelFactory(private val appComponentProvider: AppComponentProvider) :
    ViewModelProvider.Factory {

    /**
     * Returns a new instance of the given view model class or then it throws IllegalArgumentException
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class only, so a subclass or any other requested type falls through to
        // the exception below.
        return when (modelClass) {
            // The provider is handed over rather than a built component, so the view model can
            // hold the activity component across configuration changes.
            ComponentContainerViewModel::class.java -> ComponentContainerViewModel(appComponentProvider)
            else -> throw IllegalArgumentException("Could not map class to known view model")
        } as T
    }
}
