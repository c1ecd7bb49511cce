package com.intuit.turbotaxuniversal.dagger;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.utils.AudioCaptchaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AudioCaptchaPlayer, built with a Context from applicationContextProvider and the
 * logging delegate.
 */
public final class AppModule_ProvidesAudioCaptchaPlayerFactory implements Factory<AudioCaptchaPlayer> {
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesAudioCaptchaPlayerFactory(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public AudioCaptchaPlayer get() {
    return providesAudioCaptchaPlayer(module, applicationContextProvider.get(), loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesAudioCaptchaPlayerFactory create(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesAudioCaptchaPlayerFactory(module, applicationContextProvider, loggingDelegateProvider);
  }

  public static AudioCaptchaPlayer providesAudioCaptchaPlayer(AppModule instance,
      Context applicationContext,
      ILoggingDelegate loggingDelegate) {
    return Preconditions.checkNotNull(instance.providesAudioCaptchaPlayer(applicationContext, loggingDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
