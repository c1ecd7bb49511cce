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
   * The component is built on first use, with this application as the @ApplicationContext.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerTurboTaxUniversalApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_TurboTaxUniversalApp.this))
          .build();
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
