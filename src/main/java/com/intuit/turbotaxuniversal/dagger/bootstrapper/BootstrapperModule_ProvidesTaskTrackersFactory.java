/*
 * Supplies the TaskTrackers startup task from a Context and a marketing event publisher. get()
 * resolves the Context right away but wraps the publisher provider in a Lazy. Both go through the
 * static providesTaskTrackers to BootstrapperModule.INSTANCE, whose result must not be null.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import android.content.Context;

import com.intuit.turbotaxuniversal.appshell.analytics.MarketingEventPublisher;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskTrackers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskTrackersFactory implements Factory<TaskTrackers> {
  private final Provider<Context> contextProvider;

  private final Provider<MarketingEventPublisher> marketingEventPublisherProvider;

  public BootstrapperModule_ProvidesTaskTrackersFactory(Provider<Context> contextProvider,
      Provider<MarketingEventPublisher> marketingEventPublisherProvider) {
    this.contextProvider = contextProvider;
    this.marketingEventPublisherProvider = marketingEventPublisherProvider;
  }

  @Override
  public TaskTrackers get() {
    // The Context is resolved now. The publisher is built only when the task first calls
    // Lazy.get() and is then reused, so constructing the task does not construct the publisher.
    return providesTaskTrackers(contextProvider.get(), DoubleCheck.lazy(marketingEventPublisherProvider));
  }

  public static BootstrapperModule_ProvidesTaskTrackersFactory create(
      Provider<Context> contextProvider,
      Provider<MarketingEventPublisher> marketingEventPublisherProvider) {
    return new BootstrapperModule_ProvidesTaskTrackersFactory(contextProvider, marketingEventPublisherProvider);
  }

  public static TaskTrackers providesTaskTrackers(Context context,
      Lazy<MarketingEventPublisher> marketingEventPublisher) {
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskTrackers(context, marketingEventPublisher));
  }
}
