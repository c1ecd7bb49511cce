/*
 * Copies dependencies from 33 Dagger providers into the fields of a TaxReturnActivity. The
 * constructor or create() only captures the providers, and nothing is resolved until injectMembers
 * runs. It pulls each value in a fixed order: first six dependencies set through
 * BaseTTUActivity_MembersInjector, then the remaining 27 set through this class's static setters.
 * Each setter writes one field directly and needs no injector instance. The logging delegate is
 * the one dependency handed over as a Lazy instead of a resolved value.
 */
package com.intuit.turbotaxuniversal.tax.activity;

import com.intuit.appshellwidgetinterface.sandbox.ILocalPubSubDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellExternalFuegoDataRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageRenderedRepositoryInterface;
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.web.WebViewManagerConfigInterface;
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher;
import com.intuit.turbotax.platform.web.interfaces.MessageWebDelegate;
import com.intuit.turbotax.platform.web.interfaces.WebViewJavascriptDelegate;
import com.intuit.turbotax.platform.web.interfaces.WebViewUrlDelegate;
import com.intuit.turbotax.platform.web.interfaces.WebWidgetDelegate;
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepositoryInterface;
import com.intuit.turbotaxuniversal.base.BaseTTUActivity_MembersInjector;
import com.intuit.turbotaxuniversal.dialog.DialogCoordinator;
import com.intuit.turbotaxuniversal.downgrade.DowngradeToFreeRepositoryInterface;
import com.intuit.turbotaxuniversal.fullservice.FullServiceRepository;
import com.intuit.turbotaxuniversal.g11n.repository.LanguageSwitchRepositoryInterface;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface;
import com.intuit.turbotaxuniversal.navigation.ContentBeingViewedRepositoryInterface;
import com.intuit.turbotaxuniversal.sharey.FriendBuyRepository;
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager;
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface;
import com.intuit.turbotaxuniversal.tax.monetization.MonetizationRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.ocr.ShellOcrRepository;
import com.intuit.turbotaxuniversal.tax.viewmodel.TaxReturnViewModelFactory;
import com.intuit.turbotaxuniversal.tax.webview.WebViewPerformanceTracker;
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface;
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for TaxReturnActivity: an already built activity is passed
 * to injectMembers and filled in place. Each field holds a javax.inject.Provider rather than a
 * value, so the injector can exist before any dependency does, and every injectMembers call asks
 * the providers again. Whether two calls get the same object depends on each provider's scope,
 * which is decided outside this class.
 */
public final class TaxReturnActivity_MembersInjector implements MembersInjector<TaxReturnActivity> {
  /**
   * This provider and the five after it are used only in calls to BaseTTUActivity_MembersInjector.
   * All later providers go to this class's own static setters.
   */
  private final Provider<DialogCoordinator> dialogCoordinatorProvider;

  private final Provider<InAppUpdateManager> appUpdateManagerProvider;

  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  /**
   * Unlike the others, this provider's get() is never called here. injectMembers wraps it in
   * DoubleCheck.lazy, so resolution waits until the activity first reads the Lazy.
   */
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * The name says event publisher but the type is SegmentAnalyticsInterface; the value goes to the
   * base injector's injectEventPublisher.
   */
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider;

  /**
   * First provider whose value goes to TaxReturnActivity through this class's own setter,
   * injectSandbox.
   */
  private final Provider<ISandbox> sandboxProvider;

  /**
   * Supplies the nested TaxReturnViewModelFactory.Factory type, not a TaxReturnViewModelFactory.
   * The activity receives that Factory object in its taxReturnViewModelFactory field.
   */
  private final Provider<TaxReturnViewModelFactory.Factory> taxReturnViewModelFactoryProvider;

  private final Provider<FriendBuyRepository> friendBuyRepositoryProvider;

  /**
   * Named after the ttoLoadingDelegate field it fills, while its type is the more general
   * WebViewUrlDelegate.
   */
  private final Provider<WebViewUrlDelegate> ttoLoadingDelegateProvider;

  private final Provider<WebViewJavascriptDelegate> javascriptDelegateProvider;

  private final Provider<WebWidgetDelegate> widgetDelegateProvider;

