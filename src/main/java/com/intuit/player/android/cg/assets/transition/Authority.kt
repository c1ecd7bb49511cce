/*
 * Two authority levels, federal and state, visible only inside this module.
 */
package com.intuit.player.android.cg.assets.transition

internal enum class Authority {
    FEDERAL, STATE
}
