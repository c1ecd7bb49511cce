/*
 * Builds WidgetRequestHandler objects from providers of an Android Context, a widget request
 * emitter and an auth repository. The factory holds only the providers. Each get() fetches one
 * value from each and builds a new handler through newInstance.
 */
package com.intuit.turbotaxuniversal.widget;

import android.content.Context;

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.widget.request.WidgetRequestEmitterInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetRequestHandler_Factory implements Factory<WidgetRequestHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  public WidgetRequestHandler_Factory(
      Provider<Context> contextProvider,
      Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.widgetRequestEmitterProvider = widgetRequestEmitterProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public WidgetRequestHandler get() {
    // The Context is whatever the graph's Context binding supplies. This factory does not choose
    // between an application and an activity context, so how long that context lives depends on
    // that binding.
    return newInstance(contextProvider.get(), widgetRequestEmitterProvider.get(), authRepositoryProvider.get());
  }

  public static WidgetRequestHandler_Factory create(
      Provider<Context> contextProvider,
      Provider<WidgetRequestEmitterInterface> widgetRequestEmitterProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider) {
    return new WidgetRequestHandler_Factory(contextProvider, widgetRequestEmitterProvider, authRepositoryProvider);
  }

  /**
   * Builds the handler without going through any provider, for callers that already hold the three
   * values.
   */
  public static WidgetRequestHandler newInstance(Context context,
      WidgetRequestEmitterInterface widgetRequestEmitter, AuthRepositoryInterface authRepository) {
    return new WidgetRequestHandler(context, widgetRequestEmitter, authRepository);
  }
}
