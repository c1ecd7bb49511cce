/*
 * Lets callers pass plain Int flags to two PackageManager lookups on any API level. From TIRAMISU
 * on, the flags are widened to Long and wrapped in the typed flag objects; on earlier levels, the
 * Int overloads run.
 */
package com.intuit.identity.compat

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

fun PackageManager.queryBroadcastReceiversCompat(
    intent: Intent,
    flags: Int = 0
): MutableList<ResolveInfo> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        queryBroadcastReceivers(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        queryBroadcastReceivers(intent, flags)
    }
}

/**
 * An unknown package name makes getPackageInfo throw NameNotFoundException rather than return
 * null.
 */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        getPackageInfo(packageName, flags)
    }
}
