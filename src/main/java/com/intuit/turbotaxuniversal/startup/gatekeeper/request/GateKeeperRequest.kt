package com.intuit.turbotaxuniversal.startup.gatekeeper.request

/**
 * Represents a single work item that can be queued for running by the startup gatekeeper.
 */
interface GateKeeperRequest {

    /**
     * A unique string identifying this operation
     */
    val identifier: String

    /**
     * Whether the work associated with this request should trigger the gatekeeper to accept
     * the next GateKeeperRequest in the pipeline.
     *
     * Note that it is up to the caller when constructing this class to determine how processing
     * should follow after this request is handled - meaning you must correctly set this to
     * trigger other requests when needed.
     *
     * @see CoreGateKeeperRequest
     * @see StartupRequest
     */
    val shouldTrigger: Boolean
}
