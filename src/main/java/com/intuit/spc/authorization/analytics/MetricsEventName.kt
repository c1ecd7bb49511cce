/*
 * Maps each analytics event constant to the string that is reported as the event name. Code refers
 * to the constants, while the value field carries the text that is sent. Comments group the
 * constants into interaction, ASA, identity, Login Kit, captcha, remote sign-in, profile and ISC
 * events. The values mix snake case, camel case and spaced phrases, and they are used exactly as
 * written.
 */
package com.intuit.spc.authorization.analytics

/**
 * The value is the literal event name. Renaming a constant leaves the reported name unchanged, but
 * editing a value changes what any report or query keyed on the old text will see.
 */
internal enum class MetricsEventName(val value: String) {
  PAGE_VIEW("pageView"),
  CLICK("click"),
  FOCUS_OUT("focusout"),

  // ASA Events
  AUTH_CLIENT_INIT_FAILURE("auth_client_init_failure"),
  INITIALIZE_IDENTITY_CLIENT("initialize_identity_client"),
  UPDATE_REMOTE_CONFIGURATION("update_remote_configuration"),
  FAILED_TO_RETRIEVE_REMOTE_CONFIGURATION("failed_to_retrieve_remote_configuration"),
  FAILED_TO_READ_CACHED_CONFIGURATION("failed_to_read_cached_configuration"),
  FAILED_TO_READ_DEFAULT_CONFIGURATION("failed_to_read_default_configuration"),
  COLLECT_CONSENT_SUCCESS("collect_consent_success"),
  COLLECT_CONSENT_FAILURE("collect_consent_failure"),
  COLLECT_CONTACT_INFO_SUCCESS("collect_contact_info_success"),
  COLLECT_CONTACT_INFO_FAILURE("collect_contact_info_failure"),
  IDENTITY_PROOFING_PROFILE_VERIFY_FAILURE("identity_proofing_profile_verify_failure"),
  APPLICATION_UNLOCK_PROMPT_PRESENTED("application_unlock_prompt_presented"),
  /**
   * Several BIOMETRIC_ constants report values that begin with fingerprint_, so
   * BIOMETRIC_SIGN_IN_INITIATED appears in reports as fingerprint_sign_in_initiated.
   */
  BIOMETRIC_SIGN_IN_INITIATED("fingerprint_sign_in_initiated"),
  BIOMETRIC_SIGN_IN_SIGNATURE_FALLBACK("biometric_sign_in_signature_fallback"),
  BIOMETRIC_SIGN_IN_COMPLETED("fingerprint_sign_in_completed"),
  BIOMETRIC_SIGN_IN_CANCELED("fingerprint_sign_in_canceled"),
  /**
   * The biometric and screen-lock failure events use capitalized, spaced phrases instead of snake
   * case, so any matching on these names must respect both case and spaces.
   */
  BIOMETRIC_SIGN_IN_FAILURE("Sign In via Fingerprint Error"),
  SCREEN_LOCK_SIGN_IN_INITIATED("screen_lock_sign_in_initiated"),
  SCREEN_LOCK_SIGN_IN_SIGNATURE_FALLBACK("screen_lock_sign_in_signature_fallback"),
  SCREEN_LOCK_SIGN_IN_COMPLETED("screen_lock_sign_in_completed"),
  SCREEN_LOCK_SIGN_IN_CANCELED("screen_lock_sign_in_canceled"),
  SCREEN_LOCK_SIGN_IN_FAILURE("Sign In via Screen Lock Error"),
  BIOMETRIC_CLASSIC_INITIATED("fingerprint_classic_initiated"),
  BIOMETRIC_CLASSIC_COMPLETED("fingerprint_classic_completed"),
  BIOMETRIC_CLASSIC_CANCELED("fingerprint_classic_canceled"),
  BIOMETRIC_CLASSIC_FAILURE("fingerprint_classic_failure"),
  BIOMETRIC_REGISTRATION_INITIATION("fingerprint_registration_initiation"),
  BIOMETRIC_REGISTRATION_ERROR("Fingerprint Registration Error"),
  BIOMETRIC_AUTH_SUGGESTION_EVALUATION("biometric_auth_suggestion_evaluation"),
  BIOMETRIC_REGISTRATION_COMPLETED("fingerprint_completed"),
  SCREEN_LOCK_REGISTRATION_COMPLETED("screen_lock_completed"),
  BIOMETRIC_FIDO_REGISTRATION_ASYNC_COMPLETED("register_with_fido_async_completed"),
  BIOMETRIC_FIDO_REGISTRATION_ASYNC_INITIATED("register_with_fido_async_initiated"),
  BIOMETRIC_FIDO_REGISTRATION_ASYNC_CANCELLED("register_with_fido_async_cancelled"),
  RETRIEVE_WEB_SESSION_HYDRATION_URL_ASYNC_COMPLETED("retrieve_web_session_hydration_url_async_completed"),
  WEB_SESSION_HYDRATION_ASYNC_COMPLETED("hydrate_web_session_async_completed"),
  HYDRATION_RETRIEVE_SESSION_ID_ASYNC_COMPLETED("hydration_retrieve_session_id_async_completed"),
  /**
   * A value need not mirror its constant name. This constant reports a longer sentence-like name,
   * and NAME_PHONE_CHANGED_AT_UPDATE reports phone_number_changed_at_welcome_back.
   */
  RETRY_BIOMETRIC_CLASSIC_ON_NETWORK_FAILURE_INITIATED("retrying_with_classic_biometric_auth_after_transient_network_failure"),
  NAME_PHONE_CHANGED_AT_UPDATE("phone_number_changed_at_welcome_back"),
  UPDATE_USER_FAILURE("update_user_failure"),
  UPDATE_USER_SUCCESS("update_user_success"),

