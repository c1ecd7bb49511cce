/*
 * Groups a permission request code with its permission names and grant results.
 */
package com.intuit.fullservice.models

data class PermissionsResult(
    val requestCode: Int,
    val permissions: Array<String>,
    val grantResults: IntArray
)
