package com.intuit.ddms.tokens.compose.intuit

/** Animation curve tokens */
interface CurveTokens {
    /** Linear curve */
    val linear: String

    /** Default ease */
    val ease: String

    /** Ease entrance */
    val easeEntrance: String

    /** Ease entrance spirited */
    val easeEntranceSpirited: String

    /** Ease exit */
    val easeExit: String

    /** Ease exit spirited */
    val easeExitSpirited: String

    /** Ease quick */
    val easeQuick: String

    /** Ease slow */
    val easeSlow: String

    /** Ease spirited */
    val easeSpirited: String

    /** Ease calm */
    val easeCalm: String
}
