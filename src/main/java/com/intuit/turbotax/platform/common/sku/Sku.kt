package com.intuit.turbotax.platform.common.sku

/**
 * Enumeration representing all possible TurboTax products.
 *
 * Each product is backed by a fixed [Int] value. The binary representations are provided in-line.
 *
 * @property id The value identifying the product.
 **/
enum class Sku(val id: Int) {

    /** Expresses the notion of "no product selected." */
    NONE(0b0000_0000),

    /** Express Tax Prep (ETP) Edition. */
    FFA(0b0000_0100),

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  DIY
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /** TurboTax Free Edition. */
    DIY_FREE(0b0000_0010_0000_0000),

    /** TurboTax Deluxe Edition. */
    DIY_DELUXE(0b0000_0000_0001_0000),

    /** TurboTax Premier Edition. */
    DIY_PREMIER(0b0000_0000_0000_1000),

    /** TurboTax Premium Edition. */
    DIY_PREMIUM(0b0000_0000_1000_0000),

    /** TurboTax Self-Employed Edition. */
    DIY_SELF_EMPLOYED(0b0000_0000_0100_0000),

    /** Breakoff TurboTax Free Edition. */
    FREE_BME(0b0000_0000_0000_1100),

    /** Breakoff TurboTax Free Plus Edition. */
    FREE_PLUS_BME(0b0000_0000_0000_0110),

    /** Breakoff TurboTax Premium Edition. */
    PREMIUM_BME(0b0000_0011_0000_0000),

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Assisted Live (TTL)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /** TurboTax Live Assisted Basic Edition. */
    TTL_BASIC(0b0001_0101_1000_1000),

    /** TurboTax Live Assisted Deluxe Edition. */
    TTL_DELUXE(0b0001_0011_1001_1000),

    /** TurboTax Live Assisted Premier Edition. */
    TTL_PREMIER(0b0001_0011_1001_0000),

    /** TurboTax Live Assisted Premium Edition. */
    TTL_PREMIUM(0b0001_0100_0000_1000),

    /** TurboTax Live Assisted Self-Employed Edition. */
    TTL_SELF_EMPLOYED(0b0001_0011_1100_1000),

    /** TurboTax Live Assisted plan like "Live Assisted." */
    TTL_ASSISTED(0b0001_0100_1000_1000),

    /** TurboTax Live Assisted plan like "Live Assisted Plus." */
    TTL_ASSISTED_PLUS(0b0001_0100_1100_1000),

    /** TurboTax Live Assisted plan like "Live Advisor." */
    TTL_ADVISOR(0b0001_0101_0000_1000),


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Full Service (FS)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /** TurboTax Live Full Service Basic Edition. */
    FS_BASIC(0b0001_1001_0111_0000),

    /** TurboTax Live Full Service Deluxe Edition. */
    FS_DELUXE(0b0001_0111_1000_0000),

    /** TurboTax Live Full Service Premier Edition. */
    FS_PREMIER(0b0001_0111_0111_1000),

    /** TurboTax Live Full Service Premium Edition. */
    FS_PREMIUM(0b0001_0111_1111_0000),

    /** TurboTax Live Full Service Self-Employed Edition. */
    FS_SELF_EMPLOYED(0b0001_0111_1011_0000),

    /** TurboTax Live Full Service Complex Income Edition. */
    FS_COMPLEX_INCOME(0b0001_0111_1101_1100),

    /** TurboTax Live Full Service Complex Self-Employed Edition. */
    FS_COMPLEX_SELF_EMPLOYED(0b0001_1000_0001_0100),

    /** TurboTax Live Full Service plan like "Local Pro." */
    FS_LOCAL_PRO(0b0001_1000_0111_0000),

    /** TurboTax Live Full Service plan like "Forms." */
    FS_FORMS_EDITION(0b0001_1000_1111_0000),


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Credit Karma Variants (CK)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    DIY_CK_FREE(0b0001_1111_0100_0001),
    /**
     * The binary literals are compared as plain numbers elsewhere: DIY and BME ids fall below
     * 1000, TTL ids sit in 5000 to 5999, FS ids in 6000 to 6999, and AIDT is 11000. The TTL and FS
     * tiers add 5000 or 6000 to the matching DIY id, for example DIY_DELUXE 16, TTL_DELUXE 5016
     * and FS_DELUXE 6016. Each id must stay unique, since toSku returns the first entry with a
     * matching id. This entry is 8002 and DIY_CK_FREE is 8001, both outside the DIY range. That
     * makes isDIY false for them, so only isCreditKarmaDIY matches them.
     */
    DIY_CK(0b0001_1111_0100_0010),
    /**
     * 8011 is outside 5000 to 5999, so isTTLive matches it only because isCreditKarmaTTLive lists
     * it by name.
     */
    TTL_CK_FREE(0b0001_1111_0100_1011),
    /**
     * 8012 is outside the TTL range too. A new Credit Karma entry must be added to isCreditKarma
     * and to the matching isCreditKarma* list, or no range check will match it.
     */
    TTL_CK(0b0001_1111_0100_1100),


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  TurboTax Express (AIDT)
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    AIDT(0b0010_1010_1111_1000),

}
