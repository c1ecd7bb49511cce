package com.intuit.smartlook.core.view.audiomenu.model

/**
 * Model representing an audio menu item
 */
data class AudioMenuItem(
    val icon: Int,
    val title: String,
    val type: String,
    val isEnabled: Boolean
)
