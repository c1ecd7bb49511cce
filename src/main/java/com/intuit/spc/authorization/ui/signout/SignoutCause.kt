package com.intuit.spc.authorization.ui.signout

/**
 * Causes that can explain why a user was signed out.
 */
enum class SignoutCause(private val text: String) {
  API_CALL("App called API"),
  APP_PIN_FAILURE("App PIN Unlock Failed"),
  APP_FINGERPRINT_FAILURE("App Fingerprint Unlock Failed"),
  APP_SCREEN_LOCK_FAILURE("App Screen Unlock Failed");

  /**
   * toString returns the readable text rather than the constant name, so string output shows this
   * message.
   */
  override fun toString() = text
}
