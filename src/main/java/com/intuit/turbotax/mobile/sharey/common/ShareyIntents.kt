package com.intuit.turbotax.mobile.sharey.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.intuit.turbotax.mobile.sharey.R
import java.util.Locale

object ShareyIntents {

    const val SHARE_TYPE = "image/*"

    enum class ShareModes {
        Facebook,
        Twitter,
        Instagram,
        More,
    }

    /**
     * Create an [Intent] from the image uri and text to share.
     * @param imageURI The uri of the image to share.
     * @param textToShare The text to share.
     * @param shareType The MIME type of the file to be shared.
     * @return the [Intent] for share
     */
    fun createSendIntent(
        imageURI: Uri?,
        textToShare: String?,
        shareType: String
    ): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = shareType
            // A null uri or text is still put as an extra, so the receiving app sees the key with
            // no value.
            putExtra(Intent.EXTRA_STREAM, imageURI)
            putExtra(Intent.EXTRA_TEXT, textToShare)
            // The new-task flag lets the share sheet start from a non-activity context, and
            // clear-task, no-history and exclude-from-recents keep the target app from leaving an
            // entry behind in this app's task.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

    /**
     * Create an [Intent] linking to the application details settings page.
     *
     * @param context used for building the intent and showing the error toast
     * @return the settings [Intent] or null if it can't be found
     */
    fun createSettingsIntent(context: Context): Intent? = try {
        // Building the intent never resolves an activity, so the catch below is only reached if
        // this construction itself throws, not when no settings screen exists.
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + context.packageName)
        ).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        }
    } catch (exception: ActivityNotFoundException) {
        // On failure the user gets a long toast and the caller receives null, so callers must
        // handle a missing intent.
        Toast.makeText(
            context,
            context.getString(R.string.settings_not_found),
            Toast.LENGTH_LONG
        ).show()
        null
    }

    fun isAppInstalled(context: Context, mimeType: String?, packageName: String): Boolean {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
        }
        // Flags of 0 means no filtering beyond the intent itself; an empty list yields false.
        val appList = context.packageManager.queryIntentActivities(
            intent,
            0
        )
        // The match is a prefix test on the lowercased package name, so the packageName argument
        // must be lowercase or it will never match.
        return appList.any { resolveInfo ->
            resolveInfo.activityInfo.packageName.lowercase(Locale.getDefault()).startsWith(packageName)
        }
    }
}
