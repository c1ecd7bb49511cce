/*
 * Wraps the list of HandleModalShow entries under an args field.
 */
package com.intuit.fullservice.appshell.models

data class HandleModalShowArgs(val args: List<HandleModalShow>)
