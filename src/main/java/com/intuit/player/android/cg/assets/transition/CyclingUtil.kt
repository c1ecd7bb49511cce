/*
 * Calls update with indices 0 to size−1, then wraps to 0, pausing delayTime between calls until
 * the calling coroutine is cancelled.
 */
package com.intuit.player.android.cg.assets.transition

import kotlinx.coroutines.delay

suspend fun repeatUpdate(
    data: List<String>,
    delayTime: Long,
    update: (List<String>, Int) -> Unit,
) {
    if (data.isEmpty()) return
    var index = 0
    while (true) {
        update(data, index)
        index = (index + 1) % data.size
        delay(delayTime)
    }
}
