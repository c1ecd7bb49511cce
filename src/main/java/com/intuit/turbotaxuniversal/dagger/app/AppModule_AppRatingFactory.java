/*
 * Produces the AppRating object by calling a method on an AppModule instance and feeding it four
 * dependencies drawn from providers. get resolves the feature dependencies, the app config and the
 * two shell repositories, then hands them with the module to the static appRating helper. That
 * helper passes the module's result through Preconditions.checkNotNullFromProvides, so a null from
 * the module surfaces as a NullPointerException instead of being injected. The module decides
 * whether a fresh or a shared AppRating comes back; this class caches nothing.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.apprating.AppRating;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageRenderedRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotaxuniversal.feature.FeatureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AppRatingFactory implements Factory<AppRating> {
    /**
     * Held directly rather than through a Provider, because the providing method is an instance
     * method on it. Every get call goes to this same module object.
     */
    private final AppModule module;

    private final Provider<FeatureDependencies> featureDependenciesProvider;

    private final Provider<AppConfigInterface> appConfigurationProvider;

    private final Provider<ShellSetScreenInfoRepositoryInterface> shellSetScreenInfoRepositoryProvider;

    private final Provider<ShellPageRenderedRepositoryInterface> shellPageRenderedRepositoryProvider;

    public AppModule_AppRatingFactory(AppModule module,
                                      Provider<FeatureDependencies> featureDependenciesProvider,
                                      Provider<AppConfigInterface> appConfigurationProvider,
                                      Provider<ShellSetScreenInfoRepositoryInterface> shellSetScreenInfoRepositoryProvider,
                                      Provider<ShellPageRenderedRepositoryInterface> shellPageRenderedRepositoryProvider) {
        this.module = module;
        this.featureDependenciesProvider = featureDependenciesProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.shellSetScreenInfoRepositoryProvider = shellSetScreenInfoRepositoryProvider;
        this.shellPageRenderedRepositoryProvider = shellPageRenderedRepositoryProvider;
    }

    @Override
    public AppRating get() {
        // The module itself is not resolved. Only the four providers are, left to right, before
        // the module method runs.
        return appRating(module, featureDependenciesProvider.get(), appConfigurationProvider.get(), shellSetScreenInfoRepositoryProvider.get(), shellPageRenderedRepositoryProvider.get());
    }

    public static AppModule_AppRatingFactory create(AppModule module,
                                                    Provider<FeatureDependencies> featureDependenciesProvider,
                                                    Provider<AppConfigInterface> appConfigurationProvider,
                                                    Provider<ShellSetScreenInfoRepositoryInterface> shellSetScreenInfoRepositoryProvider,
                                                    Provider<ShellPageRenderedRepositoryInterface> shellPageRenderedRepositoryProvider) {
        return new AppModule_AppRatingFactory(module, featureDependenciesProvider, appConfigurationProvider, shellSetScreenInfoRepositoryProvider, shellPageRenderedRepositoryProvider);
    }

    /**
     * Static so it can be called with values already resolved. The null check applies equally to
     * such direct calls.
     */
    public static AppRating appRating(AppModule instance,
                                      FeatureDependencies featureDependencies,
                                      AppConfigInterface appConfiguration,
                                      ShellSetScreenInfoRepositoryInterface shellSetScreenInfoRepository,
                                      ShellPageRenderedRepositoryInterface shellPageRenderedRepository) {
        return Preconditions.checkNotNullFromProvides(instance.appRating(featureDependencies, appConfiguration, shellSetScreenInfoRepository, shellPageRenderedRepository));
    }
}
