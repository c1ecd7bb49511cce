/*
 * Declares mutable holders for the current FRF, its source and status.
 */
package com.intuit.turbotax.mobile.tto.player

import com.intuit.turbotax.platform.interviewFlowManager.FrfStatus

interface PlayerFrfRepositoryInterface {
  var currentFrf: String?

  var currentFrfSource: String?

  var frfStatus: FrfStatus?
}
