/*
 * Exposes the read-only stream of ShellEvent values that publishers emit.
 */
package com.intuit.turbotax.mobile.tto.shell.base

import kotlinx.coroutines.flow.SharedFlow

interface ShellEventPublisherInterface {
    val eventFlow: SharedFlow<ShellEvent>
}
