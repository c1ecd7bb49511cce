/*
 * Lists the biometric kinds the checks report, with UNKNOWN covering none, several or no context.
 */
package com.intuit.spc.authorization.biometric

internal enum class BiometricType {
  UNKNOWN,
  FINGERPRINT,
  FACE
}
