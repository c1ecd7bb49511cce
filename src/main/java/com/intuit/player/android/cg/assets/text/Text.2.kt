package com.intuit.player.android.cg.assets.text

/**
 * Upper length bound used by the masking logic.
 */
private const val MASK_DATA_MAX_LENGTH = 7
private const val MASK_DATA_MIN_LENGTH = 2
/**
 * Count of trailing characters left unmasked.
 */
private const val UNMASK_LAST_FOUR_CHAR = 4
