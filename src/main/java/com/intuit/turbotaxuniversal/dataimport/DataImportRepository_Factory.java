/*
 * Dagger factory that creates a DataImportRepository from a single ILoggingDelegate provider.
 * get() resolves the provider on every call and passes the delegate to newInstance, which calls
 * the repository constructor, so each get() returns a new repository.
 */
package com.intuit.turbotaxuniversal.dataimport;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataImportRepository_Factory implements Factory<DataImportRepository> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // Only stores the provider; it is not called until get() runs.
  public DataImportRepository_Factory(Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public DataImportRepository get() {
    return newInstance(loggingDelegateProvider.get());
  }

  public static DataImportRepository_Factory create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new DataImportRepository_Factory(loggingDelegateProvider);
  }

  public static DataImportRepository newInstance(ILoggingDelegate loggingDelegate) {
    return new DataImportRepository(loggingDelegate);
  }
}
