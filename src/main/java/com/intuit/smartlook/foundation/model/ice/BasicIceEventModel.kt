/*
 * Shared mutable fields for event models; only expert starts non-null, as an empty Expert.
 */
package com.intuit.smartlook.foundation.model.ice

abstract class BasicIceEventModel {
  var targetTopic: String? = null
  var universalId: String? = null
  var conversationId: String? = null
  var platform: String? = null
  var expert: Expert? = Expert()
}
