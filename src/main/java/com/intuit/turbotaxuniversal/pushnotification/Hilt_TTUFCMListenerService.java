/*
 * Base for TTUFCMListenerService that injects its fields from the Hilt component once, when
 * onCreate() runs.
 */
package com.intuit.turbotaxuniversal.pushnotification;

import com.intuit.turbotax.platform.pushnotifications.service.FCMListenerService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TTUFCMListenerService extends FCMListenerService {
    private boolean injected = false;

    Hilt_TTUFCMListenerService() {
    }

    @Override
    public void onCreate() {
        // Inject the service before super.onCreate().
        inject();
        super.onCreate();
    }

    @Override
    protected void inject() {
        // The flag makes repeat calls do nothing. The casts throw ClassCastException unless this
        // object is a TTUFCMListenerService whose component implements
        // TTUFCMListenerService_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((TTUFCMListenerService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTTUFCMListenerService(((TTUFCMListenerService) (UnsafeCasts.unsafeCast(this))));
        }
    }
}
