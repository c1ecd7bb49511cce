/*
 * Dagger bindings that let web view code depend on interfaces, while the graph supplies the
 * concrete request builder, repository and action publishers.
 */
package com.intuit.turbotax.mobile.canadaLegacy.di

import com.intuit.turbotax.mobile.canadaLegacy.di.qualifier.WebViewRedirectHandlerQualifier
import com.intuit.turbotax.mobile.canadaLegacy.di.qualifier.WebViewJavascriptHandlerQualifier
import com.intuit.turbotax.mobile.canadaLegacy.di.qualifier.WebViewErrorHandlerQualifier
import com.intuit.turbotax.mobile.canadaLegacy.web.WebViewErrorHandler
import com.intuit.turbotax.mobile.canadaLegacy.web.WebViewJavascriptBridge
import com.intuit.turbotax.mobile.canadaLegacy.web.WebViewManagerRepository
import com.intuit.turbotax.mobile.canadaLegacy.web.WebViewUrlRedirectHandler
import com.intuit.turbotax.mobile.canadaLegacy.web.base.WebViewActionPublisherInterface
import com.intuit.turbotax.mobile.canadaLegacy.web.base.WebViewManagerRepositoryInterface
import com.intuit.turbotax.mobile.canadaLegacy.web.request.ShellRequestBuilder
import com.intuit.turbotax.mobile.canadaLegacy.web.request.ShellRequestBuilderInterface

import dagger.Binds
import dagger.Module

/**
 * Three bindings below map to WebViewActionPublisherInterface, each under its own qualifier.
 */
@Module
abstract class CanadaBindings {

    /**
     * Neither this binding nor the ShellRequestBuilder provider in CanadaModule adds a scope, so
     * each injection of the interface gets its own builder.
     */
    @Binds
    abstract fun bindsShellRequestBuilder(
        bind: ShellRequestBuilder,
    ): ShellRequestBuilderInterface

    /**
     * The three publisher bindings share one return type, so each qualifier is part of its binding
     * key. Dropping a qualifier would make Dagger report a duplicate binding for
     * WebViewActionPublisherInterface.
     */
    @Binds
    @WebViewErrorHandlerQualifier
    abstract fun bindsWebViewErrorHandler(
        bind: WebViewErrorHandler,
    ): WebViewActionPublisherInterface

    @Binds
    @WebViewJavascriptHandlerQualifier
    abstract fun bindsWebViewJavascriptHandler(
        bind: WebViewJavascriptBridge,
    ): WebViewActionPublisherInterface

    /**
     * This only aliases the type. The repository itself is built by whatever unqualified
     * WebViewManagerRepository binding the graph holds.
     */
    @Binds
    abstract fun bindsWebViewRepository(
        bind: WebViewManagerRepository,
    ): WebViewManagerRepositoryInterface

    /**
     * Consumers must ask with this same qualifier to receive the redirect handler.
     */
    @Binds
    @WebViewRedirectHandlerQualifier
    abstract fun bindsWebViewUrlRedirectHandler(
        bind: WebViewUrlRedirectHandler,
    ): WebViewActionPublisherInterface
}
