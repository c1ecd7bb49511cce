// Stands in for the in-house player library (com.intuit.player.jvm.core.player.state).
@file:JvmName("InProgressStates")

package com.intuit.player.jvm.core.player.state

import com.intuit.player.jvm.core.player.Player

/** The running state of [player], or null when no flow is running. */
fun getInProgressState(player: Player): InProgressState? = player.state as? InProgressState
