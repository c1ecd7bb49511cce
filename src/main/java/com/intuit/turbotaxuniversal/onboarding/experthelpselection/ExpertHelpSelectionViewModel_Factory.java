/*
 * Builds ExpertHelpSelectionViewModel from six dependencies: a Navigation typed to the fragment's
 * navigation actions, ABTestInterface, BMESKURecommendationInterface, AppConfigInterface, the
 * screen's analytics interface and an ILoggingDelegate. The constructor stores one Provider for
 * each. get() resolves all of them and calls newInstance, which forwards them to the ViewModel
 * constructor in the same order. ExpertHelpSelectionViewModel_HiltModules binds this ViewModel
 * into Hilt's ViewModel map.
 */
package com.intuit.turbotaxuniversal.onboarding.experthelpselection;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.onboarding.experthelpselection.analytics.ExpertHelpSelectionAnalyticsInterface;
import com.intuit.turbotaxuniversal.onboarding.repositories.bme.BMESKURecommendationInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertHelpSelectionViewModel_Factory implements Factory<ExpertHelpSelectionViewModel> {
  /**
   * The Navigation type argument is part of the binding key, so only a Navigation bound for
   * ExpertHelpSelectionNavigationAction satisfies this provider.
   */
  private final Provider<Navigation<ExpertHelpSelectionFragment.ExpertHelpSelectionNavigationAction>> navigationProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  private final Provider<BMESKURecommendationInterface> bmeSKURecommendationInterfaceProvider;

  private final Provider<AppConfigInterface> appConfigInterfaceProvider;

  private final Provider<ExpertHelpSelectionAnalyticsInterface> expertHelpSelectionAnalyticsProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Stores the providers without resolving them. Resolution waits until get(), so a failing
   * provider does not surface here.
   */
  public ExpertHelpSelectionViewModel_Factory(
      Provider<Navigation<ExpertHelpSelectionFragment.ExpertHelpSelectionNavigationAction>> navigationProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<BMESKURecommendationInterface> bmeSKURecommendationInterfaceProvider,
      Provider<AppConfigInterface> appConfigInterfaceProvider,
      Provider<ExpertHelpSelectionAnalyticsInterface> expertHelpSelectionAnalyticsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.navigationProvider = navigationProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
    this.bmeSKURecommendationInterfaceProvider = bmeSKURecommendationInterfaceProvider;
    this.appConfigInterfaceProvider = appConfigInterfaceProvider;
    this.expertHelpSelectionAnalyticsProvider = expertHelpSelectionAnalyticsProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ExpertHelpSelectionViewModel get() {
    // Resolves the six providers in field order on every call, so each get() yields a new
    // ViewModel. If one provider throws, the earlier ones have already run and no ViewModel is
    // built.
    return newInstance(navigationProvider.get(), abTestInterfaceProvider.get(), bmeSKURecommendationInterfaceProvider.get(), appConfigInterfaceProvider.get(), expertHelpSelectionAnalyticsProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Static form of the constructor. It returns a new factory per call and keeps no shared
   * instance.
   */
  public static ExpertHelpSelectionViewModel_Factory create(
      Provider<Navigation<ExpertHelpSelectionFragment.ExpertHelpSelectionNavigationAction>> navigationProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<BMESKURecommendationInterface> bmeSKURecommendationInterfaceProvider,
      Provider<AppConfigInterface> appConfigInterfaceProvider,
      Provider<ExpertHelpSelectionAnalyticsInterface> expertHelpSelectionAnalyticsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ExpertHelpSelectionViewModel_Factory(navigationProvider, abTestInterfaceProvider, bmeSKURecommendationInterfaceProvider, appConfigInterfaceProvider, expertHelpSelectionAnalyticsProvider, loggingDelegateProvider);
  }

  /**
   * Lets a caller holding all six dependencies build the ViewModel directly, skipping providers.
   * Nothing is checked for null before the constructor call.
   */
  public static ExpertHelpSelectionViewModel newInstance(
      Navigation<ExpertHelpSelectionFragment.ExpertHelpSelectionNavigationAction> navigation,
      ABTestInterface abTestInterface, BMESKURecommendationInterface bmeSKURecommendationInterface,
      AppConfigInterface appConfigInterface,
      ExpertHelpSelectionAnalyticsInterface expertHelpSelectionAnalytics,
      ILoggingDelegate loggingDelegate) {
    return new ExpertHelpSelectionViewModel(navigation, abTestInterface, bmeSKURecommendationInterface, appConfigInterface, expertHelpSelectionAnalytics, loggingDelegate);
  }
}
