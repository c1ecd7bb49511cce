/*
 * Selector for the keyguard authenticator that hands all setup to GenericAKSelector.init with
 * KSUtils.AkMode.KG. Below Lollipop it logs a warning and returns before init, so the selector
 * keeps only what the no-argument superclass constructor set up.
 */
package com.dorrotro.android.client.asm.keyguard;

import android.content.Context;
import android.os.Build;

import com.dorrotro.android.client.asm.akselector.generic.GenericAKSelector;
import com.dorrotro.android.client.asm.authenticator.KSUtils;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.utils.Logger;

public class KgAkSelector extends GenericAKSelector {
    public KgAkSelector(Context context,
            ProtocolType protocolType,
            IAuthenticatorDescriptor authDescriptor,
            IMatcher matcher,
            IAuthenticatorDescriptor.AAIDInfo aaidInfo)
    {
        super();

        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Logger.w("KgAkSelector", "Android version should be Lollipop or above, disabling the ASM");
            return;
        }

		// The constructor arguments pass through unchanged; only the mode is fixed here.
		init(context, protocolType, authDescriptor, matcher, KSUtils.AkMode.KG, aaidInfo);
    }
}
