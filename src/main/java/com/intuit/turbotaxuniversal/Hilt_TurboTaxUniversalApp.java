package com.intuit.turbotaxuniversal;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of TurboTaxUniversalApp that owns the singleton component and injects the application's
 * fields in onCreate, before the subclass body runs.
 */
public abstract class Hilt_TurboTaxUniversalApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards against injecting twice if onCreate is called again on the same instance.
   */
  private boolean injected = false;

  /**
   * Name of the singleton component that dagger-compiler writes from TurboTaxUniversalApp_HiltComponents in a
   * build step after the main compile (it is not in the sources), so it is looked up by name here.
   */
  private static final String SINGLETON_COMPONENT =
      "com.intuit.turbotaxuniversal.DaggerTurboTaxUniversalApp_HiltComponents_SingletonC";

  /**
   * The component is built on first use, with this application as the @ApplicationContext:
   * DaggerTurboTaxUniversalApp_HiltComponents_SingletonC.builder().applicationContextModule(..).build().
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      try {
        Object builder = Class.forName(SINGLETON_COMPONENT).getMethod("builder").invoke(null);
        builder.getClass().getMethod("applicationContextModule", ApplicationContextModule.class)
            .invoke(builder, new ApplicationContextModule(Hilt_TurboTaxUniversalApp.this));
        return builder.getClass().getMethod("build").invoke(builder);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("The Hilt singleton component " + SINGLETON_COMPONENT
            + " could not be built; the build must generate it with dagger-compiler", e);
      }
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The fields are injected before super.onCreate so they are set when the subclass body runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((TurboTaxUniversalApp_GeneratedInjector) generatedComponent()).injectTurboTaxUniversalApp(UnsafeCasts.<TurboTaxUniversalApp>unsafeCast(this));
    }
  }
}
