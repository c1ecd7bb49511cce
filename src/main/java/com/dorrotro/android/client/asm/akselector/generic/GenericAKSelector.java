/*
 * Builds an authenticator kernel in two reflective steps. First it creates a crypto layer from the
 * context, matcher, mode and AAID info. Then it creates the kernel from that crypto layer and the
 * descriptor. The order matters because the kernel constructor takes the crypto layer. Each step
 * wraps a reflection failure in IllegalArgumentException that names the class. Subclasses use the
 * no-argument constructor and call init themselves, so the kernel is available only after a
 * successful init.
 */
package com.dorrotro.android.client.asm.akselector.generic;

import android.content.Context;

import com.dorrotro.android.client.asm.authenticator.KSUtils;
import com.dorrotro.android.client.asm.core.ICryptoLayer;
import com.dorrotro.android.client.asm.sdk.IAKSelector;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorKernel;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class GenericAKSelector implements IAKSelector {

    /**
     * Builds the kernel at once in KS mode; a failure escapes the constructor as
     * IllegalArgumentException.
     */
    public GenericAKSelector(Context androidContext, ProtocolType protocolType, IAuthenticatorDescriptor ksProtocolVersion, IMatcher matcher, IAuthenticatorDescriptor.AAIDInfo aaidInfo) {
        init(androidContext, protocolType, ksProtocolVersion, matcher, KSUtils.AkMode.KS, aaidInfo);
    }

    /**
     * Leaves the kernel null; the caller must run init before getAuthenticatorKernel yields
     * anything.
     */
    public GenericAKSelector() {
    }

    /**
     * Resets the kernel first, so a failure in either step leaves it null rather than holding a
     * kernel from an earlier call.
     */
    public void init (Context androidContext, ProtocolType protocolType, IAuthenticatorDescriptor authenticatorDescriptor, IMatcher matcher, KSUtils.AkMode akMode,
                                                                                                             IAuthenticatorDescriptor.AAIDInfo aaidInfo) {

        // The kernel classes are created via reflection

        authenticatorKernel = null;

        ICryptoLayer ksCryptoLayer = null;

        //////////////// Create 'com.dorrotro.android.client.asm.authenticator.KsUafCryptoLayer(Context.class, IMatcher.class, KSUtils.AkMode.class, IAuthenticatorDescriptor.AAIDInfo.class)' via reflection

        String krString = "com.dorrotro.android.client.asm.authenticator.KsUafCryptoLayer";
        String krcr = "Failed to create " + krString;
        try {
            Class c = Class.forName(krString);
            Constructor constr = c.getConstructor(new Class[] {Context.class, IMatcher.class, KSUtils.AkMode.class, IAuthenticatorDescriptor.AAIDInfo.class});
            // A constructor exception arrives wrapped in InvocationTargetException. A
            // ClassCastException from this cast is not in the catch list and propagates unwrapped,
            // whereas the second block also wraps RuntimeException.
            ksCryptoLayer = (ICryptoLayer) constr.newInstance(new Object[] {androidContext, matcher, akMode, aaidInfo});
        } catch ( NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {

            throw new IllegalArgumentException( krcr, e );
        }

        //////////////// Create 'com.dorrotro.android.client.asm.authenticator.KsUafAuthenticatorKernel(ICryptoLayer.class, IAuthenticatorDescriptor.class)' via reflection

        String kkString = "com.dorrotro.android.client.asm.authenticator.KsUafAuthenticatorKernel";
        String kkcr = "Failed to create " + kkString;
        try {
            Class c = Class.forName(kkString);
            Constructor constr = c.getConstructor(new Class[] {ICryptoLayer.class, IAuthenticatorDescriptor.class});
            // Receives the crypto layer from the first step; that value is never null here,
            // because the first step either assigns it or throws.
            authenticatorKernel = (IAuthenticatorKernel) constr.newInstance(new Object[] {ksCryptoLayer, authenticatorDescriptor});
        } catch ( RuntimeException | NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
            throw new IllegalArgumentException( kkcr, e );
        }
    }

    @Override
    public IAuthenticatorKernel getAuthenticatorKernel() {
        return authenticatorKernel;
    }

    private IAuthenticatorKernel authenticatorKernel = null;
}
