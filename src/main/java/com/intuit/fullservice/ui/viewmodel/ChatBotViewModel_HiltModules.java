/*
 * Registers ChatBotViewModel with Hilt's view model lookup. BindsModule places the instance into a
 * ViewModel map keyed by the class name, and KeyModule contributes the same string to the key set,
 * so both strings must stay identical.
 */
package com.intuit.fullservice.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatBotViewModel_HiltModules {
  private ChatBotViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.intuit.fullservice.ui.viewmodel.ChatBotViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatBotViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.intuit.fullservice.ui.viewmodel.ChatBotViewModel";
    }
  }
}
