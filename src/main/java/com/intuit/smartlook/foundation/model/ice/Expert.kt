/*
 * Immutable expert identity in which every field is optional and defaults to null.
 */
package com.intuit.smartlook.foundation.model.ice

data class Expert(
  val firstName: String? = null,
  val lastName: String? = null,
  val userName: String? = null,
  val authId: String? = null
)
