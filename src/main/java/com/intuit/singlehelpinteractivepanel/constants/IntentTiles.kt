/*
 * Five intent tile label strings, kept as compile-time constants in an interface companion object.
 */
package com.intuit.singlehelpinteractivepanel.constants

internal interface IntentTiles {
    companion object {
        const val Setting_Up_QuickBooks = "Setting up QuickBooks"
        const val Using_QuickBooks = "Using QuickBooks"
        const val Book_keeping = "Bookkeeping"
        const val Payroll = "Payroll"
        const val Ask_About_Something_Else = "Ask about something else"
    }
}
