/*
 * Sends a text-input beacon that classifies how an input's value changes.
 */
package com.intuit.player.android.cg.assets.input

import com.intuit.player.android.cg.assets.beacon.BeaconAction
import com.intuit.player.android.cg.assets.beacon.BeaconElement
import com.intuit.player.android.cg.assets.beacon.beacon

internal object InputBeacon {

    fun beacon(input: Input, newValue: String) {
        val currentValue = input.data.value as? CharSequence

        // An unchanged value sends nothing.
        if (currentValue == newValue) {
            return
        }

        // Example: "" to "a" is added, "a" to "" is deleted, and "a" to "b" is modified; null to
        // "" is also modified.
        val action = when {
            currentValue.isNullOrEmpty() && newValue.isNotEmpty() -> BeaconAction.added
            !currentValue.isNullOrEmpty() && newValue.isEmpty() -> BeaconAction.deleted
            else -> BeaconAction.modified
        }

        input.beacon(action, BeaconElement.text_input)
    }
}
