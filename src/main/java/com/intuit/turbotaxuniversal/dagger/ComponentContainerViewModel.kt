package com.intuit.turbotaxuniversal.dagger

import androidx.lifecycle.ViewModel

/**
 * ViewModel whose sole purpose is to hold onto the ActivityComponent (instead of the main
 * AppComponent). The component is created lazily on first access and lives as long as
 * this ViewModel.
 *
 * @param[appComponentProvider] Provides access to the AppComponent used to create the
 * ActivityComponent
 */
class ComponentContainerViewModel(
    appComponentProvider: AppComponentProvider
) : ViewModel(), ActivityComponentProvider {
    /**
     * Built on first access, so activities that never read it create no subcomponent; a ViewModel
     * survives configuration changes, so rotation keeps the same scoped instances.
     */
    override val activityComponent: ActivityComponent by lazy {
        // Get the app-wide Dagger component, then use it to make the activity sub-component
        appComponentProvider.appComponent.activityComponent().create()
    }
}
