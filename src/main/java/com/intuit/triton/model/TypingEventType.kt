/*
 * Pairs each typing state with its EventType: start maps to typing_start and end maps to
 * typing_end.
 */
package com.intuit.triton.model

enum class TypingEventType(val event: EventType) {
    start(EventType.typing_start), end(EventType.typing_end);
}
