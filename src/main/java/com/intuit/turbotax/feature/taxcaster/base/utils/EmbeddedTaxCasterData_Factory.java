/*
 * Builds EmbeddedTaxCasterData for Dagger, which calls get() when that type is injected.
 */
package com.intuit.turbotax.feature.taxcaster.base.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmbeddedTaxCasterData_Factory implements Factory<EmbeddedTaxCasterData> {
  private final Provider<Context> contextProvider;

  public EmbeddedTaxCasterData_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmbeddedTaxCasterData get() {
    // Reads the Context from the provider on every call and returns a fresh instance; nothing is
    // cached here.
    return newInstance(contextProvider.get());
  }

  public static EmbeddedTaxCasterData_Factory create(Provider<Context> contextProvider) {
    return new EmbeddedTaxCasterData_Factory(contextProvider);
  }

  /**
   * Static path for creating an instance without a provider.
   */
  public static EmbeddedTaxCasterData newInstance(Context context) {
    return new EmbeddedTaxCasterData(context);
  }
}
