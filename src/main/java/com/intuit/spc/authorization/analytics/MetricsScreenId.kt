/*
 * Maps each analytics screen constant to the display-style string reported as its screen
 * identifier. Comments group the constants into sign-in flow screens, account info views, Login
 * Kit and session remediation.
 */
package com.intuit.spc.authorization.analytics

internal enum class MetricsScreenId(val value: String) {
  SIGN_IN("Sign In"),
  SIGN_UP("Sign Up"),
  COLLECT_CONSENT("Collect Consent"),
  SELECT_ACCOUNT("Select Account"),
  INPUT_PASSWORD("Input Password"),
  CREATE_PASSWORD("Create Password"),
  PASSWORD_UPDATE("Password Update"),
  PHONE_PROOFING("Phone Proofing"),
  IDENTITY_PROOFING_PROFILE("Identity Proofing Profile"),
  SECURITY_CHALLENGE("Security Challenge"),
  ADD_PHONE("Add Phone"),
  ADD_EMAIL_OR_PHONE("Add Email and/or Phone"),
  UPDATE_USER_ID("Update user ID"),
  APPLICATION_UNLOCK("Application Unlock"),
  APPLICATION_LOCK_SETTINGS("Application Lock Settings"),
  /**
   * This constant reports the value Suggest Fingerprint, so reports show fingerprint wording under
   * this screen.
   */
  SUGGEST_BIOMETRIC("Suggest Fingerprint"),
  ADD_EMAIL("Add Email"),

  // accountInfo
  ACCOUNT_INFO_VIEW("Account Info View"),
  ACCOUNT_INFO_BOTTOM_SHEET("Account Info Sheet View"),
  ACCOUNT_INFO_WEB_VIEW("Account Info Web View"),
  ACCOUNT_INFO_SIGN_OUT_CONFIRMATION_DIALOG("Account Info Sign Out Confirmation Dialog"),

  // Login Kit
  INTUIT_WORKFORCE_SIGN_IN("Intuit Workforce Sign In"),
  WEB_TO_APP_SSO("Web to App SSO"),
  APP_TO_APP_SSO("App to App SSO"),

  // Session has recent authentication remediation
  SESSION_HAS_RECENT_AUTH_REMEDIATION("Session Has Recent Authentication Remediation"),
}
