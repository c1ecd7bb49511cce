package com.intuit.triton.viewmodels

/**
 * Determines whether the overflow menu button should be displayed.
 * Returns true only when [isChatActive] is true and [isAvailable] is true.
 * Internal helper used by ChatViewModel.
 */
internal suspend fun ChatViewModel.shouldShowOverflowMenuButtonCombiner(isChatActive: Boolean?, isAvailable: Boolean): Boolean =
        isChatActive == true && isAvailable
