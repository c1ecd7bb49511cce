/*
 * Builds an ExternalActionHandlerProvider on demand by handing the work to
 * AppModule.providesExternalActionHandlerProvider. The constructor or create stores the module and
 * seven dependency providers. Each get() call pulls one value from every provider and passes them
 * to the static helper, which calls the module and rejects a null result. Nothing is cached in
 * this class, so every get() returns whatever the module method builds on that call.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.tto.player.provider.ExternalActionHandlerProvider;
import com.intuit.turbotax.mobile.tto.player.repository.PlayerExternalActionRepositoryInterface;
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface;
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider;
import com.intuit.turbotax.platform.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesExternalActionHandlerProviderFactory implements Factory<ExternalActionHandlerProvider> {
  /**
   * This is the module whose method builds the result. It is stored without a null check, so a
   * null module only fails once get() reaches the static helper.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<PlayerExternalActionRepositoryInterface> playerExternalActionRepositoryProvider;

  private final Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<WebWidgetProvider> webWidgetProvider;

  /**
   * Only stores references and queries no provider. A null provider or a failing binding therefore
   * shows up at the first get() call, not during construction.
   */
  public AppModule_ProvidesExternalActionHandlerProviderFactory(AppModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<PlayerExternalActionRepositoryInterface> playerExternalActionRepositoryProvider,
      Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<WebWidgetProvider> webWidgetProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sandboxProvider = sandboxProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.playerExternalActionRepositoryProvider = playerExternalActionRepositoryProvider;
    this.dialogEventRepositoryProvider = dialogEventRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.webWidgetProvider = webWidgetProvider;
  }

  @Override
  public ExternalActionHandlerProvider get() {
    // Java evaluates these arguments left to right, so context is resolved first and
    // webWidgetProvider last. If any provider throws, the ones after it are never queried and the
    // module method is not called.
    return providesExternalActionHandlerProvider(module, contextProvider.get(), sandboxProvider.get(), serviceFactoryProvider.get(), playerExternalActionRepositoryProvider.get(), dialogEventRepositoryProvider.get(), loggingDelegateProvider.get(), webWidgetProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and only wraps it.
   */
  public static AppModule_ProvidesExternalActionHandlerProviderFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<PlayerExternalActionRepositoryInterface> playerExternalActionRepositoryProvider,
      Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<WebWidgetProvider> webWidgetProvider) {
    return new AppModule_ProvidesExternalActionHandlerProviderFactory(module, contextProvider, sandboxProvider, serviceFactoryProvider, playerExternalActionRepositoryProvider, dialogEventRepositoryProvider, loggingDelegateProvider, webWidgetProvider);
  }

  /**
   * Lets a caller that already holds all seven values skip the providers.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
   * returns null, so this path never hands back null.
   */
  public static ExternalActionHandlerProvider providesExternalActionHandlerProvider(AppModule instance,
      Context context, ISandbox sandbox, ServiceFactory serviceFactory,
      PlayerExternalActionRepositoryInterface playerExternalActionRepository,
      DialogEventRepositoryInterface dialogEventRepository, ILoggingDelegate loggingDelegate,
      WebWidgetProvider webWidgetProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesExternalActionHandlerProvider(context, sandbox, serviceFactory, playerExternalActionRepository, dialogEventRepository, loggingDelegate, webWidgetProvider));
  }
}
