/*
 * Suspending PubSub extension that passes topic, resource owner and options to transport.addTopic
 * and returns its Boolean result unchanged.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata

internal suspend fun PubSub.addTopicAttempt(
  topic: String,
  resourceOwner: String,
  options: EventsMetadata,
): Boolean {
  return transport.addTopic(topic, resourceOwner, options)
}
