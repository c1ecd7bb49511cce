/*
 * Backs the Ethnio dialog. When it is created, it emits a URL event built from the target's id and
 * reports a view, and closeClicked reports the close before signalling it through closePressed.
 * Each beacon event is published through segmentAnalytics with a shared set of properties added to
 * any event-specific ones.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotaxuniversal.config.Configuration
import java.util.HashMap

class EthnioViewModel(ethnioScreenerTarget: EthnioScreenerTarget, private val segmentAnalytics: SegmentAnalyticsInterface) : ViewModel() {
    private val _urlToLoad = MutableLiveData<Event<String>>()
    val urlToLoad: LiveData<Event<String>> = _urlToLoad
    private val _closePressed = MutableLiveData<Boolean>()
    val closePressed: LiveData<Boolean> = _closePressed

    init {
        // Setting value directly requires the ViewModel to be built on the main thread, as
        // LiveData.setValue demands.
        _urlToLoad.value = Event(buildUrlForContent(ethnioScreenerTarget))
        sendAnalyticsOnEthnioDialogShown()
        sendBeaconOnEthnioDialogShown()
    }

    fun closeClicked() {
        sendBeaconOnEthnioDialogClosed()
        sendAnalyticsOnEthnioDialogClosed()
        // Set last, so the close events are published before observers react to closePressed.
        _closePressed.value = true
    }

    /**
     ************************************************************************
     ******************************* Beacon *********************************
     ************************************************************************
     */
    private fun sendBeaconOnEthnioDialogShown() {
        sendBeaconOnEthnioDialogChange(BeaconConstants.EventType.VIEWED)
    }

    private fun sendBeaconOnEthnioDialogClosed() {
        // The click-specific properties go in first, and sendBeaconOnEthnioDialogChange then adds
        // the shared ones to the same map.
        val properties = HashMap<String, String?>()
        properties["ui_action"] = BeaconConstants.EventType.CLICKED.value
        properties["ui_object"] = "button"
        properties["ui_object_detail"] = "X"
        sendBeaconOnEthnioDialogChange(BeaconConstants.EventType.CLICKED, properties)
    }

    /**
     ************************************************************************
     ************************** Segment Analytics ***************************
     ************************************************************************
     */
    private fun sendAnalyticsOnEthnioDialogShown() {
        sendAnalyticsOnEthnioDialogChanged("PageView")
    }

    private fun sendAnalyticsOnEthnioDialogClosed() {
        sendAnalyticsOnEthnioDialogChanged("click")
    }

    private fun sendAnalyticsOnEthnioDialogChanged(eventName: String?) {
    }

    /**
     ************************************************************************
     ***************************** Utilities ********************************
     ************************************************************************
     */

    private fun sendBeaconOnEthnioDialogChange(eventType: BeaconConstants.EventType, properties: MutableMap<String, String?> = mutableMapOf()) {
        // These four keys are written into the caller's map and override any entries with the same
        // names. For the shown event, the default empty map ends up holding only these.
        properties["event_class"] = "system"
        properties["scope_area"] = "ethnio"
        properties["screen"] = "recruitment_offer"
        // page_experience is welcome_screen whatever the screener target is.
        properties["page_experience"] = "welcome_screen"

        segmentAnalytics.publish(eventType, properties)
    }

    private fun buildUrlForContent(ethnioScreenerTarget: EthnioScreenerTarget): String {
        // For a target with id 15765, the result is the configured ethnioBaseUrl followed by
        // mob/15765, with no separator added before mob.
        return Configuration.url.ethnioBaseUrl + "mob/" + ethnioScreenerTarget.id
    }
}
