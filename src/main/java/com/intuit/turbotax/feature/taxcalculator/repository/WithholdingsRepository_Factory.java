/*
 * Dagger factory for WithholdingsRepository: get asks the held provider for a Context on every
 * call and hands it to newInstance, so this class caches no repository instance.
 */
package com.intuit.turbotax.feature.taxcalculator.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithholdingsRepository_Factory implements Factory<WithholdingsRepository> {
  private final Provider<Context> contextProvider;

  public WithholdingsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WithholdingsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static WithholdingsRepository_Factory create(Provider<Context> contextProvider) {
    return new WithholdingsRepository_Factory(contextProvider);
  }

  /**
   * Static entry point that skips the provider when a Context is already at hand.
   */
  public static WithholdingsRepository newInstance(Context context) {
    return new WithholdingsRepository(context);
  }
}
