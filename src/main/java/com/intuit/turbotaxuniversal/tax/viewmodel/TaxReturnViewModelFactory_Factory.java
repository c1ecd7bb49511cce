/*
 * Builds TaxReturnViewModelFactory objects by combining three values the caller supplies at call
 * time with eighty dependencies held as javax.inject.Provider fields. The three caller values are
 * an activity, a web view performance tracker and a post-auth experience. The static create method
 * wraps a set of providers in a new instance of this class, and its constructor only stores them,
 * so nothing is resolved until get runs. Each call to get asks every provider for a value, puts
 * the three runtime values in front, and hands the lot to the static newInstance, which calls the
 * TaxReturnViewModelFactory constructor. Every hop is positional, so the parameter order of the
 * constructor, create, get and newInstance must stay aligned.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import android.content.Context;

import com.intuit.apprating.AppRating;
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellExternalFuegoDataRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageFullyRenderedRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSessionServerDataRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellUserInfoRepositoryInterface;
import com.intuit.turbotax.mobile.tto.player.PlayerCoordinatorInterface;
import com.intuit.turbotax.mobile.tto.player.repository.PlayerExternalActionRepositoryInterface;
import com.intuit.turbotax.mobile.tto.shell.ShellActionPublisher;
import com.intuit.turbotax.mobile.tto.shell.ShellBridgedExtensionDelegate;
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisherInterface;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface;
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface;
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager;
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.KochavaBeacons;
import com.intuit.turbotaxuniversal.appshell.repositories.SessionDataRepositoryInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionEventRepository;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.appshell.unified.delegate.ShellWidgetEventDelegate;
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;
import com.intuit.turbotaxuniversal.appshell.unified.util.BaseUrlInterface;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedRepository;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.playerPons.PlayerPointOfNeedRepository;
import com.intuit.turbotaxuniversal.base.BaseTTUActivity;
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepository;
import com.intuit.turbotaxuniversal.dashboard.NativeDashboardBridge;
import com.intuit.turbotaxuniversal.dialog.SequentialDialogManager;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.fullservice.FullServiceRepository;
import com.intuit.turbotaxuniversal.logging.LocaleLoggingHelper;
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMHelpDelegate;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.EligibleProductFamiliesStateRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.NavStateRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.UxoStateRepositoryInterface;
import com.intuit.turbotaxuniversal.navigation.DashboardNavigationCoordinatorInterface;
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthExperience;
import com.intuit.turbotaxuniversal.onboarding.auth.ProgressiveProfileStepUpController;
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingDataRepositoryInterface;
import com.intuit.turbotaxuniversal.overflow.repoository.RedesignedNavRepositoryInterface;
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface;
import com.intuit.turbotaxuniversal.postfile.PostfileExperienceRepositoryInterface;
import com.intuit.turbotaxuniversal.postfile.ShellPostfileRepository;
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface;
import com.intuit.turbotaxuniversal.smartlook.Smartlook;
import com.intuit.turbotaxuniversal.smartlook.SmartlookRepository;
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface;
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.repository.ShareSheetRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.BottomNavReducer;
import com.intuit.turbotaxuniversal.tax.beacon.BottomNavigationBeacons;
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface;
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory;
import com.intuit.turbotaxuniversal.tax.ocr.ShellOcrRepository;
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface;
import com.intuit.turbotaxuniversal.tax.webview.WebViewErrorHandler;
import com.intuit.turbotaxuniversal.tax.webview.WebViewPerformanceTracker;
import com.intuit.turbotaxuniversal.tax.webview.WebViewUrlRedirectHandler;
import com.intuit.turbotaxuniversal.txo.TxoRepositoryInterface;
import com.intuit.turbotaxuniversal.utils.AudioCaptchaPlayer;
import com.intuit.turbotaxuniversal.widget.TaxHomeRequestHandler;
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds no state besides its providers, all final and set once in the constructor, so one instance
 * can serve any number of get calls. It keeps no reference to the activity, tracker or post-auth
 * experience; those only pass through get into the object it returns, so their lifetime is
 * governed by that object and not by this one.
 */
public final class TaxReturnViewModelFactory_Factory {
  /**
   * This provider is read first in get. Java evaluates method arguments from left to right, so
   * sessionManagerProvider.get() runs before every other provider. If it throws, none of the later
   * providers is asked and no factory is built.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The Context comes from the injection graph and is separate from the activity passed to get. It
   * reaches newInstance as the fifth argument, while the activity is the first. Nothing here
   * checks that the two relate to each other.
   */
  private final Provider<Context> contextProvider;

  /**
   * Like every field below, this is read once per get call and never cached here. Whether repeated
   * calls see one shared BottomNavigationBeacons or a fresh one each time depends only on how the
   * binding behind this Provider is scoped.
   */
  private final Provider<BottomNavigationBeacons> bottomNavBeaconingProvider;

  private final Provider<TtoConfigInterface> ttoConfigProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagsProvider;

  /**
   * Declared as an interface type, so the implementation that arrives is whatever the binding
   * behind this Provider supplies. This class never names a concrete class for it, and the same
   * holds for every other interface-typed provider in the list.
   */
  private final Provider<FeatureRepositoryInterface> featureRepositoryProvider;

  private final Provider<AppConfigInterface> appConfigProvider;

  private final Provider<NativeDashboardInterface> nativeDashboardConfigProvider;

