/*
 * Declares the sku lookup and the start, finish and skip status calls that GtkmViewModel
 * implements.
 */
package com.intuit.turbotax.mobile.gtkm.ui.viewmodel

import com.intuit.turbotax.platform.common.sku.Sku

interface GtkmViewModelInterface {
  val sku: Sku?
  fun startGtkmExperience()
  fun finishGtkmExperience()
  fun skipGtkmExperience()
}