  /**
   * WebViewPerformanceTracker is a separate dependency from the IPerformanceDelegate supplied
   * further down; the two land in different fields.
   */
  private final Provider<WebViewPerformanceTracker> webViewPerformanceTrackerProvider;

  private final Provider<MessageWebDelegate> messageWebDelegateProvider;

  private final Provider<ShellOcrRepository> shellOcrRepositoryProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagProvider;

  private final Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerProvider;

  private final Provider<WebViewManagerConfigInterface> webViewManagerConfigProvider;

  private final Provider<WebViewManagerEventPublisher> webViewManagerEventsProvider;

  private final Provider<MonetizationRepositoryInterface> monetizationRepositoryProvider;

  private final Provider<FullServiceRepository> fullServiceRepositoryProvider;

  private final Provider<DigitalAssistantRepository> digitalAssistantRepositoryProvider;

  private final Provider<DowngradeToFreeRepositoryInterface> downgradeToFreeRepositoryProvider;

  private final Provider<ShellPageRenderedRepositoryInterface> shellPageRenderedRepositoryProvider;

  private final Provider<TopicStateRepositoryInterface> topicStateRepositoryProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  private final Provider<ContentBeingViewedRepositoryInterface> contentBeingViewedRepositoryProvider;

  private final Provider<ShellExternalFuegoDataRepositoryInterface> shellExternalFuegoDataRepositoryProvider;

  private final Provider<LanguageSwitchRepositoryInterface> languageSwitchRepositoryProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  /**
   * Unlike its neighbours, this name is just the type name with no extra Provider suffix. Here
   * webWidgetProvider is the javax Provider, while instance.webWidgetProvider, set in
   * injectWebWidgetProvider, holds the WebWidgetProvider obtained from it. Renaming either needs
   * care, because webWidgetProvider.get() in injectMembers refers to this field.
   */
  private final Provider<WebWidgetProvider> webWidgetProvider;

  private final Provider<CookieRepositoryInterface> cookieRepositoryProvider;

  private final Provider<ILocalPubSubDelegate> localPubSubDelegateProvider;

