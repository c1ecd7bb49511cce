/*
 * Exposes G11nModule's globalization preferences store as a Dagger Factory. get() delegates to the
 * static helper, which calls the module method and rejects a null result.
 */
package com.intuit.turbotaxuniversal.g11n.di;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class G11nModule_ProvidesGlobalizationPreferencesStoreFactory implements Factory<PreferencesStoreInterface> {
  private final G11nModule module;

  public G11nModule_ProvidesGlobalizationPreferencesStoreFactory(G11nModule module) {
    this.module = module;
  }

  @Override
  public PreferencesStoreInterface get() {
    return providesGlobalizationPreferencesStore(module);
  }

  public static G11nModule_ProvidesGlobalizationPreferencesStoreFactory create(G11nModule module) {
    return new G11nModule_ProvidesGlobalizationPreferencesStoreFactory(module);
  }

  public static PreferencesStoreInterface providesGlobalizationPreferencesStore(G11nModule instance
      ) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this factory never hands out a null store.
    return Preconditions.checkNotNullFromProvides(instance.providesGlobalizationPreferencesStore());
  }
}
