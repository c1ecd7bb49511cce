/*
 * The two flows a find-another-time screen can run under.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

enum class FindAnotherTimeFlow {
    findNewDateTime,
    updateDateTime
}
