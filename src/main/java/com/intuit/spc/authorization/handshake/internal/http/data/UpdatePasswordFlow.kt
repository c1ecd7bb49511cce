/*
 * Pairs each password-update flow with the hyphenated lowercase string kept in value.
 */
package com.intuit.spc.authorization.handshake.internal.http.data

enum class UpdatePasswordFlow(val value: String) {
    SIGN_IN("sign-in"),
    IDF_SIGN_IN("identifier-first-sign-in"),
    STEP_UP("step-up"),
    COLLECT("collect")
}
