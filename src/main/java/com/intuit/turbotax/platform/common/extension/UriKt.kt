/*
 * Extension property that returns one fixed market-scheme Uri and ignores its receiver.
 */
@file:JvmName("UriKt")

package com.intuit.turbotax.platform.common.extension

import android.net.Uri

val Uri.GooglePlayService: Uri
    get() = Uri.parse("market://details?id=com.google.android.gms")
