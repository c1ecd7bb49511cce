package com.intuit.uicomponents.compose

/**
 * An enumeration of different priority levels for the composable button.
 *
 * This enumeration is used to categorize buttons based on their importance or hierarchy within the user interface.
 * It helps in visually distinguishing the significance of different buttons, with `PRIMARY` being the most significant,
 * `SECONDARY` being less significant, and `TERTIARY` being the least significant.
 *
 * @property PRIMARY The primary priority level for buttons, indicating the highest level of hierarchy or importance.
 * @property SECONDARY The secondary priority level for buttons, indicating a lower level of hierarchy or importance than primary.
 * @property TERTIARY The tertiary priority level for buttons, indicating the lowest level of hierarchy or importance.
 */
enum class ComposeIDSButtonPriority {
    /**
     * Declaration order runs from most to least significant, so any code that relies on ordinal or
     * compareTo sees PRIMARY as the lowest ordinal and the highest priority.
     */
    PRIMARY, SECONDARY, TERTIARY
}
