/*
 * Creates the SignInNavigationRepository for Dagger from a Context, an AppDataModel and a
 * ReturningUser. get() resolves the three providers and passes them through the static helper to
 * AppModule.providesSignInNavigationRepository. In that helper a null result becomes a
 * NullPointerException. The repository produced here is the type the sign-in navigation factory
 * takes.
 */
package com.intuit.turbotaxuniversal.dagger;

import android.content.Context;

import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.onboarding.auth.ReturningUser;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSignInNavigationRepositoryFactory implements Factory<SignInNavigationRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDataModel> appDataModelProvider;

  /**
   * Holds the ReturningUser dependency under the name userState; it is fetched again on each
   * get().
   */
  private final Provider<ReturningUser> userStateProvider;

  public AppModule_ProvidesSignInNavigationRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<AppDataModel> appDataModelProvider,
      Provider<ReturningUser> userStateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDataModelProvider = appDataModelProvider;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public SignInNavigationRepository get() {
    // The order is context, app data model, then returning user, matching the module method's
    // parameters.
    return providesSignInNavigationRepository(module, contextProvider.get(), appDataModelProvider.get(), userStateProvider.get());
  }

  public static AppModule_ProvidesSignInNavigationRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AppDataModel> appDataModelProvider,
      Provider<ReturningUser> userStateProvider) {
    return new AppModule_ProvidesSignInNavigationRepositoryFactory(module, contextProvider, appDataModelProvider, userStateProvider);
  }

  public static SignInNavigationRepository providesSignInNavigationRepository(AppModule instance,
      Context context, AppDataModel appDataModel, ReturningUser userState) {
    // The value is returned unchanged once the check passes.
    return Preconditions.checkNotNull(instance.providesSignInNavigationRepository(context, appDataModel, userState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
