/*
 * Immutable value carrying version, swimlane, tax year and frontend locations.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.model

data class SRSPreviewResponse(
  val version: String,
  val swimlane: String,
  val taxYear: Int,
  val locations: FrontendLocation
)
