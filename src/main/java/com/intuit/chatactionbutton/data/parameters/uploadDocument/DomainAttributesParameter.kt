package com.intuit.chatactionbutton.data.parameters.uploadDocument

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A domain together with its name-value parameters
 */
@Parcelize
data class DomainAttributesParameter(
    /**
     * Domain of the attributes
     */
    var domain: String? = null,
    /**
     * domain attributes specified as name-value parameters
     */
    var nameValueParams: List<NameValueParameter>? = null
) : Parcelable
