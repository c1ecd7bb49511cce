package com.intuit.android.cgds.components.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The symbols CGDS components draw with [Icon].
 */
object CgdsSymbols {
    /** A clock face, for time-related content such as remaining time. */
    val Clock: ImageVector get() = Icons.Outlined.Schedule
}
