/*
 * A sealed set of toast messages, each holding a string resource id.
 */
package com.intuit.fullservice.ui.composable.common

import com.intuit.fullservice.R

sealed class ToastMessage(val message: Int) {
    object PermissionDenied : ToastMessage(R.string.camera_storage_permission_deny)
}
