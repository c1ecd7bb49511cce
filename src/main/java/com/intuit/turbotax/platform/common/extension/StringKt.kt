@file:JvmName("StringKt")

package com.intuit.turbotax.platform.common.extension

import android.net.Uri

val String.toLoggableUrl: String get() {
    return if (this.isNotEmpty()) {
        val uri = Uri.parse(this)
        "${uri.scheme}://${uri.host}"
    } else {
        ""
    }
}
