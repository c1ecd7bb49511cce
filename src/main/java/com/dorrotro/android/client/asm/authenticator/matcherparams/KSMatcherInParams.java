/*
 * Matcher input for the keystore authenticators. It adds the Signature object of the key that the
 * user's verification is to unlock.
 */
package com.dorrotro.android.client.asm.authenticator.matcherparams;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.security.Signature;

/**
 * Matcher input of the keystore authenticators: the signature object of the key to unlock by
 * the user's verification.
 */
public class KSMatcherInParams extends IMatcher.MatcherInParams {

    /**
     * The field is public and also has a getter and setter; both forms read and write the same
     * object.
     */
    public Signature signature;

    /**
     * Leaves the signature null until setSignatureObject is called.
     */
    public KSMatcherInParams() {
        super();
    }

    public KSMatcherInParams(String customUI, String transText, byte[] finalChallenge,
                             IMatcher.IAntiHammeringCallback antiHammeringCallback, String aaid,
                             Boolean hasRegistrations, ActivityProxy activityProxy, Signature signature) {
        super(customUI, transText, finalChallenge, antiHammeringCallback, aaid, hasRegistrations, activityProxy);
        this.signature = signature;
    }

    public Signature getSignatureObject() {
        return signature;
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public KSMatcherInParams setSignatureObject(Signature signature) {
        this.signature = signature;
        return this;
    }
}