  /**
   * Only stores the 33 providers and calls none of them, so building the injector never creates a
   * dependency. No argument is checked: a null provider is accepted here and fails only later,
   * when injectMembers uses it.
   */
  public TaxReturnActivity_MembersInjector(
      Provider<DialogCoordinator> dialogCoordinatorProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<TaxReturnViewModelFactory.Factory> taxReturnViewModelFactoryProvider,
      Provider<FriendBuyRepository> friendBuyRepositoryProvider,
      Provider<WebViewUrlDelegate> ttoLoadingDelegateProvider,
      Provider<WebViewJavascriptDelegate> javascriptDelegateProvider,
      Provider<WebWidgetDelegate> widgetDelegateProvider,
      Provider<WebViewPerformanceTracker> webViewPerformanceTrackerProvider,
      Provider<MessageWebDelegate> messageWebDelegateProvider,
      Provider<ShellOcrRepository> shellOcrRepositoryProvider,
      Provider<FeatureFlagConfigInterface> featureFlagProvider,
      Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerProvider,
      Provider<WebViewManagerConfigInterface> webViewManagerConfigProvider,
      Provider<WebViewManagerEventPublisher> webViewManagerEventsProvider,
      Provider<MonetizationRepositoryInterface> monetizationRepositoryProvider,
      Provider<FullServiceRepository> fullServiceRepositoryProvider,
      Provider<DigitalAssistantRepository> digitalAssistantRepositoryProvider,
      Provider<DowngradeToFreeRepositoryInterface> downgradeToFreeRepositoryProvider,
      Provider<ShellPageRenderedRepositoryInterface> shellPageRenderedRepositoryProvider,
      Provider<TopicStateRepositoryInterface> topicStateRepositoryProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<ContentBeingViewedRepositoryInterface> contentBeingViewedRepositoryProvider,
      Provider<ShellExternalFuegoDataRepositoryInterface> shellExternalFuegoDataRepositoryProvider,
      Provider<LanguageSwitchRepositoryInterface> languageSwitchRepositoryProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<WebWidgetProvider> webWidgetProvider,
      Provider<CookieRepositoryInterface> cookieRepositoryProvider,
      Provider<ILocalPubSubDelegate> localPubSubDelegateProvider) {
    // All 33 provider type arguments are distinct, so assigning a provider to the wrong field
    // fails to compile instead of injecting the wrong object.
    this.dialogCoordinatorProvider = dialogCoordinatorProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.codeDurationTrackerProvider = codeDurationTrackerProvider;
    this.sandboxProvider = sandboxProvider;
    this.taxReturnViewModelFactoryProvider = taxReturnViewModelFactoryProvider;
    this.friendBuyRepositoryProvider = friendBuyRepositoryProvider;
    this.ttoLoadingDelegateProvider = ttoLoadingDelegateProvider;
    this.javascriptDelegateProvider = javascriptDelegateProvider;
    this.widgetDelegateProvider = widgetDelegateProvider;
    this.webViewPerformanceTrackerProvider = webViewPerformanceTrackerProvider;
    this.messageWebDelegateProvider = messageWebDelegateProvider;
    this.shellOcrRepositoryProvider = shellOcrRepositoryProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.dashboardVisibilityControllerProvider = dashboardVisibilityControllerProvider;
    this.webViewManagerConfigProvider = webViewManagerConfigProvider;
    this.webViewManagerEventsProvider = webViewManagerEventsProvider;
    this.monetizationRepositoryProvider = monetizationRepositoryProvider;
    this.fullServiceRepositoryProvider = fullServiceRepositoryProvider;
    this.digitalAssistantRepositoryProvider = digitalAssistantRepositoryProvider;
    this.downgradeToFreeRepositoryProvider = downgradeToFreeRepositoryProvider;
    this.shellPageRenderedRepositoryProvider = shellPageRenderedRepositoryProvider;
    this.topicStateRepositoryProvider = topicStateRepositoryProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.contentBeingViewedRepositoryProvider = contentBeingViewedRepositoryProvider;
    this.shellExternalFuegoDataRepositoryProvider = shellExternalFuegoDataRepositoryProvider;
    this.languageSwitchRepositoryProvider = languageSwitchRepositoryProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.webWidgetProvider = webWidgetProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.localPubSubDelegateProvider = localPubSubDelegateProvider;
  }

  /**
   * Static factory taking the same parameters, in the same order, as the constructor, and doing no
   * other work. It returns the injector typed as MembersInjector<TaxReturnActivity>, so code
   * holding that reference sees only injectMembers; the static setters are reached through the
   * class name.
   */
  public static MembersInjector<TaxReturnActivity> create(
      Provider<DialogCoordinator> dialogCoordinatorProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<TaxReturnViewModelFactory.Factory> taxReturnViewModelFactoryProvider,
      Provider<FriendBuyRepository> friendBuyRepositoryProvider,
      Provider<WebViewUrlDelegate> ttoLoadingDelegateProvider,
      Provider<WebViewJavascriptDelegate> javascriptDelegateProvider,
      Provider<WebWidgetDelegate> widgetDelegateProvider,
      Provider<WebViewPerformanceTracker> webViewPerformanceTrackerProvider,
      Provider<MessageWebDelegate> messageWebDelegateProvider,
      Provider<ShellOcrRepository> shellOcrRepositoryProvider,
      Provider<FeatureFlagConfigInterface> featureFlagProvider,
      Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerProvider,
      Provider<WebViewManagerConfigInterface> webViewManagerConfigProvider,
      Provider<WebViewManagerEventPublisher> webViewManagerEventsProvider,
      Provider<MonetizationRepositoryInterface> monetizationRepositoryProvider,
      Provider<FullServiceRepository> fullServiceRepositoryProvider,
      Provider<DigitalAssistantRepository> digitalAssistantRepositoryProvider,
      Provider<DowngradeToFreeRepositoryInterface> downgradeToFreeRepositoryProvider,
      Provider<ShellPageRenderedRepositoryInterface> shellPageRenderedRepositoryProvider,
      Provider<TopicStateRepositoryInterface> topicStateRepositoryProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<ContentBeingViewedRepositoryInterface> contentBeingViewedRepositoryProvider,
      Provider<ShellExternalFuegoDataRepositoryInterface> shellExternalFuegoDataRepositoryProvider,
      Provider<LanguageSwitchRepositoryInterface> languageSwitchRepositoryProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<WebWidgetProvider> webWidgetProvider,
      Provider<CookieRepositoryInterface> cookieRepositoryProvider,
      Provider<ILocalPubSubDelegate> localPubSubDelegateProvider) {
    // Adding a dependency means extending the fields, the constructor, create, this call and
    // injectMembers together, keeping every parameter list in the same order.
    return new TaxReturnActivity_MembersInjector(dialogCoordinatorProvider, appUpdateManagerProvider, appMonitorAndCrashLoggerProvider, loggingDelegateProvider, eventPublisherProvider, codeDurationTrackerProvider, sandboxProvider, taxReturnViewModelFactoryProvider, friendBuyRepositoryProvider, ttoLoadingDelegateProvider, javascriptDelegateProvider, widgetDelegateProvider, webViewPerformanceTrackerProvider, messageWebDelegateProvider, shellOcrRepositoryProvider, featureFlagProvider, dashboardVisibilityControllerProvider, webViewManagerConfigProvider, webViewManagerEventsProvider, monetizationRepositoryProvider, fullServiceRepositoryProvider, digitalAssistantRepositoryProvider, downgradeToFreeRepositoryProvider, shellPageRenderedRepositoryProvider, topicStateRepositoryProvider, dashboardStateRepositoryProvider, contentBeingViewedRepositoryProvider, shellExternalFuegoDataRepositoryProvider, languageSwitchRepositoryProvider, performanceDelegateProvider, webWidgetProvider, cookieRepositoryProvider, localPubSubDelegateProvider);
  }