  // Identity Events
  SIGN_OUT("sign_out"),
  SIGN_UP_SUCCESS("sign_up_success"),
  /**
   * This is the only identity event whose value is a spaced phrase rather than snake case.
   */
  SIGN_UP_UPDATE_USER("Sign Up Update User"),
  SIGN_UP_FAILURE("sign_up_failure"),
  SIGN_IN_SUCCESS("sign_in_success"),
  SIGN_IN_FAILURE("sign_in_failure"),
  SIGN_IN_VIA_WEB_SUCCESS("sign_in_via_web_success"),
  MFA_SIGN_IN_SUCCESS("mfa_sign_in_success"),
  MFA_SIGN_IN_FAILURE("mfa_sign_in_failure"),
  CURRENTLY_SIGNED_IN_DIFFERENT_USER("currently_signed_in_different_user"),
  API_REQUEST("api_request"),

  // Login Kit
  APP_ENTERED_FOREGROUND_COMPLETED("app_entered_foreground_completed"),
  APP_ENTERED_BACKGROUND_COMPLETED("app_entered_background_completed"),
  GOOGLE_SIGN_IN_SUCCESS("sign_in_with_google_success"),
  GOOGLE_SIGN_IN_FAILURE("sign_in_with_google_failure"),
  INTUIT_WORKFORCE_SIGN_IN_SUCCESS("sign_in_with_intuit_workforce_success"),
  INTUIT_WORKFORCE_SIGN_IN_FAILURE("sign_in_with_intuit_workforce_failure"),
  WEB_TO_APP_SSO_SUCCESS("web_to_app_sso_success"),
  WEB_TO_APP_SSO_FAILURE("web_to_app_sso_failure"),
  APP_TO_APP_SSO_SUCCESS("app_to_app_sso_success"),
  APP_TO_APP_SSO_FAILURE("app_to_app_sso_failure"),
  APP_TO_APP_SSO_AUTH_CODE_TIMEOUT("app_to_app_sso_auth_code_timeout"),

  // Captcha Events
  CAPTCHA_SUCCESS("captcha_success"),
  CAPTCHA_FAILURE("captcha_failure"),

  // Remote Sign In
  REMOTE_SIGN_IN_PAGE_LOAD("viewed"),
  REMOTE_SIGN_IN_REQUEST_EXPIRED("push_timeout"),
  SECURITY_CHALLENGE("security_challenge"),

  // Profile
  BIND_TO_REALM_ASYNC("bindToRealmAsync"),
  UNBIND_FROM_REALM_ASYNC("unbindFromRealmAsync"),
  RISK_PROFILING_SUCCESS("risk_profiling_success"),
  RISK_PROFILING_FAILURE("risk_profiling_failure"),

  // ISC
  AUTHORIZE_BATCH_SUCCESS("authorize_batch_success"),
  /**
   * The last entry has no trailing comma, so appending a constant needs one added here.
   */
  AUTHORIZE_BATCH_FAILURE("authorize_batch_failure")
}
