package com.intuit.turbotax.mobile.tto.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt registration for WebWidgetStateViewModel through map and key-set bindings.
 */
public final class WebWidgetStateViewModel_HiltModules {
  private WebWidgetStateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotax.mobile.tto.ui.viewmodel.WebWidgetStateViewModel")
    public abstract ViewModel binds(WebWidgetStateViewModel input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key to the set; duplicates of the same string are stored once.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.intuit.turbotax.mobile.tto.ui.viewmodel.WebWidgetStateViewModel";
    }
  }
}