  /**
   * Resolves every provider and writes the results into instance, strictly in the listed order,
   * with the base dependencies first. If any get() throws, injection stops at that line: earlier
   * fields keep their new values and later ones stay as they were, leaving the activity half
   * filled. Calling it again fetches all values anew and overwrites each field.
   */
  @Override
  public void injectMembers(TaxReturnActivity instance) {
    // These six calls reuse BaseTTUActivity_MembersInjector's static setters instead of writing
    // those fields from here.
    BaseTTUActivity_MembersInjector.injectDialogCoordinator(instance, dialogCoordinatorProvider.get());
    // Each value is resolved right at its call, so any side effect of these get() calls happens
    // before any of the activity's later fields are touched.
    BaseTTUActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    BaseTTUActivity_MembersInjector.injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
    // and then returns that same value. The logging delegate is therefore not created during
    // injection.
    BaseTTUActivity_MembersInjector.injectLoggingDelegate(instance, DoubleCheck.lazy(loggingDelegateProvider));
    BaseTTUActivity_MembersInjector.injectEventPublisher(instance, eventPublisherProvider.get());
    BaseTTUActivity_MembersInjector.injectCodeDurationTracker(instance, codeDurationTrackerProvider.get());
    // From here on, each line resolves one provider and stores the value through this class's own
    // static setter.
    injectSandbox(instance, sandboxProvider.get());
    // get() yields the nested Factory type, which is stored unchanged in
    // taxReturnViewModelFactory.
    injectTaxReturnViewModelFactory(instance, taxReturnViewModelFactoryProvider.get());
    injectFriendBuyRepository(instance, friendBuyRepositoryProvider.get());
    injectTtoLoadingDelegate(instance, ttoLoadingDelegateProvider.get());
    injectJavascriptDelegate(instance, javascriptDelegateProvider.get());
    injectWidgetDelegate(instance, widgetDelegateProvider.get());
    injectWebViewPerformanceTracker(instance, webViewPerformanceTrackerProvider.get());
    injectMessageWebDelegate(instance, messageWebDelegateProvider.get());
    injectShellOcrRepository(instance, shellOcrRepositoryProvider.get());
    injectFeatureFlag(instance, featureFlagProvider.get());
    injectDashboardVisibilityController(instance, dashboardVisibilityControllerProvider.get());
    injectWebViewManagerConfig(instance, webViewManagerConfigProvider.get());
    injectWebViewManagerEvents(instance, webViewManagerEventsProvider.get());
    injectMonetizationRepository(instance, monetizationRepositoryProvider.get());
    injectFullServiceRepository(instance, fullServiceRepositoryProvider.get());
    injectDigitalAssistantRepository(instance, digitalAssistantRepositoryProvider.get());
    injectDowngradeToFreeRepository(instance, downgradeToFreeRepositoryProvider.get());
    injectShellPageRenderedRepository(instance, shellPageRenderedRepositoryProvider.get());
    injectTopicStateRepository(instance, topicStateRepositoryProvider.get());
    injectDashboardStateRepository(instance, dashboardStateRepositoryProvider.get());
    injectContentBeingViewedRepository(instance, contentBeingViewedRepositoryProvider.get());
    injectShellExternalFuegoDataRepository(instance, shellExternalFuegoDataRepositoryProvider.get());
    injectLanguageSwitchRepository(instance, languageSwitchRepositoryProvider.get());
    injectPerformanceDelegate(instance, performanceDelegateProvider.get());
    // Here webWidgetProvider is the injector's javax Provider field. Its get() produces the
    // WebWidgetProvider that injectWebWidgetProvider stores on the activity.
    injectWebWidgetProvider(instance, webWidgetProvider.get());
    injectCookieRepository(instance, cookieRepositoryProvider.get());
    // Last write: once this returns, all 33 dependencies are set, the logging delegate only as a
    // Lazy.
    injectLocalPubSubDelegate(instance, localPubSubDelegateProvider.get());
  }

