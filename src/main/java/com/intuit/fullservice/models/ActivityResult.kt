/*
 * Holds a request code, a result code and a possibly null result Intent together.
 */
package com.intuit.fullservice.models

import android.content.Intent

data class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
