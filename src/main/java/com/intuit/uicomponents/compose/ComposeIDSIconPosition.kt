package com.intuit.uicomponents.compose

/*
Position of the icon.
*/
enum class ComposeIDSIconPosition {
    /**
     * Which side of its content the icon sits on.
     */
    LEFT, RIGHT
}
