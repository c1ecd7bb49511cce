/*
 * Checks that the device can run a fingerprint or strong-biometric authenticator, and builds the
 * authenticator kernel through the inherited init in FP mode only when every check passes. A
 * failed check logs a warning and returns from the constructor early. In that case no kernel is
 * built and getAuthenticatorKernel returns null. On Q and later, when the descriptor asks for
 * biometrics, BiometricManager is queried; otherwise the fingerprint system feature decides. The
 * permission callback only logs the result.
 */
package com.dorrotro.android.client.asm.akselector.fps;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.dorrotro.android.client.asm.akselector.generic.GenericAKSelector;
import com.dorrotro.android.client.asm.authenticator.KSUtils;
import com.dorrotro.android.client.asm.descriptor.fps.FpAuthDescriptor;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.utils.Logger;

public class FpAkSelector extends GenericAKSelector implements ActivityCompat.OnRequestPermissionsResultCallback {

    private final String TAG = "FpAkSelector";

    /**
     * The implicit super() call runs the no-argument GenericAKSelector constructor, so the kernel
     * stays null unless the last statement is reached.
     */
    public FpAkSelector(Context androidContext, ProtocolType protocolType, IAuthenticatorDescriptor fpAuthDescriptor, IMatcher matcher, IAuthenticatorDescriptor.AAIDInfo aaidInfo) {

        // Below Marshmallow the selector stays inert; none of the later checks run.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger.w( TAG, "Android version should be Marshmallow or above, disabling the ASM" );
            return;
        }

        // Both conditions must hold to use BiometricManager; a device before Q, or one where
        // useBiometric is false, takes the fingerprint-feature path instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && FpAuthDescriptor.useBiometric(androidContext)) {
            BiometricManager biometricManager = androidContext.getSystemService(BiometricManager.class);
            if (null == biometricManager) {
                Logger.w( TAG, "BiometricManager not supported on the system, disabling the ASM" );
                return;
            }

            int result;
            // Only Q (API 29) reaches the no-argument canAuthenticate, which has no strength
            // parameter.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                result = biometricManager.canAuthenticate();
            } else { // R (API 30) can distinguish between BIOMETRIC_WEAK and BIOMETRIC_STRONG
                result = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
            }

            // Only missing hardware disables the selector here; results such as "none enrolled" do
            // not stop init.
            if (result == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                Logger.w( TAG, "Biometric hardware not detected, disabling the ASM" );
                return;
            }
            // On R and later a sensor that only meets BIOMETRIC_WEAK reports
            // BIOMETRIC_ERROR_HW_UNAVAILABLE for a BIOMETRIC_STRONG request; any other non-success
            // result still falls through to init.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && result == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
                Logger.w( TAG, "The sensor's strength can currently only meet BIOMETRIC_WEAK" );
                return;
            }

        } else {
            // Asks the package manager only whether the fingerprint feature exists; enrolment is
            // not checked on this path.
            boolean fps_available = androidContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);

            if (!fps_available) {
                Logger.w( TAG, "Fingerprint hardware not detected, disabling the ASM" );
                return;
            }
        }

        // Reached only when no earlier check returned; FP mode is passed to the crypto layer built
        // in init.
        GenericAKSelector akSelector = this;
        akSelector.init(androidContext, protocolType, fpAuthDescriptor, matcher, KSUtils.AkMode.FP, aaidInfo);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Counts as granted only for request code 0 with a granted first result; any other request
        // code also logs "not granted". Either way it only logs and starts nothing.
        if (requestCode == 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Logger.d(TAG, "FPS permission granted, performing authentication");
        } else {
            Logger.d(TAG, "FPS permission not granted");
        }
    }
}
