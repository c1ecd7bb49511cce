/*
 * Builds a NextStepsPlayerHandler from a coroutine scope and two action handlers: one for leaving
 * full service and one for getting help. get() resolves the three providers in argument order and
 * passes them to the module method. The result is null-checked, and a fresh module call happens on
 * every get(), since the factory stores only the module and its providers.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.player.handler.NextStepsPlayerHandler;
import com.intuit.fullservice.player.handler.action.GetHelpHandler;
import com.intuit.fullservice.player.handler.action.LeaveFullServiceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerModule_ProvideNextStepsHandlerFactory implements Factory<NextStepsPlayerHandler> {
  private final PlayerModule module;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LeaveFullServiceHandler> leaveFullServiceHandlerProvider;

  private final Provider<GetHelpHandler> getHelpHandlerProvider;

  /**
   * Stores the providers without calling them, so none of the three dependencies is created until
   * get() runs.
   */
  public PlayerModule_ProvideNextStepsHandlerFactory(PlayerModule module,
      Provider<CoroutineScope> scopeProvider,
      Provider<LeaveFullServiceHandler> leaveFullServiceHandlerProvider,
      Provider<GetHelpHandler> getHelpHandlerProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.leaveFullServiceHandlerProvider = leaveFullServiceHandlerProvider;
    this.getHelpHandlerProvider = getHelpHandlerProvider;
  }

  @Override
  public NextStepsPlayerHandler get() {
    // Arguments are evaluated left to right: scope, then leave handler, then get-help handler. An
    // exception from an earlier provider means the later ones are never queried and the module is
    // not called.
    return provideNextStepsHandler(module, scopeProvider.get(), leaveFullServiceHandlerProvider.get(), getHelpHandlerProvider.get());
  }

  public static PlayerModule_ProvideNextStepsHandlerFactory create(PlayerModule module,
      Provider<CoroutineScope> scopeProvider,
      Provider<LeaveFullServiceHandler> leaveFullServiceHandlerProvider,
      Provider<GetHelpHandler> getHelpHandlerProvider) {
    return new PlayerModule_ProvideNextStepsHandlerFactory(module, scopeProvider, leaveFullServiceHandlerProvider, getHelpHandlerProvider);
  }

  public static NextStepsPlayerHandler provideNextStepsHandler(PlayerModule module,
      CoroutineScope scope, LeaveFullServiceHandler leaveFullServiceHandler,
      GetHelpHandler getHelpHandler) {
    // The module receives the dependencies in the same order as the constructor's providers. A
    // null handler from it becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideNextStepsHandler(scope, leaveFullServiceHandler, getHelpHandler));
  }
}
