package com.intuit.uicomponents.compose

/**
 * An enumeration of different types for the IDS Floating Action Button (FAB).
 *
 * This enumeration defines the types of Floating Action Buttons that can be used in different contexts.
 *
 * @property PRIMARY Represents the primary type of Floating Action Button.
 * @property SECONDARY Represents the secondary type of Floating Action Button.
 */
enum class ComposeIDSFloatingActionButtonType {
    /**
     * This is a separate type from the button priority enum and has no tertiary level.
     */
    PRIMARY,
    SECONDARY
}
