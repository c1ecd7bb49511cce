/*
 * Parcelable business name split over two optional lines, each null by default.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployerName (
    var businessNameLine1: String? = null,
    var businessNameLine2: String? = null
    ): Parcelable
