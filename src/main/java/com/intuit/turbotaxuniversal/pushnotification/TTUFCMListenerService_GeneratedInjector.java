/*
 * Declares the component method that Hilt_TTUFCMListenerService.inject() calls to inject the
 * service.
 */
package com.intuit.turbotaxuniversal.pushnotification;

public interface TTUFCMListenerService_GeneratedInjector {
    void injectTTUFCMListenerService(TTUFCMListenerService TTUFCMListenerService);
}
