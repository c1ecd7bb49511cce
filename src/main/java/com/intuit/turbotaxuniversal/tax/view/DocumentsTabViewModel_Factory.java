/*
 * Assembles DocumentsTabViewModel from nine dependencies: navigation, feature, app and tax
 * configuration, session, sandbox, logging, web widget and document checklist sources. The
 * constructor stores one provider per dependency. get() resolves all nine in a fixed order and
 * forwards them to newInstance, which calls the view model constructor in that same order. create
 * mirrors the constructor for callers that hold providers, while newInstance serves callers that
 * already have resolved objects.
 */
package com.intuit.turbotaxuniversal.tax.view;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.feature.docchecklist.repository.DocumentChecklistRepositoryInterface;
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface;
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsTabViewModel_Factory implements Factory<DocumentsTabViewModel> {
  /**
   * Each field keeps a provider rather than a value, so nothing is resolved until get() runs;
   * every call to get() asks all nine providers again.
   */
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<SessionRepositoryInterface> sessionRepositoryProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<TaxConfigInterface> taxConfigurationProvider;

  /**
   * Named webWidgetProvider like the others but holds a Provider of WebWidgetProvider, so get()
   * yields a WebWidgetProvider instance, not this provider itself.
   */
  private final Provider<WebWidgetProvider> webWidgetProvider;

  private final Provider<DocumentChecklistRepositoryInterface> documentsChecklistRepositoryProvider;

  /**
   * Only stores its arguments and performs no null checks, so a null provider surfaces later as a
   * NullPointerException when get() dereferences it.
   */
  public DocumentsTabViewModel_Factory(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<ISandbox> sandboxProvider, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<WebWidgetProvider> webWidgetProvider,
      Provider<DocumentChecklistRepositoryInterface> documentsChecklistRepositoryProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.featureRepositoryInterfaceProvider = featureRepositoryInterfaceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sandboxProvider = sandboxProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.taxConfigurationProvider = taxConfigurationProvider;
    this.webWidgetProvider = webWidgetProvider;
    this.documentsChecklistRepositoryProvider = documentsChecklistRepositoryProvider;
  }

  @Override
  public DocumentsTabViewModel get() {
    // Providers are resolved left to right as Java evaluates arguments, navigation first and
    // document checklist last; if any provider throws, the later ones are not called and no view
    // model is created.
    return newInstance(navigationRepositoryProvider.get(), featureRepositoryInterfaceProvider.get(), appConfigurationProvider.get(), sessionRepositoryProvider.get(), sandboxProvider.get(), loggingDelegateProvider.get(), taxConfigurationProvider.get(), webWidgetProvider.get(), documentsChecklistRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly, as a static entry point taking the same nine
   * providers in the same order.
   */
  public static DocumentsTabViewModel_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<ISandbox> sandboxProvider, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<WebWidgetProvider> webWidgetProvider,
      Provider<DocumentChecklistRepositoryInterface> documentsChecklistRepositoryProvider) {
    return new DocumentsTabViewModel_Factory(navigationRepositoryProvider, featureRepositoryInterfaceProvider, appConfigurationProvider, sessionRepositoryProvider, sandboxProvider, loggingDelegateProvider, taxConfigurationProvider, webWidgetProvider, documentsChecklistRepositoryProvider);
  }

  /**
   * Usable without any providers, for example when a caller has already resolved the nine objects;
   * it adds no logic beyond forwarding them unchanged to the DocumentsTabViewModel constructor.
   */
  public static DocumentsTabViewModel newInstance(NavigationRepository navigationRepository,
      FeatureRepositoryInterface featureRepositoryInterface,
      AppConfigInterface appConfiguration, SessionRepositoryInterface sessionRepository,
      ISandbox sandbox, ILoggingDelegate loggingDelegate, TaxConfigInterface taxConfiguration,
      WebWidgetProvider webWidgetProvider,
      DocumentChecklistRepositoryInterface documentsChecklistRepository) {
    return new DocumentsTabViewModel(navigationRepository, featureRepositoryInterface, appConfiguration, sessionRepository, sandbox, loggingDelegate, taxConfiguration, webWidgetProvider, documentsChecklistRepository);
  }
}
