/*
 * Matcher input for authenticators whose matcher issues a user verification token. It adds no
 * fields and passes every argument unchanged to the base input, so its type alone sets it apart.
 */
package com.dorrotro.android.client.asm.sdk;

import com.dorrotro.android.client.utils.ActivityProxy;

/**
 * Matcher input of the authenticators whose matcher issues a user verification token (UVT).
 */
public class UVTMatcherInParams extends IMatcher.MatcherInParams {

    public UVTMatcherInParams() {
        super();
    }

    public UVTMatcherInParams(String customUI, String transText, byte[] finalChallenge,
                              IMatcher.IAntiHammeringCallback antiHammeringCallback, String aaid,
                              Boolean hasRegistrations, ActivityProxy activityProxy) {
        super(customUI, transText, finalChallenge, antiHammeringCallback, aaid, hasRegistrations, activityProxy);
    }
}
