package com.intuit.fdp.android.documentservice.model.userfilters

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import com.intuit.smartdocs.helpers.DocumentTaxYearCustomization
import com.intuit.smartdocs.helpers.DocumentTypeCustomization
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * This class is used to pass the User Filter Options to be displayed
 * It has following properties declared
 *
 * @property documentType   DocumentTypeCustomization type to store the document type list
 * @property taxYear   DocumentTaxYearCustomization type to store the document tax year list
 * @property fromDefaultDate   Default date values to be used as range start date from date picker
 * @property toDefaultDate   Default date values to be used as range end date from date picker
 *
 */

@Suppress("MagicNumber")
@Keep
@Immutable
@Parcelize
data class UserFilterOptions(
    var documentType: DocumentTypeCustomization? = DocumentTypeCustomization(),
    var taxYear: DocumentTaxYearCustomization? = DocumentTaxYearCustomization(),
    val fromDefaultDate: Date? = Date(),
    val toDefaultDate: Date? = Date(),
) : Parcelable