  /**
   * Resolved anew on each get call. Whether that yields a shared or a new UnifiedShellData is
   * decided by the provider's binding, which this class neither knows nor controls. Code that
   * expects two factories to share one data object must therefore rely on that binding.
   */
  private final Provider<UnifiedShellData> unifiedShellDataProvider;

  private final Provider<AudioCaptchaPlayer> audioCaptchaPlayerProvider;

  private final Provider<PdfDownloadControllerInterface> pdfDownloadControllerProvider;

  private final Provider<AppRating> appRatingProvider;

  /**
   * Typed as the general PreferencesStoreInterface. Which store arrives is decided by whoever
   * builds the Provider handed to create, because this class forwards it unchanged as the
   * sixteenth argument of newInstance under the name dashboardPreferencesStore.
   */
  private final Provider<PreferencesStoreInterface> dashboardPreferencesStoreProvider;

  private final Provider<ProgressiveProfileStepUpController> progressiveProfileStepUpControllerProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  private final Provider<UxoStateRepositoryInterface> uxoStateRepositoryProvider;

  private final Provider<TxoRepositoryInterface> txoRepositoryProvider;

  private final Provider<TtoOrchestratorInterface> ttoOrchestratorProvider;

  /**
   * Despite the short name, this supplies a ShellActionPublisher. It reaches newInstance as the
   * parameter named action.
   */
  private final Provider<ShellActionPublisher> actionProvider;

  private final Provider<TtoRequestFactory> ttoRequestFactoryProvider;

  private final Provider<BaseUrlInterface> baseUrlManagerProvider;

  /**
   * Smartlook and SmartlookRepository come from two independent providers. Nothing here ties them
   * together, so any link between the two objects is left to their own bindings.
   */
  private final Provider<Smartlook> smartlookProvider;

  private final Provider<SmartlookRepository> smartlookRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BottomNavReducer> bottomNavReducerProvider;

  private final Provider<ShellOcrRepository> shellOcrRepositoryProvider;

  private final Provider<ShellBridgedExtensionDelegate> shellBridgedExtensionDelegateProvider;

  private final Provider<ClearAndStartOverRepository> clearAndStartOverRepositoryProvider;

  /**
   * NavigationRepository has no import, so Java resolves it in this same package,
   * com.intuit.turbotaxuniversal.tax.viewmodel.
   */
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<SessionRepositoryInterface> sessionRepositoryProvider;

  /**
   * ISandbox comes from the same sandbox interface package as the performance and logging
   * delegates further down. All three are supplied by separate providers, and this class does not
   * require them to come from one sandbox.
   */
  private final Provider<ISandbox> sandboxProvider;

  /**
   * This and playerPointOfNeedRepositoryProvider carry two distinct types. A swap between them
   * would fail to compile, so their relative order is checked by the compiler.
   */
  private final Provider<PointOfNeedRepository> pointOfNeedRepositoryProvider;

  private final Provider<ShellPostfileRepository> shellPostfileRepositoryProvider;

  private final Provider<SessionEventRepository> sessionEventRepositoryProvider;

  private final Provider<ShellWidgetEventDelegate> shellWidgetEventDelegateProvider;

  private final Provider<PlayerCoordinatorInterface> playerCoordinatorProvider;

  private final Provider<KochavaBeacons> kochavaBeaconsProvider;

  private final Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider;

  private final Provider<PlayerPointOfNeedRepository> playerPointOfNeedRepositoryProvider;

  private final Provider<TTMHelpDelegate> helpDelegateProvider;

  /**
   * The web view manager events, URL redirect handler and error handler are resolved one after
   * another in get, in this field order. Any side effect in creating one happens after the one to
   * its left.
   */
  private final Provider<WebViewManagerEventInterface> webViewManagerEventsProvider;

  private final Provider<WebViewUrlRedirectHandler> webViewUrlRedirectHandlerProvider;

  private final Provider<WebViewErrorHandler> webViewErrorHandlerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<FullServiceRepository> fullServiceRepositoryProvider;

  private final Provider<ShellEventRepositoryInterface> shellEventRepositoryProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<EligibleProductFamiliesStateRepositoryInterface> eligibleProductFamiliesRepositoryProvider;

  private final Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider;

  private final Provider<TopicStateRepositoryInterface> topicStateRepositoryProvider;

  private final Provider<PostfileExperienceRepositoryInterface> postfileExperienceRepositoryProvider;

  private final Provider<ShellUserInfoRepositoryInterface> shellUserInfoRepositoryProvider;

  private final Provider<DigitalAssistantRepository> digitalAssistantRepositoryProvider;

  /**
   * The field keeps the Interface suffix of its type in its name. The matching newInstance
   * parameter is dashboardVisibilityControllerInterface, so searches by name find both.
   */
  private final Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerInterfaceProvider;

  private final Provider<PlayerExternalActionRepositoryInterface> playerExternalActionRepositoryProvider;

  private final Provider<RaceModeRepositoryInterface> raceModeRepositoryProvider;

  private final Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider;

  /**
   * Name and type differ here. This field yields a SegmentAnalyticsInterface, not the
   * ShellEventPublisherInterface held by shellEventPublisherProvider. A swap between the two would
   * fail to compile, so only the names can mislead.
   */
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<NativeDashboardBridge> nativeDashboardBridgeProvider;

