package com.intuit.player.android.cg.assets.transition

/**
 * Distinguishes federal from state items.
 */
private enum class Authority {
    FEDERAL, STATE
}
