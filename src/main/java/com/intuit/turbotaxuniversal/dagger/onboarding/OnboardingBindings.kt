/*
 * Empty Dagger module that adds no bindings when it is included.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding

import dagger.Module

@Module
abstract class OnboardingBindings {

}