  private final Provider<SessionDataRepositoryInterface> sessionDataRepositoryProvider;

  /**
   * In newInstance the matching parameter is named pageFullyRenderedRepository, without the shell
   * prefix. Likewise shellSessionServerDataRepositoryProvider feeds the parameter
   * sessionServerDataRepository.
   */
  private final Provider<ShellPageFullyRenderedRepositoryInterface> shellPageFullyRenderedRepositoryProvider;

  private final Provider<ShellSessionServerDataRepositoryInterface> shellSessionServerDataRepositoryProvider;

  private final Provider<NavStateRepositoryInterface> navStateRepositoryProvider;

  private final Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider;

  private final Provider<OnboardingDataRepositoryInterface> onboardingDataRepositoryProvider;

  private final Provider<ShellExternalFuegoDataRepositoryInterface> shellExternalFuegoDataRepositoryProvider;

  /**
   * Supplies the ShellEventPublisherInterface. It reaches newInstance as
   * shellEventPublisherInterface, which is distinct from the eventPublisher parameter fed by
   * eventPublisherProvider.
   */
  private final Provider<ShellEventPublisherInterface> shellEventPublisherProvider;

  private final Provider<RedesignedNavRepositoryInterface> redesignedNavRepositoryProvider;

  private final Provider<SequentialDialogManager> sequentialDialogManagerProvider;

  /**
   * The performance and logging delegates are sandbox interface types supplied separately from
   * sandboxProvider. This class passes them on without tying them to that sandbox instance.
   */
  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<DeepLinkDestinationRepositoryInterface> deepLinkDestinationRepositoryProvider;

  private final Provider<LocaleLoggingHelper> localeLoggingHelperProvider;

  /**
   * Although named like the other fields, this is a Provider whose value is itself a
   * WebWidgetProvider object. get passes that object, not this Provider, to newInstance as
   * webWidgetProvider.
   */
  private final Provider<WebWidgetProvider> webWidgetProvider;

  private final Provider<DashboardNavigationCoordinatorInterface> dashboardNavigationCoordinatorProvider;

  private final Provider<NotificationTrayRepositoryInterface> notificationTrayRepositoryProvider;

  private final Provider<TaxHomeRequestHandler> taxHomeRequestHandlerProvider;

  private final Provider<ShareSheetRepositoryInterface> shareSheetRepositoryProvider;

