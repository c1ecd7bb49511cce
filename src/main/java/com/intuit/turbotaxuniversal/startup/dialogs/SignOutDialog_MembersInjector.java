/*
 * Sets the auth manager, analytics event publisher and logging delegate fields on an existing
 * SignOutDialog. injectMembers takes one value from each of the three stored providers and passes
 * it to the matching static setter, which assigns the field directly.
 */
package com.intuit.turbotaxuniversal.startup.dialogs;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignOutDialog_MembersInjector implements MembersInjector<SignOutDialog> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public SignOutDialog_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.authManagerProvider = authManagerProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  public static MembersInjector<SignOutDialog> create(Provider<AuthManager> authManagerProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new SignOutDialog_MembersInjector(authManagerProvider, eventPublisherProvider, loggingDelegateProvider);
  }

  @Override
  public void injectMembers(SignOutDialog instance) {
    // Fields are set in a fixed order: auth manager, then publisher, then logger. If one provider
    // throws, the fields before it stay set and the later ones stay untouched.
    injectAuthManager(instance, authManagerProvider.get());
    injectEventPublisher(instance, eventPublisherProvider.get());
    injectLoggingDelegate(instance, loggingDelegateProvider.get());
  }

  /**
   * Each static setter lets a caller assign one field without a provider. No null check is made,
   * so a null argument is stored as is, and each field must be visible from this package.
   */
  public static void injectAuthManager(SignOutDialog instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectEventPublisher(SignOutDialog instance,
      SegmentAnalyticsInterface eventPublisher) {
    instance.eventPublisher = eventPublisher;
  }

  public static void injectLoggingDelegate(SignOutDialog instance,
      ILoggingDelegate loggingDelegate) {
    instance.loggingDelegate = loggingDelegate;
  }
}
