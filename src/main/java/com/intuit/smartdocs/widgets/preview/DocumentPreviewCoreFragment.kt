package com.intuit.smartdocs.widgets.preview

/**
 * One tap turns the document 90 degrees; four taps reach ROTATION_LIMIT of 360.
 */
private const val ROTATION_PER_CLICK: Int = 90
private const val MAX_HEIGHT_FACTOR: Double = 1.5
private const val PEEK_HEIGHT_FACTOR: Double = 3.5
private const val ROTATION_LIMIT: Int = 360
