/*
 * Supplies TaxReturnViewModelAssistedFactory to Dagger from seventeen dependency providers
 * covering session, service, configuration, analytics, PDF, app-rating and monetization objects.
 * Unlike the other factories here, get resolves no provider; it passes the Provider objects
 * themselves through newInstance into the assisted factory's constructor. When and how often each
 * dependency is fetched is therefore left to TaxReturnViewModelAssistedFactory, and building this
 * factory or calling get creates no dependency. The constructor, create, newInstance and the
 * constructor call inside newInstance all take the same seventeen providers in the same order.
 */
package com.intuit.turbotaxuniversal.bottomnav;

import android.content.Context;

import com.intuit.turbotax.mobile.network.tto.TTOServiceInterface;
import com.intuit.turbotaxuniversal.apprating.AppRating;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;
import com.intuit.turbotaxuniversal.bottomnav.beacons.BottomNavigationBeacons;
import com.intuit.turbotaxuniversal.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.config.feature.interfaces.MyTtConfigInterface;
import com.intuit.turbotaxuniversal.config.feature.interfaces.NativeDashboardInterface;
import com.intuit.turbotaxuniversal.config.feature.interfaces.TtoConfigInterface;
import com.intuit.turbotaxuniversal.logging.EventRecordLogger;
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface;
import com.intuit.turbotaxuniversal.utils.AudioCaptchaPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxReturnViewModelAssistedFactory_Factory implements Factory<TaxReturnViewModelAssistedFactory> {
  /**
   * All seventeen fields are set once in the constructor and never reassigned. Each has a distinct
   * type argument, so passing two of them in the wrong order fails to compile rather than wiring
   * the wrong dependency.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ServiceBroker> serviceBrokerProvider;

  private final Provider<TTOServiceInterface> ttoServiceProvider;

  private final Provider<EventRecordLogger> eventRecordLoggerProvider;

  private final Provider<BottomNavigationBeacons> bottomNavBeaconingProvider;

  private final Provider<MyTtConfigInterface> myTtConfigProvider;

  private final Provider<TtoConfigInterface> ttoConfigProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagsProvider;

  private final Provider<NativeDashboardInterface> nativeDashboardConfigProvider;

  private final Provider<AppDataModel> appDataModelProvider;

  private final Provider<UnifiedShellData> unifiedShellDataProvider;

  /**
   * The Context is also carried as a provider, so the instance the assisted factory gets depends
   * on what this provider returns at the moment it is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<AudioCaptchaPlayer> audioCaptchaPlayerProvider;

  private final Provider<PdfDownloadControllerInterface> pdfDownloadControllerProvider;

  private final Provider<AppRating> appRatingProvider;

  /**
   * When this provider is backed by MonetizationController_Factory, each get on it builds a new
   * controller along with a freshly fetched repository and analytics.
   */
  private final Provider<MonetizationController> monetizationControllerProvider;

  /**
   * Only stores the providers; no get is called here, so construction cannot fail on a dependency
   * that cannot yet be created.
   */
  public TaxReturnViewModelAssistedFactory_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ServiceBroker> serviceBrokerProvider, Provider<TTOServiceInterface> ttoServiceProvider,
      Provider<EventRecordLogger> eventRecordLoggerProvider,
      Provider<BottomNavigationBeacons> bottomNavBeaconingProvider,
      Provider<MyTtConfigInterface> myTtConfigProvider,
      Provider<TtoConfigInterface> ttoConfigProvider,
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<NativeDashboardInterface> nativeDashboardConfigProvider,
      Provider<AppDataModel> appDataModelProvider,
      Provider<UnifiedShellData> unifiedShellDataProvider, Provider<Context> contextProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AudioCaptchaPlayer> audioCaptchaPlayerProvider,
      Provider<PdfDownloadControllerInterface> pdfDownloadControllerProvider,
      Provider<AppRating> appRatingProvider,
      Provider<MonetizationController> monetizationControllerProvider) {
    // A null provider is accepted without a check; it would fail only when get is first called on
    // it.
    this.sessionManagerProvider = sessionManagerProvider;
    this.serviceBrokerProvider = serviceBrokerProvider;
    this.ttoServiceProvider = ttoServiceProvider;
    this.eventRecordLoggerProvider = eventRecordLoggerProvider;
    this.bottomNavBeaconingProvider = bottomNavBeaconingProvider;
    this.myTtConfigProvider = myTtConfigProvider;
    this.ttoConfigProvider = ttoConfigProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.nativeDashboardConfigProvider = nativeDashboardConfigProvider;
    this.appDataModelProvider = appDataModelProvider;
    this.unifiedShellDataProvider = unifiedShellDataProvider;
    this.contextProvider = contextProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.audioCaptchaPlayerProvider = audioCaptchaPlayerProvider;
    this.pdfDownloadControllerProvider = pdfDownloadControllerProvider;
    this.appRatingProvider = appRatingProvider;
    this.monetizationControllerProvider = monetizationControllerProvider;
  }

  @Override
  public TaxReturnViewModelAssistedFactory get() {
    // Every argument is a Provider rather than a resolved value, so each call creates one new
    // assisted factory without touching any dependency. Two get calls return two distinct assisted
    // factories that share the same seventeen providers.
    return newInstance(sessionManagerProvider, serviceBrokerProvider, ttoServiceProvider, eventRecordLoggerProvider, bottomNavBeaconingProvider, myTtConfigProvider, ttoConfigProvider, featureFlagsProvider, nativeDashboardConfigProvider, appDataModelProvider, unifiedShellDataProvider, contextProvider, analyticsUtilProvider, audioCaptchaPlayerProvider, pdfDownloadControllerProvider, appRatingProvider, monetizationControllerProvider);
  }

  /**
   * Static entry point for wiring this factory into a graph; it does the same as calling the
   * constructor.
   */
  public static TaxReturnViewModelAssistedFactory_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ServiceBroker> serviceBrokerProvider, Provider<TTOServiceInterface> ttoServiceProvider,
      Provider<EventRecordLogger> eventRecordLoggerProvider,
      Provider<BottomNavigationBeacons> bottomNavBeaconingProvider,
      Provider<MyTtConfigInterface> myTtConfigProvider,
      Provider<TtoConfigInterface> ttoConfigProvider,
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<NativeDashboardInterface> nativeDashboardConfigProvider,
      Provider<AppDataModel> appDataModelProvider,
      Provider<UnifiedShellData> unifiedShellDataProvider, Provider<Context> contextProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AudioCaptchaPlayer> audioCaptchaPlayerProvider,
      Provider<PdfDownloadControllerInterface> pdfDownloadControllerProvider,
      Provider<AppRating> appRatingProvider,
      Provider<MonetizationController> monetizationControllerProvider) {
    return new TaxReturnViewModelAssistedFactory_Factory(sessionManagerProvider, serviceBrokerProvider, ttoServiceProvider, eventRecordLoggerProvider, bottomNavBeaconingProvider, myTtConfigProvider, ttoConfigProvider, featureFlagsProvider, nativeDashboardConfigProvider, appDataModelProvider, unifiedShellDataProvider, contextProvider, analyticsUtilProvider, audioCaptchaPlayerProvider, pdfDownloadControllerProvider, appRatingProvider, monetizationControllerProvider);
  }

  /**
   * Takes providers rather than instances, which is what lets the assisted factory defer
   * resolution. A caller building one outside Dagger must supply Provider objects too, for example
   * lambdas, since Provider has the single method get.
   */
  public static TaxReturnViewModelAssistedFactory newInstance(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ServiceBroker> serviceBrokerProvider, Provider<TTOServiceInterface> ttoServiceProvider,
      Provider<EventRecordLogger> eventRecordLoggerProvider,
      Provider<BottomNavigationBeacons> bottomNavBeaconingProvider,
      Provider<MyTtConfigInterface> myTtConfigProvider,
      Provider<TtoConfigInterface> ttoConfigProvider,
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<NativeDashboardInterface> nativeDashboardConfigProvider,
      Provider<AppDataModel> appDataModelProvider,
      Provider<UnifiedShellData> unifiedShellDataProvider, Provider<Context> contextProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AudioCaptchaPlayer> audioCaptchaPlayerProvider,
      Provider<PdfDownloadControllerInterface> pdfDownloadControllerProvider,
      Provider<AppRating> appRatingProvider,
      Provider<MonetizationController> monetizationControllerProvider) {
    // The assisted factory receives the very provider references passed in here.
    return new TaxReturnViewModelAssistedFactory(sessionManagerProvider, serviceBrokerProvider, ttoServiceProvider, eventRecordLoggerProvider, bottomNavBeaconingProvider, myTtConfigProvider, ttoConfigProvider, featureFlagsProvider, nativeDashboardConfigProvider, appDataModelProvider, unifiedShellDataProvider, contextProvider, analyticsUtilProvider, audioCaptchaPlayerProvider, pdfDownloadControllerProvider, appRatingProvider, monetizationControllerProvider);
  }
}
