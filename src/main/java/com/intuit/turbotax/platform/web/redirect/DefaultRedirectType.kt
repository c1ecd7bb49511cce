/*
 * Enumerates eighteen built-in redirect kinds; RedirectType.Default wraps one of these, while
 * RedirectType.Custom takes a free-form name.
 */
package com.intuit.turbotax.platform.web.redirect

enum class DefaultRedirectType {
    AMEND,
    APP_STORE_REVIEW,
    SIGN_OUT,
    EZ_EXTENSION,
    BEACON,
    EXTERNAL_LINK,
    APP_SETTINGS,
    FINISH_AND_FILE,
    DOWNLOAD_PDF,
    DELEGATED_USER,
    ADD_STATE,
    SHAREY,
    LAUNCH_APP,
    DOCUMENT_UPLOAD,
    RECAPTCHA,
    SESSION_EVENT,
    ERROR,
    LAUNCH_WEB_BROWSER,
}
