package com.dorrotro.android.client.asm.sdk;

/**
 * Selects the authenticator kernel of an authenticator for the device it runs on.
 */
public interface IAKSelector {
    /**
     * @return the kernel, or null when the authenticator cannot work on this device
     */
    IAuthenticatorKernel getAuthenticatorKernel();
}
