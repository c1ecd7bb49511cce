package com.intuit.turbotaxuniversal.convoui.smartLookFlow.model

/**
 *
 * Holds the time of waiting and period (e.g: AM/PM)
 *
 */
data class SpotInLineTime(var time: String, var period: String)
