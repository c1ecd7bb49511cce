/*
 * Distinguishes open from close hours with two enum constants.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.constants

enum class HoursType {
    open,
    close
}
