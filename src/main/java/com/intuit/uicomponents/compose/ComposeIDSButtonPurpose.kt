package com.intuit.uicomponents.compose

/**
 * An enumeration of different purposes for a button.
 *
 * @property STANDARD The standard purpose for a button, indicating a regular action.
 * @property PASSIVE The passive purpose for a button, indicating a less intrusive action.
 * @property SPECIAL The special purpose for a button, indicating a unique action or highlight.
 * @property DESTRUCTIVE The destructive purpose for a button, indicating a potentially harmful action.
 */
enum class ComposeIDSButtonPurpose {
    /**
     * Adding or reordering entries changes ordinals and the values order, which affects any code
     * that stores or indexes by them.
     */
    STANDARD,
    PASSIVE,
    SPECIAL,
    DESTRUCTIVE,
}
