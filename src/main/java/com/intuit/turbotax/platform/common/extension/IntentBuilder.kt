/*
 * Builds view and send intents that all start a new task. openInBrowser returns the plain view
 * intent unless the link's host contains the given host and the system would show its own
 * resolver. In that case it lists the matching activities, sorts them by app label, drops this
 * app, and wraps the rest in a titled chooser. openWithEmail parses the given URL into a send-to
 * intent.
 */
package com.intuit.turbotax.platform.common.extension

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import com.intuit.turbotax.platform.common.R

object IntentBuilder {
    fun openInBrowser(context: Context, uri: Uri, host: String): Intent {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = uri
        }
        val packageName = context.packageName

        return when {
            // Only links on the given host may get a browser chooser
            uri.host?.contains(host) == false -> intent
            // If one default activity already resolves and it is not the system resolver, the
            // plain intent goes straight to it.
            context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name?.endsWith("ResolverActivity") == false -> intent
            else -> {
                val optionalBrowsersList = mutableListOf<Intent>()
                context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    .apply {
                        // No handler at all, so the chooser is skipped and the plain intent is
                        // returned.
                        if (isEmpty()) {
                            return intent
                        }
                        // The sort is case-insensitive by label, so "alpha" comes before "Beta".
                        sortWith { infoA, infoB ->
                            context.packageManager.getApplicationLabel(infoA.activityInfo.applicationInfo).toString()
                                .compareTo(
                                    context.packageManager.getApplicationLabel(infoB.activityInfo.applicationInfo).toString(),
                                    ignoreCase = true
                                )
                        }
                    }
                    .forEach {
                        val browser = it.activityInfo.packageName
                        // Leaving out this app means the chooser never offers to reopen the link
                        // in itself.
                        if (browser != packageName) {
                            Intent(Intent.ACTION_VIEW)
                                .apply {
                                    setData(uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply {
                                        `package` = browser
                                        optionalBrowsersList.add(this)
                                    }
                                }
                        }
                    }
                // This list is only empty here when this app was the sole match.
                if (optionalBrowsersList.isEmpty()) {
                    return intent
                }
                // The last sorted browser becomes the chooser's target, and the others are added
                // as initial intents.
                Intent.createChooser(
                    optionalBrowsersList.removeAt(optionalBrowsersList.size - 1),
                    context.getString(R.string.open_in_browser_chooser_title)
                ).apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, optionalBrowsersList.toTypedArray<Parcelable>())
                }
            }
        }
    }

    /**
     * The caller passes the full URI, scheme included, and no scheme is added here.
     */
    fun openWithEmail(url: String) = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
}
