/*
 * Lists event kinds under the exact lowercase names that Event.toMessage passes to valueOf, so raw
 * type strings must match verbatim and renaming a constant breaks parsing.
 */
package com.intuit.triton.model

enum class EventType {
    message_add,
    message_delete,
    message_edit,
    message_read,
    reaction_add,
    reaction_delete,
    reaction_edit,
    typing_start,
    typing_end,
    client_ready,
    assert_resolve,
    confirm_resolve,
    accept_resolve,
    decline_resolve,
    session_end_requested,
    session_ended,
    member_joined,
    member_left,
    welcome,
    enhanced_welcome,
    pii_detected,
    pii_requested,
    pii_submitted,
    expert_transfer_requested,
    error,
    extensions
}
