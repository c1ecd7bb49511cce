/*
 * Builds a GtkmRepository via AppModule.providesGtkmRepository from seven dependencies. Each get()
 * resolves them in order: feature dependencies, context, preferences store, auth id string,
 * session repository, sandbox and user SKU selection repository. It then calls the module and
 * rejects a null result. Because nothing is cached here, each get() resolves every provider again,
 * including authIdProvider, so the auth id can differ between calls if that binding changes.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotaxuniversal.feature.FeatureDependencies;
import com.intuit.turbotaxuniversal.gtkm.GtkmRepository;
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesGtkmRepositoryFactory implements Factory<GtkmRepository> {
  private final AppModule module;

  private final Provider<FeatureDependencies> featureDependenciesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  /**
   * A plain String binding. Its value is read on each get() and passed to the module as authId;
   * nothing here checks it for null or empty.
   */
  private final Provider<String> authIdProvider;

  private final Provider<SessionRepositoryInterface> sessionRepositoryProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider;

  /**
   * Only stores the module and the seven providers. None of them is queried until get().
   */
  public AppModule_ProvidesGtkmRepositoryFactory(AppModule module,
      Provider<FeatureDependencies> featureDependenciesProvider, Provider<Context> contextProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<String> authIdProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider) {
    this.module = module;
    this.featureDependenciesProvider = featureDependenciesProvider;
    this.contextProvider = contextProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.authIdProvider = authIdProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sandboxProvider = sandboxProvider;
    this.userSkuSelectionRepositoryProvider = userSkuSelectionRepositoryProvider;
  }

  @Override
  public GtkmRepository get() {
    // Arguments are evaluated left to right, so authIdProvider runs after preferencesStoreProvider
    // and before sessionRepositoryProvider. An exception from any provider stops the later ones
    // and skips the module call.
    return providesGtkmRepository(module, featureDependenciesProvider.get(), contextProvider.get(), preferencesStoreProvider.get(), authIdProvider.get(), sessionRepositoryProvider.get(), sandboxProvider.get(), userSkuSelectionRepositoryProvider.get());
  }

  public static AppModule_ProvidesGtkmRepositoryFactory create(AppModule module,
      Provider<FeatureDependencies> featureDependenciesProvider, Provider<Context> contextProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<String> authIdProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider) {
    return new AppModule_ProvidesGtkmRepositoryFactory(module, featureDependenciesProvider, contextProvider, preferencesStoreProvider, authIdProvider, sessionRepositoryProvider, sandboxProvider, userSkuSelectionRepositoryProvider);
  }

  /**
   * Argument order matches the module method. The null check covers only the returned repository,
   * not inputs such as authId.
   */
  public static GtkmRepository providesGtkmRepository(AppModule instance,
      FeatureDependencies featureDependencies, Context context,
      PreferencesStoreInterface preferencesStore, String authId,
      SessionRepositoryInterface sessionRepository, ISandbox sandbox,
      UserSkuSelectionRepositoryInterface userSkuSelectionRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGtkmRepository(featureDependencies, context, preferencesStore, authId, sessionRepository, sandbox, userSkuSelectionRepository));
  }
}
