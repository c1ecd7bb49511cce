/*
 * Checks for biometric or fingerprint hardware and, when present, builds the authenticator kernel
 * through the inherited init in KS mode. It requires Android P or later. On Q and later
 * BiometricManager decides; on P the fingerprint system feature decides. Any failed check logs a
 * warning and returns early, so getAuthenticatorKernel then returns null.
 */
package com.dorrotro.android.client.asm.akselector.fps;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

import com.dorrotro.android.client.asm.akselector.generic.GenericAKSelector;
import com.dorrotro.android.client.asm.authenticator.KSUtils;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.utils.Logger;

public class UnboundBiometricAkSelector extends GenericAKSelector {

    private final String TAG = "UnboundBiometricAkSelector";

    public UnboundBiometricAkSelector(Context androidContext, ProtocolType protocolType, IAuthenticatorDescriptor authenticatorDescriptor, IMatcher matcher, IAuthenticatorDescriptor.AAIDInfo aaidInfo) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Logger.w( TAG, "Android version should be P or above, disabling the ASM" );
            return;
        }

        // No descriptor flag is consulted here, unlike the FP selector: every device on Q or later
        // goes through BiometricManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BiometricManager biometricManager = androidContext.getSystemService(BiometricManager.class);
            if (null == biometricManager) {
                Logger.w( TAG, "BiometricManager not supported on the system, disabling the ASM" );
                return;
            }
            // The no-argument form is used on every API level from Q up, so no strength class is
            // requested.
            int result = biometricManager.canAuthenticate();

            // Both "hardware unavailable" and "no hardware" disable the selector; other results,
            // such as none enrolled, still lead to init.
            if ((result == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) || (result == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)) {
                Logger.w( TAG, "Biometric hardware not detected, disabling the ASM" );
                return;
            }
        } else {
            boolean fps_available = androidContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);

            if (!fps_available) {
                Logger.w( TAG, "Fingerprint hardware not detected, disabling the ASM" );
                return;
            }
        }


        // KS mode is passed regardless of which check path was taken.
        GenericAKSelector akSelector = this;
        akSelector.init(androidContext, protocolType, authenticatorDescriptor, matcher, KSUtils.AkMode.KS, aaidInfo);
    }
}
