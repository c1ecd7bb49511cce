/*
 * Supplies the AudioManager type from this app's audio package, not android.media, by calling
 * AppModule.providerAudioManager with a Context and a logging delegate. get resolves the Context
 * first, then the logging delegate. The static helper null-checks whatever the module returns. No
 * AudioManager is retained here, so reuse across calls depends on the module.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.audio.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProviderAudioManagerFactory implements Factory<AudioManager> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    public AppModule_ProviderAudioManagerFactory(AppModule module,
                                                 Provider<Context> contextProvider,
                                                 Provider<ILoggingDelegate> loggingDelegateProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggingDelegateProvider = loggingDelegateProvider;
    }

    @Override
    public AudioManager get() {
        // If the Context provider throws, the logging delegate is never requested and the module
        // method is not reached.
        return providerAudioManager(module, contextProvider.get(), loggingDelegateProvider.get());
    }

    public static AppModule_ProviderAudioManagerFactory create(AppModule module,
                                                               Provider<Context> contextProvider,
                                                               Provider<ILoggingDelegate> loggingDelegateProvider) {
        return new AppModule_ProviderAudioManagerFactory(module, contextProvider, loggingDelegateProvider);
    }

    public static AudioManager providerAudioManager(AppModule instance,
                                                    Context context,
                                                    ILoggingDelegate loggingDelegate) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providerAudioManager(context, loggingDelegate));
    }
}
