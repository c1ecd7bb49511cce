/*
 * Fills the dependency fields of an existing TaxReturnFragment instead of passing them to a
 * constructor. Seven providers are held, one per field. injectMembers reads each provider once and
 * hands the value to a matching static injector, which assigns it straight to the fragment's
 * field. Each static injector is public, so any one field can also be set on its own.
 */
package com.intuit.turbotax.mobile.canadaLegacy.ui;

import com.intuit.turbotax.mobile.canadaLegacy.di.qualifier.CanadaWebViewEventPublisherQualifier;
import com.intuit.turbotax.mobile.canadaLegacy.web.client.CanadaWebChromeClient;
import com.intuit.turbotax.platform.web.client.DefaultWebViewClient;
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher;
import com.intuit.turbotax.platform.web.interfaces.MessageWebDelegate;
import com.intuit.turbotax.platform.web.interfaces.WebViewJavascriptDelegate;
import com.intuit.turbotax.platform.web.interfaces.WebViewUrlDelegate;
import com.intuit.turbotax.platform.web.interfaces.WebWidgetDelegate;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TaxReturnFragment_MembersInjector implements MembersInjector<TaxReturnFragment> {
  private final Provider<WebViewManagerEventPublisher> webViewManagerEventsProvider;

  private final Provider<CanadaWebChromeClient> webChromeClientProvider;

  private final Provider<DefaultWebViewClient> webViewClientProvider;

  private final Provider<WebViewUrlDelegate> ttoLoadingDelegateProvider;

  private final Provider<WebViewJavascriptDelegate> javascriptDelegateProvider;

  private final Provider<WebWidgetDelegate> widgetDelegateProvider;

  private final Provider<MessageWebDelegate> messageWebDelegateProvider;

  /**
   * Only stores the seven providers; nothing is fetched from them until injectMembers runs.
   */
  public TaxReturnFragment_MembersInjector(
      Provider<WebViewManagerEventPublisher> webViewManagerEventsProvider,
      Provider<CanadaWebChromeClient> webChromeClientProvider,
      Provider<DefaultWebViewClient> webViewClientProvider,
      Provider<WebViewUrlDelegate> ttoLoadingDelegateProvider,
      Provider<WebViewJavascriptDelegate> javascriptDelegateProvider,
      Provider<WebWidgetDelegate> widgetDelegateProvider,
      Provider<MessageWebDelegate> messageWebDelegateProvider) {
    this.webViewManagerEventsProvider = webViewManagerEventsProvider;
    this.webChromeClientProvider = webChromeClientProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.ttoLoadingDelegateProvider = ttoLoadingDelegateProvider;
    this.javascriptDelegateProvider = javascriptDelegateProvider;
    this.widgetDelegateProvider = widgetDelegateProvider;
    this.messageWebDelegateProvider = messageWebDelegateProvider;
  }

  public static MembersInjector<TaxReturnFragment> create(
      Provider<WebViewManagerEventPublisher> webViewManagerEventsProvider,
      Provider<CanadaWebChromeClient> webChromeClientProvider,
      Provider<DefaultWebViewClient> webViewClientProvider,
      Provider<WebViewUrlDelegate> ttoLoadingDelegateProvider,
      Provider<WebViewJavascriptDelegate> javascriptDelegateProvider,
      Provider<WebWidgetDelegate> widgetDelegateProvider,
      Provider<MessageWebDelegate> messageWebDelegateProvider) {
    return new TaxReturnFragment_MembersInjector(webViewManagerEventsProvider, webChromeClientProvider, webViewClientProvider, ttoLoadingDelegateProvider, javascriptDelegateProvider, widgetDelegateProvider, messageWebDelegateProvider);
  }

  /**
   * Sets all seven fields in a fixed order, calling get() on each provider at that moment. Calling
   * it again on the same fragment fetches new values and overwrites every field. No null check is
   * made on what a provider returns.
   */
  @Override
  public void injectMembers(TaxReturnFragment instance) {
    injectWebViewManagerEvents(instance, webViewManagerEventsProvider.get());
    injectWebChromeClient(instance, webChromeClientProvider.get());
    injectWebViewClient(instance, webViewClientProvider.get());
    injectTtoLoadingDelegate(instance, ttoLoadingDelegateProvider.get());
    injectJavascriptDelegate(instance, javascriptDelegateProvider.get());
    injectWidgetDelegate(instance, widgetDelegateProvider.get());
    injectMessageWebDelegate(instance, messageWebDelegateProvider.get());
  }

  /**
   * Only this injector carries the field signature and a qualifier. They tie the
   * webViewManagerEvents field to the WebViewManagerEventPublisher binding marked by
   * CanadaWebViewEventPublisherQualifier, rather than to any other binding of that type.
   */
  @InjectedFieldSignature("com.intuit.turbotax.mobile.canadaLegacy.ui.TaxReturnFragment.webViewManagerEvents")
  @CanadaWebViewEventPublisherQualifier
  public static void injectWebViewManagerEvents(TaxReturnFragment instance,
      WebViewManagerEventPublisher webViewManagerEvents) {
    // Writes the fragment's field directly, so the field must stay visible to this class from the
    // same package. Making it private would stop this assignment from compiling.
    instance.webViewManagerEvents = webViewManagerEvents;
  }

  public static void injectWebChromeClient(TaxReturnFragment instance,
      CanadaWebChromeClient webChromeClient) {
    instance.webChromeClient = webChromeClient;
  }

  public static void injectWebViewClient(TaxReturnFragment instance,
      DefaultWebViewClient webViewClient) {
    instance.webViewClient = webViewClient;
  }

  /**
   * Like the other remaining injectors, this is a single direct field write with no other side
   * effect. The caller supplies both the fragment and the value, so it works outside injectMembers
   * too.
   */
  public static void injectTtoLoadingDelegate(TaxReturnFragment instance,
      WebViewUrlDelegate ttoLoadingDelegate) {
    instance.ttoLoadingDelegate = ttoLoadingDelegate;
  }

  public static void injectJavascriptDelegate(TaxReturnFragment instance,
      WebViewJavascriptDelegate javascriptDelegate) {
    instance.javascriptDelegate = javascriptDelegate;
  }

  public static void injectWidgetDelegate(TaxReturnFragment instance,
      WebWidgetDelegate widgetDelegate) {
    instance.widgetDelegate = widgetDelegate;
  }

  public static void injectMessageWebDelegate(TaxReturnFragment instance,
      MessageWebDelegate messageWebDelegate) {
    instance.messageWebDelegate = messageWebDelegate;
  }
}
