package com.intuit.fdp.android.documentservice.model.userfilters

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import java.util.Date
import kotlin.Pair
import kotlinx.parcelize.Parcelize

/**
 * This class is used to pass the User Filter Options selected
 * It has following properties
 *
 * @property selectedDocType   document type id as an integer along with document type string representation of the selected document type
 * @property selectedTaxYear   tax year id as an integer along with tax year string representation of the selected tax year
 * @property selectedFromUploadedDate   selected start date of the upload date range
 * @property selectedToUploadedDate   selected end date of the upload date range
 *
 */

@Keep
@Stable
@Parcelize
data class CurrentUserFilterOption
    (var selectedDocType: Pair<Int, String>? = null,
     var selectedTaxYear: Pair<Int, String>? = null,
     var selectedFromUploadedDate: Date? = null,
     var selectedToUploadedDate: Date? = null) : Parcelable
