/*
 * Message-only Throwable used for shell action failures such as missing data.
 */
package com.intuit.turbotax.mobile.tto.shell

class ShellActionException(message: String): Throwable(message)
