/*
 * Dagger factory for ThumbnailInfoDataSource. get asks the provider for a sandbox on every call
 * and builds a new instance, so this factory caches nothing.
 */
package com.intuit.chatactionbutton.data.datasource.thumbnailInfo;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ThumbnailInfoDataSource_Factory implements Factory<ThumbnailInfoDataSource> {
  private final Provider<ISandbox> mSandboxProvider;

  public ThumbnailInfoDataSource_Factory(Provider<ISandbox> mSandboxProvider) {
    this.mSandboxProvider = mSandboxProvider;
  }

  @Override
  public ThumbnailInfoDataSource get() {
    return newInstance(mSandboxProvider.get());
  }

  public static ThumbnailInfoDataSource_Factory create(Provider<ISandbox> mSandboxProvider) {
    return new ThumbnailInfoDataSource_Factory(mSandboxProvider);
  }

  /**
   * Lets callers construct the data source directly from a sandbox they already hold, without a
   * provider.
   */
  public static ThumbnailInfoDataSource newInstance(ISandbox mSandbox) {
    return new ThumbnailInfoDataSource(mSandbox);
  }
}
