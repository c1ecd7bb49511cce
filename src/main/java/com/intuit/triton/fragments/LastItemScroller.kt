package com.intuit.triton.fragments

/**
 * Scrolls recycler view to bottom when last item is not shown
 */
internal class LastItemScroller(
    private val fragment: ChatFragment
) : () -> Unit {
    /**
     * Wrapped as a function object so it can be passed as the completion callback of
     * scrollToBottom.
     */
    override fun invoke() {
        fragment.scrollToBottomIfLastItemNotShown()
    }
}
