/*
 * Exposes the SharesheetUploadAgainViewModel key string as one shared Factory<String>, built when
 * its holder class is first loaded.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharesheetUploadAgainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharesheetUploadAgainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and throws if the result is null, which the constant it
    // returns never is.
    return Preconditions.checkNotNullFromProvides(SharesheetUploadAgainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharesheetUploadAgainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharesheetUploadAgainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
