package com.intuit.appfabric.utils.android.mobileeventscontroller.core

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.PublishException
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic

/**
 * Publishes data to a specified topic.
 *
 * This method sends data to a topic and returns its publish status.
 *
 * ## Dual Publish Paths:
 * - **Transport**: When the transport is connected, publishes directly via [transport.sendEvent]
 * - **HTTP API**: When the transport is disconnected, publishes via [publishOverHttp]
 *
 * @param transInfo Metadata containing interaction and traceability information
 * @param data Data to be sent to the topic
 * @param topic Topic details including name and target resource owner
 *
 * @throws PublishException if publishing fails
 *
 * @see [publishOverHttp] for HTTP fallback behavior
 * @see [Utils.getByteSize] for payload size calculation
 */
internal suspend fun PubSub.publishData(
  transInfo: EventsMetadata?, data: Any?, topic: Topic,
): Boolean {
  var result = false
  val wem = Utils.getMetadata(transInfo)
  // Both leading fields take interactionId from the same metadata.
  val metadata =
    WebEventsMetadata(
      wem.interactionId,
      wem.interactionId,
      wem.txId,
    )
  // Size is measured on data.toString(), so a null data is measured as the string "null".
  val payloadSize = Utils.getByteSize(data.toString())
  logger.trace(
    "publishing_data",
    mapOf(
      "data" to data,
      "payloadSize" to payloadSize,
      "thread" to Thread.currentThread().name,
    ),
  )
  logger.info(
    "publishing_to_backend",
    mapOf(
      "txId" to wem.txId,
      "topic" to topic.name,
      "target" to topic.resourceOwner,
      "wem" to wem,
      "connectionInfo" to mapOf("connType" to config.connectionType),
      "payloadSize" to payloadSize,
      "thread" to Thread.currentThread().name,
    ),
  )
  try {
    // The path is chosen once per call; a disconnect after this check is not re-evaluated.
    if (!transport.isConnected()) {
      /**
       * When the transport is not connected, we will publish the event over the HTTP API
       */
      logger.info(
        "publishing_over_httpPost",
        mapOf(
          "txId" to wem.txId,
          "topic" to topic.name,
          "target" to topic.resourceOwner,
          "wem" to wem,
          "thread" to Thread.currentThread().name,
        ),
      )
      val payLoad = ICEPayload(
        topic = topic.name,
        target = topic.resourceOwner,
        data = data?.toString(),
        webEventsMetadata = metadata,
      )
      val jsonString = gson.toJson(payLoad)
      // A missing JSON string leaves no result, which fails the publish
      val published = jsonString?.toString()?.let { publishOverHttp(it, wem, topic.name, topic.resourceOwner) }
      // If the JSON string is null, published is null and this throws, and that failure is wrapped
      // as a PublishException below.
      result = published!!
    } else {
      /**
       * When the transport is connected, we will publish the event over it directly
       */
      logger.trace(
        "publishing_over_rsocket",
        mapOf(
          "txId" to wem.txId,
          "topic" to topic.name,
          "target" to topic.resourceOwner,
          "wem" to wem,
          "thread" to Thread.currentThread().name,
        ),
      )
      result = transport.sendEvent(topic.name, topic.resourceOwner, data, wem)
    }
  } catch (e: Exception) {
    // Only Exception is caught here; an Error from the transport passes through without this log
    // or wrapping.
    logger.error(
      "failed_to_publish",
      mapOf(
        "topic" to topic.name,
        "target" to topic.resourceOwner,
        "error" to e.message,
        "wem" to wem,
        "thread" to Thread.currentThread().name,
      ),
    )
    throw PublishException("Failed to publish", e)
  }
  // On the transport path this is whatever sendEvent returned, so false can come back without an
  // exception.
  return result
}
