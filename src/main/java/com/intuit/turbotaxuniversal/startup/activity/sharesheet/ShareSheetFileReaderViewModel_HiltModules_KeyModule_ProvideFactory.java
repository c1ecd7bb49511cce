/*
 * Wraps KeyModule.provide as one shared Factory<String> that returns the
 * ShareSheetFileReaderViewModel key name on every get.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareSheetFileReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareSheetFileReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, which the constant it
    // returns never is.
    return Preconditions.checkNotNullFromProvides(ShareSheetFileReaderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShareSheetFileReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareSheetFileReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
