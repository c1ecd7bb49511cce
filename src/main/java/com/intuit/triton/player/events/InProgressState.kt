/*
 * Names in-progress states; ENABLE_SUGGESTED_RESPONSE is the only one defined.
 */
package com.intuit.triton.player.events

import com.intuit.triton.player.assets.ExcludeFromGeneratedCodeCoverage

@ExcludeFromGeneratedCodeCoverage
enum class InProgressState {
    ENABLE_SUGGESTED_RESPONSE,
}
