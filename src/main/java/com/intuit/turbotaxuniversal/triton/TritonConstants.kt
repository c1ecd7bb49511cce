package com.intuit.turbotaxuniversal.triton

/**
 * Constants to define the constants related to Triton.
 */
internal object TritonConstants {
    /**
     * Names and keys used to route messages; the values are part of the contract with whatever
     * reads them.
     */
    const val TRITON_NAME = "triton"
    const val TOPIC = "topic"
    const val DATA = "data"
}
