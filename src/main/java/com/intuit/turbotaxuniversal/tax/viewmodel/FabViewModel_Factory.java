/*
 * Assembles a FabViewModel from ten injected dependencies, including an Android Context. The
 * constructor only records the ten providers. get() resolves every one of them at call time and
 * forwards the results to newInstance, which invokes the FabViewModel constructor. create offers
 * the same construction as a static method, and newInstance lets a caller supply the ten objects
 * directly without providers.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TritonConfigInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.audio.AudioManager;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabViewModel_Factory implements Factory<FabViewModel> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<TritonConfigInterface> tritonConfigInterfaceProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ShellSetScreenInfoRepositoryInterface> shellSetScreenInfoRepositoryProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The Context is held through a Provider as well, so this factory keeps no Context reference of
   * its own; whoever binds the provider decides which Context is supplied.
   */
  private final Provider<Context> contextProvider;

  public FabViewModel_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<TritonConfigInterface> tritonConfigInterfaceProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<ShellSetScreenInfoRepositoryInterface> shellSetScreenInfoRepositoryProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider) {
    // Assignment only. No provider is called here, so building the factory cannot fail because a
    // dependency is unavailable.
    this.audioManagerProvider = audioManagerProvider;
    this.tritonConfigInterfaceProvider = tritonConfigInterfaceProvider;
    this.sandboxProvider = sandboxProvider;
    this.shellSetScreenInfoRepositoryProvider = shellSetScreenInfoRepositoryProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FabViewModel get() {
    // Each call produces a new FabViewModel. The ten get() calls run left to right before the
    // constructor is reached, so if any provider throws, no view model is built and the providers
    // after it are not queried. For example, a failure in featureRepositoryProvider leaves
    // abTestInterfaceProvider, sessionManagerProvider and contextProvider untouched.
    return newInstance(audioManagerProvider.get(), tritonConfigInterfaceProvider.get(), sandboxProvider.get(), shellSetScreenInfoRepositoryProvider.get(), dashboardStateRepositoryProvider.get(), entitlementSkuManagerProvider.get(), featureRepositoryProvider.get(), abTestInterfaceProvider.get(), sessionManagerProvider.get(), contextProvider.get());
  }

  public static FabViewModel_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<TritonConfigInterface> tritonConfigInterfaceProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<ShellSetScreenInfoRepositoryInterface> shellSetScreenInfoRepositoryProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    // Takes the same ten providers, in the same order, as the constructor. Each provider here has
    // a different type argument, so swapping two of them would fail to compile.
    return new FabViewModel_Factory(audioManagerProvider, tritonConfigInterfaceProvider, sandboxProvider, shellSetScreenInfoRepositoryProvider, dashboardStateRepositoryProvider, entitlementSkuManagerProvider, featureRepositoryProvider, abTestInterfaceProvider, sessionManagerProvider, contextProvider);
  }

  public static FabViewModel newInstance(AudioManager audioManager,
      TritonConfigInterface tritonConfigInterface, ISandbox sandbox,
      ShellSetScreenInfoRepositoryInterface shellSetScreenInfoRepository,
      DashboardStateRepositoryInterface dashboardStateRepository,
      EntitlementSkuManagerInterface entitlementSkuManagerInterface,
      FeatureRepositoryInterface featureRepository, ABTestInterface abTestInterface,
      SessionManager sessionManager, Context context) {
    // The parameter named entitlementSkuManagerInterface is the value drawn from
    // entitlementSkuManagerProvider. Every argument reaches FabViewModel unchanged, without null
    // checks.
    return new FabViewModel(audioManager, tritonConfigInterface, sandbox, shellSetScreenInfoRepository, dashboardStateRepository, entitlementSkuManagerInterface, featureRepository, abTestInterface, sessionManager, context);
  }
}
