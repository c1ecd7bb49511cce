/*
 * Supplies TaxCasterDataShareAnalytics. get obtains an AnalyticsInterface from its provider and
 * passes it, with the stored OnboardingModule, to the static provideTaxCasterDataShareAnalytics,
 * which calls the module and throws if it returns null.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideTaxCasterDataShareAnalyticsFactory implements Factory<TaxCasterDataShareAnalytics> {
  private final OnboardingModule module;

  /**
   * Stored as a provider rather than an instance, so the AnalyticsInterface is fetched only when
   * get is called.
   */
  private final Provider<AnalyticsInterface> analyticsInterfaceProvider;

  public OnboardingModule_ProvideTaxCasterDataShareAnalyticsFactory(OnboardingModule module,
      Provider<AnalyticsInterface> analyticsInterfaceProvider) {
    this.module = module;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
  }

  @Override
  public TaxCasterDataShareAnalytics get() {
    // Each call fetches the analytics dependency again and reruns the module method.
    return provideTaxCasterDataShareAnalytics(module, analyticsInterfaceProvider.get());
  }

  public static OnboardingModule_ProvideTaxCasterDataShareAnalyticsFactory create(
      OnboardingModule module, Provider<AnalyticsInterface> analyticsInterfaceProvider) {
    return new OnboardingModule_ProvideTaxCasterDataShareAnalyticsFactory(module, analyticsInterfaceProvider);
  }

  public static TaxCasterDataShareAnalytics provideTaxCasterDataShareAnalytics(
      OnboardingModule instance, AnalyticsInterface analyticsInterface) {
    // checkNotNull converts a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTaxCasterDataShareAnalytics(analyticsInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
