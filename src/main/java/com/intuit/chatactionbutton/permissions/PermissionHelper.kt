package com.intuit.chatactionbutton.permissions

import android.Manifest
import android.os.Build

/**
 * Picks the runtime permission that reading the user's images needs on this Android version:
 * READ_MEDIA_IMAGES from Android 13 (Tiramisu) on, READ_EXTERNAL_STORAGE before.
 */
class PermissionHelper {

    fun getImagePermission(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
