/*
 * Body for applyDataToTaxReturn, in which owner type and situation have fixed defaults.
 */
package com.intuit.android.datax.checklist.network.model

data class ApplyToTaxReturnRequest(
  val docId: String,
  val docType: String,
  val resourceOwnerId: String,
  val resourceOwnerType: String = "USER",
  val situation: String = "fs_checklist"
)
