/*
 * Connects the Google external-identity SSO flow to the identifier-first sign-in fragment. It
 * supplies the sign-in URL and a Custom Tabs callback that only logs, and on initialization
 * failure it first emits a sign-in failure event, then shows an alert dialog through the
 * fragment's activity interaction.
 */
package com.intuit.spc.authorization.ui.signin.identifierfirst

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import com.intuit.identity.InternalEvent
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.resource.ExternalIdentitySSOResource
import java.io.UnsupportedEncodingException

internal class GoogleSsoClient(private val signInFragment: IdentifierFirstSignInFragment) :
    ExternalIdentitySSOResource.IExternalIdentitySSOClient {

    override fun onExternalIdentitySSOInitializationFailure(exception: Exception) {
        signInFragment.authorizationClient.internalIdentityEvents.tryEmit(
            InternalEvent.SignIn.Failure(
                IntuitIdentityInternalException(
                    exception
                )
            )
        )
        // The title goes in as a resource id, while the message is resolved to text here with
        // getString, which needs the fragment to be attached to a context.
        val alertDialogResultsHandlerArgs = Bundle()
        alertDialogResultsHandlerArgs.putInt(
            "ARG_ALERT_DIALOG_TITLE_RES_ID",
            R.string.intuit_identity_sign_in_failure
        )
        alertDialogResultsHandlerArgs.putString(
            "ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE",
            signInFragment.getString(R.string.intuit_identity_webview_error_message_text)
        )
        // This works because every Exception implements Serializable.
        alertDialogResultsHandlerArgs.putSerializable("ARG_ALERT_EXCEPTION_OBJECT", exception)
        signInFragment.authorizationClientActivityInteraction.presentAlertDialog<Nothing?>(
            alertDialogResultsHandlerArgs,
            null,
            "UnableToSignInAlertDialog"
        )
    }

    override fun getExternalIdentitySignInUrl(): String? {
        // An UnsupportedEncodingException while building the URL turns into null instead of
        // propagating; any other exception still propagates to the caller.
        return try {
            signInFragment.authorizationClient.retrieveGoogleSignInUrlInternal()
        } catch (e: UnsupportedEncodingException) {
            null
        }
    }

    override fun getCustomTabsCallback(): CustomTabsCallback? {
        // A new callback is created on each call.
        return GoogleSsoCustomTabsCallback()
    }

}
