/*
 * Gathers the four driver-license Dagger modules, so including this one interface brings in all of
 * their bindings at once.
 */
package com.intuit.turbotaxuniversal.dagger.driverlicense

import dagger.Module

@Module(includes = [DriverLicenseViewModelModule::class, DriverLicenseModule::class, DriverLicenseBindings::class, DriverLicenseNavigationModule::class])
interface DriverLicenseAggregatorModule
