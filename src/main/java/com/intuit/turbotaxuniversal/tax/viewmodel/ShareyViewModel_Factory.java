/*
 * Builds ShareyViewModel objects from five dependency providers kept in final fields. The
 * constructor, or the static create, stores the providers without resolving them. Each get() then
 * pulls one value from every provider and passes them to newInstance, which calls the
 * ShareyViewModel constructor. newInstance is static, so it can also be called directly with
 * dependencies already in hand. Nothing is cached, so every get() yields a distinct view model.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import android.app.Application;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.dynamicDelivery.DynamicFeatureManager;
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface;
import com.intuit.turbotaxuniversal.postfile.PostfileExperienceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareyViewModel_Factory implements Factory<ShareyViewModel> {
  /**
   * Providers are stored as given with no null check, so a null provider fails with a
   * NullPointerException only when get() dereferences it, not at construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TopicStateRepositoryInterface> topicRepositoryProvider;

  private final Provider<DynamicFeatureManager> dynamicFeatureManagerProvider;

  private final Provider<PostfileExperienceRepository> postfileExperienceRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public ShareyViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TopicStateRepositoryInterface> topicRepositoryProvider,
      Provider<DynamicFeatureManager> dynamicFeatureManagerProvider,
      Provider<PostfileExperienceRepository> postfileExperienceRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.applicationProvider = applicationProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.dynamicFeatureManagerProvider = dynamicFeatureManagerProvider;
    this.postfileExperienceRepositoryProvider = postfileExperienceRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in parameter order and
   * any side effects of resolving them happen in that order. Whether each resolved value is shared
   * or fresh depends on the provider, not on this class.
   */
  @Override
  public ShareyViewModel get() {
    return newInstance(applicationProvider.get(), topicRepositoryProvider.get(), dynamicFeatureManagerProvider.get(), postfileExperienceRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShareyViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TopicStateRepositoryInterface> topicRepositoryProvider,
      Provider<DynamicFeatureManager> dynamicFeatureManagerProvider,
      Provider<PostfileExperienceRepository> postfileExperienceRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShareyViewModel_Factory(applicationProvider, topicRepositoryProvider, dynamicFeatureManagerProvider, postfileExperienceRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * Arguments are positional and must line up with the ShareyViewModel constructor. Adding a
   * dependency means changing the fields, constructor, create, get and newInstance together, in
   * the same order.
   */
  public static ShareyViewModel newInstance(Application app,
      TopicStateRepositoryInterface topicRepository,
      DynamicFeatureManager dynamicFeatureManager,
      PostfileExperienceRepository postfileRepo, ILoggingDelegate loggingDelegate) {
    return new ShareyViewModel(app, topicRepository, dynamicFeatureManager, postfileRepo, loggingDelegate);
  }
}
