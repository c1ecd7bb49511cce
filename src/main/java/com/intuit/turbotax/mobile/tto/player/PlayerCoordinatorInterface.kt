/*
 * Declares the contract for coordinating player topics: checking topic support, answering
 * can-present and present requests from string payloads through completion callbacks, resuming the
 * player, toggling masking and clearing state. It extends PlayerDelegate and exposes the current
 * topic and its completion callback as mutable properties.
 */
package com.intuit.turbotax.mobile.tto.player

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.player.PlayerDelegate

interface PlayerCoordinatorInterface : PlayerDelegate {

  fun isTopicSupported(topic: String): Boolean

  fun executeCanPresentTopic(payloadString: String?, callback: ICompletionCallback<Any>?)

  fun executePresentTopic(
    payloadString: String?,
    featureSetCodes: List<String>,
    callback: ICompletionCallback<Any>?
  )

  /**
   * Takes a non-null payload and hands back the resolved topic, which may be null, through
   * presentTopicCallback.
   */
  fun presentTopic(payload: String, featureSetCodes: List<String>, callback: ICompletionCallback<Any>?, presentTopicCallback: (playerTopic: PlayerTopic?) -> Unit)

  fun resumePlayer()

  fun disableMasking()

  fun enableMasking()

  fun canResumePlayerTopic(): Boolean

  fun clear()

  fun resolvePlayerTopicPromise()

  var playerTopicCompletionCallback: ICompletionCallback<Any>?

  var currentPlayerTopic: PlayerTopic?
}
