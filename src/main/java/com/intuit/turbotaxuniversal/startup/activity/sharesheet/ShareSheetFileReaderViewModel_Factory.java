/*
 * Creates ShareSheetFileReaderViewModel instances from three dependencies: a share sheet
 * repository, a logging delegate and an auth manager. Each dependency has its own provider. get
 * reads all three and passes them to newInstance, which calls the constructor with them in that
 * fixed order. Unlike the dependency-free factories here, create builds a new factory on every
 * call rather than sharing one.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.startup.activity.sharesheet.repository.ShareSheetRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareSheetFileReaderViewModel_Factory implements Factory<ShareSheetFileReaderViewModel> {
  private final Provider<ShareSheetRepositoryInterface> shareSheetRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ShareSheetFileReaderViewModel_Factory(
      Provider<ShareSheetRepositoryInterface> shareSheetRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AuthManager> authManagerProvider) {
    this.shareSheetRepositoryProvider = shareSheetRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ShareSheetFileReaderViewModel get() {
    // The providers are read left to right on every call, so each view model gets whatever those
    // bindings return at that moment.
    return newInstance(shareSheetRepositoryProvider.get(), loggingDelegateProvider.get(), authManagerProvider.get());
  }

  public static ShareSheetFileReaderViewModel_Factory create(
      Provider<ShareSheetRepositoryInterface> shareSheetRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ShareSheetFileReaderViewModel_Factory(shareSheetRepositoryProvider, loggingDelegateProvider, authManagerProvider);
  }

  public static ShareSheetFileReaderViewModel newInstance(
      ShareSheetRepositoryInterface shareSheetRepository, ILoggingDelegate loggingDelegate,
      AuthManager authManager) {
    // The argument order must match the constructor: repository, then logging delegate, then auth
    // manager.
    return new ShareSheetFileReaderViewModel(shareSheetRepository, loggingDelegate, authManager);
  }
}
