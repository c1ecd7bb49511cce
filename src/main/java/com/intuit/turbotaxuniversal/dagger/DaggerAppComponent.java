/*
 * Builds and holds the app's dependency graph with Dagger. The nested Factory creates a root
 * component from the application Context, and activityComponent() creates child activity
 * components. The root's initialize wires a chain of Provider objects from AppModule. Those
 * wrapped in DoubleCheck give one shared instance per root component; the rest call their module
 * method again on each get(). Each activity component builds its own providers from five feature
 * modules and reads the root's providers through the enclosing instance. It also puts a
 * class-keyed map of view model providers behind one DaggerViewModelFactory. The inject methods
 * fill fields through per-class members injectors, and no dependency is built until an inject call
 * or a get() reaches a provider.
 */
package com.intuit.turbotaxuniversal.dagger;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.turbotax.mobile.AppboyBroadcastReceiver;
import com.intuit.turbotax.mobile.AppboyBroadcastReceiver_MembersInjector;
import com.intuit.turbotax.mobile.network.tto.TTOServiceInterface;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp_MembersInjector;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.abtest.LifeEventTestType;
import com.intuit.turbotaxuniversal.analytics.Analytics;
import com.intuit.turbotaxuniversal.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotaxuniversal.apprating.AppRatePromptViewModelFactory;
import com.intuit.turbotaxuniversal.apprating.AppRating;
import com.intuit.turbotaxuniversal.apprating.AppRatingPromptDialogFragment;
import com.intuit.turbotaxuniversal.apprating.AppRatingPromptDialogFragment_MembersInjector;
import com.intuit.turbotaxuniversal.apprating.CheckingInDialogFragment;
import com.intuit.turbotaxuniversal.apprating.CheckingInDialogFragment_MembersInjector;
import com.intuit.turbotaxuniversal.apprating.FeedbackFormDialogFragment;
import com.intuit.turbotaxuniversal.apprating.FeedbackFormDialogFragment_MembersInjector;
import com.intuit.turbotaxuniversal.apprating.FeedbackPromptDialogFragment;
import com.intuit.turbotaxuniversal.apprating.FeedbackPromptDialogFragment_MembersInjector;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.auth.AuthTokenRefreshJob;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;
import com.intuit.turbotaxuniversal.appshell.utils.TaxCasterData;
import com.intuit.turbotaxuniversal.bottomnav.MonetizationAnalytics;
import com.intuit.turbotaxuniversal.bottomnav.MonetizationAnalytics_Factory;
import com.intuit.turbotaxuniversal.bottomnav.MonetizationController;
import com.intuit.turbotaxuniversal.bottomnav.MonetizationController_Factory;
import com.intuit.turbotaxuniversal.bottomnav.MonetizationRepository;
import com.intuit.turbotaxuniversal.bottomnav.MonetizationRepository_Factory;
import com.intuit.turbotaxuniversal.bottomnav.TaxReturnActivity;
import com.intuit.turbotaxuniversal.bottomnav.TaxReturnActivity_MembersInjector;
import com.intuit.turbotaxuniversal.bottomnav.TaxReturnViewModelAssistedFactory;
import com.intuit.turbotaxuniversal.bottomnav.TaxReturnViewModelAssistedFactory_Factory;
import com.intuit.turbotaxuniversal.bottomnav.beacons.BottomNavigationBeacons;
import com.intuit.turbotaxuniversal.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotaxuniversal.config.feature.interfaces.CaasConfigInterface;
import com.intuit.turbotaxuniversal.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.config.feature.interfaces.FileConfigInterface;
import com.intuit.turbotaxuniversal.config.feature.interfaces.MyTtConfigInterface;
import com.intuit.turbotaxuniversal.config.feature.interfaces.NativeDashboardInterface;
import com.intuit.turbotaxuniversal.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotaxuniversal.config.feature.interfaces.TtoConfigInterface;
import com.intuit.turbotaxuniversal.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotaxuniversal.dagger.driverlicense.DriverLicenseModule;
import com.intuit.turbotaxuniversal.dagger.driverlicense.DriverLicenseModule_ProvideStateIdDataModelFactory;
import com.intuit.turbotaxuniversal.dagger.driverlicense.DriverLicenseModule_ProvidesStateIdScanPromptRepositoryFactory;
import com.intuit.turbotaxuniversal.dagger.driverlicense.DriverLicenseNavigationModule;
import com.intuit.turbotaxuniversal.dagger.driverlicense.DriverLicenseNavigationModule_ProvideStateIdScanSummaryNavigationFactory;
import com.intuit.turbotaxuniversal.dagger.driverlicense.DriverLicenseNavigationModule_ProvidesStateIdScanPromptNavigationFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvideLifeEventsABTestTypeFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvideLifeEventsAnalyticsFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvideMaritalStatusSelectionRepositoryFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvideTaxCasterDataShareAnalyticsFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvideTaxCasterDataShareNavigationRepositoryFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvideTaxCasterDataShareRepositoryFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesAuthRepositoryFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesAuthTokenRefreshJobFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesCarouselNavigationRepositoryFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesCarouselRepositoryFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesLifeEventRepositoryFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesLifeEventsPushNotificationFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesPreviousYearNavigationRepositoryFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesPreviousYearRepositoryFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesScreenToShowFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesServiceBrokerFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesSkuDisclosuresRepositoryFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesSkuSelectorRepositoryFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesTaxCasterDataShareConfigFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingModule_ProvidesW2BarcodeRepositoryFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingNavigationModule;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingNavigationModule_ProvidesCarouselNavigationFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingNavigationModule_ProvidesDeepLinkWelcomeNavigationFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingNavigationModule_ProvidesLifeEventsSelectionNavigationFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingNavigationModule_ProvidesMaritalStatusNavigationFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingNavigationModule_ProvidesPostAuthNavigationFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingNavigationModule_ProvidesPreviousYearNavigationFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingNavigationModule_ProvidesRootNavigationFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingNavigationModule_ProvidesSkuDisclosuresNavigationFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingNavigationModule_ProvidesSkuSelectorNavigationFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingNavigationModule_ProvidesTaxCasterDataShareNavigationFactory;
import com.intuit.turbotaxuniversal.dagger.onboarding.OnboardingNavigationModule_ProvidesW2BarcodeNavigationFactory;
import com.intuit.turbotaxuniversal.dagger.taxreturn.TaxReturnModule;
import com.intuit.turbotaxuniversal.dagger.taxreturn.TaxReturnModule_ProvidesBottomNavigationBeaconsFactory;
import com.intuit.turbotaxuniversal.driverlicense.StateIdDataModel;
import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptFragment;
import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptFragment_MembersInjector;
import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptNavigationActions;
import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptRepository;
import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel;
import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel_StateIdScanPromptAssistedFactory_Factory;
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryNavigationActions;
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel;
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryViewModel_Factory;
import com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit.StateIdScanSummaryEditFragment;
import com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit.StateIdScanSummaryEditFragment_MembersInjector;
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit.StateIdScanSummaryEditViewModelAssistedFactory;
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit.StateIdScanSummaryEditViewModelAssistedFactory_Factory;
import com.intuit.turbotaxuniversal.logging.EventRecordLogger;
import com.intuit.turbotaxuniversal.logging.StartupMonitorLogger;
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationService;
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity;
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivityViewModel;
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivityViewModel_Factory;
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity_MembersInjector;
import com.intuit.turbotaxuniversal.onboarding.RootNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthConfigSettings;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthConfiguration;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthErrorViewModel;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthErrorViewModel_Factory;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthFragment;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthFragment_MembersInjector;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNetworkConnectionErrorViewModel;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNetworkConnectionErrorViewModel_Factory;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthRepository;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthViewModel;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthViewModel_PostAuthViewModelFactory_PostAuthViewModelAssistedFactory_Factory;
import com.intuit.turbotaxuniversal.onboarding.auth.ReturningUser;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInBroadcastReceiver;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository;
import com.intuit.turbotaxuniversal.onboarding.auth.SignUpBroadcastReceiver;
import com.intuit.turbotaxuniversal.onboarding.auth.SignUpNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.carousel.CarouselNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.carousel.CarouselNavigationRepository;
import com.intuit.turbotaxuniversal.onboarding.carousel.CarouselRepository;
import com.intuit.turbotaxuniversal.onboarding.carousel.TTMCarouselViewModel;
import com.intuit.turbotaxuniversal.onboarding.carousel.TTMCarouselViewModel_Factory;
import com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.DeepLinkWelcomeNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.DeepLinkWelcomeViewModel;
import com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.DeepLinkWelcomeViewModel_Factory;
import com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.ScreenToShow;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioDialog;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioDialogViewModelFactory;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioDialog_MembersInjector;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioLauncher;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsAnalytics;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsPushNotification;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsRepository;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModel;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionViewModel_Factory;
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionRepository;
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionViewModel;
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionViewModel_Factory;
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearNavigationRepository;
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearRepository;
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationViewModel;
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationViewModel_Factory;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorFragment;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorFragment_MembersInjector;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorViewModel;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorViewModel_SkuSelectorViewModelAssistedFactory_Factory;
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresRepository;
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresViewModel;
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresViewModel_Factory;
import com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing.SkuPricingModalRepository;
import com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing.SkuPricingModalRepository_Factory;
import com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing.SkuPricingModalViewModel;
import com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing.SkuPricingModalViewModel_Factory;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareAnalytics;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareNavigationRepository;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareRepository;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareViewModel;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareViewModel_Factory;
import com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeRepository;
import com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeViewModel;
import com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeViewModel_Factory;
import com.intuit.turbotaxuniversal.onboarding.webview.StaticWebViewViewModel;
import com.intuit.turbotaxuniversal.onboarding.webview.StaticWebViewViewModel_Factory;
import com.intuit.turbotaxuniversal.pdf.PDFDownloadRepositoryInterface;
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface;
import com.intuit.turbotaxuniversal.preferences.migration.PreferencesMigrationManager;
import com.intuit.turbotaxuniversal.startup.beacons.PushNotificationBeacons;
import com.intuit.turbotaxuniversal.utils.AudioCaptchaPlayer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Each call of Factory.create makes a new one, and it owns the app-wide providers.
 * Every ActivityComponentImpl it creates reads those providers through DaggerAppComponent.this
 * rather than copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field is assigned once in initialize and never reassigned. A field wrapped
   * there with DoubleCheck.provider caches its first result for the life of this component. A bare
   * factory like this one calls its module method on every get(), so whether callers share an
   * object is then up to the module method, not this class.
   */
  private Provider<TaxConfigInterface> providesTaxConfigurationProvider;

  /**
   * Wraps the Context passed to Factory.create so it can be handed to factories that take
   * providers. Its get() returns that same Context every time.
   */
  private Provider<Context> applicationContextProvider;

  private Provider<SignInBroadcastReceiver> providesSignInBroadcastReceiverProvider;

  private Provider<ReturningUser> providesReturningUserProvider;

  private Provider<AppConfigInterface> providesAppConfigurationProvider;

  private Provider<Navigation<SignInNavigationActions>> providesSignInNavigationProvider;

  private Provider<EventRecordLogger> providesEventRecordLoggerProvider;

  /**
   * Scoped through DoubleCheck in initialize. Every Navigation provider, in the root and in each
   * activity component, is handed this one wrapper, so all navigation in the app goes through a
   * single NavigationService per root component.
   */
  private Provider<NavigationService> providesNavigationServiceProvider;

  /**
   * Unscoped and read by many root and activity providers. Each get() asks AppModule again, so
   * callers see the same model only if the module method returns the same object.
   */
  private Provider<AppDataModel> providesAppDataModelProvider;

  private Provider<AuthConfigSettings> providesAuthConfigSettingsProvider;

  private Provider<SignUpBroadcastReceiver> providesSignUpBroadcastReceiverProvider;

  private Provider<PdfDownloadControllerInterface> providesPDFDownloadControllerProvider;

  private Provider<NativeDashboardInterface> providesConfigurationNativeDashboardProvider;

  private Provider<PreferencesMigrationManager> preferencesMigrationManagerProvider;

  private Provider<FileConfigInterface> providesFileConfigInterfaceProvider;

  /**
   * Scoped. The AppRating built from feature flags, app configuration and unified shell data is
   * made once. It is then shared by every dialog factory from getAppRatePromptViewModelFactory and
   * by TaxReturnViewModelAssistedFactory.
   */
  private Provider<AppRating> appRatingProvider;

  /**
   * Scoped. One AnalyticsUtil is shared by the analytics provider, the PDF download controller,
   * the push beacons, the dialog factory from getEthnioDialogViewModelFactory and the tax return
   * view model factory.
   */
  private Provider<AnalyticsUtil> providesAnalyticsUtilProvider;

  private Provider<Navigation<SignUpNavigationActions>> providesSignUpNavigationProvider;

  private Provider<SessionManager> providesSessionManagerProvider;

  private Provider<ABTestInterface> providesAbTestClientProvider;

  private Provider<PDFDownloadRepositoryInterface> providesPDFDownloadRepositoryInterfaceProvider;

  private Provider<AudioCaptchaPlayer> providesAudioCaptchaPlayerProvider;

  private Provider<MyTtConfigInterface> providesMyTtConfigurationProvider;

  private Provider<UrlConfigInterface> providesUrlConfigInterfaceProvider;

  private Provider<UnifiedShellData> providesUnifiedShellDataProvider;

  /**
   * Scoped. The same repository backs sign-in navigation, the root navigation of every activity
   * component and the field set on each OnboardingActivity.
   */
  private Provider<SignInNavigationRepository> providesSignInNavigationRepositoryProvider;

  private Provider<TTOServiceInterface> providesTTOServiceProvider;

  private Provider<CaasConfigInterface> providesCaasConfigurationProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<AuthorizationClient> providesAuthorizationClientProvider;

  private Provider<LoggerInterface> providesLoggerProvider;

  private Provider<SegmentAnalyticsInterface> providesSegmentAnalyticsProvider;

  private Provider<FeatureFlagConfigInterface> providesConfigurationFeatureFlagProvider;

  private Provider<TaxCasterData> providesTaxCasterDataProvider;

  private Provider<AuthConfiguration> providesAuthConfigurationProvider;

  private Provider<StartupMonitorLogger> providesStartupMonitorLoggerProvider;

  /**
   * Scoped. One AuthManager, built from the auth configuration, authorization client, both
   * broadcast receivers and the logger, is set on every OnboardingActivity this root's activity
   * components inject.
   */
  private Provider<AuthManager> providesAuthManagerProvider;

  private Provider<TtoConfigInterface> providesTTOConfigurationProvider;

  /**
   * Kept so the private helpers and inject methods can call AppModule's static provide methods
   * directly instead of going through a provider field. Each such direct call runs the module
   * method once more.
   */
  private final AppModule appModule;

  /**
   * The plain Context, passed straight into AppRatePromptViewModelFactory and the repository built
   * in getEthnioRepositoryInterface. It is the same object that applicationContextProvider
   * returns.
   */
  private final Context applicationContext;

  /**
   * Private, so Factory.create is the only way to build one. The fields are set before initialize
   * runs. initialize only creates provider objects and calls get() on none of them, so no
   * dependency is built during construction.
   */
  private DaggerAppComponent(AppModule appModuleParam, Context applicationContextParam) {
    this.appModule = appModuleParam;

    applicationContext = applicationContextParam;

    initialize(appModuleParam, applicationContextParam);
  }

  /**
   * Returns a new, stateless Factory on each call. The Context is supplied later to create, which
   * is where a component and its whole provider graph are actually built.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new EthnioDialogViewModelFactory on every call. It pairs the scoped AnalyticsUtil
   * with an analytics object fetched straight from AppModule. Both the root and the activity-level
   * EthnioDialog injection call this, so a dialog gets the same wiring whichever component injects
   * it.
   */
  private EthnioDialogViewModelFactory getEthnioDialogViewModelFactory() {
    return new EthnioDialogViewModelFactory(providesAnalyticsUtilProvider.get(), AppModule_ProvidesSegmentAnalyticsFactory.providesSegmentAnalytics(appModule));
  }

  /**
   * Creates a fresh factory for each dialog injected. The four rating and feedback dialogs each
   * get their own factory object, but all of them wrap the same scoped AppRating and the one
   * application Context.
   */
  private AppRatePromptViewModelFactory getAppRatePromptViewModelFactory() {
    return new AppRatePromptViewModelFactory(applicationContext, AppModule_ProvidesUnifiedShellDataFactory.providesUnifiedShellData(appModule), appRatingProvider.get());
  }

  /**
   * Built anew for each broadcast receiver injection. It takes the shared AnalyticsUtil plus an
   * EventRecordLogger obtained directly from AppModule; nothing in this chain is cached by the
   * component.
   */
  private PushNotificationBeacons getPushNotificationBeacons() {
    return AppModule_ProvidesPushNotificationBeaconsFactory.providesPushNotificationBeacons(appModule, providesAnalyticsUtilProvider.get(), AppModule_ProvidesEventRecordLoggerFactory.providesEventRecordLogger(appModule));
  }

  /**
   * The service and AppDataModel are fetched from AppModule before the repository method runs,
   * because they are its arguments. The module method then combines them with the Context, so each
   * call builds a repository from freshly requested inputs.
   */
  private EthnioRepositoryInterface getEthnioRepositoryInterface() {
    return AppModule_ProvidesEthnioRepositoryFactory.providesEthnioRepository(appModule, applicationContext, AppModule_ProvidesEthnioServiceFactory.providesEthnioService(appModule), AppModule_ProvidesAppDataModelFactory.providesAppDataModel(appModule));
  }

  /**
   * Wraps a newly built repository in a launcher. The only caller is the OnboardingActivity
   * injection, so each injected activity gets its own launcher.
   */
  private EthnioLauncher getEthnioLauncher() {
    return AppModule_ProvidesEthnioLauncherFactory.providesEthnioLauncher(appModule, getEthnioRepositoryInterface());
  }

  /**
   * Order matters here: each factory's create keeps the provider objects passed to it. Every
   * provider must therefore be assigned before it appears as an argument; moving a line above its
   * inputs would hand that factory null instead of the provider. The unchecked suppression covers
   * the raw Provider casts further down.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final Context applicationContextParam) {

    // Assigned first because the analytics util, sign-in repository, TTO service, audio captcha
    // player and PDF repository providers below all take it.
    this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
    // DoubleCheck makes this provider create one AnalyticsUtil on its first get(), under a lock,
    // and return that same object on every later get().
    this.providesAnalyticsUtilProvider = DoubleCheck.provider(AppModule_ProvidesAnalyticsUtilFactory.create(appModuleParam, applicationContextProvider));
    this.providesConfigurationFeatureFlagProvider = AppModule_ProvidesConfigurationFeatureFlagFactory.create(appModuleParam);
    this.providesAppConfigurationProvider = AppModule_ProvidesAppConfigurationFactory.create(appModuleParam);
    this.providesUnifiedShellDataProvider = AppModule_ProvidesUnifiedShellDataFactory.create(appModuleParam);
    // The three unscoped providers just above are passed in as inputs. Because appRatingProvider
    // is scoped, they are consulted at most once for the AppRating it builds; later gets return
    // the cached instance.
    this.appRatingProvider = DoubleCheck.provider(AppModule_AppRatingFactory.create(appModuleParam, providesConfigurationFeatureFlagProvider, providesAppConfigurationProvider, providesUnifiedShellDataProvider));
    // Scoped and read only when the application object is injected. If injection runs more than
    // once, the same migration manager is set again.
    this.preferencesMigrationManagerProvider = DoubleCheck.provider(AppModule_PreferencesMigrationManagerFactory.create(appModuleParam));
    this.providesAppDataModelProvider = AppModule_ProvidesAppDataModelFactory.create(appModuleParam);
    this.providesSessionManagerProvider = AppModule_ProvidesSessionManagerFactory.create(appModuleParam);
    this.providesLoggerProvider = AppModule_ProvidesLoggerFactory.create(appModuleParam);
    this.providesNavigationServiceProvider = DoubleCheck.provider(AppModule_ProvidesNavigationServiceFactory.create(appModuleParam));
    this.providesReturningUserProvider = AppModule_ProvidesReturningUserFactory.create(appModuleParam);
    // Built from the Context, AppDataModel and ReturningUser providers, all assigned above.
    // Scoping keeps a single repository that sign-in navigation and every activity component's
    // root navigation share.
    this.providesSignInNavigationRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesSignInNavigationRepositoryFactory.create(appModuleParam, applicationContextProvider, providesAppDataModelProvider, providesReturningUserProvider));
    // Wraps the scoped AnalyticsUtil provider, so the first Analytics get() may also trigger the
    // first AnalyticsUtil creation. After that both stay cached.
    this.providesAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesAnalyticsFactory.create(appModuleParam, providesAnalyticsUtilProvider));
    this.providesAbTestClientProvider = AppModule_ProvidesAbTestClientFactory.create(appModuleParam);
    // Takes the logger provider assigned a few lines up. Being unscoped, each get() produces
    // whatever the module method returns for the current logger.
    this.providesStartupMonitorLoggerProvider = AppModule_ProvidesStartupMonitorLoggerFactory.create(appModuleParam, providesLoggerProvider);
    this.providesTaxConfigurationProvider = AppModule_ProvidesTaxConfigurationFactory.create(appModuleParam);
    this.providesTaxCasterDataProvider = AppModule_ProvidesTaxCasterDataFactory.create(appModuleParam);
    this.providesEventRecordLoggerProvider = AppModule_ProvidesEventRecordLoggerFactory.create(appModuleParam);
    this.providesFileConfigInterfaceProvider = AppModule_ProvidesFileConfigInterfaceFactory.create(appModuleParam);
    this.providesCaasConfigurationProvider = AppModule_ProvidesCaasConfigurationFactory.create(appModuleParam);
    this.providesUrlConfigInterfaceProvider = AppModule_ProvidesUrlConfigInterfaceFactory.create(appModuleParam);
    this.providesAuthConfigSettingsProvider = AppModule_ProvidesAuthConfigSettingsFactory.create(appModuleParam);
    // Unscoped and fed by four providers, AppDataModel, app configuration, URL configuration and
    // auth settings, all assigned earlier. Each get() builds the configuration again from whatever
    // those providers currently return.
    this.providesAuthConfigurationProvider = AppModule_ProvidesAuthConfigurationFactory.create(appModuleParam, providesAppDataModelProvider, providesAppConfigurationProvider, providesUrlConfigInterfaceProvider, providesAuthConfigSettingsProvider);
    this.providesAuthorizationClientProvider = AppModule_ProvidesAuthorizationClientFactory.create(appModuleParam);
    // The raw (Provider) cast drops the NavigationService provider's generic type so it fits this
    // factory's parameter. The object passed is still the DoubleCheck wrapper, so sign-in
    // navigation uses the shared service.
    this.providesSignInNavigationProvider = AppModule_ProvidesSignInNavigationFactory.create(appModuleParam, providesSignInNavigationRepositoryProvider, providesLoggerProvider, (Provider) providesNavigationServiceProvider);
    // Needs the sign-in navigation provider from the line above. Its generic type is kept, so no
    // cast is needed here.
    this.providesSignInBroadcastReceiverProvider = AppModule_ProvidesSignInBroadcastReceiverFactory.create(appModuleParam, providesSignInNavigationProvider, providesLoggerProvider);
    // Same raw cast as for sign-in navigation. Sign-up navigation, unlike sign-in, takes no
    // repository, only the logger and the shared navigation service.
    this.providesSignUpNavigationProvider = AppModule_ProvidesSignUpNavigationFactory.create(appModuleParam, providesLoggerProvider, (Provider) providesNavigationServiceProvider);
    this.providesSignUpBroadcastReceiverProvider = AppModule_ProvidesSignUpBroadcastReceiverFactory.create(appModuleParam, providesSignUpNavigationProvider, providesLoggerProvider);
    // Must come after both broadcast receiver providers, the auth configuration and the
    // authorization client, since all five feed the AuthManager factory together with the logger.
    this.providesAuthManagerProvider = DoubleCheck.provider(AppModule_ProvidesAuthManagerFactory.create(appModuleParam, providesAuthConfigurationProvider, providesAuthorizationClientProvider, providesSignInBroadcastReceiverProvider, providesSignUpBroadcastReceiverProvider, providesLoggerProvider));
    // Unscoped and combines the Context, session manager and AppDataModel. The only reader is the
    // tax return view model factory in each activity component.
    this.providesTTOServiceProvider = AppModule_ProvidesTTOServiceFactory.create(appModuleParam, applicationContextProvider, providesSessionManagerProvider, providesAppDataModelProvider);
    this.providesSegmentAnalyticsProvider = AppModule_ProvidesSegmentAnalyticsFactory.create(appModuleParam);
    this.providesMyTtConfigurationProvider = AppModule_ProvidesMyTtConfigurationFactory.create(appModuleParam);
    this.providesTTOConfigurationProvider = AppModule_ProvidesTTOConfigurationFactory.create(appModuleParam);
    this.providesConfigurationNativeDashboardProvider = AppModule_ProvidesConfigurationNativeDashboardFactory.create(appModuleParam);
    // Scoped, so a single AudioCaptchaPlayer tied to the application Context is handed to every
    // tax return view model factory.
    this.providesAudioCaptchaPlayerProvider = DoubleCheck.provider(AppModule_ProvidesAudioCaptchaPlayerFactory.create(appModuleParam, applicationContextProvider));
    // Takes the Context and the EventRecordLogger provider assigned earlier. It is unscoped, as is
    // the controller provider that consumes it on the next line.
    this.providesPDFDownloadRepositoryInterfaceProvider = AppModule_ProvidesPDFDownloadRepositoryInterfaceFactory.create(appModuleParam, applicationContextProvider, providesEventRecordLoggerProvider);
    // Last in the root chain because it needs the PDF repository, session manager and
    // AnalyticsUtil providers. Neither this controller provider nor its repository provider caches
    // an instance.
    this.providesPDFDownloadControllerProvider = AppModule_ProvidesPDFDownloadControllerFactory.create(appModuleParam, providesPDFDownloadRepositoryInterfaceProvider, providesSessionManagerProvider, providesAnalyticsUtilProvider);
  }

  /**
   * Returns a new factory object on each call. Every ActivityComponentImpl it creates has its own
   * scoped providers but reads this root's providers, so app-wide singletons stay shared across
   * activities.
   */
  @Override
  public ActivityComponent.Factory activityComponent() {
    return new ActivityComponentFactory();
  }

  /**
   * Root-level entry for the dialog. It delegates to the same helper chain the activity component
   * uses, so the injected factory is built the same way on both paths.
   */
  @Override
  public void inject(EthnioDialog obj) {
    injectEthnioDialog(obj);
  }

  @Override
  public void inject(AppRatingPromptDialogFragment obj) {
    injectAppRatingPromptDialogFragment(obj);
  }

  @Override
  public void inject(FeedbackFormDialogFragment obj) {
    injectFeedbackFormDialogFragment(obj);
  }

  @Override
  public void inject(FeedbackPromptDialogFragment obj) {
    injectFeedbackPromptDialogFragment(obj);
  }

  @Override
  public void inject(CheckingInDialogFragment obj) {
    injectCheckingInDialogFragment(obj);
  }

  /**
   * Only the push notification beacons are set on the receiver; getPushNotificationBeacons
   * rebuilds them on every call.
   */
  @Override
  public void inject(AppboyBroadcastReceiver obj) {
    injectAppboyBroadcastReceiver(obj);
  }

  /**
   * The application object receives only the preferences migration manager; no other root provider
   * is reached from here.
   */
  @Override
  public void inject(TurboTaxUniversalApp turboTaxUniversalApp) {
    injectTurboTaxUniversalApp(turboTaxUniversalApp);
  }

  /**
   * Returns the instance so injection can be chained; inject ignores the value. A new view model
   * factory is made each time this runs.
   */
  private EthnioDialog injectEthnioDialog(EthnioDialog instance) {
    EthnioDialog_MembersInjector.injectEthnioDialogViewModelFactory(instance, getEthnioDialogViewModelFactory());
    return instance;
  }

  /**
   * Sets the view model factory on the rating prompt. The three dialogs below receive the same
   * kind of factory, each built by its own call.
   */
  private AppRatingPromptDialogFragment injectAppRatingPromptDialogFragment(AppRatingPromptDialogFragment instance) {
    AppRatingPromptDialogFragment_MembersInjector.injectViewModelFactory(instance, getAppRatePromptViewModelFactory());
    return instance;
  }

  /**
   * The feedback form takes the same factory type as the rating prompt, so it is built from the
   * same Context, unified shell data and scoped AppRating.
   */
  private FeedbackFormDialogFragment injectFeedbackFormDialogFragment(FeedbackFormDialogFragment instance) {
    FeedbackFormDialogFragment_MembersInjector.injectViewModelFactory(instance, getAppRatePromptViewModelFactory());
    return instance;
  }

  /**
   * Another freshly built rating factory; two feedback dialogs shown in a row each hold their own
   * factory object.
   */
  private FeedbackPromptDialogFragment injectFeedbackPromptDialogFragment(FeedbackPromptDialogFragment instance) {
    FeedbackPromptDialogFragment_MembersInjector.injectViewModelFactory(instance, getAppRatePromptViewModelFactory());
    return instance;
  }

  /**
   * The check-in dialog also receives a new AppRatePromptViewModelFactory, sharing the scoped
   * AppRating with the other three dialogs.
   */
  private CheckingInDialogFragment injectCheckingInDialogFragment(CheckingInDialogFragment instance) {
    CheckingInDialogFragment_MembersInjector.injectViewModelFactory(instance, getAppRatePromptViewModelFactory());
    return instance;
  }

  /**
   * Sets the receiver's beacons. The analytics util is shared, but the event logger inside comes
   * straight from AppModule on each injection.
   */
  private AppboyBroadcastReceiver injectAppboyBroadcastReceiver(AppboyBroadcastReceiver instance) {
    AppboyBroadcastReceiver_MembersInjector.injectPushNotificationBeacons(instance, getPushNotificationBeacons());
    return instance;
  }

  /**
   * Reads the scoped migration manager, so repeated injection of the application object hands over
   * the same instance.
   */
  private TurboTaxUniversalApp injectTurboTaxUniversalApp(TurboTaxUniversalApp instance) {
    TurboTaxUniversalApp_MembersInjector.injectPreferencesMigrationManager(instance, preferencesMigrationManagerProvider.get());
    return instance;
  }

  /**
   * Inner rather than static, so each ActivityComponentImpl can reach this root's provider fields.
   * create takes no arguments and makes all five modules itself, so every activity component has
   * module instances of its own.
   */
  private final class ActivityComponentFactory implements ActivityComponent.Factory {
    @Override
    public ActivityComponent create() {
      return new ActivityComponentImpl(new OnboardingModule(), new OnboardingNavigationModule(), new DriverLicenseModule(), new DriverLicenseNavigationModule(), new TaxReturnModule());
    }
  }

  /**
   * Child component for activities and their fragments. Its scoped providers live as long as this
   * object, while everything reached through DaggerAppComponent.this is shared with every sibling
   * component.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Assigned once in initialize. DoubleCheck-wrapped fields give one instance per
     * ActivityComponentImpl, so two activities with separate components get separate copies.
     * SingleCheck-wrapped fields also cache one value per component, but without DoubleCheck's
     * lock.
     */
    private Provider<ServiceBroker> providesServiceBrokerProvider;

    /**
     * Unscoped, so each get() builds a repository from the context, AppDataModel, service broker,
     * token refresh job, session manager and logger providers.
     */
    private Provider<PostAuthRepository> providesAuthRepositoryProvider;

    private Provider<Navigation<PostAuthNavigationActions>> providesPostAuthNavigationProvider;

    private Provider<Navigation<SkuSelectorNavigationActions>> providesSkuSelectorNavigationProvider;

    private Provider<Navigation<PreviousYearNavigationActions>> providesPreviousYearNavigationProvider;

    private Provider<Navigation<TaxCasterDataShareNavigationActions>> providesTaxCasterDataShareNavigationProvider;

    private Provider<PreviousYearNavigationRepository> providesPreviousYearNavigationRepositoryProvider;

    private Provider<SkuPricingModalRepository> skuPricingModalRepositoryProvider;

    /**
     * Unscoped. Each get() asks the monetization repository and analytics providers again, and
     * neither of those is scoped.
     */
    private Provider<MonetizationController> monetizationControllerProvider;

    private Provider<MaritalStatusSelectionViewModel> maritalStatusSelectionViewModelProvider;

    private Provider<TaxReturnViewModelAssistedFactory> taxReturnViewModelAssistedFactoryProvider;

    private Provider<MaritalStatusSelectionRepository> provideMaritalStatusSelectionRepositoryProvider;

    private Provider<CarouselNavigationRepository> providesCarouselNavigationRepositoryProvider;

    private Provider<SkuPricingModalViewModel> skuPricingModalViewModelProvider;

    private Provider<LifeEventsSelectionViewModel> lifeEventsSelectionViewModelProvider;

    private Provider<TaxCasterDataShareRepository> provideTaxCasterDataShareRepositoryProvider;

    private Provider<TaxCasterDataShareAnalytics> provideTaxCasterDataShareAnalyticsProvider;

    private Provider<OnboardingActivityViewModel> onboardingActivityViewModelProvider;

    private Provider<MonetizationAnalytics> monetizationAnalyticsProvider;

    private Provider<StaticWebViewViewModel> staticWebViewViewModelProvider;

    private Provider<Navigation<RootNavigationActions>> providesRootNavigationProvider;

    private Provider<AuthTokenRefreshJob> providesAuthTokenRefreshJobProvider;

    private Provider<CarouselRepository> providesCarouselRepositoryProvider;

    private Provider<MonetizationRepository> monetizationRepositoryProvider;

    private Provider<Navigation<StateIdScanPromptNavigationActions>> providesStateIdScanPromptNavigationProvider;

    private Provider<TaxCasterDataShareNavigationRepository> provideTaxCasterDataShareNavigationRepositoryProvider;

    private Provider<SkuSelectorViewModel.SkuSelectorViewModelAssistedFactory> skuSelectorViewModelAssistedFactoryProvider;

    private Provider<SkuDisclosuresViewModel> skuDisclosuresViewModelProvider;

    private Provider<Navigation<MaritalStatusNavigationActions>> providesMaritalStatusNavigationProvider;

    private Provider<TaxCasterDataShareViewModel> taxCasterDataShareViewModelProvider;

    private Provider<SkuSelectorRepositoryInterface> providesSkuSelectorRepositoryProvider;

    private Provider<DeepLinkWelcomeViewModel> deepLinkWelcomeViewModelProvider;

    private Provider<LifeEventsAnalytics> provideLifeEventsAnalyticsProvider;

    private Provider<TaxCasterDataShareConfig> providesTaxCasterDataShareConfigProvider;

    private Provider<StateIdDataModel> provideStateIdDataModelProvider;

    private Provider<W2BarcodeViewModel> w2BarcodeViewModelProvider;

    private Provider<W2BarcodeRepository> providesW2BarcodeRepositoryProvider;

    private Provider<Navigation<CarouselNavigationActions>> providesCarouselNavigationProvider;

    private Provider<SkuDisclosuresRepository> providesSkuDisclosuresRepositoryProvider;

    private Provider<Navigation<SkuDisclosuresNavigationActions>> providesSkuDisclosuresNavigationProvider;

    private Provider<PreviousYearRepository> providesPreviousYearRepositoryProvider;

    private Provider<BottomNavigationBeacons> providesBottomNavigationBeaconsProvider;

    private Provider<TTMCarouselViewModel> tTMCarouselViewModelProvider;

    private Provider<Navigation<DeepLinkWelcomeNavigationActions>> providesDeepLinkWelcomeNavigationProvider;

    private Provider<PostAuthErrorViewModel> postAuthErrorViewModelProvider;

    private Provider<ScreenToShow> providesScreenToShowProvider;

    private Provider<PreviousYearTaxPreparationViewModel> previousYearTaxPreparationViewModelProvider;

    private Provider<Navigation<StateIdScanSummaryNavigationActions>> provideStateIdScanSummaryNavigationProvider;

    private Provider<PostAuthViewModel.PostAuthViewModelFactory.PostAuthViewModelAssistedFactory> postAuthViewModelAssistedFactoryProvider;

    private Provider<Navigation<W2BarcodeNavigationActions>> providesW2BarcodeNavigationProvider;

    private Provider<LifeEventsPushNotification> providesLifeEventsPushNotificationProvider;

    private Provider<StateIdScanPromptRepository> providesStateIdScanPromptRepositoryProvider;

    private Provider<StateIdScanSummaryViewModel> stateIdScanSummaryViewModelProvider;

    /**
     * Scoped, so every screen injected by this component shares one DaggerViewModelFactory backed
     * by the class-keyed provider map.
     */
    private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

    /**
     * Holds a map whose values are view model providers, not view models. No view model is
     * constructed when the map is built or fetched, only when one of its entries is asked for an
     * instance.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<LifeEventTestType> provideLifeEventsABTestTypeProvider;

    private Provider<PostAuthNetworkConnectionErrorViewModel> postAuthNetworkConnectionErrorViewModelProvider;

    private Provider<StateIdScanSummaryEditViewModelAssistedFactory> stateIdScanSummaryEditViewModelAssistedFactoryProvider;

    private Provider<LifeEventsRepository> providesLifeEventRepositoryProvider;

    private Provider<StateIdScanPromptViewModel.StateIdScanPromptAssistedFactory> stateIdScanPromptAssistedFactoryProvider;

    private Provider<Navigation<LifeEventsNavigationActions>> providesLifeEventsSelectionNavigationProvider;

    /**
     * Private and reached only through ActivityComponentFactory.create. All wiring happens in
     * initialize, and no dependency is created here.
     */
    private ActivityComponentImpl(OnboardingModule onboardingModuleParam,
        OnboardingNavigationModule onboardingNavigationModuleParam,
        DriverLicenseModule driverLicenseModuleParam,
        DriverLicenseNavigationModule driverLicenseNavigationModuleParam,
        TaxReturnModule taxReturnModuleParam) {

      initialize(onboardingModuleParam, onboardingNavigationModuleParam, driverLicenseModuleParam, driverLicenseNavigationModuleParam, taxReturnModuleParam);

    }

    /**
     * Same ordering rule as the root: each provider must be assigned before it is passed on. Root
     * providers are read through DaggerAppComponent.this. They are already set, because the root's
     * constructor finishes its own initialize before activityComponent() can be called on it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingModule onboardingModuleParam,
        final OnboardingNavigationModule onboardingNavigationModuleParam,
        final DriverLicenseModule driverLicenseModuleParam,
        final DriverLicenseNavigationModule driverLicenseNavigationModuleParam,
        final TaxReturnModule taxReturnModuleParam) {

      // Unscoped. The auth repository and the tax return view model factory both take this
      // provider, but each get() may build a new broker.
      this.providesServiceBrokerProvider = OnboardingModule_ProvidesServiceBrokerFactory.create(onboardingModuleParam);
      this.providesAuthTokenRefreshJobProvider = OnboardingModule_ProvidesAuthTokenRefreshJobFactory.create(onboardingModuleParam);
      // Needs the service broker and token refresh job providers from the two lines above, plus
      // four root providers. Each get() builds a new PostAuthRepository.
      this.providesAuthRepositoryProvider = OnboardingModule_ProvidesAuthRepositoryFactory.create(onboardingModuleParam, DaggerAppComponent.this.applicationContextProvider, DaggerAppComponent.this.providesAppDataModelProvider, providesServiceBrokerProvider, providesAuthTokenRefreshJobProvider, DaggerAppComponent.this.providesSessionManagerProvider, DaggerAppComponent.this.providesLoggerProvider);
      // Post-auth navigation reuses the root's NavigationService wrapper without a cast. It is
      // unscoped, and three consumers below take this same provider.
      this.providesPostAuthNavigationProvider = OnboardingNavigationModule_ProvidesPostAuthNavigationFactory.create(onboardingNavigationModuleParam, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesNavigationServiceProvider);
      // SingleCheck caches the first assisted factory it builds, so every PostAuthFragment
      // injected by this component receives the same factory object.
      this.postAuthViewModelAssistedFactoryProvider = SingleCheck.provider(PostAuthViewModel_PostAuthViewModelFactory_PostAuthViewModelAssistedFactory_Factory.create(providesAuthRepositoryProvider, providesPostAuthNavigationProvider));
      // Scoped per activity component. Root navigation is built once from the shared sign-in
      // repository, logger and NavigationService, then reused by the onboarding view model below.
      this.providesRootNavigationProvider = DoubleCheck.provider(OnboardingNavigationModule_ProvidesRootNavigationFactory.create(onboardingNavigationModuleParam, DaggerAppComponent.this.providesSignInNavigationRepositoryProvider, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesNavigationServiceProvider));
      // Unscoped view model provider over the AppDataModel, the navigation service, this
      // component's root navigation and the app configuration. It is only reached through the view
      // model map.
      this.onboardingActivityViewModelProvider = OnboardingActivityViewModel_Factory.create(DaggerAppComponent.this.providesAppDataModelProvider, DaggerAppComponent.this.providesNavigationServiceProvider, providesRootNavigationProvider, DaggerAppComponent.this.providesAppConfigurationProvider);
      // Scoped, so the single carousel navigation repository keeps its state for the whole
      // activity component; the navigation provider on the next line is its only reader.
      this.providesCarouselNavigationRepositoryProvider = DoubleCheck.provider(OnboardingModule_ProvidesCarouselNavigationRepositoryFactory.create(onboardingModuleParam));
      this.providesCarouselNavigationProvider = OnboardingNavigationModule_ProvidesCarouselNavigationFactory.create(onboardingNavigationModuleParam, providesCarouselNavigationRepositoryProvider, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesNavigationServiceProvider);
      this.providesCarouselRepositoryProvider = OnboardingModule_ProvidesCarouselRepositoryFactory.create(onboardingModuleParam, DaggerAppComponent.this.applicationContextProvider);
      // Seven inputs, two of them, carousel navigation and the carousel repository, from this
      // component. The rest come from the root, including the A/B test client and startup monitor
      // logger.
      this.tTMCarouselViewModelProvider = TTMCarouselViewModel_Factory.create(providesCarouselNavigationProvider, DaggerAppComponent.this.providesAnalyticsProvider, DaggerAppComponent.this.providesAppConfigurationProvider, DaggerAppComponent.this.providesLoggerProvider, providesCarouselRepositoryProvider, DaggerAppComponent.this.providesAbTestClientProvider, DaggerAppComponent.this.providesStartupMonitorLoggerProvider);
      // Scoped previous-year navigation repository built from feature flags, AppDataModel and the
      // Context. Only the navigation provider below uses it.
      this.providesPreviousYearNavigationRepositoryProvider = DoubleCheck.provider(OnboardingModule_ProvidesPreviousYearNavigationRepositoryFactory.create(onboardingModuleParam, DaggerAppComponent.this.providesConfigurationFeatureFlagProvider, DaggerAppComponent.this.providesAppDataModelProvider, DaggerAppComponent.this.applicationContextProvider));
      this.providesPreviousYearNavigationProvider = OnboardingNavigationModule_ProvidesPreviousYearNavigationFactory.create(onboardingNavigationModuleParam, providesPreviousYearNavigationRepositoryProvider, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesNavigationServiceProvider);
      this.providesPreviousYearRepositoryProvider = OnboardingModule_ProvidesPreviousYearRepositoryFactory.create(onboardingModuleParam, DaggerAppComponent.this.providesAppDataModelProvider);
      // The view model takes the navigation and repository providers assigned just above, along
      // with the root's logger and analytics.
      this.previousYearTaxPreparationViewModelProvider = PreviousYearTaxPreparationViewModel_Factory.create(providesPreviousYearNavigationProvider, providesPreviousYearRepositoryProvider, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesAnalyticsProvider);
      // ScreenToShow is derived from AppDataModel on each get(), since neither provider in the
      // chain is scoped.
      this.providesScreenToShowProvider = OnboardingModule_ProvidesScreenToShowFactory.create(onboardingModuleParam, DaggerAppComponent.this.providesAppDataModelProvider);
      this.providesDeepLinkWelcomeNavigationProvider = OnboardingNavigationModule_ProvidesDeepLinkWelcomeNavigationFactory.create(onboardingNavigationModuleParam, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesNavigationServiceProvider);
      // The deep-link welcome view model needs the screen-to-show and deep-link navigation
      // providers from the two lines above, plus root analytics, logger and startup monitor
      // logger.
      this.deepLinkWelcomeViewModelProvider = DeepLinkWelcomeViewModel_Factory.create(providesScreenToShowProvider, providesDeepLinkWelcomeNavigationProvider, DaggerAppComponent.this.providesAnalyticsProvider, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesStartupMonitorLoggerProvider);
      this.provideTaxCasterDataShareAnalyticsProvider = DoubleCheck.provider(OnboardingModule_ProvideTaxCasterDataShareAnalyticsFactory.create(onboardingModuleParam, DaggerAppComponent.this.providesAnalyticsProvider));
      this.provideTaxCasterDataShareNavigationRepositoryProvider = DoubleCheck.provider(OnboardingModule_ProvideTaxCasterDataShareNavigationRepositoryFactory.create(onboardingModuleParam, DaggerAppComponent.this.providesAppDataModelProvider));
      this.providesTaxCasterDataShareNavigationProvider = OnboardingNavigationModule_ProvidesTaxCasterDataShareNavigationFactory.create(onboardingNavigationModuleParam, provideTaxCasterDataShareNavigationRepositoryProvider, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesNavigationServiceProvider);
      // Scoped repository over AppDataModel. A data share view model made in this component gets
      // the same instance each time it is built.
      this.provideTaxCasterDataShareRepositoryProvider = DoubleCheck.provider(OnboardingModule_ProvideTaxCasterDataShareRepositoryFactory.create(onboardingModuleParam, DaggerAppComponent.this.providesAppDataModelProvider));
      // Combines root analytics with the scoped data share analytics, navigation and repository
      // set up on the lines above, and the root logger.
      this.taxCasterDataShareViewModelProvider = TaxCasterDataShareViewModel_Factory.create(DaggerAppComponent.this.providesAnalyticsProvider, provideTaxCasterDataShareAnalyticsProvider, providesTaxCasterDataShareNavigationProvider, provideTaxCasterDataShareRepositoryProvider, DaggerAppComponent.this.providesLoggerProvider);
      // Scoped so that the marital status navigation and the marital status view model, which both
      // take this provider, share one repository within the component.
      this.provideMaritalStatusSelectionRepositoryProvider = DoubleCheck.provider(OnboardingModule_ProvideMaritalStatusSelectionRepositoryFactory.create(onboardingModuleParam, DaggerAppComponent.this.providesTaxConfigurationProvider, DaggerAppComponent.this.providesAppDataModelProvider, DaggerAppComponent.this.providesLoggerProvider));
      this.providesMaritalStatusNavigationProvider = OnboardingNavigationModule_ProvidesMaritalStatusNavigationFactory.create(onboardingNavigationModuleParam, provideMaritalStatusSelectionRepositoryProvider, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesNavigationServiceProvider);
      this.maritalStatusSelectionViewModelProvider = MaritalStatusSelectionViewModel_Factory.create(providesMaritalStatusNavigationProvider, provideMaritalStatusSelectionRepositoryProvider, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesAnalyticsProvider);
      // Unscoped. It is read only when the scoped life events repository below is first built.
      this.providesLifeEventsPushNotificationProvider = OnboardingModule_ProvidesLifeEventsPushNotificationFactory.create(onboardingModuleParam);
      this.providesTaxCasterDataShareConfigProvider = OnboardingModule_ProvidesTaxCasterDataShareConfigFactory.create(onboardingModuleParam);
      // Scoped repository built from AppDataModel, tax caster data, the push notification helper
      // and the data share config. Those last two come from the lines just above, so this line
      // must follow them.
      this.providesLifeEventRepositoryProvider = DoubleCheck.provider(OnboardingModule_ProvidesLifeEventRepositoryFactory.create(onboardingModuleParam, DaggerAppComponent.this.providesAppDataModelProvider, DaggerAppComponent.this.providesTaxCasterDataProvider, providesLifeEventsPushNotificationProvider, providesTaxCasterDataShareConfigProvider));
      // Scoped, so the LifeEventTestType value is fixed on first use and stays the same for every
      // life events view model this component builds.
      this.provideLifeEventsABTestTypeProvider = DoubleCheck.provider(OnboardingModule_ProvideLifeEventsABTestTypeFactory.create(onboardingModuleParam));
      this.provideLifeEventsAnalyticsProvider = DoubleCheck.provider(OnboardingModule_ProvideLifeEventsAnalyticsFactory.create(onboardingModuleParam, DaggerAppComponent.this.providesAnalyticsProvider));
      this.providesLifeEventsSelectionNavigationProvider = OnboardingNavigationModule_ProvidesLifeEventsSelectionNavigationFactory.create(onboardingNavigationModuleParam, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesNavigationServiceProvider);
      // Five inputs: the repository, test type and analytics are scoped per component, while
      // navigation is unscoped and rebuilt on each get().
      this.lifeEventsSelectionViewModelProvider = LifeEventsSelectionViewModel_Factory.create(providesLifeEventRepositoryProvider, provideLifeEventsABTestTypeProvider, provideLifeEventsAnalyticsProvider, providesLifeEventsSelectionNavigationProvider, DaggerAppComponent.this.providesLoggerProvider);
      this.providesW2BarcodeNavigationProvider = OnboardingNavigationModule_ProvidesW2BarcodeNavigationFactory.create(onboardingNavigationModuleParam, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesNavigationServiceProvider);
      // Scoped, so each W2 barcode view model in this component reads the same repository.
      this.providesW2BarcodeRepositoryProvider = DoubleCheck.provider(OnboardingModule_ProvidesW2BarcodeRepositoryFactory.create(onboardingModuleParam));
      this.w2BarcodeViewModelProvider = W2BarcodeViewModel_Factory.create(providesW2BarcodeNavigationProvider, providesW2BarcodeRepositoryProvider, DaggerAppComponent.this.providesEventRecordLoggerProvider, DaggerAppComponent.this.providesAnalyticsProvider);
      // Both post-auth error view models take the same unscoped post-auth navigation provider and
      // the root logger, so each get() may yield a new navigation object.
      this.postAuthErrorViewModelProvider = PostAuthErrorViewModel_Factory.create(providesPostAuthNavigationProvider, DaggerAppComponent.this.providesLoggerProvider);
      this.postAuthNetworkConnectionErrorViewModelProvider = PostAuthNetworkConnectionErrorViewModel_Factory.create(providesPostAuthNavigationProvider, DaggerAppComponent.this.providesLoggerProvider);
      // Unscoped; built from the file configuration and the Context on every request.
      this.providesSkuDisclosuresRepositoryProvider = OnboardingModule_ProvidesSkuDisclosuresRepositoryFactory.create(onboardingModuleParam, DaggerAppComponent.this.providesFileConfigInterfaceProvider, DaggerAppComponent.this.applicationContextProvider);
      this.providesSkuDisclosuresNavigationProvider = OnboardingNavigationModule_ProvidesSkuDisclosuresNavigationFactory.create(onboardingNavigationModuleParam, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesNavigationServiceProvider);
      this.skuDisclosuresViewModelProvider = SkuDisclosuresViewModel_Factory.create(providesSkuDisclosuresRepositoryProvider, providesSkuDisclosuresNavigationProvider, DaggerAppComponent.this.providesLoggerProvider);
      this.staticWebViewViewModelProvider = StaticWebViewViewModel_Factory.create(DaggerAppComponent.this.providesAnalyticsProvider);
      this.providesSkuSelectorRepositoryProvider = OnboardingModule_ProvidesSkuSelectorRepositoryFactory.create(onboardingModuleParam, DaggerAppComponent.this.providesAppDataModelProvider, DaggerAppComponent.this.providesCaasConfigurationProvider);
      this.skuPricingModalRepositoryProvider = SkuPricingModalRepository_Factory.create(providesSkuSelectorRepositoryProvider);
      // The pricing modal view model reaches the sku selector repository only through
      // SkuPricingModalRepository; it never holds the selector repository provider directly.
      this.skuPricingModalViewModelProvider = SkuPricingModalViewModel_Factory.create(DaggerAppComponent.this.providesLoggerProvider, skuPricingModalRepositoryProvider);
      // Scoped. The summary navigation is created once per component from the root logger and
      // NavigationService, then handed to the summary view model.
      this.provideStateIdScanSummaryNavigationProvider = DoubleCheck.provider(DriverLicenseNavigationModule_ProvideStateIdScanSummaryNavigationFactory.create(driverLicenseNavigationModuleParam, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesNavigationServiceProvider));
      this.stateIdScanSummaryViewModelProvider = StateIdScanSummaryViewModel_Factory.create(provideStateIdScanSummaryNavigationProvider, DaggerAppComponent.this.providesAnalyticsProvider, DaggerAppComponent.this.providesEventRecordLoggerProvider);
      // Registers 14 view model classes; the 14 passed to builder is the number of put calls that
      // follow. Raw casts widen each typed provider to the map's value type. View models created
      // through assisted factories, such as the post-auth, sku selector and state ID prompt ones,
      // are not in this map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14).put(OnboardingActivityViewModel.class, (Provider) onboardingActivityViewModelProvider).put(TTMCarouselViewModel.class, (Provider) tTMCarouselViewModelProvider).put(PreviousYearTaxPreparationViewModel.class, (Provider) previousYearTaxPreparationViewModelProvider).put(DeepLinkWelcomeViewModel.class, (Provider) deepLinkWelcomeViewModelProvider).put(TaxCasterDataShareViewModel.class, (Provider) taxCasterDataShareViewModelProvider).put(MaritalStatusSelectionViewModel.class, (Provider) maritalStatusSelectionViewModelProvider).put(LifeEventsSelectionViewModel.class, (Provider) lifeEventsSelectionViewModelProvider).put(W2BarcodeViewModel.class, (Provider) w2BarcodeViewModelProvider).put(PostAuthErrorViewModel.class, (Provider) postAuthErrorViewModelProvider).put(PostAuthNetworkConnectionErrorViewModel.class, (Provider) postAuthNetworkConnectionErrorViewModelProvider).put(SkuDisclosuresViewModel.class, (Provider) skuDisclosuresViewModelProvider).put(StaticWebViewViewModel.class, (Provider) staticWebViewViewModelProvider).put(SkuPricingModalViewModel.class, (Provider) skuPricingModalViewModelProvider).put(StateIdScanSummaryViewModel.class, (Provider) stateIdScanSummaryViewModelProvider).build();
      // Must follow the map line because the factory captures that map provider. DoubleCheck keeps
      // a single DaggerViewModelFactory per activity component.
      this.daggerViewModelFactoryProvider = DoubleCheck.provider(DaggerViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.providesSkuSelectorNavigationProvider = OnboardingNavigationModule_ProvidesSkuSelectorNavigationFactory.create(onboardingNavigationModuleParam, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesNavigationServiceProvider);
      // SingleCheck keeps one assisted factory per component, built from the unscoped sku selector
      // repository, root analytics, selector navigation and logger.
      this.skuSelectorViewModelAssistedFactoryProvider = SingleCheck.provider(SkuSelectorViewModel_SkuSelectorViewModelAssistedFactory_Factory.create(providesSkuSelectorRepositoryProvider, DaggerAppComponent.this.providesAnalyticsProvider, providesSkuSelectorNavigationProvider, DaggerAppComponent.this.providesLoggerProvider));
      this.providesStateIdScanPromptNavigationProvider = DoubleCheck.provider(DriverLicenseNavigationModule_ProvidesStateIdScanPromptNavigationFactory.create(driverLicenseNavigationModuleParam, DaggerAppComponent.this.providesLoggerProvider, DaggerAppComponent.this.providesNavigationServiceProvider));
      // Scoped state ID data model built from AppDataModel. The prompt repository on the next line
      // wraps it, so every prompt uses the same data model within the component.
      this.provideStateIdDataModelProvider = DoubleCheck.provider(DriverLicenseModule_ProvideStateIdDataModelFactory.create(driverLicenseModuleParam, DaggerAppComponent.this.providesAppDataModelProvider));
      this.providesStateIdScanPromptRepositoryProvider = DoubleCheck.provider(DriverLicenseModule_ProvidesStateIdScanPromptRepositoryFactory.create(driverLicenseModuleParam, provideStateIdDataModelProvider));
      // Built from the scoped prompt navigation and repository plus the root analytics and event
      // logger. SingleCheck caches the resulting factory.
      this.stateIdScanPromptAssistedFactoryProvider = SingleCheck.provider(StateIdScanPromptViewModel_StateIdScanPromptAssistedFactory_Factory.create(providesStateIdScanPromptNavigationProvider, providesStateIdScanPromptRepositoryProvider, DaggerAppComponent.this.providesAnalyticsProvider, DaggerAppComponent.this.providesEventRecordLoggerProvider));
      // Needs only root analytics and the event logger; cached by SingleCheck for each component.
      this.stateIdScanSummaryEditViewModelAssistedFactoryProvider = SingleCheck.provider(StateIdScanSummaryEditViewModelAssistedFactory_Factory.create(DaggerAppComponent.this.providesAnalyticsProvider, DaggerAppComponent.this.providesEventRecordLoggerProvider));
      this.providesBottomNavigationBeaconsProvider = TaxReturnModule_ProvidesBottomNavigationBeaconsFactory.create(taxReturnModuleParam, DaggerAppComponent.this.providesSegmentAnalyticsProvider);
      this.monetizationRepositoryProvider = MonetizationRepository_Factory.create(DaggerAppComponent.this.providesAppDataModelProvider, DaggerAppComponent.this.providesUnifiedShellDataProvider, DaggerAppComponent.this.providesConfigurationFeatureFlagProvider);
      this.monetizationAnalyticsProvider = MonetizationAnalytics_Factory.create(DaggerAppComponent.this.providesSegmentAnalyticsProvider);
      // The controller is built from the monetization repository and analytics providers on the
      // two lines above; none of the three providers is scoped.
      this.monetizationControllerProvider = MonetizationController_Factory.create(monetizationRepositoryProvider, monetizationAnalyticsProvider);
      // Placed last because it needs the beacons and monetization controller providers assigned
      // just above. It gathers seventeen providers, fourteen from the root and three from this
      // component; SingleCheck keeps one resulting factory per activity component.
      this.taxReturnViewModelAssistedFactoryProvider = SingleCheck.provider(TaxReturnViewModelAssistedFactory_Factory.create(DaggerAppComponent.this.providesSessionManagerProvider, providesServiceBrokerProvider, DaggerAppComponent.this.providesTTOServiceProvider, DaggerAppComponent.this.providesEventRecordLoggerProvider, providesBottomNavigationBeaconsProvider, DaggerAppComponent.this.providesMyTtConfigurationProvider, DaggerAppComponent.this.providesTTOConfigurationProvider, DaggerAppComponent.this.providesConfigurationFeatureFlagProvider, DaggerAppComponent.this.providesConfigurationNativeDashboardProvider, DaggerAppComponent.this.providesAppDataModelProvider, DaggerAppComponent.this.providesUnifiedShellDataProvider, DaggerAppComponent.this.applicationContextProvider, DaggerAppComponent.this.providesAnalyticsUtilProvider, DaggerAppComponent.this.providesAudioCaptchaPlayerProvider, DaggerAppComponent.this.providesPDFDownloadControllerProvider, DaggerAppComponent.this.appRatingProvider, monetizationControllerProvider));
    }

    /**
     * Sets both the assisted view model factory and the session manager on the fragment.
     */
    @Override
    public void inject(PostAuthFragment obj) {
      injectPostAuthFragment(obj);
    }

    /**
     * Activity-level entry for the dialog. It calls the outer getEthnioDialogViewModelFactory, so
     * the result matches root-level injection.
     */
    @Override
    public void inject(EthnioDialog obj) {
      injectEthnioDialog(obj);
    }

    /**
     * Fills the base activity's view model factory first, then four OnboardingActivity fields.
     */
    @Override
    public void inject(OnboardingActivity obj) {
      injectOnboardingActivity(obj);
    }

    @Override
    public void inject(SkuSelectorFragment obj) {
      injectSkuSelectorFragment(obj);
    }

    @Override
    public void inject(StateIdScanPromptFragment obj) {
      injectStateIdScanPromptFragment(obj);
    }

    @Override
    public void inject(StateIdScanSummaryEditFragment obj) {
      injectStateIdScanSummaryEditFragment(obj);
    }

    @Override
    public void inject(TaxReturnActivity obj) {
      injectTaxReturnActivity(obj);
    }

    /**
     * Java picks among these overloads by the argument's static type. An OnboardingActivity or
     * TaxReturnActivity passed as a DaggerAppCompatActivity lands here and gets only the shared
     * view model factory, not its subclass fields.
     */
    @Override
    public void inject(DaggerAppCompatActivity obj) {
      injectDaggerAppCompatActivity(obj);
    }

    @Override
    public void inject(DaggerFragment obj) {
      injectDaggerFragment(obj);
    }

    @Override
    public void inject(DaggerDialogFragment obj) {
      injectDaggerDialogFragment(obj);
    }

    /**
     * The session manager comes straight from AppModule through the outer appModule field rather
     * than providesSessionManagerProvider; either way the module method runs once per injection.
     */
    private PostAuthFragment injectPostAuthFragment(PostAuthFragment instance) {
      PostAuthFragment_MembersInjector.injectFactory(instance, postAuthViewModelAssistedFactoryProvider.get());
      PostAuthFragment_MembersInjector.injectTtoSessionManager(instance, AppModule_ProvidesSessionManagerFactory.providesSessionManager(appModule));
      return instance;
    }

    private EthnioDialog injectEthnioDialog(EthnioDialog instance) {
      EthnioDialog_MembersInjector.injectEthnioDialogViewModelFactory(instance, getEthnioDialogViewModelFactory());
      return instance;
    }

    /**
     * Each injection builds a new launcher through getEthnioLauncher, while the AuthManager,
     * sign-in repository and view model factory are scoped and shared. AppDataModel is fetched
     * directly from AppModule.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      OnboardingActivity_MembersInjector.injectAuthManager(instance, DaggerAppComponent.this.providesAuthManagerProvider.get());
      OnboardingActivity_MembersInjector.injectSignInNavigationRepository(instance, DaggerAppComponent.this.providesSignInNavigationRepositoryProvider.get());
      OnboardingActivity_MembersInjector.injectAppDataModel(instance, AppModule_ProvidesAppDataModelFactory.providesAppDataModel(appModule));
      OnboardingActivity_MembersInjector.injectEthnioLauncher(instance, getEthnioLauncher());
      return instance;
    }

    /**
     * Every SkuSelectorFragment in this component receives the same SingleCheck-cached assisted
     * factory.
     */
    private SkuSelectorFragment injectSkuSelectorFragment(SkuSelectorFragment instance) {
      SkuSelectorFragment_MembersInjector.injectViewModelFactory(instance, skuSelectorViewModelAssistedFactoryProvider.get());
      return instance;
    }

    /**
     * The cached prompt factory already holds the scoped navigation and repository providers, so
     * every prompt fragment in this component works against the same state ID data model.
     */
    private StateIdScanPromptFragment injectStateIdScanPromptFragment(StateIdScanPromptFragment instance) {
      StateIdScanPromptFragment_MembersInjector.injectFactory(instance, stateIdScanPromptAssistedFactoryProvider.get());
      return instance;
    }

    /**
     * Sets the cached summary-edit assisted factory; no scoped state from other driver license
     * screens is involved.
     */
    private StateIdScanSummaryEditFragment injectStateIdScanSummaryEditFragment(StateIdScanSummaryEditFragment instance) {
      StateIdScanSummaryEditFragment_MembersInjector.injectStateIdScanSummaryEditViewModelFactory(instance, stateIdScanSummaryEditViewModelAssistedFactoryProvider.get());
      return instance;
    }

    /**
     * Receives two factories: the shared map-backed DaggerViewModelFactory through its base class,
     * and the cached tax return assisted factory for its own view model.
     */
    private TaxReturnActivity injectTaxReturnActivity(TaxReturnActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      TaxReturnActivity_MembersInjector.injectTaxReturnViewModelFactory(instance, taxReturnViewModelAssistedFactoryProvider.get());
      return instance;
    }

    /**
     * Base-class path; only the map-backed factory is set, so any view model outside the map's 14
     * classes cannot come from it.
     */
    private DaggerAppCompatActivity injectDaggerAppCompatActivity(DaggerAppCompatActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Fragments injected through their base type share the activity component's single
     * DaggerViewModelFactory.
     */
    private DaggerFragment injectDaggerFragment(DaggerFragment instance) {
      DaggerFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Dialog fragments get the same map-backed factory as activities and fragments in this
     * component.
     */
    private DaggerDialogFragment injectDaggerDialogFragment(DaggerDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Static and stateless; the only place a root component and its AppModule are created.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context applicationContextParam) {
      // A null Context fails here, before any AppModule or provider is made.
      Preconditions.checkNotNull(applicationContextParam);
      // Each create makes a separate graph with its own AppModule, so two components built from
      // the same Factory share none of their scoped instances.
      return new DaggerAppComponent(new AppModule(), applicationContextParam);
    }
  }
}
