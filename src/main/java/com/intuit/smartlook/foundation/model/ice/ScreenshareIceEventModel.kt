/*
 * Screenshare event model whose JSON keys differ from its property names: Gson writes
 * isScreenshareRejoin as isAutoRejoin and agentId as agentAuthId.
 */
package com.intuit.smartlook.foundation.model.ice

import com.google.gson.annotations.SerializedName

open class ScreenshareIceEventModel(
  @SerializedName("isAutoRejoin")
  var isScreenshareRejoin: Boolean = false,
  var code: String? = null,
  var sessionCode: String? = null,
  @SerializedName("agentAuthId")
  var agentId: String? = ""
) : BasicIceEventModel()
