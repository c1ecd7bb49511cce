package com.intuit.triton.viewmodels

import com.intuit.triton.model.Message

/**
 * Retries sending a failed [Message] item.
 * Starts a timed customer interaction event and uses the retry repository entry.
 */
internal suspend fun ChatViewModel.retryMessage(item: Message) =
        run {
            // The timed interaction starts before the retry call, so the measured time includes
            // the repository round trip.
            startTimedCustomerInteraction("triton_android_send_ice_event", "retry_message_add")
            repository.retry(item)
        }
