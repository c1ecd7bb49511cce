/*
 * Creates an AudioCaptchaPlayer from a Context by calling AppModule.providesAudioCaptchaPlayer.
 * The Context comes from applicationContextProvider, which is asked once per get, so what the
 * module receives can change between calls if the provider's answer does.
 */
package com.intuit.turbotaxuniversal.dagger;

import android.content.Context;

import com.intuit.turbotaxuniversal.utils.AudioCaptchaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAudioCaptchaPlayerFactory implements Factory<AudioCaptchaPlayer> {
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvidesAudioCaptchaPlayerFactory(AppModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AudioCaptchaPlayer get() {
    return providesAudioCaptchaPlayer(module, applicationContextProvider.get());
  }

  public static AppModule_ProvidesAudioCaptchaPlayerFactory create(AppModule module,
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvidesAudioCaptchaPlayerFactory(module, applicationContextProvider);
  }

  public static AudioCaptchaPlayer providesAudioCaptchaPlayer(AppModule instance,
      Context applicationContext) {
    // Throws a NullPointerException with this message when the module returns null, so no null
    // player is handed out.
    return Preconditions.checkNotNull(instance.providesAudioCaptchaPlayer(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
