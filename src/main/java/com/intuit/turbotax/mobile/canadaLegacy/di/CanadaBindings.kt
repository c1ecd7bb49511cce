package com.intuit.turbotax.mobile.canadaLegacy.di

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
 * Three bindings below all map to WebViewActionPublisherInterface with no qualifier or
 * multibinding annotation, so Dagger sees duplicate bindings for that type.
 */
@Module
abstract class CanadaBindings {

    /**
     * Binds the concrete class to its interface; the concrete instance itself comes from
     * providesShellRequestBuilder in CanadaModule.
     */
    @Binds
    abstract fun bindsShellRequestBuilder(
        bind: ShellRequestBuilder,
    ): ShellRequestBuilderInterface

    @Binds
    abstract fun bindsWebViewErrorHandler(
        bind: WebViewErrorHandler,
    ): WebViewActionPublisherInterface

    @Binds
    abstract fun bindsWebViewJavascriptHandler(
        bind: WebViewJavascriptBridge,
    ): WebViewActionPublisherInterface

    @Binds
    abstract fun bindsWebViewRepository(
        bind: WebViewManagerRepository,
    ): WebViewManagerRepositoryInterface

    @Binds
    abstract fun bindsWebViewUrlRedirectHandler(
        bind: WebViewUrlRedirectHandler,
    ): WebViewActionPublisherInterface
}
