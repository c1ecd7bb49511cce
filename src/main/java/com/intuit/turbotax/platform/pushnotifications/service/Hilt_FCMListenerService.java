package com.intuit.turbotax.platform.pushnotifications.service;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects dependencies into FCMListenerService when the service is created. It
 * holds the service component manager, so subclasses reach the service component through
 * generatedComponent().
 */
public abstract class Hilt_FCMListenerService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FCMListenerService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Inject the service before super.onCreate().
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked so the manager, and with it the component, is made once per service.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // A subclass entry point overrides this to inject itself; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((FCMListenerService_GeneratedInjector) this.generatedComponent()).injectFCMListenerService(UnsafeCasts.<FCMListenerService>unsafeCast(this));
    }
  }
}
