/*
 * Wraps one ScreenInfoObj and builds a new default one when none is given.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

class ScreenInfoPayload(
    val obj: ScreenInfoObj = ScreenInfoObj()
)
