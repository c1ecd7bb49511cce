package com.intuit.android.datax.checklist.ui.composable

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/**
 * A composable which requests the camera and storage permissions.
 *
 * @param onPermissionsDenied A callback to be called if a permission rationale should be shown.
 * @param onPermissionsGranted A callback to be called if the permissions are granted.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnCameraStoragePermissions(
        onPermissionsDenied: () -> Unit,
        onPermissionsGranted: () -> Unit
) {
    // Android 13 (TIRAMISU) replaced READ_EXTERNAL_STORAGE with READ_MEDIA_IMAGES for reading
    // images, so only the permission that applies to the running version is requested.
    val permissions = rememberMultiplePermissionsState(
        permissions = listOf(
            android.Manifest.permission.CAMERA,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) android.Manifest.permission.READ_EXTERNAL_STORAGE else android.Manifest.permission.READ_MEDIA_IMAGES
        )
    )
    // These checks run only when the permission state changes, not on every recomposition.
    LaunchedEffect(permissions.allPermissionsGranted, permissions.shouldShowRationale) {
        if (permissions.allPermissionsGranted) {
            onPermissionsGranted()
        }
        if (permissions.shouldShowRationale) {
            onPermissionsDenied()
        }
    }
    // Keyed on Unit, the request launches once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        permissions.launchMultiplePermissionRequest()
    }
}
