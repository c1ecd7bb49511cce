/*
 * Builds an AudioCaptchaPlayer through AppModule from a Context and an ILoggingDelegate. The two
 * providers are stored at construction and read only when get() runs, so creating the factory
 * resolves nothing. The static providesAudioCaptchaPlayer then delegates to the module and turns a
 * null result into a NullPointerException.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.utils.AudioCaptchaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAudioCaptchaPlayerFactory implements Factory<AudioCaptchaPlayer> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesAudioCaptchaPlayerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public AudioCaptchaPlayer get() {
    // Each call resolves the Context first, then the logging delegate, and calls the module again,
    // because the factory keeps no instance between calls.
    return providesAudioCaptchaPlayer(module, contextProvider.get(), loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesAudioCaptchaPlayerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesAudioCaptchaPlayerFactory(module, contextProvider, loggingDelegateProvider);
  }

  public static AudioCaptchaPlayer providesAudioCaptchaPlayer(AppModule instance,
      Context context, ILoggingDelegate loggingDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providesAudioCaptchaPlayer(context, loggingDelegate));
  }
}
