/*
 * Turns a JSON string into a value of the given class, or null.
 */
package com.intuit.turbotax.mobile.tto.shell.interfaces

interface ShellActionDeserializer {
    fun <T> fromJson(json: String, type: Class<T>): T?
}
