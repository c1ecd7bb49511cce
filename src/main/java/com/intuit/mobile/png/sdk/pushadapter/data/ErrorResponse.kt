/*
 * Carries an error's code, message and detail, each optional and null by default.
 */
package com.intuit.mobile.png.sdk.pushadapter.data

import java.io.Serializable

data class ErrorResponse(
  val code: String? = null,
  val message: String? = null,
  val detail: String? = null
) : Serializable
