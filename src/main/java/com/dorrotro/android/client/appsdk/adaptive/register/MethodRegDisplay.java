package com.dorrotro.android.client.appsdk.adaptive.register;

import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;

import java.util.List;

/**
 * One row of the adaptive registration screen: a method type that can be registered, the
 * instructions shown for it and the identifiers already registered with it (e.g. phone numbers
 * of OTP registrations).
 */
public class MethodRegDisplay {

    /** The method as the server's policy lists it; its type names the method. */
    public AdaptiveMethod method;

    /** Instructions of the method type (from the method UI factory); may be null. */
    public String instructions;

    /** Identifiers of the existing registrations of this method type; empty when none. */
    public List<String> regs;
}
