package com.intuit.player.android.cg.assets.dialog

import android.app.Activity

import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Allows us to get the activity from the view to show a dialog
 */
class ActivityPlugin : AndroidPlayerPlugin {
  /**
   * A SharedFlow without replay delivers each callback only to current collectors, so a past
   * request is not rerun for a new collector.
   */
  private val _activityRequest = MutableSharedFlow<((Activity) -> Unit)?>(extraBufferCapacity = 1)
  val activityRequest = _activityRequest.asSharedFlow()

  override fun apply(androidPlayer: AndroidPlayer) {}

  fun requestActivity(callback: (Activity) -> Unit) {
    // tryEmit succeeds while the buffer has room; emitting the same callback instance again is
    // delivered again.
    _activityRequest.tryEmit(callback)
  }
}
