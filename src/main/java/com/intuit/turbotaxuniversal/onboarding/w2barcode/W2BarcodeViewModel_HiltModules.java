package com.intuit.turbotaxuniversal.onboarding.w2barcode;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers W2BarcodeViewModel for lookup by its fully qualified class name.
 */
public final class W2BarcodeViewModel_HiltModules {
  private W2BarcodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal W2BarcodeViewModel's fully qualified name. A renamed or moved class
     * with a stale key would break the view model lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(W2BarcodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the set of keys. It must match the StringKey above exactly.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeViewModel";
    }
  }
}
