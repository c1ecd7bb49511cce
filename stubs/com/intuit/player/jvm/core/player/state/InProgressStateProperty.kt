// Stands in for the in-house player library (com.intuit.player.jvm.core.player.state).
@file:JvmName("InProgressStateProperty")

package com.intuit.player.jvm.core.player.state

import com.intuit.player.jvm.core.player.Player

/** The running state of this player, or null when no flow is running. */
val Player.inProgressState: InProgressState? get() = state as? InProgressState
