package com.intuit.turbotax.mobile.tto.shell.repository

/**
 * Every field has a default of empty, zero or false, so a no-argument instance is allowed.
 */
class ScreenInfoObj(
    val id: String = "",
    val dialogInfoPt: Int = 0,
    val dialogInfoType: Int = 0,
    val curFS: String = "",
    val hasForm: Boolean = false
)
