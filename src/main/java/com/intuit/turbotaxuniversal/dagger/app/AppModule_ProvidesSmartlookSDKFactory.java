/*
 * Supplies the ISmartlook SDK from AppModule with no further inputs. get and the static
 * providesSmartlookSDK both end in the module call, where a null result raises a
 * NullPointerException.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.smartlook.core.interfaces.ISmartlook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSmartlookSDKFactory implements Factory<ISmartlook> {
  private final AppModule module;

  public AppModule_ProvidesSmartlookSDKFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ISmartlook get() {
    // No instance is kept here; each call goes back to the module.
    return providesSmartlookSDK(module);
  }

  public static AppModule_ProvidesSmartlookSDKFactory create(AppModule module) {
    return new AppModule_ProvidesSmartlookSDKFactory(module);
  }

  public static ISmartlook providesSmartlookSDK(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSmartlookSDK());
  }
}
