/*
 * Empty Dagger module that adds no bindings to any graph that includes it.
 */
package com.intuit.turbotaxuniversal.dagger.driverlicense

import dagger.Module

@Module
abstract class DriverLicenseBindings {

}
