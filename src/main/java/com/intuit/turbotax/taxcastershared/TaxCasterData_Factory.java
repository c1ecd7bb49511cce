/*
 * Supplies TaxCasterData for Dagger: get() reads an application Context from the stored provider
 * and passes it to the constructor. create() builds the factory, and newInstance() skips the
 * provider.
 */
package com.intuit.turbotax.taxcastershared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxCasterData_Factory implements Factory<TaxCasterData> {
  private final Provider<Context> appContextProvider;

  public TaxCasterData_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TaxCasterData get() {
    return newInstance(appContextProvider.get());
  }

  public static TaxCasterData_Factory create(Provider<Context> appContextProvider) {
    return new TaxCasterData_Factory(appContextProvider);
  }

  public static TaxCasterData newInstance(Context appContext) {
    return new TaxCasterData(appContext);
  }
}
