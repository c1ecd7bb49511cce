/*
 * Describes the host app from its own package: label, version name, package name and current
 * process id, together with the given offering id. The package lookup in init can throw
 * PackageManager.NameNotFoundException, which the constructor declares, so callers have to handle
 * it.
 */
package com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent

import android.content.Context
import android.content.pm.PackageManager

import com.google.gson.annotations.SerializedName
import com.intuit.identity.compat.getPackageInfoCompat

class HostAppData @Throws(PackageManager.NameNotFoundException::class) constructor(context: Context, offeringId: String) {

    @SerializedName("offeringId")
    private val offeringId: String = offeringId

    @SerializedName("name")
    val name: String

    @SerializedName("version")
    val version: String

    @SerializedName("packageName")
    val packageName: String

    @SerializedName("processId")
    val processId: Int

    init {
        val packageManager: PackageManager = context.packageManager
        val packageName: String = context.packageName
        val packageInfo = packageManager.getPackageInfoCompat(packageName)

        this.name = context.applicationInfo.loadLabel(context.packageManager).toString()
        // A null versionName becomes an empty string.
        this.version = packageInfo.versionName ?: ""
        this.packageName = packageInfo.packageName
        // Id of the process that built this record.
        this.processId = android.os.Process.myPid()
    }
}
