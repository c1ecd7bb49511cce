/*
 * Creates GateKeeperViewModel instances from nine dependencies: configuration readers, the auth
 * repository, the gate keeper factory and check builder, the bootstrapper, the Application and the
 * logging delegate. The constructor and create() only store the providers. get() resolves all nine
 * and forwards them to newInstance, the single place that calls the view model constructor.
 * Parameter order is the same in the constructor, create(), newInstance and the view model
 * constructor, so adding a dependency means editing all four in step.
 */
package com.intuit.turbotaxuniversal.base;

import android.app.Application;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotaxuniversal.startup.gatekeeper.GateKeeperFactory;
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheckBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GateKeeperViewModel_Factory implements Factory<GateKeeperViewModel> {
  /**
   * There is one provider per constructor argument; providers are kept rather than values so that
   * each get() resolves its instances at that moment.
   */
  private final Provider<MyTtConfigInterface> myTtConfigurationProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<SupportConfigInterface> supportConfigurationProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  private final Provider<GateKeeperFactory> gateKeeperFactoryProvider;

  private final Provider<GateKeeperCheckBuilder> gateKeeperCheckBuilderProvider;

  private final Provider<BootstrapperInterface> bootstrapperProvider;

  /**
   * Typed as Application though the parameter it feeds is called context, so the view model
   * receives the application object rather than an activity.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public GateKeeperViewModel_Factory(Provider<MyTtConfigInterface> myTtConfigurationProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<SupportConfigInterface> supportConfigurationProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<GateKeeperFactory> gateKeeperFactoryProvider,
      Provider<GateKeeperCheckBuilder> gateKeeperCheckBuilderProvider,
      Provider<BootstrapperInterface> bootstrapperProvider,
      Provider<Application> contextProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.myTtConfigurationProvider = myTtConfigurationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.supportConfigurationProvider = supportConfigurationProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
    this.gateKeeperFactoryProvider = gateKeeperFactoryProvider;
    this.gateKeeperCheckBuilderProvider = gateKeeperCheckBuilderProvider;
    this.bootstrapperProvider = bootstrapperProvider;
    this.contextProvider = contextProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  /**
   * Java evaluates the nine provider.get() calls left to right, so the myTt configuration is
   * resolved first and the logging delegate last. If one of them fails, the rest are not called
   * and no view model is built. Each successful call builds a new view model.
   */
  @Override
  public GateKeeperViewModel get() {
    return newInstance(myTtConfigurationProvider.get(), authRepositoryProvider.get(), supportConfigurationProvider.get(), urlConfigurationProvider.get(), gateKeeperFactoryProvider.get(), gateKeeperCheckBuilderProvider.get(), bootstrapperProvider.get(), contextProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Same effect as calling the constructor; returns the concrete type, so callers can reach both
   * get() and the Factory interface.
   */
  public static GateKeeperViewModel_Factory create(
      Provider<MyTtConfigInterface> myTtConfigurationProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<SupportConfigInterface> supportConfigurationProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<GateKeeperFactory> gateKeeperFactoryProvider,
      Provider<GateKeeperCheckBuilder> gateKeeperCheckBuilderProvider,
      Provider<BootstrapperInterface> bootstrapperProvider,
      Provider<Application> contextProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new GateKeeperViewModel_Factory(myTtConfigurationProvider, authRepositoryProvider, supportConfigurationProvider, urlConfigurationProvider, gateKeeperFactoryProvider, gateKeeperCheckBuilderProvider, bootstrapperProvider, contextProvider, loggingDelegateProvider);
  }

  /**
   * Lets callers build the view model directly from values they already hold, skipping the
   * providers; no argument is checked for null here.
   */
  public static GateKeeperViewModel newInstance(MyTtConfigInterface myTtConfiguration,
      AuthRepositoryInterface authRepository, SupportConfigInterface supportConfiguration,
      UrlConfigInterface urlConfiguration, GateKeeperFactory gateKeeperFactory,
      GateKeeperCheckBuilder gateKeeperCheckBuilder, BootstrapperInterface bootstrapper,
      Application context, ILoggingDelegate loggingDelegate) {
    return new GateKeeperViewModel(myTtConfiguration, authRepository, supportConfiguration, urlConfiguration, gateKeeperFactory, gateKeeperCheckBuilder, bootstrapper, context, loggingDelegate);
  }
}
