package com.intuit.turbotax.platform.common.util

import kotlinx.coroutines.flow.SharedFlow

/**
 * The base interface class used for handling scrolling for the nested scroll view header.
 * The higher-level product should create a class that implements this interface to be
 * able to use HeaderScrollListener as its listener.
 * */

interface ScrollChangeRepositoryInterface {
    /**
     * HeaderScrollListener only sends a value that differs from its previous one, so a single
     * listener emits alternating states.
     */
    enum class ScrollState {
        HIDE_HEADER, SHOW_HEADER
    }

    /** The delay in Milliseconds a view should disappear after scrolling down. */
    val headerVisibilityDelay: Long

    /**
     * The minimum position the view should be scrolled down to before hiding the header.
     * Set it to 0 to hide the views when scrolling down once, set it to a higher number for gradual hiding.
     * */
    val headerDisappearScrollPosition: Int

    /** A hot stream of scroll state flow event. */
    val scrollState: SharedFlow<ScrollState>

    /** Used to set new scroll state for the repository. */
    fun setScrollState(state: ScrollState)
}
