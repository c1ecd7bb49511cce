/*
 * Watches two repository flows for as long as the view model lives, with both collections launched
 * in viewModelScope so they stop when it is cleared. When the topic flow reports the postfile
 * topic, it asks the dynamic feature manager to install the Sharey module, but only if
 * Sharey.canLaunch allows it, and logs success or failure. When the postfile experience flow emits
 * SHAREY, it posts a Unit event to triggerSharey. uninstallSharey removes the module on request.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.dynamicDelivery.DynamicFeatureManager
import com.intuit.turbotaxuniversal.dynamicDelivery.DynamicFeatureManager.Feature
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.postfile.PostfileExperienceRepository
import com.intuit.turbotaxuniversal.postfile.PostfileExperienceRepositoryInterface
import com.intuit.turbotaxuniversal.sharey.Sharey
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ShareyViewModel @Inject constructor(
    application: Application,
    private val topicRepository: TopicStateRepositoryInterface,
    private val dynamicFeatureManager: DynamicFeatureManager,
    private val postfileExperienceRepository: PostfileExperienceRepository,
    private val loggingDelegate: ILoggingDelegate
) : AndroidViewModel(application) {

  init {
    observeTopicRepository()
    observePostfileExperienceRepository()
  }

  private val _triggerSharey = MutableLiveData<Unit>()
  /**
   * LiveData keeps its last value, so an observer that attaches later still receives the most
   * recent Unit.
   */
  val triggerSharey: LiveData<Unit> = _triggerSharey

  private fun observePostfileExperienceRepository() {
    postfileExperienceRepository.onLaunchExperience.onEach {
      // Every other experience value is ignored.
      if (it == PostfileExperienceRepositoryInterface.PostfileExperience.SHAREY) {
        // postValue hands the value to the main thread, so it can be called from whatever context
        // the flow emits on.
        _triggerSharey.postValue(Unit)
      }
    }.launchIn(viewModelScope)
  }

  private fun observeTopicRepository() {
    topicRepository.topicFlow.onEach {
      // Install is requested again on each POSTFILE emission, not just the first.
      if (it == Topic.Id.POSTFILE) {
        installSharey()
      }
    }.launchIn(viewModelScope)
  }

  private fun installSharey() {
    if (Sharey.canLaunch(getApplication())) {
      // The failure log includes the exception's localizedMessage, which may be null.
      dynamicFeatureManager.install(Feature.SHAREY, successListener = {
        loggingDelegate.log(LogLevelType.info, "Install Module", mapOf("status" to "success"))
      }, failureListener = {
        loggingDelegate.log(
            LogLevelType.error,
            "Install Module",
            mapOf("status" to "failure", "errorMessage" to it.localizedMessage)
        )
      })
    }
  }

  fun uninstallSharey() {
    dynamicFeatureManager.uninstall(Feature.SHAREY)
  }

}
