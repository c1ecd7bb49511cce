package com.intuit.chatactionbutton.data.parameters.uploadDocument

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This data class is used to pass the address parameter to library.
 *
 * @property addressLine1 Address line 1
 * @property addressLine2 Address line 2
 * @property addressLine3 Address line 3
 * @property city city
 * @property state state
 * @property zip zip
 * @constructor Create empty Address parameter
 */
@Parcelize
data class AddressParameter(
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var addressLine3: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null
) : Parcelable
