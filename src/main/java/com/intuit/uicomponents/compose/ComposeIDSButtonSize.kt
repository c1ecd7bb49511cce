package com.intuit.uicomponents.compose

/**
 * An enumeration of different sizes for a button.
 *
 * @property LARGE Represents a large button.
 * @property MEDIUM Represents a medium-sized button.
 * @property SMALL Represents a small button.
 * @property STANDARD Represents the standard button size.
 * @property MINI Represents a very small button size.
 */
enum class ComposeIDSButtonSize {
    /**
     * Entries are not in strict size order: STANDARD and MINI come after SMALL.
     */
    LARGE,
    MEDIUM,
    SMALL,
    STANDARD,
    MINI
}
