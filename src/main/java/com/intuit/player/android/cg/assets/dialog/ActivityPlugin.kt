package com.intuit.player.android.cg.assets.dialog

import android.app.Activity

import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Allows us to get the activity from the view to show a dialog
 */
class ActivityPlugin : AndroidPlayerPlugin {
  /**
   * A StateFlow keeps only the latest callback and replays it to new collectors, so a request made
   * before anyone collects is not lost.
   */
  private val _activityRequest = MutableStateFlow<((Activity) -> Unit)?>(null)
  val activityRequest = _activityRequest.asSharedFlow()

  override fun apply(androidPlayer: AndroidPlayer) {}

  fun requestActivity(callback: (Activity) -> Unit) {
    // tryEmit on a StateFlow always succeeds; emitting the same callback instance again is
    // conflated and not redelivered.
    _activityRequest.tryEmit(callback)
  }
}
