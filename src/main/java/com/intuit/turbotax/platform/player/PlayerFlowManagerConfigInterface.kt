package com.intuit.turbotax.platform.player

/**
 * Session settings the player flow reads for platform calls and topic gating.
 */
interface PlayerFlowManagerConfigInterface {
    /**
     * Current Tax Year to be use for calling platform APIs or for maintaining the version on local state
     */
    val currentTaxYear: String

    /**
     * Portfolio app swimlane. ie.: Non-prod, prod, prod-ca, etc
     */
    val swimlane: String

    /**
     * Optional SKU ID, if applicable in the app portfolio
     */
    val skuId: Int?

    /**
     * Alias, if applicable in the app portfolio
     */
    val alias: String
    /**
     * Customer source reported for this session.
     */
    val customerSource: String

    /**
     * Determines whether a given topic is supported based on the current session parameters.
     * For example, it can be used to evaluate whether the topic is supported based on the
     * tax year, product SKU ID, the e-file profile, or any other consideration deemed necessary.
     *
     * @param topic The unique identifier or name of the topic to be checked.
     * @return `true` if the topic is supported in the current session context, `false` otherwise.
     */
    fun isTopicSupported(topic: String): Boolean
}
