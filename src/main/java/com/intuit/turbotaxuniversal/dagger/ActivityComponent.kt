/*
 * Declares the activity-level Dagger subcomponent, which is created through
 * AppComponent.activityComponent() and so can also use every binding in the app graph. It adds the
 * view-model factory module and three feature aggregator modules, and takes on the injection
 * methods of the three feature injection interfaces.
 */
package com.intuit.turbotaxuniversal.dagger

import com.intuit.turbotaxuniversal.dagger.driverlicense.DriverLicenseAggregatorModule
import com.intuit.turbotaxuniversal.dagger.driverlicense.DriverLicenseInjections
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingAggregatorModule
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingInjections
import com.intuit.turbotaxuniversal.dagger.scopes.ActivityScope
import com.intuit.turbotaxuniversal.dagger.taxreturn.TaxReturnAggregatorModule
import com.intuit.turbotaxuniversal.dagger.taxreturn.TaxReturnInjections
import dagger.Subcomponent

@Subcomponent(
    modules = arrayOf(
        ViewModelFactoryModule::class,
        OnboardingAggregatorModule::class,
        DriverLicenseAggregatorModule::class,
        TaxReturnAggregatorModule::class
    )
)
@ActivityScope
interface ActivityComponent :
    OnboardingInjections,
    DriverLicenseInjections,
    TaxReturnInjections {
    @Subcomponent.Factory
    interface Factory {
        fun create(): ActivityComponent
    }

    fun inject(fragment: DaggerFragment)

    fun inject(activity: DaggerAppCompatActivity)

    fun inject(fragment: DaggerDialogFragment)
}
