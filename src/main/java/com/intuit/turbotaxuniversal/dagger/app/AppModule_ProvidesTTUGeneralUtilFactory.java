/*
 * Adapts AppModule's TTUGeneralUtil provider method to Dagger's Factory interface: get() hands the
 * stored module to the static helper, so each call runs the module method again and a null result
 * is rejected.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTTUGeneralUtilFactory implements Factory<TTUGeneralUtil> {
  private final AppModule module;

  public AppModule_ProvidesTTUGeneralUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TTUGeneralUtil get() {
    return providesTTUGeneralUtil(module);
  }

  public static AppModule_ProvidesTTUGeneralUtilFactory create(AppModule module) {
    return new AppModule_ProvidesTTUGeneralUtilFactory(module);
  }

  public static TTUGeneralUtil providesTTUGeneralUtil(AppModule instance) {
    // A null from the module method throws NullPointerException here rather than reaching whatever
    // asked for the util.
    return Preconditions.checkNotNullFromProvides(instance.providesTTUGeneralUtil());
  }
}
