/*
 * Collects the host app's label, package name and version codes, plus library details passed in by
 * the caller. All four app values are set once in the constructor from the package manager of the
 * context returned by getEnglishContext. If the package lookup throws, the error is logged and the
 * package-derived values fall back to "Unknown" or -1.
 */
package com.intuit.identity.telemetry.data

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.intuit.identity.Logger
import com.intuit.identity.internal.extensions.getEnglishContext

internal class AndroidBuildInfo(
    context: Context,
    override val libraryPackageName: String,
    override val libraryVersionName: String,
    override val isDebug: Boolean,
    logger: Logger = com.intuit.identity.Logger,
) : BuildInfo {
    override val appName: String
    override val appPackageName: String
    override val appVersionName: String
    override val appVersionCode: Long

    init {
        with(context.getEnglishContext()) {
            val packageInfo: PackageInfo? = try {
                // API 33 and later need the PackageInfoFlags overload; older releases take int
                // flags, where 0 requests no optional fields.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
                } else {
                    packageManager.getPackageInfo(packageName, 0)
                }
            } catch (ignore: Exception) {
                logger.logError("Failed to get PackageInfo")
                logger.log(ignore)
                null
            }
            // Read outside the try, so the label is still set when the package lookup failed.
            this@AndroidBuildInfo.appName = applicationInfo.loadLabel(packageManager).toString()
            this@AndroidBuildInfo.appPackageName = packageInfo?.packageName ?: "Unknown"
            this@AndroidBuildInfo.appVersionName = packageInfo?.versionName ?: "Unknown"
            this@AndroidBuildInfo.appVersionCode = packageInfo?.let { PackageInfoCompat.getLongVersionCode(packageInfo) } ?: -1
        }
    }
}
