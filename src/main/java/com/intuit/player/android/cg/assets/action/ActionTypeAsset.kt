/*
 * Contract for assets that expose an optional action type string.
 */
package com.intuit.player.android.cg.assets.action

interface ActionTypeAsset {
    val actionType: String?
}
