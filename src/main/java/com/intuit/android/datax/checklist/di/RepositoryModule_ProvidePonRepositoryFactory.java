/*
 * Produces a PonRepository by resolving an Android Context and an ISandbox from their providers
 * and passing both to RepositoryModule.providePonRepository. The result is null-checked, and
 * nothing is cached between get() calls.
 */
package com.intuit.android.datax.checklist.di;

import android.content.Context;

import com.intuit.android.datax.checklist.repository.PonRepository;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePonRepositoryFactory implements Factory<PonRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISandbox> sandboxProvider;

  public RepositoryModule_ProvidePonRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public PonRepository get() {
    // The Context is resolved before the sandbox, which matches the parameter order of the static
    // helper and of the module method.
    return providePonRepository(module, contextProvider.get(), sandboxProvider.get());
  }

  public static RepositoryModule_ProvidePonRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider) {
    return new RepositoryModule_ProvidePonRepositoryFactory(module, contextProvider, sandboxProvider);
  }

  public static PonRepository providePonRepository(RepositoryModule instance, Context context,
      ISandbox sandbox) {
    // A null from the module method becomes a NullPointerException at this point, so consumers of
    // PonRepository never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePonRepository(context, sandbox));
  }
}
