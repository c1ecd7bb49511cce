/*
 * Registers ChatViewModel with Hilt's view model lookup. BindsModule adds it to a ViewModel map
 * under its fully qualified class name, and KeyModule publishes the same name into the key set, so
 * the two strings must match.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger builds this map entry from ChatViewModel's own binding. No method body is needed.
     */
    @Binds
    @IntoMap
    @StringKey("com.intuit.fullservice.ui.viewmodel.ChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.ChatViewModel";
    }
  }
}
