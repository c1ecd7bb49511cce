package com.intuit.turbotax.mobile.gtkm.externalActionHandler

/**
 * All the navigation Request that this player can communicate to host activity
 */
sealed class PlayerRequest {
    /**
     * Only the drivers license flow can be requested, because the type is
     * ExternalFlow.DriversLicense and not ExternalFlow.
     */
    class NavigateToExternalFlow(val flow: ExternalFlow.DriversLicense) : PlayerRequest()
}
