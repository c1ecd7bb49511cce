/*
 * Reads the device's Android ID from secure settings.
 */
package com.intuit.iip.common.util.extensions

import android.content.Context
import android.provider.Settings

/**
 * A null or empty result falls back to one fixed constant string.
 */
val Context.androidId: String
    get() = Settings.Secure.getString(
        this.contentResolver,
        Settings.Secure.ANDROID_ID
    ).let { id -> if (id.isNullOrEmpty()) "7DFF65EF-031D-47D6-83E2-666CFF292D1A" else id }