  /**
   * Writes the field directly, so TaxReturnActivity.sandbox must stay visible to this package or
   * this line stops compiling. There is no null check, so a null sandbox is simply stored.
   */
  public static void injectSandbox(TaxReturnActivity instance, ISandbox sandbox) {
    instance.sandbox = sandbox;
  }

  /**
   * The field keeps the name taxReturnViewModelFactory even though it receives a
   * TaxReturnViewModelFactory.Factory.
   */
  public static void injectTaxReturnViewModelFactory(TaxReturnActivity instance,
      TaxReturnViewModelFactory.Factory taxReturnViewModelFactory) {
    instance.taxReturnViewModelFactory = taxReturnViewModelFactory;
  }

  public static void injectFriendBuyRepository(TaxReturnActivity instance,
      FriendBuyRepository friendBuyRepository) {
    instance.friendBuyRepository = friendBuyRepository;
  }

  /**
   * The ttoLoadingDelegate field receives a WebViewUrlDelegate; this setter does not narrow the
   * type further.
   */
  public static void injectTtoLoadingDelegate(TaxReturnActivity instance,
      WebViewUrlDelegate ttoLoadingDelegate) {
    instance.ttoLoadingDelegate = ttoLoadingDelegate;
  }

  public static void injectJavascriptDelegate(TaxReturnActivity instance,
      WebViewJavascriptDelegate javascriptDelegate) {
    instance.javascriptDelegate = javascriptDelegate;
  }

  public static void injectWidgetDelegate(TaxReturnActivity instance,
      WebWidgetDelegate widgetDelegate) {
    instance.widgetDelegate = widgetDelegate;
  }

  public static void injectWebViewPerformanceTracker(TaxReturnActivity instance,
      WebViewPerformanceTracker webViewPerformanceTracker) {
    instance.webViewPerformanceTracker = webViewPerformanceTracker;
  }

  public static void injectMessageWebDelegate(TaxReturnActivity instance,
      MessageWebDelegate messageWebDelegate) {
    instance.messageWebDelegate = messageWebDelegate;
  }

  public static void injectShellOcrRepository(TaxReturnActivity instance,
      ShellOcrRepository shellOcrRepository) {
    instance.shellOcrRepository = shellOcrRepository;
  }

  public static void injectFeatureFlag(TaxReturnActivity instance,
      FeatureFlagConfigInterface featureFlag) {
    // featureFlag receives the whole FeatureFlagConfigInterface, not a single flag value.
    instance.featureFlag = featureFlag;
  }

  public static void injectDashboardVisibilityController(TaxReturnActivity instance,
      DashboardVisibilityControllerInterface dashboardVisibilityController) {
    instance.dashboardVisibilityController = dashboardVisibilityController;
  }

