/*
 * Registers PostfileViewModel with Hilt's view model lookup through two modules that must use the
 * same key string. BindsModule puts the view model into the map, and KeyModule adds its key to the
 * key set.
 */
package com.intuit.turbotaxuniversal.postfile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostfileViewModel_HiltModules {
  private PostfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the map under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.turbotaxuniversal.postfile.PostfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PostfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, including after a rename or a
      // package move, since both name the same view model.
      return "com.intuit.turbotaxuniversal.postfile.PostfileViewModel";
    }
  }
}
