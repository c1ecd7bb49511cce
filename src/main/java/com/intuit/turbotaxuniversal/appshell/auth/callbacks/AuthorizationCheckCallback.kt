package com.intuit.turbotaxuniversal.appshell.auth.callbacks

/**
 * Callback interface for providing feedback on whether an activity should be authorized or not.
 */
interface AuthorizationCheckCallback {
    /**
     * Activity is authorized. Continue with the workflow.
     */
    fun onValidAuthorization(
        authHeaders: Map<String, String> = mapOf()
    )

    /**
     * Unable to determine if the activity is authorized or not.
     */
    fun onAuthorizationCheckError()
}
