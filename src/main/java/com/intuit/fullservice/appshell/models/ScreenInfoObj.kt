/*
 * Holds one screen's id, two dialog integers, curFS string and form flag.
 */
package com.intuit.fullservice.appshell.models

data class ScreenInfoObj(
    val id: String = "",
    val dialogInfoPt: Int = 0,
    val dialogInfoType: Int = 0,
    val curFS: String = "",
    val hasForm: Boolean = false
)
