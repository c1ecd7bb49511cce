/*
 * Builds the Canada web view collaborators by hand and wires the redirect handler, error handler
 * and default web client to one qualified event publisher, so the events they emit reach the same
 * place. That publisher is the only scoped provider here. Every other provider calls a constructor
 * on each request and returns a new instance. The redirect handler and the JavaScript bridge both
 * take the widget request publisher and the logging delegate from the wider graph.
 */
package com.intuit.turbotax.mobile.canadaLegacy.di

import com.intuit.turbotax.mobile.canadaLegacy.di.qualifier.CanadaWebViewEventPublisherQualifier
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.canadaLegacy.web.WebViewErrorHandler
import com.intuit.turbotax.mobile.canadaLegacy.web.WebViewJavascriptBridge
import com.intuit.turbotax.mobile.canadaLegacy.web.WebViewManagerRepository
import com.intuit.turbotax.mobile.canadaLegacy.web.WebViewUrlRedirectHandler
import com.intuit.turbotax.mobile.canadaLegacy.web.client.CanadaWebChromeClient
import com.intuit.turbotax.mobile.canadaLegacy.web.request.ShellRequestBuilder
import com.intuit.turbotax.mobile.canadaLegacy.web.request.ShellRequestBuilderInterface
import com.intuit.turbotax.mobile.tto.core.TtoOrchestrator
import com.intuit.turbotax.platform.web.client.DefaultWebViewClient
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface

import dagger.Module
import dagger.hilt.android.scopes.ActivityRetainedScoped
import dagger.Provides

/**
 * Handles dependency injection for:
 *
 *  - JavaScriptBridge
 *  - WebViewClient
 *  - UrlRedirectHandler
 *  - WebViewManagerEventPublisher
 *  - WebViewErrorHandler
 */
@Module
class CanadaModule {

    /**
     * Scoped to the retained activity, so the handlers, the web client built here and the screen
     * share one publisher.
     */
    @Provides
    @ActivityRetainedScoped
    @CanadaWebViewEventPublisherQualifier
    fun providesWebViewManagerEventPublisher(): WebViewManagerEventPublisher {
        return WebViewManagerEventPublisher()
    }

    /**
     * The qualifier on the parameter is required. An unqualified WebViewManagerEventPublisher
     * would be a different binding key and would not resolve to the shared instance.
     */
    @Provides
    fun providesWebViewUrlRedirectHandler(
        @CanadaWebViewEventPublisherQualifier webViewManagerEvents: WebViewManagerEventPublisher,
        loggingDelegate: ILoggingDelegate,
        widgetRequestPublisher: WidgetRequestPublisherInterface,
    ): WebViewUrlRedirectHandler {
        return WebViewUrlRedirectHandler(
            webViewManagerEvents = webViewManagerEvents,
            loggingDelegate = loggingDelegate,
            widgetRequestPublisher = widgetRequestPublisher,
        )
    }

    @Provides
    fun providesWebViewErrorHandler(
        @CanadaWebViewEventPublisherQualifier webViewManagerEvents: WebViewManagerEventPublisher,
        loggingDelegate: ILoggingDelegate,
    ): WebViewErrorHandler {
        return WebViewErrorHandler(
            webViewManagerEvents = webViewManagerEvents,
            loggingDelegate = loggingDelegate,
        )
    }

    @Provides
    fun providesWebChromeClient(): CanadaWebChromeClient {
        return CanadaWebChromeClient()
    }

    /**
     * Unscoped, so the repository that providesDefaultWebViewClient reads is fresh and separate
     * from any other injected WebViewManagerRepository.
     */
    @Provides
    fun providesWebViewManagerRepository(): WebViewManagerRepository {
        return WebViewManagerRepository()
    }

    @Provides
    fun providesDefaultWebViewClient(
        @CanadaWebViewEventPublisherQualifier webViewManagerEventPublisher: WebViewManagerEventPublisher,
        webViewManagerRepository: WebViewManagerRepository,
        loggingDelegate: ILoggingDelegate,
    ): DefaultWebViewClient {
        // The redirections and the strict SSL flag are read from the repository when the client is
        // built. The two middle arguments are positional after a named one, so eventPublisher must
        // be the client's first parameter and these must stay second and third.
        return DefaultWebViewClient(
            eventPublisher = webViewManagerEventPublisher,
            webViewManagerRepository.supportedUrlRedirections,
            webViewManagerRepository.isStrictSSLCheckEnabled,
            loggingDelegate = loggingDelegate,
        )
    }

    @Provides
    fun providesWebViewJavascriptBridge(
        loggingDelegate: ILoggingDelegate,
        widgetRequestPublisher: WidgetRequestPublisherInterface,
        ttoOrchestrator: TtoOrchestrator,
        shellRequestBuilder: ShellRequestBuilderInterface,
    ): WebViewJavascriptBridge {
        // The bridge receives the builder through its interface, so the binding in CanadaBindings
        // decides which implementation it gets.
        return WebViewJavascriptBridge(
            loggingDelegate = loggingDelegate,
            widgetRequestPublisher = widgetRequestPublisher,
            ttoOrchestrator = ttoOrchestrator,
            shellRequestBuilder = shellRequestBuilder,
        )
    }

    /**
     * This provider returns the concrete type, and requests for ShellRequestBuilderInterface reach
     * it through the alias in CanadaBindings.
     */
    @Provides
    fun providesShellRequestBuilder(): ShellRequestBuilder {
        return ShellRequestBuilder()
    }

}
