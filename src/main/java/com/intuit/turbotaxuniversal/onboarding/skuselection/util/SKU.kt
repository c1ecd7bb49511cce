package com.intuit.turbotaxuniversal.onboarding.skuselection.util

import com.intuit.turbotaxuniversal.appshell.utils.Constants

/**
 * The products of the SKU selector: card index, product id, AnswerXChange product id, index of
 * the card within its tab, display name and analytics name. Live products take the AnswerXChange
 * id of the product they add live help to. [INVALID] answers lookups that match nothing.
 */
enum class SKU(
    val index: Int,
    val prodId: Int,
    val answerXChangeId: Int,
    val indexUI: Int,
    val skuName: String,
    val analyticsName: String
) {
    FREE(Constants.FREE_SKU_CARD_INDEX, Constants.FREE_SKU_PRODID, Constants.FREE_SKU_AXC_ID, Constants.FREE_SKU_CARD_INDEX, Constants.FREE_SKU_NAME, "diy_free"),
    DELUXE(Constants.DELUXE_SKU_CARD_INDEX, Constants.DELUXE_SKU_PRODID, Constants.DELUXE_SKU_AXC_ID, Constants.DELUXE_SKU_CARD_INDEX, Constants.DELUXE_SKU_NAME, "diy_deluxe"),
    PREMIER(Constants.PREMIER_SKU_CARD_INDEX, Constants.PREMIER_SKU_PRODID, Constants.PREMIER_SKU_AXC_ID, Constants.PREMIER_SKU_CARD_INDEX, Constants.PREMIER_SKU_NAME, "diy_premier"),
    SELF_EMPLOYED(Constants.SELF_EMPLOYED_SKU_CARD_INDEX, Constants.SELF_EMPLOYED_SKU_PRODID, Constants.SELF_EMPLOYED_SKU_AXC_ID, Constants.SELF_EMPLOYED_SKU_CARD_INDEX, Constants.SELF_EMPLOYED_SKU_NAME, "diy_self_employed"),
    TTLIVE_BASIC(Constants.TTLIVE_BASIC_SKU_CARD_INDEX, Constants.TTLIVE_BASIC_SKU_PRODID, Constants.FREE_SKU_AXC_ID, Constants.TTLIVE_BASIC_SKU_CARD_INDEX_UI, Constants.TTLIVE_BASIC_SKU_NAME, "assisted_basic"),
    TTLIVE_DELUXE(Constants.TTLIVE_DELUXE_SKU_CARD_INDEX, Constants.TTLIVE_DELUXE_SKU_PRODID, Constants.DELUXE_SKU_AXC_ID, Constants.TTLIVE_DELUXE_SKU_CARD_INDEX_UI, Constants.TTLIVE_DELUXE_SKU_NAME, "assisted_deluxe"),
    TTLIVE_PREMIER(Constants.TTLIVE_PREMIER_SKU_CARD_INDEX, Constants.TTLIVE_PREMIER_SKU_PRODID, Constants.PREMIER_SKU_AXC_ID, Constants.TTLIVE_PREMIER_SKU_CARD_INDEX_UI, Constants.TTLIVE_PREMIER_SKU_NAME, "assisted_premier"),
    TTLIVE_SELF_EMPLOYED(Constants.TTLIVE_SELF_EMPLOYED_SKU_CARD_INDEX, Constants.TTLIVE_SELF_EMPLOYED_SKU_PRODID, Constants.SELF_EMPLOYED_SKU_AXC_ID, Constants.TTLIVE_SELF_EMPLOYED_SKU_CARD_INDEX_UI, Constants.TTLIVE_SELF_EMPLOYED_SKU_NAME, "assisted_self_employed"),
    INVALID(-1, Constants.INVALID_SKU_PRODID, Constants.INVALID_SKU_PRODID, -1, "", "")
}
