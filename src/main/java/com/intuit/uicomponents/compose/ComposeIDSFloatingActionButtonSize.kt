package com.intuit.uicomponents.compose

/**
 * An enumeration of different sizes for the IDS Floating Action Button (FAB).
 *
 * @property STANDARD Represents the standard size for the FAB button.
 * @property MINI Represents a smaller sized FAB button.
 */
enum class ComposeIDSFloatingActionButtonSize {
    /**
     * Only two sizes exist here, separate from the button size enum.
     */
    STANDARD,
    MINI
}
