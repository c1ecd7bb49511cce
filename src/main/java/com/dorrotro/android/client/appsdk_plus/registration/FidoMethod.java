package com.dorrotro.android.client.appsdk_plus.registration;

/**
 * One authenticator offered on the FIDO registration screen, as the server lists it in the
 * "authenticators" of a check-registration answer: either a UAF authenticator (title, AAID,
 * icon, whether registering is allowed) or a FIDO2 authenticator (description and
 * authenticator attachment, "platform" or "cross-platform").
 */
public class FidoMethod {

    /** Title shown for the authenticator. */
    public String mTitle;

    /** AAID of a UAF authenticator; null for FIDO2. */
    public String mAaid;

    /** Icon of a UAF authenticator as a data URL ("data:image/png;base64,..."), or null. */
    public String mIcon;

    /** Attachment of a FIDO2 authenticator ("platform" / "cross-platform"); null for UAF. */
    public String mAuthenticatorAttachment;

    /** Handle of the FIDO2 credential already registered with this attachment, or null. */
    public String mFido2CredentialId;

    /** Whether a new registration with this authenticator is possible (not yet registered). */
    public boolean mIsRegPossible;

    /**
     * @return true for a FIDO2 authenticator (the server gave an authenticator attachment)
     */
    public boolean isFido2() {
        return mAuthenticatorAttachment != null;
    }
}
