package com.dorrotro.android.client.asm.sdk;

/**
 * The FIDO protocol an authenticator (matcher, authenticator kernel selector) is created for:
 * UAF requests of the UAF client or FIDO2 (WebAuthn) requests.
 */
public enum ProtocolType {
    UAF,
    FIDO2
}
