/*
 * Injects a logging delegate and a global-experience interface into a LocalPonFragment. The
 * providers are captured once at construction. Each injectMembers call pulls a value from both and
 * assigns them through public static setters, which can also be used individually.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalPonFragment_MembersInjector implements MembersInjector<LocalPonFragment> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider;

  public LocalPonFragment_MembersInjector(Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.globalExperienceInterfaceProvider = globalExperienceInterfaceProvider;
  }

  public static MembersInjector<LocalPonFragment> create(
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider) {
    return new LocalPonFragment_MembersInjector(loggingDelegateProvider, globalExperienceInterfaceProvider);
  }

  @Override
  public void injectMembers(LocalPonFragment instance) {
    // The logging delegate is resolved and assigned first. If the second provider fails, the
    // fragment is left with only its logger set.
    injectLoggingDelegate(instance, loggingDelegateProvider.get());
    injectGlobalExperienceInterface(instance, globalExperienceInterfaceProvider.get());
  }

  public static void injectLoggingDelegate(LocalPonFragment instance,
      ILoggingDelegate loggingDelegate) {
    // Direct write with no null check: whatever the provider returned is stored as is.
    instance.loggingDelegate = loggingDelegate;
  }

  public static void injectGlobalExperienceInterface(LocalPonFragment instance,
      GlobalExperienceInterface globalExperienceInterface) {
    instance.globalExperienceInterface = globalExperienceInterface;
  }
}
