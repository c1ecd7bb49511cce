/*
 * Builds PostAuthViewModel objects for Dagger from 17 providers. The constructor and create only
 * store them. On each call, get resolves sixteen of them, wraps the entitlement manager's provider
 * in a Lazy, and passes everything to newInstance, which calls the view model constructor. The two
 * CoroutineDispatcher providers share a type, so their order in the parameter lists is the only
 * thing keeping the IO and main dispatchers apart.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.mobile.gtkm.repository.GtkmRepositoryInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.consent.ConsentManagerInterface;
import com.intuit.turbotaxuniversal.consent.ConsentRepositoryInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.fullservice.FullServiceRepository;
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PostAuthViewModel_Factory implements Factory<PostAuthViewModel> {
  /**
   * Supplies the PostAuthRepository. This factory calls get on it for every view model, so whether
   * each view model receives a new or a shared repository depends on that provider's binding.
   */
  private final Provider<PostAuthRepository> postAuthRepoProvider;

  /**
   * Generic provider for a Navigation parameterised by PostAuthNavigationActions, so the view
   * model receives navigation typed to this flow's actions.
   */
  private final Provider<Navigation<PostAuthNavigationActions>> navigationProvider;

  private final Provider<GtkmRepositoryInterface> gtkmRepositoryProvider;

  private final Provider<FullServiceRepository> fullServiceRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProgressiveProfileStepUpController> progressiveProfileStepUpControllerProvider;

  private final Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider;

  /**
   * Unlike the others, this provider is never called in get. It is wrapped with DoubleCheck.lazy,
   * so the entitlement manager is resolved only when the view model first calls get on the Lazy,
   * and at most once per view model after that.
   */
  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  private final Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider;

  private final Provider<ConsentRepositoryInterface> consentRepositoryProvider;

  private final Provider<ConsentManagerInterface> consentManagerProvider;

  private final Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryInterfaceProvider;

  /**
   * This provider and the next both yield CoroutineDispatcher and differ only by position.
   * Swapping them in any of the parameter lists would still compile but would give the view model
   * the IO dispatcher as its main one, and the reverse.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Stores the providers without calling any, so building the factory cannot fail on a missing
   * dependency; errors from the providers appear on get.
   */
  public PostAuthViewModel_Factory(Provider<PostAuthRepository> postAuthRepoProvider,
      Provider<Navigation<PostAuthNavigationActions>> navigationProvider,
      Provider<GtkmRepositoryInterface> gtkmRepositoryProvider,
      Provider<FullServiceRepository> fullServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProgressiveProfileStepUpController> progressiveProfileStepUpControllerProvider,
      Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider,
      Provider<ConsentRepositoryInterface> consentRepositoryProvider,
      Provider<ConsentManagerInterface> consentManagerProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryInterfaceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // No null checks are made; a null provider is kept and only causes a failure once get uses it.
    this.postAuthRepoProvider = postAuthRepoProvider;
    this.navigationProvider = navigationProvider;
    this.gtkmRepositoryProvider = gtkmRepositoryProvider;
    this.fullServiceRepositoryProvider = fullServiceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.progressiveProfileStepUpControllerProvider = progressiveProfileStepUpControllerProvider;
    this.authMethodRepositoryProvider = authMethodRepositoryProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.codeDurationTrackerProvider = codeDurationTrackerProvider;
    this.featureRepositoryInterfaceProvider = featureRepositoryInterfaceProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userSkuSelectionRepositoryInterfaceProvider = userSkuSelectionRepositoryInterfaceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * Returns a new view model on every call; the factory holds no state besides its providers.
   */
  @Override
  public PostAuthViewModel get() {
    // Arguments are evaluated left to right, so the providers run in field order.
    // entitlementSkuManagerProvider is the exception, since DoubleCheck.lazy only wraps it and
    // defers its get. If, say, sessionManagerProvider throws, the four providers before it have
    // run, the later ones have not, and no view model is made.
    return newInstance(postAuthRepoProvider.get(), navigationProvider.get(), gtkmRepositoryProvider.get(), fullServiceRepositoryProvider.get(), sessionManagerProvider.get(), progressiveProfileStepUpControllerProvider.get(), authMethodRepositoryProvider.get(), DoubleCheck.lazy(entitlementSkuManagerProvider), loggingDelegateProvider.get(), performanceDelegateProvider.get(), codeDurationTrackerProvider.get(), featureRepositoryInterfaceProvider.get(), consentRepositoryProvider.get(), consentManagerProvider.get(), userSkuSelectionRepositoryInterfaceProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same parameter order; each call makes a
   * separate factory over the given providers.
   */
  public static PostAuthViewModel_Factory create(Provider<PostAuthRepository> postAuthRepoProvider,
      Provider<Navigation<PostAuthNavigationActions>> navigationProvider,
      Provider<GtkmRepositoryInterface> gtkmRepositoryProvider,
      Provider<FullServiceRepository> fullServiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProgressiveProfileStepUpController> progressiveProfileStepUpControllerProvider,
      Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider,
      Provider<ConsentRepositoryInterface> consentRepositoryProvider,
      Provider<ConsentManagerInterface> consentManagerProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryInterfaceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Forwards every provider unchanged. The entitlement provider is passed as a plain Provider
    // here and only becomes a Lazy inside get.
    return new PostAuthViewModel_Factory(postAuthRepoProvider, navigationProvider, gtkmRepositoryProvider, fullServiceRepositoryProvider, sessionManagerProvider, progressiveProfileStepUpControllerProvider, authMethodRepositoryProvider, entitlementSkuManagerProvider, loggingDelegateProvider, performanceDelegateProvider, codeDurationTrackerProvider, featureRepositoryInterfaceProvider, consentRepositoryProvider, consentManagerProvider, userSkuSelectionRepositoryInterfaceProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Builds the view model from resolved values. It takes the entitlement manager as a Lazy, so a
   * direct caller must wrap it, as get does with DoubleCheck.lazy.
   */
  public static PostAuthViewModel newInstance(PostAuthRepository postAuthRepo,
      Navigation<PostAuthNavigationActions> navigation, GtkmRepositoryInterface gtkmRepository,
      FullServiceRepository fullServiceRepository, SessionManager sessionManager,
      ProgressiveProfileStepUpController progressiveProfileStepUpController,
      AuthMethodRepositoryInterface authMethodRepository,
      Lazy<EntitlementSkuManagerInterface> entitlementSkuManager, ILoggingDelegate loggingDelegate,
      IPerformanceDelegate performanceDelegate, CodeDurationTrackerInterface codeDurationTracker,
      FeatureRepositoryInterface featureRepository, ConsentRepositoryInterface consentRepository,
      ConsentManagerInterface consentManager,
      UserSkuSelectionRepositoryInterface userSkuSelectionRepository, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    // Passes the 17 values straight to the PostAuthViewModel constructor in declaration order,
    // with ioDispatcher before mainDispatcher.
    return new PostAuthViewModel(postAuthRepo, navigation, gtkmRepository, fullServiceRepository, sessionManager, progressiveProfileStepUpController, authMethodRepository, entitlementSkuManager, loggingDelegate, performanceDelegate, codeDurationTracker, featureRepository, consentRepository, consentManager, userSkuSelectionRepository, ioDispatcher, mainDispatcher);
  }
}
