package com.intuit.player.android.cg.assets.input

import com.intuit.player.android.cg.assets.common.DataType

internal val US_CURRENCY_DATA_TYPES = listOf(
    DataType.Type.USAmountType,
    DataType.Type.USAmountDec4Type,
    DataType.Type.USAmountNegType,
    DataType.Type.USAmountNNType,
    DataType.Type.USAmountPosType
)

/**
 * Keyed by the whole type list, so a lookup must pass the list itself rather than a single type.
 */
internal val CURRENCY_SYMBOLS = mapOf(
    US_CURRENCY_DATA_TYPES to "$"
)
