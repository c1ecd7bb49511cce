package com.intuit.fdp.android.documentservice.model.userfilters

import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import com.intuit.smartdocs.enums.FilterType

/**
 * This class is used to store the chip filter data
 * It has following properties
 *
 * @property filterType   shows FilterType.DOCUMENT_TYPE/ FilterType.TAX_YEAR
 * @property filterString   representation of the value to be used in toolbar
 *
 */

@Keep
@Stable
data class ChipFilterData(val filterType: FilterType? = null, var filterString: String? = null)
