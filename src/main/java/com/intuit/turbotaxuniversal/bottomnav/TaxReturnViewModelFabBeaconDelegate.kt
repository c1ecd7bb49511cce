package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotaxuniversal.beacons.TTLiveFloatingActionButtonBeacons

/**
 * Creates the beacon delegate used for floating action button beacon events.
 */
internal object TaxReturnViewModelFabBeaconDelegate : () -> TTLiveFloatingActionButtonBeacons {

    /**
     * Each call builds a new instance, so callers do not share beacon state.
     */
    override fun invoke(): TTLiveFloatingActionButtonBeacons {
        return TTLiveFloatingActionButtonBeacons()
    }
}
