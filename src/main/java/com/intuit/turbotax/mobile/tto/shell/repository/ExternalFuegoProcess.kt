/*
 * Wraps an ExternalFuegoData, defaulting to a fresh no-argument instance when none is passed.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ExternalFuegoData

class ExternalFuegoProcess(
    val data: ExternalFuegoData = ExternalFuegoData()
)
