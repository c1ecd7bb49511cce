/*
 * Supplies a PIIMaskingControllerInterface to Dagger. It stores the AppModule and nine providers,
 * and on each get() it resolves all nine and hands them to AppModule.providesPIIMaskingController.
 * The work runs in this order: store at construction, resolve at get(), build and null-check in
 * the static method. The static method can also be called directly with instances that are already
 * resolved, which skips the providers entirely.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageFullyRenderedRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageRenderedRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface;
import com.intuit.turbotax.platform.common.pii.PIIMaskingControllerInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface;
import com.intuit.turbotaxuniversal.smartlook.SmartlookRepository;
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every dependency has its own distinct type, including the three shell page and screen
 * repositories. If two arguments were swapped anywhere in this class, the code would not compile.
 */
public final class AppModule_ProvidesPIIMaskingControllerFactory implements Factory<PIIMaskingControllerInterface> {
  /**
   * This is the module whose providesPIIMaskingController method does the actual construction.
   */
  private final AppModule module;

  /**
   * Each provider field is kept unresolved until get(). The field order matches the parameter
   * order of the static method and of the module method.
   */
  private final Provider<TtoOrchestratorInterface> ttoOrchestratorProvider;

  private final Provider<ISandbox> appSandboxProvider;

  private final Provider<SmartlookRepository> smartlookRepositoryProvider;

  private final Provider<TtoRequestFactory> ttoRequestFactoryProvider;

  private final Provider<SupportConfigInterface> supportConfigurationProvider;

  private final Provider<TopicStateRepositoryInterface> topicStateRepositoryProvider;

  private final Provider<ShellSetScreenInfoRepositoryInterface> shellSetScreenInfoRepositoryProvider;

  private final Provider<ShellPageFullyRenderedRepositoryInterface> shellPageFullyRenderedRepositoryProvider;

  private final Provider<ShellPageRenderedRepositoryInterface> shellPageRenderedRepositoryProvider;

  public AppModule_ProvidesPIIMaskingControllerFactory(AppModule module,
      Provider<TtoOrchestratorInterface> ttoOrchestratorProvider,
      Provider<ISandbox> appSandboxProvider,
      Provider<SmartlookRepository> smartlookRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<SupportConfigInterface> supportConfigurationProvider,
      Provider<TopicStateRepositoryInterface> topicStateRepositoryProvider,
      Provider<ShellSetScreenInfoRepositoryInterface> shellSetScreenInfoRepositoryProvider,
      Provider<ShellPageFullyRenderedRepositoryInterface> shellPageFullyRenderedRepositoryProvider,
      Provider<ShellPageRenderedRepositoryInterface> shellPageRenderedRepositoryProvider) {
    // The constructor only assigns the fields and invokes no provider. Building the factory is
    // therefore cheap and cannot fail because of a dependency.
    this.module = module;
    this.ttoOrchestratorProvider = ttoOrchestratorProvider;
    this.appSandboxProvider = appSandboxProvider;
    this.smartlookRepositoryProvider = smartlookRepositoryProvider;
    this.ttoRequestFactoryProvider = ttoRequestFactoryProvider;
    this.supportConfigurationProvider = supportConfigurationProvider;
    this.topicStateRepositoryProvider = topicStateRepositoryProvider;
    this.shellSetScreenInfoRepositoryProvider = shellSetScreenInfoRepositoryProvider;
    this.shellPageFullyRenderedRepositoryProvider = shellPageFullyRenderedRepositoryProvider;
    this.shellPageRenderedRepositoryProvider = shellPageRenderedRepositoryProvider;
  }

  @Override
  public PIIMaskingControllerInterface get() {
    // The arguments resolve left to right. ttoOrchestratorProvider is called first and
    // shellPageRenderedRepositoryProvider ninth. If the fourth provider,
    // ttoRequestFactoryProvider, throws, the remaining five are never called and the controller is
    // not built. There is no caching in this method, so repeated calls rebuild through the module
    // each time.
    return providesPIIMaskingController(module, ttoOrchestratorProvider.get(), appSandboxProvider.get(), smartlookRepositoryProvider.get(), ttoRequestFactoryProvider.get(), supportConfigurationProvider.get(), topicStateRepositoryProvider.get(), shellSetScreenInfoRepositoryProvider.get(), shellPageFullyRenderedRepositoryProvider.get(), shellPageRenderedRepositoryProvider.get());
  }

  /**
   * This static factory is the same as calling the constructor. No argument is validated, so a
   * null provider is only noticed when get() dereferences it.
   */
  public static AppModule_ProvidesPIIMaskingControllerFactory create(AppModule module,
      Provider<TtoOrchestratorInterface> ttoOrchestratorProvider,
      Provider<ISandbox> appSandboxProvider,
      Provider<SmartlookRepository> smartlookRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<SupportConfigInterface> supportConfigurationProvider,
      Provider<TopicStateRepositoryInterface> topicStateRepositoryProvider,
      Provider<ShellSetScreenInfoRepositoryInterface> shellSetScreenInfoRepositoryProvider,
      Provider<ShellPageFullyRenderedRepositoryInterface> shellPageFullyRenderedRepositoryProvider,
      Provider<ShellPageRenderedRepositoryInterface> shellPageRenderedRepositoryProvider) {
    return new AppModule_ProvidesPIIMaskingControllerFactory(module, ttoOrchestratorProvider, appSandboxProvider, smartlookRepositoryProvider, ttoRequestFactoryProvider, supportConfigurationProvider, topicStateRepositoryProvider, shellSetScreenInfoRepositoryProvider, shellPageFullyRenderedRepositoryProvider, shellPageRenderedRepositoryProvider);
  }

  /**
   * The parameters here are resolved instances, not Provider wrappers. This lets a caller build
   * the controller without going through get().
   */
  public static PIIMaskingControllerInterface providesPIIMaskingController(AppModule instance,
      TtoOrchestratorInterface ttoOrchestrator, ISandbox appSandbox,
      SmartlookRepository smartlookRepository, TtoRequestFactory ttoRequestFactory,
      SupportConfigInterface supportConfiguration, TopicStateRepositoryInterface topicStateRepository,
      ShellSetScreenInfoRepositoryInterface shellSetScreenInfoRepository,
      ShellPageFullyRenderedRepositoryInterface shellPageFullyRenderedRepository,
      ShellPageRenderedRepositoryInterface shellPageRenderedRepository) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException if the result is null. A non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesPIIMaskingController(ttoOrchestrator, appSandbox, smartlookRepository, ttoRequestFactory, supportConfiguration, topicStateRepository, shellSetScreenInfoRepository, shellPageFullyRenderedRepository, shellPageRenderedRepository));
  }
}
