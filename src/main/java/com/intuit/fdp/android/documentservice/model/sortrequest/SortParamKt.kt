@file:JvmName("SortParamKt")

package com.intuit.fdp.android.documentservice.model.sortrequest

import androidx.annotation.Keep

/**
 * Default unmapped type used in sort params
 */
@Keep
const val SORT_PARAM_UNMAPPED_VALUE = "keyword"
