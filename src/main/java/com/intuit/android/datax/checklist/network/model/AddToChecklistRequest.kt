/*
 * Moshi body for addToChecklist, where customDisplayName is optional and defaults to null.
 */
package com.intuit.android.datax.checklist.network.model

import com.squareup.moshi.Json

data class AddToChecklistRequest(
  @Json(name = "category")
  val category: String,

  @Json(name = "taxSituation")
  val taxSituation: String,

  @Json(name = "customDisplayName")
  val customDisplayName: String? = null
)