  public static void injectWebViewManagerConfig(TaxReturnActivity instance,
      WebViewManagerConfigInterface webViewManagerConfig) {
    instance.webViewManagerConfig = webViewManagerConfig;
  }

  /**
   * The field holds the WebViewManagerEventPublisher itself. This setter only replaces the
   * reference and registers nothing.
   */
  public static void injectWebViewManagerEvents(TaxReturnActivity instance,
      WebViewManagerEventPublisher webViewManagerEvents) {
    instance.webViewManagerEvents = webViewManagerEvents;
  }

  public static void injectMonetizationRepository(TaxReturnActivity instance,
      MonetizationRepositoryInterface monetizationRepository) {
    instance.monetizationRepository = monetizationRepository;
  }

  public static void injectFullServiceRepository(TaxReturnActivity instance,
      FullServiceRepository fullServiceRepository) {
    instance.fullServiceRepository = fullServiceRepository;
  }

  public static void injectDigitalAssistantRepository(TaxReturnActivity instance,
      DigitalAssistantRepository digitalAssistantRepository) {
    instance.digitalAssistantRepository = digitalAssistantRepository;
  }

  /**
   * Like every setter here, this overwrites any earlier value, so a second injection replaces the
   * repository reference the activity held.
   */
  public static void injectDowngradeToFreeRepository(TaxReturnActivity instance,
      DowngradeToFreeRepositoryInterface downgradeToFreeRepository) {
    instance.downgradeToFreeRepository = downgradeToFreeRepository;
  }

  public static void injectShellPageRenderedRepository(TaxReturnActivity instance,
      ShellPageRenderedRepositoryInterface shellPageRenderedRepository) {
    instance.shellPageRenderedRepository = shellPageRenderedRepository;
  }

  public static void injectTopicStateRepository(TaxReturnActivity instance,
      TopicStateRepositoryInterface topicStateRepository) {
    instance.topicStateRepository = topicStateRepository;
  }

  public static void injectDashboardStateRepository(TaxReturnActivity instance,
      DashboardStateRepositoryInterface dashboardStateRepository) {
    instance.dashboardStateRepository = dashboardStateRepository;
  }

  public static void injectContentBeingViewedRepository(TaxReturnActivity instance,
      ContentBeingViewedRepositoryInterface contentBeingViewedRepository) {
    instance.contentBeingViewedRepository = contentBeingViewedRepository;
  }

  /**
   * The field drops the Interface suffix from the type name. Its type stays the interface, so any
   * implementation the provider returns is accepted.
   */
  public static void injectShellExternalFuegoDataRepository(TaxReturnActivity instance,
      ShellExternalFuegoDataRepositoryInterface shellExternalFuegoDataRepository) {
    instance.shellExternalFuegoDataRepository = shellExternalFuegoDataRepository;
  }

  public static void injectLanguageSwitchRepository(TaxReturnActivity instance,
      LanguageSwitchRepositoryInterface languageSwitchRepository) {
    instance.languageSwitchRepository = languageSwitchRepository;
  }

  /**
   * Takes the IPerformanceDelegate, which is separate from the WebViewPerformanceTracker set by
   * injectWebViewPerformanceTracker. Each has its own provider and field.
   */
  public static void injectPerformanceDelegate(TaxReturnActivity instance,
      IPerformanceDelegate performanceDelegate) {
    instance.performanceDelegate = performanceDelegate;
  }

  public static void injectWebWidgetProvider(TaxReturnActivity instance,
      WebWidgetProvider webWidgetProvider) {
    // Inside this static method, webWidgetProvider means the WebWidgetProvider value, not the
    // injector's Provider field, which a static method cannot reach.
    instance.webWidgetProvider = webWidgetProvider;
  }

  public static void injectCookieRepository(TaxReturnActivity instance,
      CookieRepositoryInterface cookieRepository) {
    // Stores the given reference as is, with no copying or validation.
    instance.cookieRepository = cookieRepository;
  }

  public static void injectLocalPubSubDelegate(TaxReturnActivity instance,
      ILocalPubSubDelegate localPubSubDelegate) {
    // Final setter, called last by injectMembers. Like the others it is public and static, so any
    // code can set just this field on an activity without building the injector.
    instance.localPubSubDelegate = localPubSubDelegate;
  }
}
