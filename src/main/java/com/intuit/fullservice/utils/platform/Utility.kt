/*
 * Stateless helpers kept in a companion object for launching view intents, sending users to
 * app-store pages, finding installed apps and pulling a body value out of a query string.
 * isAppInstalled and getPackageUri are used together: the first decides whether an app can be
 * launched, and the second gives the store URI to fall back to.
 */
package com.intuit.fullservice.utils.platform

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import com.intuit.fullservice.R
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

class Utility {
    companion object {
         private const val PACKAGE_FACEBOOK = "com.facebook.katana"
        private const val PACKAGE_TWITTER = "com.twitter.android"
        private const val PACKAGE_INSTAGRAM = "com.instagram.android"
        const val PACKAGE_FACEBOOK_MESSENGER = "com.facebook.orca"
        private const val MARKET_URI = "market://details?id="
        const val SHARE_TYPE = "image/*"

        /**
         * Only ActivityNotFoundException from the first launch leads to browserUrl. Any other
         * exception, or a failure of the second launch, goes to the caller.
         */
        public fun launchPlayStore(context: Context, appIntentUrl: String, browserUrl: String) {
            try {
                launchInBrowser(context, appIntentUrl)
            } catch (ex: ActivityNotFoundException) {
                launchInBrowser(context, browserUrl)
            }
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
         */
        public fun launchInBrowser(context: Context, url: String) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        @Throws(UnsupportedEncodingException::class)
        fun getSMSBody(query: String?): String? {
            query?.split("&")?.forEach { keyValue ->
                if (keyValue.split("=")[0] == "body") {
                    return URLDecoder.decode(keyValue.split("=").getOrElse(1) { "" }, "UTF-8")
                }
            }
            return null
        }

        fun redirectToPlayStore(context: Context, playStoreMarketURI: Uri) {
            try {
                val playStoreIntent = Intent()
                playStoreIntent.data = playStoreMarketURI
                // NEW_TASK together with CLEAR_TASK starts the target in a fresh task. If nothing
                // can handle the intent, a toast is shown instead.
                playStoreIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(playStoreIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.makeText(context, R.string.playstore_na, Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Searches the activities that accept ACTION_SEND for mimeType and matches each package
         * name, lowercased, by prefix. This means an app counts as installed only if it takes
         * shares of that type.
         */
        fun isAppInstalled(context: Context, mimeType: String?, packageName: String): Boolean {
            val share = Intent(Intent.ACTION_SEND)
            share.type = mimeType
            val resInfo = context.packageManager.queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY)
            if (!resInfo.isEmpty()) {
                for (info in resInfo) {
                    if (info.activityInfo.packageName.lowercase(Locale.getDefault()).startsWith(packageName)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Each known mode maps to MARKET_URI plus its package, while More maps to null, so callers
         * must handle a missing URI.
         */
        fun getPackageUri(mode: ShareModes): Uri? {
            return when (mode) {
                ShareModes.FacebookMessenger ->  Uri.parse(MARKET_URI + PACKAGE_FACEBOOK_MESSENGER)
                ShareModes.Facebook -> Uri.parse(MARKET_URI + PACKAGE_FACEBOOK)
                ShareModes.Instagram -> Uri.parse(MARKET_URI + PACKAGE_INSTAGRAM)
                ShareModes.Twitter -> Uri.parse(MARKET_URI + PACKAGE_TWITTER)
                ShareModes.More -> null
            }
        }

    }

}
