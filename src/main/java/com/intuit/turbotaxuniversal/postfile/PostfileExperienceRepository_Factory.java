/*
 * Supplies PostfileExperienceRepository objects for Dagger from providers of a dynamic feature
 * manager, a shell postfile repository and a web view URL redirect handler. The providers are
 * stored at construction and resolved each time get() runs. create() is the static way to build
 * this factory, and newInstance() performs the constructor call that get() delegates to.
 */
package com.intuit.turbotaxuniversal.postfile;

import com.intuit.turbotaxuniversal.dynamicDelivery.DynamicFeatureManager;
import com.intuit.turbotaxuniversal.tax.webview.WebViewUrlRedirectHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostfileExperienceRepository_Factory implements Factory<PostfileExperienceRepository> {
    private final Provider<DynamicFeatureManager> dynamicFeatureManagerProvider;

    private final Provider<ShellPostfileRepository> shellPostfileRepositoryProvider;

    private final Provider<WebViewUrlRedirectHandler> webViewUrlRedirectHandlerProvider;

    public PostfileExperienceRepository_Factory(
            Provider<DynamicFeatureManager> dynamicFeatureManagerProvider,
            Provider<ShellPostfileRepository> shellPostfileRepositoryProvider,
            Provider<WebViewUrlRedirectHandler> webViewUrlRedirectHandlerProvider) {
        this.dynamicFeatureManagerProvider = dynamicFeatureManagerProvider;
        this.shellPostfileRepositoryProvider = shellPostfileRepositoryProvider;
        this.webViewUrlRedirectHandlerProvider = webViewUrlRedirectHandlerProvider;
    }

    @Override
    public PostfileExperienceRepository get() {
        // Resolves the three providers in argument order and builds a new repository per call, so
        // two get() calls give two distinct repositories even when the providers return shared
        // dependencies.
        return newInstance(dynamicFeatureManagerProvider.get(), shellPostfileRepositoryProvider.get(), webViewUrlRedirectHandlerProvider.get());
    }

    public static PostfileExperienceRepository_Factory create(
            Provider<DynamicFeatureManager> dynamicFeatureManagerProvider,
            Provider<ShellPostfileRepository> shellPostfileRepositoryProvider,
            Provider<WebViewUrlRedirectHandler> webViewUrlRedirectHandlerProvider) {
        return new PostfileExperienceRepository_Factory(dynamicFeatureManagerProvider, shellPostfileRepositoryProvider, webViewUrlRedirectHandlerProvider);
    }

    /**
     * Builds the repository directly when the three dependencies are already at hand; it adds no
     * null checks of its own.
     */
    public static PostfileExperienceRepository newInstance(DynamicFeatureManager dynamicFeatureManager,
                                                           ShellPostfileRepository shellPostfileRepository,
                                                           WebViewUrlRedirectHandler webViewUrlRedirectHandler) {
        return new PostfileExperienceRepository(dynamicFeatureManager, shellPostfileRepository, webViewUrlRedirectHandler);
    }
}
