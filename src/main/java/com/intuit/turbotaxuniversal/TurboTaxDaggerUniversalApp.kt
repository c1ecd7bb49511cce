package com.intuit.turbotaxuniversal

import com.intuit.turbotaxuniversal.dagger.AppComponent
import com.intuit.turbotaxuniversal.dagger.AppComponentProvider
import com.intuit.turbotaxuniversal.dagger.DaggerAppComponent

/**
 * TurboTax Universal Dagger Application class.
 */
class TurboTaxDaggerUniversalApp : TurboTaxUniversalApp(), AppComponentProvider {
    /**
     * The application's Dagger component, created on first use.
     */
    override val appComponent: AppComponent by lazy {
        // Built on first access of appComponent, not at application creation.
        initDagger()
    }

    private fun initDagger(): AppComponent {
        // The application context is passed so the component never holds an activity.
        return DaggerAppComponent.factory().create(applicationContext)
    }
}
