/*
 * Startup kinds with a string value attached to each.
 */
package com.intuit.o11yrumandroid.performance.background

enum class StartupState(val value: String) {
    HOT("hot"),
    COLD("cold"),
    WARM("warm"),
    UNDEFINED("Undefined")
}
