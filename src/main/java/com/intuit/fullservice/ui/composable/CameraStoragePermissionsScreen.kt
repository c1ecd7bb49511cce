/*
 * Asks for camera access plus image-read access the first time this is composed, and reports the
 * outcome through the two callbacks. A LaunchedEffect keyed on the granted and rationale flags
 * checks the state again whenever the user's answer changes it.
 */
package com.intuit.fullservice.ui.composable

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnCameraStoragePermissions(
    onPermissionsDenied: () -> Unit,
    onPermissionsGranted: () -> Unit
) {
    val multiPermissionsState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.CAMERA,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_EXTERNAL_STORAGE
            } else {
                Manifest.permission.READ_MEDIA_IMAGES
            }
        )
    )
    // These checks run only when the permission state changes, not on every recomposition.
    LaunchedEffect(multiPermissionsState.allPermissionsGranted, multiPermissionsState.shouldShowRationale) {
        if (multiPermissionsState.allPermissionsGranted) {
            onPermissionsGranted()
        }
        // Denial is reported only when a rationale is due, so a denial with no rationale calls
        // neither callback.
        if (multiPermissionsState.shouldShowRationale) {
            onPermissionsDenied()
        }
    }
    // Request the permissions once when first composed
    LaunchedEffect(Unit) {
        multiPermissionsState.launchMultiplePermissionRequest()
    }
}
