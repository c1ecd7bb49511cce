/*
 * Builds GtkmPlayerViewModelFactory objects by combining four values supplied at call time with
 * dependencies drawn from six providers captured at construction. get resolves five of those
 * providers on every call. It passes the session repository provider itself through unresolved, so
 * the built object decides when to obtain the repository. The static create is equivalent to the
 * constructor, and newInstance is the static path that takes every dependency already resolved.
 */
package com.intuit.turbotax.mobile.gtkm.ui.viewmodel;

import android.app.Application;

import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.gtkmExternalActionHandler.GtkmExternalActionHandlerFactoryInterface;
import com.intuit.turbotax.mobile.gtkm.flowManager.PlayerFlowManagerFactoryInterface;
import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData;
import com.intuit.turbotax.mobile.gtkm.model.TaxCasterDataModel;
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface;
import com.intuit.turbotax.platform.player.PlayerFlowManagerConfigInterface;

import javax.inject.Provider;

public final class GtkmPlayerViewModelFactory_Factory {
  private final Provider<PlayerFlowManagerFactoryInterface> playerFlowManagerFactoryProvider;

  private final Provider<GtkmExternalActionHandlerFactoryInterface> gtkmExternalActionHandlerFactoryProvider;

  /**
   * Kept as a Provider because get forwards it unchanged instead of calling get on it.
   */
  private final Provider<SessionRepositoryInterface> sessionRepositoryProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<PlayerFlowManagerConfigInterface> configurationProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  public GtkmPlayerViewModelFactory_Factory(
      Provider<PlayerFlowManagerFactoryInterface> playerFlowManagerFactoryProvider,
      Provider<GtkmExternalActionHandlerFactoryInterface> gtkmExternalActionHandlerFactoryProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<PlayerFlowManagerConfigInterface> configurationProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    this.playerFlowManagerFactoryProvider = playerFlowManagerFactoryProvider;
    this.gtkmExternalActionHandlerFactoryProvider = gtkmExternalActionHandlerFactoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sandboxProvider = sandboxProvider;
    this.configurationProvider = configurationProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
  }

  /**
   * The four call-time arguments come first, in the order newInstance expects. They are not
   * checked here and reach the constructor exactly as given, including a null lifeEventsData or
   * Application.
   */
  public GtkmPlayerViewModelFactory get(LifeEventsData lifeEventsData,
      TaxCasterDataModel taxCasterDataMode, boolean checkReinviteFirstTimeUserMode,
      Application application) {
    // Each call resolves the five other providers again, so whether two built objects share those
    // dependencies depends on the providers. sessionRepositoryProvider is the only one passed
    // without calling get.
    return newInstance(lifeEventsData, taxCasterDataMode, checkReinviteFirstTimeUserMode, application, playerFlowManagerFactoryProvider.get(), gtkmExternalActionHandlerFactoryProvider.get(), sessionRepositoryProvider, sandboxProvider.get(), configurationProvider.get(), performanceDelegateProvider.get());
  }

  public static GtkmPlayerViewModelFactory_Factory create(
      Provider<PlayerFlowManagerFactoryInterface> playerFlowManagerFactoryProvider,
      Provider<GtkmExternalActionHandlerFactoryInterface> gtkmExternalActionHandlerFactoryProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<PlayerFlowManagerConfigInterface> configurationProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    // Equivalent to calling the constructor with the same six providers; each call returns a new
    // factory object.
    return new GtkmPlayerViewModelFactory_Factory(playerFlowManagerFactoryProvider, gtkmExternalActionHandlerFactoryProvider, sessionRepositoryProvider, sandboxProvider, configurationProvider, performanceDelegateProvider);
  }

  /**
   * Static entry that takes every dependency already resolved except the session repository. That
   * one stays a Provider to match the constructor's parameter.
   */
  public static GtkmPlayerViewModelFactory newInstance(LifeEventsData lifeEventsData,
      TaxCasterDataModel taxCasterDataMode, boolean checkReinviteFirstTimeUserMode,
      Application application, PlayerFlowManagerFactoryInterface playerFlowManagerFactory,
      GtkmExternalActionHandlerFactoryInterface gtkmExternalActionHandlerFactory,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider, ISandbox sandbox,
      PlayerFlowManagerConfigInterface configuration, IPerformanceDelegate performanceDelegate) {
    return new GtkmPlayerViewModelFactory(lifeEventsData, taxCasterDataMode, checkReinviteFirstTimeUserMode, application, playerFlowManagerFactory, gtkmExternalActionHandlerFactory, sessionRepositoryProvider, sandbox, configuration, performanceDelegate);
  }
}
