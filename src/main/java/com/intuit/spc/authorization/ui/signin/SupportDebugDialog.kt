package com.intuit.spc.authorization.ui.signin

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AlertDialog

import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.ui.BaseAuthorizationClientActivityFragment

/**
 * Shows a dialog used for allowing access to Support and Metrics information.
 *
 * @param debugMessage The information to display in the dialog, intended for debugging.
 * @param loggingAuthority The authority used to build the history file URI.
 * @param applicationName The formal application name.
 * @param applicationDisplayName The end-user display name of this application.
 */
fun BaseAuthorizationClientActivityFragment.showSupportDebugButton(debugMessage: String,
                                                                   loggingAuthority: String,
                                                                   applicationName: String,
                                                                   applicationDisplayName: String)
{
    // The negative button shares logs and the positive button shares metrics; both use the same
    // authority and application names.
    AlertDialog.Builder(requireContext())
        .setTitle(getString(R.string.intuit_identity_secret_debug_button))
        .setMessage(debugMessage)
        .setNegativeButton(R.string.intuit_identity_alert_share_logs) { dialog, which ->
            createShareIntent(this,
                              applicationName,
                              applicationDisplayName,
                              "Support",
                              R.string.intuit_identity_share_logs_title,
                              { getUriForTemporaryFileWithLogHistory(requireActivity(), loggingAuthority) },
                              { getLogHistoryAsString() })
        }
        .setPositiveButton(R.string.intuit_identity_alert_share_metrics) { dialog, which ->
            createShareIntent(this,
                              applicationName,
                              applicationDisplayName,
                              "Metrics",
                              R.string.intuit_identity_share_metrics_title,
                              { getUriForTemporaryFileWithMetricHistory(requireActivity(), loggingAuthority) },
                              { getMetricHistoryAsString() })
        }
        .setCancelable(true)
        .show()
}

/**
 * Performs common 'share intent' build operations for both Support and Metrics.
 */
private fun createShareIntent(fragment: BaseAuthorizationClientActivityFragment,
                              applicationName: String,
                              applicationDisplayName: String,
                              subject: String,
                              sharePopupTitleRes: Int,
                              extraStream: () -> Uri,
                              extraText: () -> String)
{
    // ACTION_SEND with a chooser lets the user pick any app that accepts a shared text payload,
    // not only email.
    val emailIntent = Intent(Intent.ACTION_SEND)
    // For example, subject "Support" and name "App" give "Support info for App".
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "$subject info for $applicationName")
    emailIntent.type = "text/plain"

    // Gets a URI with the history. If the URI generation fails, revert to a non-temporary-file mechanism.
    try
    {
        // Building the URI can throw; the catch then sends the history inline as EXTRA_TEXT, so
        // exactly one of stream or text is attached.
        emailIntent.putExtra(Intent.EXTRA_STREAM, extraStream())
        // Without the read grant, the receiving app cannot open the temporary file behind the URI.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    catch (exception: Exception)
    {
        // Only reached when the URI lambda or the stream setup throws, so the text history is read
        // only when needed.
        emailIntent.putExtra(Intent.EXTRA_TEXT, extraText())
    }

    // Shows a 'send intent chooser'.
    val sharePopupTitle = fragment.getString(sharePopupTitleRes).replace("\$PRODUCT", applicationDisplayName)
    // The title's "$PRODUCT" placeholder has already been swapped for the display name;
    // startActivity needs an attached fragment.
    fragment.startActivity(Intent.createChooser(emailIntent, sharePopupTitle))
}
