/*
 * Fills three fields of an existing NextStepsPlayerFragment. injectMembers reads the flow manager,
 * the action handler and the sandbox from their providers in that order, and hands each to a
 * static setter that writes the field directly. The static setters can also be called on their own
 * to set a single field. The fields are assigned without setters, so they must stay visible to
 * this package.
 */
package com.intuit.fullservice.player;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.player.flow.NextStepsFlowManager;
import com.intuit.fullservice.player.handler.NextStepsPlayerHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextStepsPlayerFragment_MembersInjector implements MembersInjector<NextStepsPlayerFragment> {
  private final Provider<NextStepsFlowManager> flowProvider;

  private final Provider<NextStepsPlayerHandler> externalActionHandlerProvider;

  private final Provider<ISandbox> sandboxProvider;

  public NextStepsPlayerFragment_MembersInjector(Provider<NextStepsFlowManager> flowProvider,
      Provider<NextStepsPlayerHandler> externalActionHandlerProvider,
      Provider<ISandbox> sandboxProvider) {
    this.flowProvider = flowProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
    this.sandboxProvider = sandboxProvider;
  }

  public static MembersInjector<NextStepsPlayerFragment> create(
      Provider<NextStepsFlowManager> flowProvider,
      Provider<NextStepsPlayerHandler> externalActionHandlerProvider,
      Provider<ISandbox> sandboxProvider) {
    return new NextStepsPlayerFragment_MembersInjector(flowProvider, externalActionHandlerProvider, sandboxProvider);
  }

  @Override
  public void injectMembers(NextStepsPlayerFragment instance) {
    // The providers are read on every call, so injecting twice can give new objects unless a
    // provider is scoped. If a provider throws, the fields after it stay unset.
    injectFlow(instance, flowProvider.get());
    injectExternalActionHandler(instance, externalActionHandlerProvider.get());
    injectSandbox(instance, sandboxProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null from the provider is stored as it is.
   */
  public static void injectFlow(NextStepsPlayerFragment instance, NextStepsFlowManager flow) {
    instance.flow = flow;
  }

  public static void injectExternalActionHandler(NextStepsPlayerFragment instance,
      NextStepsPlayerHandler externalActionHandler) {
    instance.externalActionHandler = externalActionHandler;
  }

  public static void injectSandbox(NextStepsPlayerFragment instance, ISandbox sandbox) {
    instance.sandbox = sandbox;
  }
}
