/*
 * Builds WidgetRequestTransportFlow objects for Dagger from three providers kept in fields: a
 * logging delegate, a source String and a custom request serializer. create() wraps the providers
 * in a factory, get() pulls one value from each and hands them to newInstance(), and newInstance()
 * calls the constructor directly for callers that already hold the values.
 */
package com.intuit.turbotax.platform.widget.request.transport.flow;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.widget.request.CustomWidgetRequestSerializerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetRequestTransportFlow_Factory implements Factory<WidgetRequestTransportFlow> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<String> sourceProvider;

  private final Provider<CustomWidgetRequestSerializerInterface> customSerializerProvider;

  public WidgetRequestTransportFlow_Factory(Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<String> sourceProvider,
      Provider<CustomWidgetRequestSerializerInterface> customSerializerProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.sourceProvider = sourceProvider;
    this.customSerializerProvider = customSerializerProvider;
  }

  @Override
  public WidgetRequestTransportFlow get() {
    // The providers are read in constructor-argument order on every call, so each get() builds a
    // new flow, and any unscoped binding also yields fresh dependencies.
    return newInstance(loggingDelegateProvider.get(), sourceProvider.get(), customSerializerProvider.get());
  }

  public static WidgetRequestTransportFlow_Factory create(
      Provider<ILoggingDelegate> loggingDelegateProvider, Provider<String> sourceProvider,
      Provider<CustomWidgetRequestSerializerInterface> customSerializerProvider) {
    return new WidgetRequestTransportFlow_Factory(loggingDelegateProvider, sourceProvider, customSerializerProvider);
  }

  /**
   * Skips the providers, so the caller must supply all three values.
   */
  public static WidgetRequestTransportFlow newInstance(ILoggingDelegate loggingDelegate,
      String source, CustomWidgetRequestSerializerInterface customSerializer) {
    return new WidgetRequestTransportFlow(loggingDelegate, source, customSerializer);
  }
}
