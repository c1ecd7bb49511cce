/*
 * Lets a view carry an optional parent-set callback; null means none.
 */
package com.intuit.player.android.cg.assets.action

interface Actionable {
    var parentAction: (() -> Unit)?
}
