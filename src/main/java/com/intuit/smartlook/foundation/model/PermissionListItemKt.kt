/*
 * Maps an Android permission string to the icon, text resource and readable label shown for it in
 * a permission list; @file:JvmName fixes the class name Java callers see for this top-level
 * function.
 */
@file:JvmName("PermissionListItemKt")

package com.intuit.smartlook.foundation.model

import android.Manifest
import com.intuit.smartlook.foundation.R

/**
 * Utility method to get permission list info using the permission string
 */
fun getPermissionListItem(permissionName: String): PermissionListItem {
    // Matches the exact permission constant, so only READ_PHONE_STATE and CAMERA get their own
    // entries.
    return when (permissionName) {
        Manifest.permission.READ_PHONE_STATE -> {
            PermissionListItem(
                icon = R.drawable.ic_icon_permission_phonestate,
                text = R.string.permission_phone_state,
                permissionName = "Make and manage phone calls"
            )
        }
        Manifest.permission.CAMERA -> {
            PermissionListItem(
                icon = R.drawable.ic_video_on,
                text = R.string.permission_camera,
                permissionName = "Camera"
            )
        }
        else -> {
            // Any other string, including unknown or empty ones, falls back to the microphone
            // entry.
            PermissionListItem(
                icon = R.drawable.ic_icon_permission_microphone,
                text = R.string.permission_microphone,
                permissionName = "Microphone"
            )
        }
    }
}
