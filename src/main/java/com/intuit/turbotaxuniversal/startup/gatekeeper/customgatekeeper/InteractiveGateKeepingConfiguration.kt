package com.intuit.turbotaxuniversal.startup.gatekeeper.customgatekeeper

import com.intuit.turbotaxuniversal.startup.gatekeeper.GateKeeperInterface

/**
 * Gate keeping that processes its checks one by one, in the order they are received, so that a check
 * can wait for user interaction before the next one is evaluated.
 */
interface InteractiveGateKeepingConfiguration : GateKeeperInterface {
    /**
     * Begins a run; ignored while one is in progress.
     */
    fun start(isRefreshing: Boolean)
    /**
     * Continues after a triggered check's request is handled.
     */
    fun next(isRefreshing: Boolean)
}
