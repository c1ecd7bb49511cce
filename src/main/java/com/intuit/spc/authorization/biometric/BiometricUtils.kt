/*
 * Answers biometric capability questions for a Context. Every check branches on
 * Build.VERSION.SDK_INT and uses BiometricManager, FingerprintManager, the package manager's
 * feature list or, on Android 10, a keystore probe. The fingerprint and face detectors feed both
 * the default type and the type list. No state is kept, so each call reflects the device at that
 * moment.
 */
package com.intuit.spc.authorization.biometric

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import com.intuit.identity.Logger
import java.security.KeyStore
import javax.crypto.KeyGenerator

/**
 * @return true if the app can support biometrics else false
 */
internal fun Context.isBiometricAuthSupported(): Boolean {
  // On Android 11 and later the authenticator flag can be passed, so only a class-strong biometric
  // counts here.
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    BiometricManager.from(this).canAuthenticate(BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS
  } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
    isStrongBiometricsAvailable()
  } else {
    BiometricManager.from(this).canAuthenticate() == BIOMETRIC_SUCCESS
  }
}

/**
 * Checks whether biometric auth(Weak) is available
 */
internal val Context.hasWeakBiometrics: Boolean
  get() {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      BiometricManager.from(this).canAuthenticate(BIOMETRIC_WEAK) == BIOMETRIC_SUCCESS
    } else {
      (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) && BiometricManager.from(this).canAuthenticate() == BIOMETRIC_SUCCESS
    }
  }

@RequiresApi(Build.VERSION_CODES.Q)
private fun isStrongBiometricsAvailable(): Boolean {
  // Any exception from the keystore lookup, loading or generator init is logged and yields false.
  // Returning from init without a throw yields true.
  return try {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

    keyStore.load(null)
    keyGen.init(
      KeyGenParameterSpec.Builder("CheckStrongBiometricsAndroid10", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
        .setUserAuthenticationRequired(true)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
        .build()
    )

    true
  } catch (e: Exception) {
    Logger.getInstance().logInfo("Strong biometrics not available")
    false
  }
}

/**
 * The default supported biometric type.
 */
internal val Context.defaultBiometricType: BiometricType
  get() {
    val hasFingerprints = isFingerprintSupported()
    val hasFaces = isFaceSupported()

    // Fingerprint and face together yield UNKNOWN, the same result as neither; fingerprint alone
    // yields FINGERPRINT.
    return if (hasFingerprints && hasFaces) {
      BiometricType.UNKNOWN
    } else if (hasFingerprints) {
      BiometricType.FINGERPRINT
    } else if (hasFaces) {
      BiometricType.FACE
    } else {
      BiometricType.UNKNOWN
    }
  }

/**
 * String containing comma separated supported biometric types.
 */
internal val Context?.supportedBiometricTypes: String
  get() {
    // A null context yields UNKNOWN without any device check.
    if (this == null) {
      return listOf(BiometricType.UNKNOWN).joinToString { it.name }
    }

    val hasFingerprints = isFingerprintSupported()
    val hasFaces = isFaceSupported()

    // The names are joined with the default separator, so both kinds give FINGERPRINT, FACE and
    // neither gives UNKNOWN.
    return mutableListOf<BiometricType>().apply {
      if (hasFingerprints) {
        add(BiometricType.FINGERPRINT)
      }
      if (hasFaces) {
        add(BiometricType.FACE)
      }
      if (isEmpty()) {
        add(BiometricType.UNKNOWN)
      }
    }.joinToString { it.name }
  }

private fun Context.isFingerprintSupported(): Boolean {
  // Fingerprint counts only when the service exists, hardware is detected and a fingerprint is
  // enrolled. Below Android 6 it is false.
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    val fingerprintManager = getSystemService(FingerprintManager::class.java)
    fingerprintManager != null &&
      fingerprintManager.isHardwareDetected &&
      fingerprintManager.hasEnrolledFingerprints()
  } else {
    false
  }
}

private fun Context.isFaceSupported(): Boolean {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    // Only the system feature flag is checked, with no enrollment check, so this can be true when
    // no face is registered.
    packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
  } else {
    false
  }
}

/**
 * Static access to the biometric checks above, for callers that name this file's facade
 * (`BiometricUtils.isBiometricAuthSupported(context)`).
 */
internal object BiometricUtils {
    @JvmStatic
    fun isBiometricAuthSupported(context: Context): Boolean = context.isBiometricAuthSupported()

    @JvmStatic
    fun getHasWeakBiometrics(context: Context): Boolean = context.hasWeakBiometrics

    @JvmStatic
    fun getDefaultBiometricType(context: Context): BiometricType = context.defaultBiometricType

    @JvmStatic
    fun getSupportedBiometricTypes(context: Context?): String = context.supportedBiometricTypes
}
