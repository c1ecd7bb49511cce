package com.intuit.triton.fragments

import kotlinx.coroutines.delay

/**
 * Scrolls chat recycler view to bottom with a delay
 */
internal suspend fun scrollToBottomDelayed(fragment: ChatFragment) {
    // Cancellable; if the coroutine is cancelled during the delay, no scroll happens.
    delay(fragment.SCROLL_DELAY)
    fragment.scrollToBottom(LastItemScroller(fragment))
}
