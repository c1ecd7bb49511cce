/*
 * Bundles the four onboarding Dagger modules, so one include pulls in all of their bindings.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding

import dagger.Module

@Module(includes = [OnboardingModule::class, OnboardingViewModelModule::class, OnboardingNavigationModule::class, OnboardingBindings::class])
interface OnboardingAggregatorModule
