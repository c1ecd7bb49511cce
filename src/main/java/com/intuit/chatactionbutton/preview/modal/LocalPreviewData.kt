/*
 * Carries a nullable Uri and a type string; @Parcelize generates its Parcelable implementation.
 */
package com.intuit.chatactionbutton.preview.modal

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalPreviewData(
    val uri: Uri?, val type: String,
) : Parcelable
