/*
 * Tracks the user's progress through the experience for the auth id held by the repository. On
 * creation it resumes the repository and starts a session preview for that id. The start, finish
 * and skip calls each log an event and then record the matching status. Every operation reads the
 * auth id again and does nothing when it is null, so nothing is logged or written before an id
 * exists.
 */
package com.intuit.turbotax.mobile.gtkm.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.gtkm.repository.GtkmRepositoryInterface
import com.intuit.turbotax.mobile.gtkm.repository.GtkmRepositoryInterface.GtkmStatus
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.platform.common.sku.Sku
import javax.inject.Inject

class GtkmViewModel @Inject constructor(
  private val gtkmRepository: GtkmRepositoryInterface,
  private val sessionRepository: SessionRepositoryInterface,
  private val loggingDelegate: ILoggingDelegate
): ViewModel(), GtkmViewModelInterface {

  /**
   * Runs once for each view model instance. Any work that preview starts in viewModelScope is
   * cancelled when this view model is cleared.
   */
  init {
    gtkmRepository.getAuthId()?.let {
      gtkmRepository.resumeWithAuthId(it)
      sessionRepository.preview(it, viewModelScope)
    }
  }

  /**
   * let is inline, so the inner return exits the getter directly. It yields null when either the
   * auth id or the cached sku for that id is missing.
   */
  override val sku: Sku?
    get() {
      gtkmRepository.getAuthId()?.let { authId ->
        gtkmRepository.getCachedSkuId(authId)?.let { skuId ->
          return skuId
        }
      }
      return null
    }

  /**
   * The log event is sent before the status is written, and both use the auth id read at the start
   * of the call.
   */
  override fun startGtkmExperience() {
    gtkmRepository.getAuthId()?.let { authId ->
      loggingDelegate.log(LogLevelType.info, LOG_EVENT_FLOW_START_GTKM_EXPERIENCE,
          mapOf())
      gtkmRepository.setExperienceStatus(GtkmStatus.Started, authId)
    }
  }

  override fun finishGtkmExperience() {
    gtkmRepository.getAuthId()?.let { authId ->
      loggingDelegate.log(LogLevelType.info, LOG_EVENT_FLOW_COMPLETE_GTKM_EXPERIENCE,
          mapOf())
      gtkmRepository.setExperienceStatus(GtkmStatus.Finished, authId)
    }
  }

  override fun skipGtkmExperience() {
    gtkmRepository.getAuthId()?.let { authId ->
      loggingDelegate.log(LogLevelType.info, LOG_EVENT_FLOW_SKIP_GTKM_EXPERIENCE,
          mapOf())
      gtkmRepository.setExperienceStatus(GtkmStatus.Skipped, authId)
    }
  }

  companion object {
    const val GTKM_FINISHED = "gtkmFinished"
    const val IS_NEW_USER_IDENTIFIER = "isNewUser"
    private const val LOG_EVENT_FLOW_START_GTKM_EXPERIENCE = "flow_start_gtkm_experience"
    private const val LOG_EVENT_FLOW_SKIP_GTKM_EXPERIENCE = "flow_skip_gtkm_experience"
    private const val LOG_EVENT_FLOW_COMPLETE_GTKM_EXPERIENCE = "flow_complete_gtkm_experience"
  }
}
