/*
 * Supplies a WidgetRequestTransportFlow by resolving a logging delegate and passing it to
 * AppModule.providesWidgetRequestTransportFlow. get() repeats both steps on every call and keeps
 * no result, and the static method covers callers that already hold a delegate.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.widget.request.transport.flow.WidgetRequestTransportFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesWidgetRequestTransportFlowFactory implements Factory<WidgetRequestTransportFlow> {
  private final AppModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesWidgetRequestTransportFlowFactory(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public WidgetRequestTransportFlow get() {
    // Each call resolves the delegate and asks the module again, so repeated get() calls share one
    // flow only if the module method returns the same object.
    return providesWidgetRequestTransportFlow(module, loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesWidgetRequestTransportFlowFactory create(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesWidgetRequestTransportFlowFactory(module, loggingDelegateProvider);
  }

  public static WidgetRequestTransportFlow providesWidgetRequestTransportFlow(AppModule instance,
      ILoggingDelegate loggingDelegate) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesWidgetRequestTransportFlow(loggingDelegate));
  }
}
