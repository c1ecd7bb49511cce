/*
 * Supplies a ScreenToShow by passing an AppDataModel from its provider, together with the stored
 * OnboardingModule, to the module's providesScreenToShow.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.ScreenToShow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingModule_ProvidesScreenToShowFactory implements Factory<ScreenToShow> {
  private final OnboardingModule module;

  private final Provider<AppDataModel> appDataModelProvider;

  public OnboardingModule_ProvidesScreenToShowFactory(OnboardingModule module,
      Provider<AppDataModel> appDataModelProvider) {
    this.module = module;
    this.appDataModelProvider = appDataModelProvider;
  }

  @Override
  public ScreenToShow get() {
    // The AppDataModel is resolved again on each call, and no copy of the result is kept.
    return providesScreenToShow(module, appDataModelProvider.get());
  }

  public static OnboardingModule_ProvidesScreenToShowFactory create(OnboardingModule module,
      Provider<AppDataModel> appDataModelProvider) {
    return new OnboardingModule_ProvidesScreenToShowFactory(module, appDataModelProvider);
  }

  public static ScreenToShow providesScreenToShow(OnboardingModule instance,
      AppDataModel appDataModel) {
    // Unlike the other provide methods in these factories, the result is returned without a null
    // check, so a null from the module reaches the caller as null.
    return instance.providesScreenToShow(appDataModel);
  }
}
