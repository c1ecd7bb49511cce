/*
 * Sends a tile beacon for a multi-select tap, naming the action that the tap performs.
 */
package com.intuit.player.android.cg.assets.multiSelect

import com.intuit.player.android.cg.assets.beacon.BeaconAction
import com.intuit.player.android.cg.assets.beacon.BeaconElement
import com.intuit.player.android.cg.assets.beacon.beacon

object MultiSelectTilesBeacon {

    fun beacon(multiSelect: MultiSelect, isChecked: Boolean, choiceOption: MultiSelect.ChoiceOption) {
        multiSelect.beacon(
            action = when (isChecked) {
                true -> BeaconAction.unselected
                false -> BeaconAction.selected
            },
            element = BeaconElement.tile
        )
    }
}
