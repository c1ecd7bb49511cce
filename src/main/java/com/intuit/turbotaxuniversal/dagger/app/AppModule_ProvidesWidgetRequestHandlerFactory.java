/*
 * Supplies a WidgetRequestHandler by resolving an Android Context, a widget request emitter and an
 * auth repository, then passing all three to AppModule.providesWidgetRequestHandler. create() and
 * the constructor only store the providers; nothing is resolved until get() runs. The static
 * providesWidgetRequestHandler accepts values already resolved, and neither path caches the
 * handler.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.widget.request.WidgetRequestEmitterInterface;
import com.intuit.turbotaxuniversal.widget.WidgetRequestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesWidgetRequestHandlerFactory implements Factory<WidgetRequestHandler> {
  private final AppModule module;

  /**
   * The Context provider decides which Context reaches the handler; this factory does not
   * distinguish application from other contexts.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  public AppModule_ProvidesWidgetRequestHandlerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.widgetRequestEmitterProvider = widgetRequestEmitterProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public WidgetRequestHandler get() {
    // Providers are resolved left to right (context, then emitter, then auth repository), and a
    // failure in an earlier provider stops the later ones from being called.
    return providesWidgetRequestHandler(module, contextProvider.get(), widgetRequestEmitterProvider.get(), authRepositoryProvider.get());
  }

  public static AppModule_ProvidesWidgetRequestHandlerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider) {
    return new AppModule_ProvidesWidgetRequestHandlerFactory(module, contextProvider, widgetRequestEmitterProvider, authRepositoryProvider);
  }

  public static WidgetRequestHandler providesWidgetRequestHandler(AppModule instance,
      Context context, WidgetRequestEmitterInterface widgetRequestEmitter,
      AuthRepositoryInterface authRepository) {
    // A null from the module method is reported as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesWidgetRequestHandler(context, widgetRequestEmitter, authRepository));
  }
}