  /**
   * One of two CoroutineDispatcher providers. Because both share a type, the compiler cannot catch
   * a swap with mainDispatcherProvider in the constructor, create, get or newInstance. Only
   * argument position keeps the I/O and main dispatchers apart.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Last parameter everywhere it appears. In newInstance it is argument 83 of 83, right after
   * ioDispatcher at 82, so adding a parameter after it means updating all four signatures and both
   * call sites together.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Only stores the 80 providers and calls get on none of them. Building this object therefore
   * resolves no dependency and cannot fail on one that is not yet available. A null provider is
   * accepted here and only surfaces as a NullPointerException when get reaches that field.
   */
  public TaxReturnViewModelFactory_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider, Provider<BottomNavigationBeacons> bottomNavBeaconingProvider,
      Provider<TtoConfigInterface> ttoConfigProvider,
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<AppConfigInterface> appConfigProvider,
      Provider<NativeDashboardInterface> nativeDashboardConfigProvider,
      Provider<UnifiedShellData> unifiedShellDataProvider,
      Provider<AudioCaptchaPlayer> audioCaptchaPlayerProvider,
      Provider<PdfDownloadControllerInterface> pdfDownloadControllerProvider,
      Provider<AppRating> appRatingProvider,
      Provider<PreferencesStoreInterface> dashboardPreferencesStoreProvider,
      Provider<ProgressiveProfileStepUpController> progressiveProfileStepUpControllerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<UxoStateRepositoryInterface> uxoStateRepositoryProvider,
      Provider<TxoRepositoryInterface> txoRepositoryProvider,
      Provider<TtoOrchestratorInterface> ttoOrchestratorProvider,
      Provider<ShellActionPublisher> actionProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<BaseUrlInterface> baseUrlManagerProvider, Provider<Smartlook> smartlookProvider,
      Provider<SmartlookRepository> smartlookRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<BottomNavReducer> bottomNavReducerProvider,
      Provider<ShellOcrRepository> shellOcrRepositoryProvider,
      Provider<ShellBridgedExtensionDelegate> shellBridgedExtensionDelegateProvider,
      Provider<ClearAndStartOverRepository> clearAndStartOverRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<PointOfNeedRepository> pointOfNeedRepositoryProvider,
      Provider<ShellPostfileRepository> shellPostfileRepositoryProvider,
      Provider<SessionEventRepository> sessionEventRepositoryProvider,
      Provider<ShellWidgetEventDelegate> shellWidgetEventDelegateProvider,
      Provider<PlayerCoordinatorInterface> playerCoordinatorProvider,
      Provider<KochavaBeacons> kochavaBeaconsProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider,
      Provider<PlayerPointOfNeedRepository> playerPointOfNeedRepositoryProvider,
      Provider<TTMHelpDelegate> helpDelegateProvider,
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<WebViewUrlRedirectHandler> webViewUrlRedirectHandlerProvider,
      Provider<WebViewErrorHandler> webViewErrorHandlerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<FullServiceRepository> fullServiceRepositoryProvider,
      Provider<ShellEventRepositoryInterface> shellEventRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<EligibleProductFamiliesStateRepositoryInterface> eligibleProductFamiliesRepositoryProvider,
      Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider,
      Provider<TopicStateRepositoryInterface> topicStateRepositoryProvider,
      Provider<PostfileExperienceRepositoryInterface> postfileExperienceRepositoryProvider,
      Provider<ShellUserInfoRepositoryInterface> shellUserInfoRepositoryProvider,
      Provider<DigitalAssistantRepository> digitalAssistantRepositoryProvider,
      Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerInterfaceProvider,
      Provider<PlayerExternalActionRepositoryInterface> playerExternalActionRepositoryProvider,
      Provider<RaceModeRepositoryInterface> raceModeRepositoryProvider,
      Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<NativeDashboardBridge> nativeDashboardBridgeProvider,
      Provider<SessionDataRepositoryInterface> sessionDataRepositoryProvider,
      Provider<ShellPageFullyRenderedRepositoryInterface> shellPageFullyRenderedRepositoryProvider,
      Provider<ShellSessionServerDataRepositoryInterface> shellSessionServerDataRepositoryProvider,
      Provider<NavStateRepositoryInterface> navStateRepositoryProvider,
      Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider,
      Provider<OnboardingDataRepositoryInterface> onboardingDataRepositoryProvider,
      Provider<ShellExternalFuegoDataRepositoryInterface> shellExternalFuegoDataRepositoryProvider,
      Provider<ShellEventPublisherInterface> shellEventPublisherProvider,
      Provider<RedesignedNavRepositoryInterface> redesignedNavRepositoryProvider,
      Provider<SequentialDialogManager> sequentialDialogManagerProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<DeepLinkDestinationRepositoryInterface> deepLinkDestinationRepositoryProvider,
      Provider<LocaleLoggingHelper> localeLoggingHelperProvider,
      Provider<WebWidgetProvider> webWidgetProvider,
      Provider<DashboardNavigationCoordinatorInterface> dashboardNavigationCoordinatorProvider,
      Provider<NotificationTrayRepositoryInterface> notificationTrayRepositoryProvider,
      Provider<TaxHomeRequestHandler> taxHomeRequestHandlerProvider,
      Provider<ShareSheetRepositoryInterface> shareSheetRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Each assignment is independent, so their order carries no meaning. What must match is the
    // order of the constructor's parameters against the argument list in create, because
    // neighbouring parameters of one type, such as the two dispatcher providers, would still
    // compile if swapped.
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
    this.bottomNavBeaconingProvider = bottomNavBeaconingProvider;
    this.ttoConfigProvider = ttoConfigProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.nativeDashboardConfigProvider = nativeDashboardConfigProvider;
    this.unifiedShellDataProvider = unifiedShellDataProvider;
    this.audioCaptchaPlayerProvider = audioCaptchaPlayerProvider;
    this.pdfDownloadControllerProvider = pdfDownloadControllerProvider;
    this.appRatingProvider = appRatingProvider;
    this.dashboardPreferencesStoreProvider = dashboardPreferencesStoreProvider;
    this.progressiveProfileStepUpControllerProvider = progressiveProfileStepUpControllerProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.uxoStateRepositoryProvider = uxoStateRepositoryProvider;
    this.txoRepositoryProvider = txoRepositoryProvider;
    this.ttoOrchestratorProvider = ttoOrchestratorProvider;
    this.actionProvider = actionProvider;
    this.ttoRequestFactoryProvider = ttoRequestFactoryProvider;
    this.baseUrlManagerProvider = baseUrlManagerProvider;
    this.smartlookProvider = smartlookProvider;
    this.smartlookRepositoryProvider = smartlookRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.bottomNavReducerProvider = bottomNavReducerProvider;
    this.shellOcrRepositoryProvider = shellOcrRepositoryProvider;
    this.shellBridgedExtensionDelegateProvider = shellBridgedExtensionDelegateProvider;
    this.clearAndStartOverRepositoryProvider = clearAndStartOverRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sandboxProvider = sandboxProvider;
    this.pointOfNeedRepositoryProvider = pointOfNeedRepositoryProvider;
    this.shellPostfileRepositoryProvider = shellPostfileRepositoryProvider;
    this.sessionEventRepositoryProvider = sessionEventRepositoryProvider;
    this.shellWidgetEventDelegateProvider = shellWidgetEventDelegateProvider;
    this.playerCoordinatorProvider = playerCoordinatorProvider;
    this.kochavaBeaconsProvider = kochavaBeaconsProvider;
    this.webWidgetRepositoryProvider = webWidgetRepositoryProvider;
    this.playerPointOfNeedRepositoryProvider = playerPointOfNeedRepositoryProvider;
    this.helpDelegateProvider = helpDelegateProvider;
    this.webViewManagerEventsProvider = webViewManagerEventsProvider;
    this.webViewUrlRedirectHandlerProvider = webViewUrlRedirectHandlerProvider;
    this.webViewErrorHandlerProvider = webViewErrorHandlerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.fullServiceRepositoryProvider = fullServiceRepositoryProvider;
    this.shellEventRepositoryProvider = shellEventRepositoryProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.eligibleProductFamiliesRepositoryProvider = eligibleProductFamiliesRepositoryProvider;
    this.identityUserRepositoryProvider = identityUserRepositoryProvider;
    this.topicStateRepositoryProvider = topicStateRepositoryProvider;
    this.postfileExperienceRepositoryProvider = postfileExperienceRepositoryProvider;
    this.shellUserInfoRepositoryProvider = shellUserInfoRepositoryProvider;
    this.digitalAssistantRepositoryProvider = digitalAssistantRepositoryProvider;
    this.dashboardVisibilityControllerInterfaceProvider = dashboardVisibilityControllerInterfaceProvider;
    this.playerExternalActionRepositoryProvider = playerExternalActionRepositoryProvider;
    this.raceModeRepositoryProvider = raceModeRepositoryProvider;
    this.popupWebViewControllerProvider = popupWebViewControllerProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.nativeDashboardBridgeProvider = nativeDashboardBridgeProvider;
    this.sessionDataRepositoryProvider = sessionDataRepositoryProvider;
    this.shellPageFullyRenderedRepositoryProvider = shellPageFullyRenderedRepositoryProvider;
    this.shellSessionServerDataRepositoryProvider = shellSessionServerDataRepositoryProvider;
    this.navStateRepositoryProvider = navStateRepositoryProvider;
    this.authMethodRepositoryProvider = authMethodRepositoryProvider;
    this.onboardingDataRepositoryProvider = onboardingDataRepositoryProvider;
    this.shellExternalFuegoDataRepositoryProvider = shellExternalFuegoDataRepositoryProvider;
    this.shellEventPublisherProvider = shellEventPublisherProvider;
    this.redesignedNavRepositoryProvider = redesignedNavRepositoryProvider;
    this.sequentialDialogManagerProvider = sequentialDialogManagerProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.deepLinkDestinationRepositoryProvider = deepLinkDestinationRepositoryProvider;
    this.localeLoggingHelperProvider = localeLoggingHelperProvider;
    this.webWidgetProvider = webWidgetProvider;
    this.dashboardNavigationCoordinatorProvider = dashboardNavigationCoordinatorProvider;
    this.notificationTrayRepositoryProvider = notificationTrayRepositoryProvider;
    this.taxHomeRequestHandlerProvider = taxHomeRequestHandlerProvider;
    this.shareSheetRepositoryProvider = shareSheetRepositoryProvider;
    // The two dispatcher providers are stored last, matching their place as the final two
    // constructor parameters.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * Supplies the three values the injection graph does not hold and draws the other 80 from the
   * providers at call time, so each call yields a new TaxReturnViewModelFactory. For example,
   * calling get twice makes 160 provider calls and builds two factories. A provider whose binding
   * hands out one shared object gives both factories the same instance, while an unscoped one
   * gives each its own. The parameter named tracker becomes newInstance's performanceTracker.
   */
  public TaxReturnViewModelFactory get(BaseTTUActivity activity, WebViewPerformanceTracker tracker,
      PostAuthExperience postAuthExperience) {
    // Arguments are evaluated left to right, so the providers are asked in field order, from
    // sessionManagerProvider to mainDispatcherProvider. If one get throws, the exception leaves
    // this method and no TaxReturnViewModelFactory is built. Providers already called by then may
    // have created objects that nothing here releases.
    return newInstance(activity, tracker, postAuthExperience, sessionManagerProvider.get(), contextProvider.get(), bottomNavBeaconingProvider.get(), ttoConfigProvider.get(), featureFlagsProvider.get(), featureRepositoryProvider.get(), appConfigProvider.get(), nativeDashboardConfigProvider.get(), unifiedShellDataProvider.get(), audioCaptchaPlayerProvider.get(), pdfDownloadControllerProvider.get(), appRatingProvider.get(), dashboardPreferencesStoreProvider.get(), progressiveProfileStepUpControllerProvider.get(), dashboardStateRepositoryProvider.get(), uxoStateRepositoryProvider.get(), txoRepositoryProvider.get(), ttoOrchestratorProvider.get(), actionProvider.get(), ttoRequestFactoryProvider.get(), baseUrlManagerProvider.get(), smartlookProvider.get(), smartlookRepositoryProvider.get(), authManagerProvider.get(), bottomNavReducerProvider.get(), shellOcrRepositoryProvider.get(), shellBridgedExtensionDelegateProvider.get(), clearAndStartOverRepositoryProvider.get(), navigationRepositoryProvider.get(), sessionRepositoryProvider.get(), sandboxProvider.get(), pointOfNeedRepositoryProvider.get(), shellPostfileRepositoryProvider.get(), sessionEventRepositoryProvider.get(), shellWidgetEventDelegateProvider.get(), playerCoordinatorProvider.get(), kochavaBeaconsProvider.get(), webWidgetRepositoryProvider.get(), playerPointOfNeedRepositoryProvider.get(), helpDelegateProvider.get(), webViewManagerEventsProvider.get(), webViewUrlRedirectHandlerProvider.get(), webViewErrorHandlerProvider.get(), pushNotificationManagerProvider.get(), fullServiceRepositoryProvider.get(), shellEventRepositoryProvider.get(), entitlementSkuManagerProvider.get(), eligibleProductFamiliesRepositoryProvider.get(), identityUserRepositoryProvider.get(), topicStateRepositoryProvider.get(), postfileExperienceRepositoryProvider.get(), shellUserInfoRepositoryProvider.get(), digitalAssistantRepositoryProvider.get(), dashboardVisibilityControllerInterfaceProvider.get(), playerExternalActionRepositoryProvider.get(), raceModeRepositoryProvider.get(), popupWebViewControllerProvider.get(), eventPublisherProvider.get(), nativeDashboardBridgeProvider.get(), sessionDataRepositoryProvider.get(), shellPageFullyRenderedRepositoryProvider.get(), shellSessionServerDataRepositoryProvider.get(), navStateRepositoryProvider.get(), authMethodRepositoryProvider.get(), onboardingDataRepositoryProvider.get(), shellExternalFuegoDataRepositoryProvider.get(), shellEventPublisherProvider.get(), redesignedNavRepositoryProvider.get(), sequentialDialogManagerProvider.get(), performanceDelegateProvider.get(), loggingDelegateProvider.get(), deepLinkDestinationRepositoryProvider.get(), localeLoggingHelperProvider.get(), webWidgetProvider.get(), dashboardNavigationCoordinatorProvider.get(), notificationTrayRepositoryProvider.get(), taxHomeRequestHandlerProvider.get(), shareSheetRepositoryProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Static entry point that takes the same 80 providers in the same order as the constructor and
   * returns a new instance. It neither checks nor resolves any of them, so it is cheap to call and
   * every failure is deferred to get.
   */
  public static TaxReturnViewModelFactory_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider,
      Provider<BottomNavigationBeacons> bottomNavBeaconingProvider,
      Provider<TtoConfigInterface> ttoConfigProvider,
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<AppConfigInterface> appConfigProvider,
      Provider<NativeDashboardInterface> nativeDashboardConfigProvider,
      Provider<UnifiedShellData> unifiedShellDataProvider,
      Provider<AudioCaptchaPlayer> audioCaptchaPlayerProvider,
      Provider<PdfDownloadControllerInterface> pdfDownloadControllerProvider,
      Provider<AppRating> appRatingProvider,
      Provider<PreferencesStoreInterface> dashboardPreferencesStoreProvider,
      Provider<ProgressiveProfileStepUpController> progressiveProfileStepUpControllerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<UxoStateRepositoryInterface> uxoStateRepositoryProvider,
      Provider<TxoRepositoryInterface> txoRepositoryProvider,
      Provider<TtoOrchestratorInterface> ttoOrchestratorProvider,
      Provider<ShellActionPublisher> actionProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<BaseUrlInterface> baseUrlManagerProvider, Provider<Smartlook> smartlookProvider,
      Provider<SmartlookRepository> smartlookRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BottomNavReducer> bottomNavReducerProvider,
      Provider<ShellOcrRepository> shellOcrRepositoryProvider,
      Provider<ShellBridgedExtensionDelegate> shellBridgedExtensionDelegateProvider,
      Provider<ClearAndStartOverRepository> clearAndStartOverRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<PointOfNeedRepository> pointOfNeedRepositoryProvider,
      Provider<ShellPostfileRepository> shellPostfileRepositoryProvider,
      Provider<SessionEventRepository> sessionEventRepositoryProvider,
      Provider<ShellWidgetEventDelegate> shellWidgetEventDelegateProvider,
      Provider<PlayerCoordinatorInterface> playerCoordinatorProvider,
      Provider<KochavaBeacons> kochavaBeaconsProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider,
      Provider<PlayerPointOfNeedRepository> playerPointOfNeedRepositoryProvider,
      Provider<TTMHelpDelegate> helpDelegateProvider,
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider,
      Provider<WebViewUrlRedirectHandler> webViewUrlRedirectHandlerProvider,
      Provider<WebViewErrorHandler> webViewErrorHandlerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<FullServiceRepository> fullServiceRepositoryProvider,
      Provider<ShellEventRepositoryInterface> shellEventRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<EligibleProductFamiliesStateRepositoryInterface> eligibleProductFamiliesRepositoryProvider,
      Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider,
      Provider<TopicStateRepositoryInterface> topicStateRepositoryProvider,
      Provider<PostfileExperienceRepositoryInterface> postfileExperienceRepositoryProvider,
      Provider<ShellUserInfoRepositoryInterface> shellUserInfoRepositoryProvider,
      Provider<DigitalAssistantRepository> digitalAssistantRepositoryProvider,
      Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerInterfaceProvider,
      Provider<PlayerExternalActionRepositoryInterface> playerExternalActionRepositoryProvider,
      Provider<RaceModeRepositoryInterface> raceModeRepositoryProvider,
      Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<NativeDashboardBridge> nativeDashboardBridgeProvider,
      Provider<SessionDataRepositoryInterface> sessionDataRepositoryProvider,
      Provider<ShellPageFullyRenderedRepositoryInterface> shellPageFullyRenderedRepositoryProvider,
      Provider<ShellSessionServerDataRepositoryInterface> shellSessionServerDataRepositoryProvider,
      Provider<NavStateRepositoryInterface> navStateRepositoryProvider,
      Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider,
      Provider<OnboardingDataRepositoryInterface> onboardingDataRepositoryProvider,
      Provider<ShellExternalFuegoDataRepositoryInterface> shellExternalFuegoDataRepositoryProvider,
      Provider<ShellEventPublisherInterface> shellEventPublisherProvider,
      Provider<RedesignedNavRepositoryInterface> redesignedNavRepositoryProvider,
      Provider<SequentialDialogManager> sequentialDialogManagerProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<DeepLinkDestinationRepositoryInterface> deepLinkDestinationRepositoryProvider,
      Provider<LocaleLoggingHelper> localeLoggingHelperProvider,
      Provider<WebWidgetProvider> webWidgetProvider,
      Provider<DashboardNavigationCoordinatorInterface> dashboardNavigationCoordinatorProvider,
      Provider<NotificationTrayRepositoryInterface> notificationTrayRepositoryProvider,
      Provider<TaxHomeRequestHandler> taxHomeRequestHandlerProvider,
      Provider<ShareSheetRepositoryInterface> shareSheetRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Passes each provider through by position. A reordering here that still keeps the types
    // aligned, as with the dispatcher pair at the end, would compile yet send the I/O dispatcher
    // provider into the main slot.
    return new TaxReturnViewModelFactory_Factory(sessionManagerProvider, contextProvider, bottomNavBeaconingProvider, ttoConfigProvider, featureFlagsProvider, featureRepositoryProvider, appConfigProvider, nativeDashboardConfigProvider, unifiedShellDataProvider, audioCaptchaPlayerProvider, pdfDownloadControllerProvider, appRatingProvider, dashboardPreferencesStoreProvider, progressiveProfileStepUpControllerProvider, dashboardStateRepositoryProvider, uxoStateRepositoryProvider, txoRepositoryProvider, ttoOrchestratorProvider, actionProvider, ttoRequestFactoryProvider, baseUrlManagerProvider, smartlookProvider, smartlookRepositoryProvider, authManagerProvider, bottomNavReducerProvider, shellOcrRepositoryProvider, shellBridgedExtensionDelegateProvider, clearAndStartOverRepositoryProvider, navigationRepositoryProvider, sessionRepositoryProvider, sandboxProvider, pointOfNeedRepositoryProvider, shellPostfileRepositoryProvider, sessionEventRepositoryProvider, shellWidgetEventDelegateProvider, playerCoordinatorProvider, kochavaBeaconsProvider, webWidgetRepositoryProvider, playerPointOfNeedRepositoryProvider, helpDelegateProvider, webViewManagerEventsProvider, webViewUrlRedirectHandlerProvider, webViewErrorHandlerProvider, pushNotificationManagerProvider, fullServiceRepositoryProvider, shellEventRepositoryProvider, entitlementSkuManagerProvider, eligibleProductFamiliesRepositoryProvider, identityUserRepositoryProvider, topicStateRepositoryProvider, postfileExperienceRepositoryProvider, shellUserInfoRepositoryProvider, digitalAssistantRepositoryProvider, dashboardVisibilityControllerInterfaceProvider, playerExternalActionRepositoryProvider, raceModeRepositoryProvider, popupWebViewControllerProvider, eventPublisherProvider, nativeDashboardBridgeProvider, sessionDataRepositoryProvider, shellPageFullyRenderedRepositoryProvider, shellSessionServerDataRepositoryProvider, navStateRepositoryProvider, authMethodRepositoryProvider, onboardingDataRepositoryProvider, shellExternalFuegoDataRepositoryProvider, shellEventPublisherProvider, redesignedNavRepositoryProvider, sequentialDialogManagerProvider, performanceDelegateProvider, loggingDelegateProvider, deepLinkDestinationRepositoryProvider, localeLoggingHelperProvider, webWidgetProvider, dashboardNavigationCoordinatorProvider, notificationTrayRepositoryProvider, taxHomeRequestHandlerProvider, shareSheetRepositoryProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Builds the factory directly from ready values without touching any Provider, so a caller
   * holding all 83 objects can skip both create and get. It adds no checks of its own, so any null
   * handling belongs to the TaxReturnViewModelFactory constructor. Several parameters are named
   * differently from their provider fields, such as performanceTracker for get's tracker and
   * redesignedNavRepositoryInterface for redesignedNavRepositoryProvider.
   */
  public static TaxReturnViewModelFactory newInstance(BaseTTUActivity activity,
      WebViewPerformanceTracker performanceTracker, PostAuthExperience postAuthExperience,
      SessionManager sessionManager, Context context, BottomNavigationBeacons bottomNavBeaconing,
      TtoConfigInterface ttoConfig, FeatureFlagConfigInterface featureFlags,
      FeatureRepositoryInterface featureRepository, AppConfigInterface appConfig,
      NativeDashboardInterface nativeDashboardConfig, UnifiedShellData unifiedShellData,
      AudioCaptchaPlayer audioCaptchaPlayer, PdfDownloadControllerInterface pdfDownloadController,
      AppRating appRating, PreferencesStoreInterface dashboardPreferencesStore,
      ProgressiveProfileStepUpController progressiveProfileStepUpController,
      DashboardStateRepositoryInterface dashboardStateRepository,
      UxoStateRepositoryInterface uxoStateRepository, TxoRepositoryInterface txoRepository,
      TtoOrchestratorInterface ttoOrchestrator, ShellActionPublisher action,
      TtoRequestFactory ttoRequestFactory, BaseUrlInterface baseUrlManager, Smartlook smartlook,
      SmartlookRepository smartlookRepository, AuthManager authManager,
      BottomNavReducer bottomNavReducer, ShellOcrRepository shellOcrRepository,
      ShellBridgedExtensionDelegate shellBridgedExtensionDelegate,
      ClearAndStartOverRepository clearAndStartOverRepository,
      NavigationRepository navigationRepository, SessionRepositoryInterface sessionRepository,
      ISandbox sandbox, PointOfNeedRepository pointOfNeedRepository,
      ShellPostfileRepository shellPostfileRepository,
      SessionEventRepository sessionEventRepository,
      ShellWidgetEventDelegate shellWidgetEventDelegate,
      PlayerCoordinatorInterface playerCoordinator, KochavaBeacons kochavaBeacons,
      WebWidgetRepositoryInterface webWidgetRepository,
      PlayerPointOfNeedRepository playerPointOfNeedRepository, TTMHelpDelegate helpDelegate,
      WebViewManagerEventInterface webViewManagerEvents,
      WebViewUrlRedirectHandler webViewUrlRedirectHandler, WebViewErrorHandler webViewErrorHandler,
      PushNotificationManager pushNotificationManager, FullServiceRepository fullServiceRepository,
      ShellEventRepositoryInterface shellEventRepository,
      EntitlementSkuManagerInterface entitlementSkuManager,
      EligibleProductFamiliesStateRepositoryInterface eligibleProductFamiliesRepository,
      IdentityUserRepositoryInterface identityUserRepository,
      TopicStateRepositoryInterface topicStateRepository,
      PostfileExperienceRepositoryInterface postfileExperienceRepository,
      ShellUserInfoRepositoryInterface shellUserInfoRepository,
      DigitalAssistantRepository digitalAssistantRepository,
      DashboardVisibilityControllerInterface dashboardVisibilityControllerInterface,
      PlayerExternalActionRepositoryInterface playerExternalActionRepository,
      RaceModeRepositoryInterface raceModeRepository,
      PopupWebViewControllerInterface popupWebViewController, SegmentAnalyticsInterface eventPublisher,
      NativeDashboardBridge nativeDashboardBridge, SessionDataRepositoryInterface sessionDataRepository,
      ShellPageFullyRenderedRepositoryInterface pageFullyRenderedRepository,
      ShellSessionServerDataRepositoryInterface sessionServerDataRepository,
      NavStateRepositoryInterface navStateRepository,
      AuthMethodRepositoryInterface authMethodRepository,
      OnboardingDataRepositoryInterface onboardingDataRepository,
      ShellExternalFuegoDataRepositoryInterface shellExternalFuegoDataRepository,
      ShellEventPublisherInterface shellEventPublisherInterface,
      RedesignedNavRepositoryInterface redesignedNavRepositoryInterface,
      SequentialDialogManager sequentialDialogManager, IPerformanceDelegate performanceDelegate,
      ILoggingDelegate loggingDelegate,
      DeepLinkDestinationRepositoryInterface deepLinkDestinationRepository,
      LocaleLoggingHelper localeLoggingHelper, WebWidgetProvider webWidgetProvider,
      DashboardNavigationCoordinatorInterface dashboardNavigationCoordinatorInterface,
      NotificationTrayRepositoryInterface notificationTrayRepositoryInterface,
      TaxHomeRequestHandler taxHomeRequestHandler,
      ShareSheetRepositoryInterface shareSheetRepositoryInterface, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    // Forwards all 83 arguments in the order received, with the three runtime values first. The
    // TaxReturnViewModelFactory constructor must list its parameters in exactly this order.
    // Because ioDispatcher and mainDispatcher share a type, only their relative position, 82nd
    // before 83rd, tells them apart.
    return new TaxReturnViewModelFactory(activity, performanceTracker, postAuthExperience, sessionManager, context, bottomNavBeaconing, ttoConfig, featureFlags, featureRepository, appConfig, nativeDashboardConfig, unifiedShellData, audioCaptchaPlayer, pdfDownloadController, appRating, dashboardPreferencesStore, progressiveProfileStepUpController, dashboardStateRepository, uxoStateRepository, txoRepository, ttoOrchestrator, action, ttoRequestFactory, baseUrlManager, smartlook, smartlookRepository, authManager, bottomNavReducer, shellOcrRepository, shellBridgedExtensionDelegate, clearAndStartOverRepository, navigationRepository, sessionRepository, sandbox, pointOfNeedRepository, shellPostfileRepository, sessionEventRepository, shellWidgetEventDelegate, playerCoordinator, kochavaBeacons, webWidgetRepository, playerPointOfNeedRepository, helpDelegate, webViewManagerEvents, webViewUrlRedirectHandler, webViewErrorHandler, pushNotificationManager, fullServiceRepository, shellEventRepository, entitlementSkuManager, eligibleProductFamiliesRepository, identityUserRepository, topicStateRepository, postfileExperienceRepository, shellUserInfoRepository, digitalAssistantRepository, dashboardVisibilityControllerInterface, playerExternalActionRepository, raceModeRepository, popupWebViewController, eventPublisher, nativeDashboardBridge, sessionDataRepository, pageFullyRenderedRepository, sessionServerDataRepository, navStateRepository, authMethodRepository, onboardingDataRepository, shellExternalFuegoDataRepository, shellEventPublisherInterface, redesignedNavRepositoryInterface, sequentialDialogManager, performanceDelegate, loggingDelegate, deepLinkDestinationRepository, localeLoggingHelper, webWidgetProvider, dashboardNavigationCoordinatorInterface, notificationTrayRepositoryInterface, taxHomeRequestHandler, shareSheetRepositoryInterface, ioDispatcher, mainDispatcher);
  }
}
