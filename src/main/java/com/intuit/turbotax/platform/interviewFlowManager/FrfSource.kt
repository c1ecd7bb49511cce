package com.intuit.turbotax.platform.interviewFlowManager

/**
 * A definition for why an FRF payload is being returned. Will be used to distinguish which
 * functionality to use from consuming parties.
 */
enum class FrfSource {
    /**
     * The source is coming from a simple save.
     */
    Save,
    /**
     * The source is coming from a transition in the interview; indicating that a next
     * navigation operation is being performed.
     */
    Next,
    /**
     * The source is coming from a Start TAXLOT call.
     */
    Start,
}
