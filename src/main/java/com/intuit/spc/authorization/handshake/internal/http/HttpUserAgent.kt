/*
 * Builds a user-agent string from the library package name, the host app's package name, version
 * name and version code, and the device SDK level. `initialize` stores the application context,
 * and the lazy `text` property calls `generateText` with it on first read and then keeps that
 * result. `initialize` must therefore run before `text` is first read; otherwise the lazy value is
 * built from a null context and keeps the "Context=null" fallback for the life of the process.
 */
package com.intuit.spc.authorization.handshake.internal.http

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.pm.PackageInfoCompat

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.Logger
import com.intuit.identity.compat.getPackageInfoCompat

object HttpUserAgent {
    /**
     * Held in a static object for the whole process, so only the application context should be
     * passed in here.
     */
    @SuppressLint("StaticFieldLeak")
    internal var applicationContext: Context? = null

    fun initialize(applicationContext: Context) {
        this.applicationContext = applicationContext
    }

    /**
     * Important, must be thread-safe
     */
    val text: String by lazy { generateText(applicationContext) }

    /**
     * Account for API differences between OS versions
     */
    private fun getVersionCode(packageInfo: PackageInfo): Long {
        // Covers both older and newer APIs, where the long code can also carry the major version
        // code in its upper 32 bits.
        return PackageInfoCompat.getLongVersionCode(packageInfo)
    }

    /**
     * Never throws for a missing package: a null context or a NameNotFoundException is logged, and
     * the name gets an explanatory fallback while the version stays "0" and the code stays 0.
     */
    internal fun generateText(androidContext: Context?): String {
        var appName = "Unknown AppName"
        var version = "0"
        var versionCode = 0L

        if (androidContext != null) {
            try {
                val packageManager = androidContext.packageManager

                val packageInfo =
                        packageManager.getPackageInfoCompat(androidContext.packageName)

                appName = androidContext.packageName
                // A package with no versionName reports "Unknown" instead of leaving the default
                // "0".
                version = packageInfo.versionName ?: "Unknown"
                versionCode = getVersionCode(packageInfo)
            } catch (e: PackageManager.NameNotFoundException) {
                appName = "Unknown AppName(PackageManager error=${e.message})"
                Logger.getInstance().logError("$appName. Detail:${e}")
            }
        } else {
            appName = "Unknown AppName(Context=null)"
            Logger.getInstance().logError("androidContext is null")
        }

        val sdkVersion = Build.VERSION.SDK_INT
        // If the package cannot be resolved, the null is interpolated as the text "null".
        val libraryPackageName = AuthorizationClient::class.java.`package`?.name

        // Example: library package com.intuit.identity, app com.example.app, version 3.1, code 42
        // and SDK 34 give "com.intuit.identity/2.0.55 com.example.app/3.1 (42) Android/34".
        return "$libraryPackageName/2.0.55 $appName/$version " +
                "($versionCode) Android/$sdkVersion"
    }
}
