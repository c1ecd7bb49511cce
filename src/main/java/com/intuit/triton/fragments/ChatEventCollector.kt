package com.intuit.triton.fragments

import com.intuit.triton.model.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for chat events — dismisses bottom sheet dialog when event is received
 */
internal class ChatEventCollector(
    private val fragment: ChatFragment
) : FlowCollector<Pair<Event, Boolean>> {
    /**
     * The whole event/flag pair goes to the fragment unchanged; this collector makes no decision
     * about whether to dismiss.
     */
    override suspend fun emit(value: Pair<Event, Boolean>) {
        fragment.dismissChatBottomSheetDialog(value)
    }
}
