/*
 * Turns a payload string into a ShellEvent subtype; decode may throw any Exception.
 */
package com.intuit.turbotax.mobile.tto.shell.base

interface ShellEventDecoderInterface<T : ShellEvent> {
    @Throws(Exception::class)
    fun decode(payload: String): T
}
