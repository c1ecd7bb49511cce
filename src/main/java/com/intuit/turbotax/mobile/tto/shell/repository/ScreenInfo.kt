package com.intuit.turbotax.mobile.tto.shell.repository

/**
 * Wraps a ScreenInfoPayload under payload, built with no arguments when none is given.
 */
class ScreenInfo(val payload: ScreenInfoPayload = ScreenInfoPayload())
